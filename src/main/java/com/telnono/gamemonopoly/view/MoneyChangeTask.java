package com.telnono.gamemonopoly.view;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Counts a seat's money to its balance (afterMoney) from what it was before the change
 * (beforeMoney), in ten steps, 50 ms apart, on the seat's worker thread. Each step is shown through
 * the handler (the UI thread); the last step shows afterMoney exactly.
 */
class MoneyChangeTask implements Runnable {
    private static final int STEPS = 10;
    private static final long STEP_MS = 50L;

    final Seat seat;
    final int beforeMoney;
    final int afterMoney;
    final Handler handler;

    /** The balance and the change to it, as MoGameLayout hands them on through Seat.changeMoneyAsync. */
    MoneyChangeTask(Seat seat, int money, int change, Handler handler) {
        this.seat = seat;
        this.beforeMoney = money - change;
        this.afterMoney = money;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler == null) {
            return;
        }
        for (int i = 1; i < STEPS; i++) {
            final int money = beforeMoney + (afterMoney - beforeMoney) * i / STEPS;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    seat.setMoney(money);
                }
            });
            SystemClock.sleep(STEP_MS);
        }
        handler.post(new MoneyUpdateRunnable(this));
    }
}
