package com.telnono.gamemonopoly.utils;

import app.task.MessageTask;

import game.dispatch.GameMsgDispatcher;

import java.util.LinkedList;

/**
 * Runs the queued server messages one at a time, in the order they came. A message is handed to
 * the dispatcher when the one before it is marked done (the game marks it done when its visuals
 * finish). A background thread checks the current task every 50 ms. A request's acknowledgement
 * (3223553..3223563) is only logged by the dispatcher and no visual follows it, so it is done once
 * dispatched.
 */
public class ActionManager {
    private static final long POLL_MS = 50L;

    private final GameMsgDispatcher dispatcher;
    private final LinkedList<MessageTask> pending = new LinkedList<>();
    private MessageTask current;
    private volatile boolean released;
    private final Thread worker;

    public ActionManager(GameMsgDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                loop();
            }
        }, "MonoActionManager");
        worker.setDaemon(true);
        worker.start();
    }

    public synchronized void enqueue(MessageTask task) {
        if (released || task == null) {
            return;
        }
        pending.add(task);
        notifyAll();
    }

    /** The task being run, or null when none has started or the last one is done. */
    public synchronized MessageTask currentTask() {
        return current;
    }

    private void loop() {
        while (!released) {
            MessageTask next = null;
            synchronized (this) {
                if ((current == null || current.getState() == MessageTask.stateDone) && !pending.isEmpty()) {
                    current = pending.removeFirst();
                    current.setState(MessageTask.stateReady);
                    next = current;
                } else if (current != null && current.getState() == MessageTask.stateDone) {
                    current = null;
                }
                if (next == null) {
                    try {
                        wait(POLL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            if (next != null && dispatcher != null) {
                next.dispatch(dispatcher);
            }
            if (next != null && (next.getMsgId() < GameUtils.FIRST_BRD || next.getMsgId() > GameUtils.LAST_BRD)) {
                next.setState(MessageTask.stateDone);
            }
        }
    }

    /** Drops the queue and stops the thread. */
    public synchronized void release() {
        released = true;
        pending.clear();
        current = null;
        notifyAll();
    }
}
