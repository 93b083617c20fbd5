/*
 * Shows one selectable avatar image, tagging the row with its url for the shared click listener.
 * bindAvatar draws the image only, while bindSelected also shows the selection marker when the url
 * matches selectUrl.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameDefaultSelectViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_avatar_iv)
    MicoImageView gameAvatarIv;
    @BindView(R.id.id_user_avatar_selected_view)
    View selectedView;

    public GameDefaultSelectViewHolder(View itemView) {
        super(itemView);

        // The marker starts hidden, so a holder bound only through bindAvatar never shows it.
        ViewVisibleUtils.setVisibleGone(selectedView, false);
    }

    public void bindAvatar(String url, View.OnClickListener listener){
        ViewUtil.setOnClickListener(itemView, listener);
        ViewUtil.setTag(itemView, url, R.id.info_tag);

        GamePictureLoader.loadPicDefaultSource(url, GameImageSource.LARGE, gameAvatarIv);
    }

    public void bindSelected(String url, View.OnClickListener listener, String selectUrl) {
        ViewUtil.setOnClickListener(itemView, listener);
        ViewUtil.setTag(itemView, url, R.id.info_tag);

        GamePictureLoader.loadPicDefaultSource(url, GameImageSource.LARGE, gameAvatarIv);

        // The match ignores case, so "A.png" and "a.png" count as the same avatar; url must not be
        // null, while a null selectUrl hides the marker.
        ViewVisibleUtils.setVisibleGone(selectedView, url.equalsIgnoreCase(selectUrl));
    }

}
