package ixdevik.micosocket.sdk.data;

/**
 * Why a socket request failed: the error code and, if any, the message that came with it.
 */
public class MicoReason {

    private final int reason;
    private String msg;

    public MicoReason(int reason) {
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }

    public String getMsg() {
        return msg;
    }

    public MicoReason setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    @Override
    public String toString() {
        return "MicoReason{reason=" + reason + ", msg='" + msg + "'}";
    }
}
