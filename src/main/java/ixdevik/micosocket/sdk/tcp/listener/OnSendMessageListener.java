/*
 * Turns the generic int-code result callback into send-specific callbacks: timeout, an error
 * wrapped as MicoReason, or success with a non-null body.
 */
package ixdevik.micosocket.sdk.tcp.listener;

import startup.AppInitializer;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;

public abstract class OnSendMessageListener extends ResultCallback<byte[]> {


    public abstract void onError(MicoReason mico);

    public abstract void onTimeOut();

    public abstract void onSuccess(byte[] body);


    @Override
    public void onError(int code, String msg) {
        // A not-initialized error triggers app initialization first, then the error is still
        // reported below.
        if (code == ConnectionsManager.ERROR.WithoutInit.ordinal()) {
            AppInitializer.init(ConnectionsManager.getInstance().getContext());
        }
        // 30002: request timed out
        if (code == 30002) {
            onTimeOut();
        } else {
            onError(new MicoReason(code).setMsg(msg));
        }
    }

    @Override
    public void onResult(byte[] body) {
        // A null body calls neither onSuccess nor any error callback.
        if (null != body)
            onSuccess(body);
    }
}
