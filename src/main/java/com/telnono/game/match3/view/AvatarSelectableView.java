/*
 * One candidate tile in the selection roulette: it inflates an avatar with arrows above and below
 * it and switches between a larger highlighted look and a smaller plain look by rewriting the
 * avatar's layout params. AvatarSelector adds these tiles to its row, finds the winner by uid and
 * calls expand or shrink as its highlight moves. chairId gives the sort order.
 */
package com.telnono.game.match3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamematch3.R;

public class AvatarSelectableView extends FrameLayout implements Comparable<AvatarSelectableView>{

    private Context context;

    /**
     * -1 stands for no uid set; AvatarSelector matches this value against the actor's uid.
     */
    private int uid = -1;
    private int chairId;

    private ImageView arrowUpside;
    private ImageView arrowDownside;

    private SimpleDraweeView avatar;

    public AvatarSelectableView(Context context) {
        super(context);

        initViews(context);
    }

    public AvatarSelectableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    private void initViews(Context context){
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.avatar_selectable, this);

        avatar = view.findViewById(R.id.avatar);
        arrowUpside = view.findViewById(R.id.arrow_upside);
        arrowDownside = view.findViewById(R.id.arrow_downside);
    }

    /**
     * Highlighted look: both arrows shown and the avatar grows to 45 dp square with side and
     * bottom margins removed and a top margin of 50 dp, 5 dp less than in shrink. The cast
     * requires the avatar's parent in avatar_selectable to be a FrameLayout.
     */
    public void expand(){
        arrowUpside.setVisibility(View.VISIBLE);
        arrowDownside.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) avatar.getLayoutParams();

        params.leftMargin = 0;
        params.rightMargin = 0;
        params.bottomMargin = 0;
        params.topMargin = DensityUtils.dp2px(context, 50f);

        params.width = DensityUtils.dp2px(context, 45f);
        params.height = DensityUtils.dp2px(context, 45f);

        avatar.setLayoutParams(params);
    }

    /**
     * Plain look: 35 dp square with 5 dp side and bottom margins and a 55 dp top margin. INVISIBLE
     * arrows keep their space, so the tile's own size does not change between the two looks.
     */
    public void shrink(){
        arrowUpside.setVisibility(View.INVISIBLE);
        arrowDownside.setVisibility(View.INVISIBLE);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) avatar.getLayoutParams();

        params.leftMargin = DensityUtils.dp2px(context, 5f);
        params.rightMargin = DensityUtils.dp2px(context, 5f);
        params.bottomMargin = DensityUtils.dp2px(context, 5f);
        params.topMargin = DensityUtils.dp2px(context, 55f);

        params.width = DensityUtils.dp2px(context, 35f);
        params.height = DensityUtils.dp2px(context, 35f);

        avatar.setLayoutParams(params);
    }

    public int getChairId(){
        return chairId;
    }

    public int getUid(){
        return uid;
    }

    public void setAvatar(String imageUrl){
        avatar.setImageURI(imageUrl);
    }

    public void setChairId(int chairId){
        this.chairId = chairId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Ascending chairId, the same ordering as AvatarLayout.
     */
    @Override
    public int compareTo(AvatarSelectableView other) {
        return this.chairId - other.chairId;
    }
}
