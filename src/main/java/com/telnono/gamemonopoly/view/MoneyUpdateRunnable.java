/*
 * Applies a money change to its seat by showing the task's final amount through setMoney, then
 * logs that amount.
 */
package com.telnono.gamemonopoly.view;

import com.telnono.gamemonopoly.utils.GameLog;

class MoneyUpdateRunnable implements Runnable {
    final MoneyChangeTask task;

    MoneyUpdateRunnable(MoneyChangeTask task) {
        this.task = task;
    }

    public void run() {
        this.task.seat.setMoney(this.task.afterMoney);
        GameLog.d("changeMoney after " + "afterMoney" + this.task.afterMoney);
    }
}
