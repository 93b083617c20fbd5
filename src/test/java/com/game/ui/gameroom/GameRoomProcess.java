package com.game.ui.gameroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.LogDispatcher;

import com.game.model.room.GameRoomInfo;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.GameViewerLayout;
import com.game.ui.MDMainActivity;
import com.game.widget.GameViewerLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

/**
 * The two ends of a game room as Android runs them: the main process's GameMessengerService, which
 * the game room activity binds, and the system's part of binding (the binder handed to the
 * activity's connection, onUnbind once the activity lets go).
 */
public final class GameRoomProcess {

    final ServiceController<GameMessengerService> service;

    public GameRoomProcess() {
        LogDispatcher.clearSink();
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, GameMessengerService.class);
        service = Robolectric.buildService(GameMessengerService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, GameMessengerService.class), service.get().onBind(bind));
    }

    /** As the system does when the last client unbinds. */
    public void unbound() {
        service.get().onUnbind(new Intent(RuntimeEnvironment.getApplication(), GameMessengerService.class));
    }

    /** Home screen → game pick → LoadGameActivity → the room it was matched to. */
    static Intent matchFromHome(int gameId) {
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GameActivityNavigator.enterGameRoomById(main, gameId, 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L, 1);
        return throughLoader(shadowOf(main).getNextStartedActivity());
    }

    public static Intent throughLoader(Intent load) {
        Activity loader = Robolectric.buildActivity(LoadGameActivity.class, load).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the loader asks 100 ms after it opens
        // A failed match is asked again 1 s later, and the page gives up after 10 s, on the app's
        // clock: here it keeps pace with the wall clock, as a phone's does.
        long[] last = {System.currentTimeMillis()};
        StandIn.waitFor(() -> {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last[0]));
            last[0] = now;
            return shadowOf(loader).peekNextStartedActivity() != null;
        });
        return shadowOf(loader).getNextStartedActivity();
    }

    public ActivityController<GameRoomActivity> open(Intent room) {
        ActivityController<GameRoomActivity> controller = Robolectric.buildActivity(GameRoomActivity.class, room).create();
        connected();
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // The first time a room opens to a viewer, its viewer list drops down under the toolbar as
        // a guide, over the seats: the person taps it away.
        GameViewerLayout guide = find(controller.get().getWindow().getDecorView(), GameViewerLayout.class);
        if (guide != null && guide.isShown()) {
            Person.tap(guide);
        }
        return controller;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the game process's activity is connected to the service, which is
     * when it installs its log sink (LogDispatcher: the game process forwards its log to the main
     * process). Both processes share one LogDispatcher here, so the sink would also catch the
     * service's logging of each forwarded line: it is dropped once set.
     */
    static void connected() {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (LogDispatcher.getSink() == null && !looper.isIdle()) {
            looper.runOneTask();
        }
        LogDispatcher.clearSink();
        looper.idle();
    }

    /** Like StandIn.waitFor, but the app's clock runs too (animations, delayed posts), 100 ms a step. */
    static void waitWithClock(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            stepClock(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the tasks due within the next ms, one at a time and at most 1000, then moves the clock
     * on: a view that keeps redrawing itself can't hold a wait past its time.
     */
    private static void stepClock(long ms) {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long target = android.os.SystemClock.uptimeMillis() + ms;
        for (int i = 0; i < 1000 && (!looper.isIdle() || hasTaskBy(looper, target)); i++) {
            looper.runOneTask();
        }
        long left = target - android.os.SystemClock.uptimeMillis();
        if (left > 0) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(left));
        }
    }

    private static boolean hasTaskBy(org.robolectric.shadows.ShadowLooper looper, long uptime) {
        long next = looper.getNextScheduledTaskTime().toMillis();
        return next > 0 && next <= uptime;
    }

    static GameRoomRoutes.Room heldRoom(Intent room) {
        GameRoomInfo info = (GameRoomInfo) room.getSerializableExtra("tag");
        return StandIn.server().gameRooms.room(info.gameRoomIdentity.roomId);
    }
}
