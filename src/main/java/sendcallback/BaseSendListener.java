/*
 * Send-message listener base that logs each failure, tagged with the runtime subclass name, and
 * turns it into an integer code for the subclass. The code is the error's reason, 0 when the error
 * is null, or 30002 on timeout.
 */
package sendcallback;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public abstract class BaseSendListener extends OnSendMessageListener {
    protected Object obj;

    public BaseSendListener(Object obj) {
        this.obj = obj;
    }

    protected void log(String s) {
        TopLog.logDebug(this.getClass().getSimpleName() + "-" + s);
    }
    @Override
    public void onError(MicoReason error) {
        log("onError:" + error);
        if(CheckUtils.isNotNull(error)) {
            failWithCode(error.getReason());
        }else{
            failWithCode(0);
        }
    }
    @Override
    public void onTimeOut() {
        log("onTimeOut");
        failWithCode(30002);
    }
    protected abstract void failWithCode(int code);
}
