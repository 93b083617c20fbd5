/*
 * Game response that carries a list of BackTimeUser entries; its toString shows only the list, not
 * the inherited response head.
 */
package response;

import com.game.model.user.BackTimeUser;

import java.util.List;

public class BackTimeUserRsp extends BaseGameRsp {
    public List<BackTimeUser> backTimeUserList;

    @Override
    public String toString() {
        return "BackTimeUserRsp{" +
                "backTimeUserList=" + backTimeUserList +
                '}';
    }
}
