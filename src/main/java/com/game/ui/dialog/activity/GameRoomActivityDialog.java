/*
 * Dialog that can toggle full screen, showing a title image picked by layout direction and a
 * description with one fixed substring coloured. Tapping the close icon or anywhere on the root
 * layout dismisses it.
 */
package com.game.ui.dialog.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.ToggleFullScreenDialogFragment;

import widget.ui.view.utils.TextViewUtils;

public class GameRoomActivityDialog extends ToggleFullScreenDialogFragment {

    @BindView(R.id.id_game_room_activity_title_iv)
    public ImageView activityTitleIv;

    @BindView(R.id.id_activity_desc_tv)
    public TextView activityDescTv;

    @Override
    public void initView(View view) {
        // Right-to-left layouts get the _a variant of the title drawable; all others get the plain
        // one.
        BitmapImageLoader.setResourceImage(activityTitleIv, ActivityUiHelper.isRtl(getActivity())? R.drawable.pic_h5_title_a:R.drawable.pic_h5_title);

        String string2 = ResourceUtils.getString2(R.string.string_game_collect_video_tip_1);
        // The string searched for here is 13 characters long, which is why the span below ends at
        // index + 13.
        int index = string2.indexOf("me@co.example");

        // When the substring is missing, the text is set plain and no span is built.
        if (index >= 0) {
            SpannableString spanString = new SpannableString(string2);
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), index, index + 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(activityDescTv, spanString);
        } else {
            TextViewUtils.setText(activityDescTv, string2);
        }

    }

    /**
     * Declared with no View parameter, so one handler serves both the close icon and the root
     * layout.
     */
    @OnClick({R.id.id_game_close_iv, R.id.id_root_layout})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_layout_room_activity_layout;
    }
}
