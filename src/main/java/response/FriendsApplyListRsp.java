/*
 * Friend application list response that holds a request id and ApplyUser entries; toString names
 * itself FriendsApplyListInfoRsp and prints requestId as "req".
 */
package response;

import com.game.model.user.ApplyUser;

import java.util.List;

public class FriendsApplyListRsp extends BaseGameRsp {
    public long requestId;
    public List<ApplyUser> applyUserList;

    @Override
    public String toString() {
        return "FriendsApplyListInfoRsp{" +
                "rspHeadEntity=" + rspHeadEntity +
                ", req=" + requestId +
                ", applyUserList=" + applyUserList +
                '}';
    }
}
