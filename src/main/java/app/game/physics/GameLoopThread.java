package app.game.physics;

import android.os.SystemClock;
import android.util.Log;

import com.miberel.newcarrom.controller.RalsatraController;

public class GameLoopThread extends Thread {
    private RalsatraController controller;
    final long frameIntervalNanos = 20000000;
    private long lastTickNanos = System.nanoTime();
    public boolean running = true;

    public GameLoopThread(RalsatraController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Each pass runs the update, applies pending impulses, then sleeps 20 ms. A tick therefore
        // lasts 20 ms plus the update time.
        while (running) {
            try {
                // The world is stepped and its bodies changed under diskStateLock, which the
                // server's messages and the touches take too: Box2D aborts when a body is
                // (de)activated while the world steps.
                synchronized (controller.diskStateLock) {
                    controller.updateWorld();
                    controller.applyPendingImpulse();
                }
                SystemClock.sleep(20);
            } catch (Exception e) {
                Log.e("GameLoopThread", "Game loop tick failed", e);
            }
        }
    }
}
