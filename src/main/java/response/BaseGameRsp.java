/*
 * Base for game responses, which reads the code, prompt and success state from a response head
 * that may be absent.
 */
package response;

import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.newmsg.RspHeadEntity;

/**
 * base game rsp
 */
public class BaseGameRsp {
    public RspHeadEntity rspHeadEntity;

    /**
     * get error code
     */
    public int getErrorCode() {
        // A missing head gives -1 here, an empty prompt, and false from isSuccess, so callers need
        // no null check.
        return CheckUtils.isNotNull(rspHeadEntity) ? rspHeadEntity.code : -1;
    }

    /**
     * get rsp message
     */
    public String getPrompt() {
        return CheckUtils.isNotNull(rspHeadEntity) ? rspHeadEntity.prompt : "";
    }

    /**
     * check is success
     */
    public boolean isSuccess() {
        return CheckUtils.isNotNull(rspHeadEntity) && rspHeadEntity.isSuccess();
    }

    @Override
    public String toString() {
        return "BaseGameRsp{" +
                "rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
