package com.telnono.gamemonopoly.view;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Counts a seat's money from beforeMoney to afterMoney in ten steps, 50 ms apart, on the seat's
 * worker thread. Each step is shown through the handler (the UI thread); the last step shows
 * afterMoney exactly.
 */
class MoneyChangeTask implements Runnable {
    private static final int STEPS = 10;
    private static final long STEP_MS = 50L;

    final Seat seat;
    final int beforeMoney;
    final int afterMoney;
    final Handler handler;

    MoneyChangeTask(Seat seat, int beforeMoney, int afterMoney, Handler handler) {
        this.seat = seat;
        this.beforeMoney = beforeMoney;
        this.afterMoney = afterMoney;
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
