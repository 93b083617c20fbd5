package msgaction;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.game.model.GoodsType;
import com.game.util.activity.GameActivityNavigator;

import span.ActionClickSpan;

/**
 * Click actions of the links in game-room messages, bound to the room's activity: the "time thief"
 * and "strengthen" goods links open their shop page; the links of an expired item open it with the
 * pay dialog shown.
 */
public class MsgClickActions {

    public final Activity activity;
    public final ClickableSpan timeThiefClick;
    public final ClickableSpan strengthClick;
    public final ClickableSpan timeThiefDueClick;
    public final ClickableSpan strengthDueClick;

    public MsgClickActions(Activity activity) {
        this.activity = activity;
        this.timeThiefClick = goodsLink(GoodsType.TIME_THIEF, false);
        this.strengthClick = goodsLink(GoodsType.STRONG, false);
        this.timeThiefDueClick = goodsLink(GoodsType.TIME_THIEF, true);
        this.strengthDueClick = goodsLink(GoodsType.STRONG, true);
    }

    private ClickableSpan goodsLink(final GoodsType goodsType, final boolean showPayDialog) {
        return new ActionClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null && !activity.isFinishing()) {
                    GameActivityNavigator.openTimeThiefAndStrengthen(activity, goodsType, showPayDialog);
                }
            }
        });
    }
}
