/*
 * Turns the server's reply to a voice-room quit report into a Result bus event that carries the
 * room id given at construction. A reply body is parsed as a CommonRsp and its head converted. The
 * Result's flag is true only when that head exists and reports success. A parse failure and a
 * failure code each still post a Result, with flag false and a null head, so the listener hears
 * back in every shown path.
 */
package handler;

import base.common.logger.TopLog;

import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import sendcallback.BaseSendListener;

/**
 * Reply to the voice-room quit report: posts a Result with the room id and the server's head.
 */
public class QuitReportHandler extends BaseSendListener {

    /**
     * The room the report was for; it is copied into each Result, because the reply body itself is
     * not read for it.
     */
    private final long roomId;

    public QuitReportHandler(Object sender, long roomId) {
        super(sender);
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(byte[] body) {
        try {
            RspHeadEntity head = Pb2Javabean.toRspHeadEntity(PbCommon.CommonRsp.parseFrom(body).getRspHead());
            new Result(obj, head != null && head.isSuccess(), 0, roomId, head).post();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // Any throwable from parsing or converting is logged and posted as a failure with
            // error code 0, which tells it apart from a transport failure with its own code.
            new Result(obj, false, 0, roomId, null).post();
        }
    }

    @Override
    protected void failWithCode(int code) {
        log("failWithCode:" + code);
        new Result(obj, false, code, roomId, null).post();
    }

    public static class Result extends BaseResult {
        public final long roomId;
        public final RspHeadEntity headEntity;

        public Result(Object sender, boolean flag, int errorCode, long roomId, RspHeadEntity headEntity) {
            super(sender, flag, errorCode);
            this.roomId = roomId;
            this.headEntity = headEntity;
        }
    }
}
