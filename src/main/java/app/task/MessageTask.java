/*
 * Carries one game message, with its id, payload bytes and creation time, until dispatch hands it
 * to a GameMsgDispatcher together with how long it waited. The state field moves among the three
 * constants through synchronized accessors, and dispatch reads it only for its log line. A
 * protobuf parse failure during dispatch is printed and logged, not rethrown.
 */
package app.task;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamemonopoly.utils.GameLog;
import com.telnono.gamemonopoly.utils.GameUtils;

import game.dispatch.GameMsgDispatcher;

public class MessageTask {

    protected int msgId;
    protected byte[] payload;
    protected long startTime;
    protected int state;

    public static int defaultState = 0;
    public static int stateReady = 1;
    public static int stateDone = 2;

    public MessageTask(int msgId, byte[] payload, long startTime) {
        this.msgId = msgId;
        this.payload = payload;
        this.startTime = startTime;
        this.state = defaultState;
    }

    public void dispatch(GameMsgDispatcher dispatcher) {
        try {
            // Pending time is the milliseconds elapsed since startTime. A task created at 1000 and
            // dispatched at 1250 logs 250, and the dispatcher gets a second reading that may be
            // slightly larger.
            long pendingTime = System.currentTimeMillis() - startTime;
            GameLog.d("OptTask: msgId : " + GameUtils.formatMsgId(msgId)
                    + " task state : " + state
                    + " pending :" + pendingTime);
            dispatcher.processResponse(msgId, payload, System.currentTimeMillis() - startTime);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            GameLog.d("MoERROR :" + e.toString());
        }
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized int getMsgId() {
        return msgId;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }
}
