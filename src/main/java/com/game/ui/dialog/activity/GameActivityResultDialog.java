/*
 * Shows a player's result in an activity: a title, an optional medal image, the game and user
 * experience gained, and a rank sentence with the rank and medal name styled. showResultDialog
 * takes the cached result and passes it through the arguments under "extendInfo". It shows the
 * dialog and then overwrites the stored result JSON with an empty string. onCreate reads the
 * result back, and initView fills the views, building spans for the rank sentence.
 */
package com.game.ui.dialog.activity;

import image.ImageUrls;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.activity.GameActivityResultInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import app.game.pref.GameActivityCache;

import logging2.GameLog;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameActivityResultDialog extends SimpleDialogFragment {

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_game_activity_content_tv)
    TextView activityResultContentTv;
    @BindView(R.id.id_game_activity_medal_icon_iv)
    MicoImageView activityMedalIconIv;

    @BindView(R.id.id_game_exp_iv)
    View gameExpIv;
    @BindView(R.id.id_game_exp_tv)
    TextView gameExpTv;
    @BindView(R.id.id_user_exp_iv)
    View userExpIv;
    @BindView(R.id.id_user_exp_tv)
    TextView userExpTv;

    private GameActivityResultInfo resultInfo;

    public static GameActivityResultDialog showResultDialog(FragmentManager fm) {
        GameActivityResultInfo activityResultInfo = GameActivityCache.getActivityResultInfo();
        GameActivityResultDialog resultDialog = null;
        if (CheckUtils.isNotNull(activityResultInfo)) {
            // Any Throwable while creating or showing the dialog is logged, and the method returns
            // null. saveResultJson runs after showDialog, so the stored result is kept when
            // showing throws.
            try {
                GameActivityResultDialog newDialog = new GameActivityResultDialog();
                Bundle data = new Bundle();
                data.putSerializable("extendInfo", activityResultInfo);
                newDialog.setArguments(data);
                newDialog.showDialog(fm);
                GameActivityCache.saveResultJson("");
                resultDialog = newDialog;
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }

        return resultDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initView(View view) {
        // A trailing space is added to the title text.
        TextViewUtils.setText(userNameTv, ResourceUtils.getString2(R.string.string_game_activity_result_title)+" ");

        // A blank medal fid hides the image. A value that ImageUrls reports as an HTTP URL loads
        // with retry; any other value loads as a fid through the default source at ORIGIN_IMAGE.
        if(CheckUtils.isNotBlank(resultInfo.rewardMedalFid)) {
            ViewVisibleUtils.setVisibleGone(activityMedalIconIv, true);
            if(ImageUrls.isHttpUrl(resultInfo.rewardMedalFid)) {
                GamePictureLoader.loadPicWithRetry(resultInfo.rewardMedalFid, activityMedalIconIv);
            } else {
                GamePictureLoader.loadPicDefaultSource(resultInfo.rewardMedalFid, GameImageSource.ORIGIN_IMAGE, activityMedalIconIv);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(activityMedalIconIv, false);
        }

        // The icon and the number show together only for a positive value; zero or negative hides
        // both. The user experience block below follows the same rule.
        if (resultInfo.gameExp > 0) {
            ViewVisibleUtils.setVisibleGone(gameExpIv, true);
            ViewVisibleUtils.setVisibleGone(gameExpTv, true);
            TextViewUtils.setText(gameExpTv, String.valueOf(resultInfo.gameExp));
        } else {
            ViewVisibleUtils.setVisibleGone(gameExpIv, false);
            ViewVisibleUtils.setVisibleGone(gameExpTv, false);
        }

        if (resultInfo.userExp > 0) {
            ViewVisibleUtils.setVisibleGone(userExpIv, true);
            ViewVisibleUtils.setVisibleGone(userExpTv, true);
            TextViewUtils.setText(userExpTv, String.valueOf(resultInfo.userExp));
        } else {
            ViewVisibleUtils.setVisibleGone(userExpIv, false);
            ViewVisibleUtils.setVisibleGone(userExpTv, false);
        }

        // Any Throwable while building the spans is logged and the content view is left as it was.
        try {
            // The rank as text, searched for in the message so the colour span covers exactly
            // those characters.
            String rankStr = String.valueOf(resultInfo.rank);
            //top 10
            if (resultInfo.rank <= 10) {

                // Any rank up to 10 reaches this branch, including 0 or negative values. Ranks 1
                // to 3 get fixed strings; every other value uses the top-4 medal name with the
                // rank formatted into the message.
                CharSequence content;
                String medalStr;
                String tempStr;
                if (resultInfo.rank == 1) {
                    medalStr = ResourceUtils.getString2(R.string.string_game_activity_result_top1_medal);
                    tempStr = ResourceUtils.getString2(R.string.string_game_activity_result_top1);
                    content = tempStr;
                } else if (resultInfo.rank == 2) {
                    medalStr = ResourceUtils.getString2(R.string.string_game_activity_result_top2_medal);
                    tempStr = ResourceUtils.getString2(R.string.string_game_activity_result_top2);
                    content = tempStr;
                } else if (resultInfo.rank == 3) {
                    medalStr = ResourceUtils.getString2(R.string.string_game_activity_result_top3_medal);
                    tempStr = ResourceUtils.getString2(R.string.string_game_activity_result_top3);
                    content = tempStr;
                } else {
                    medalStr = ResourceUtils.getString2(R.string.string_game_activity_result_top4_medal);
                    tempStr = ResourceUtils.getFormattedString(R.string.string_game_activity_result_top4, rankStr);
                    content = tempStr;
                }

                // indexOf finds the first occurrence. Example: for rank 7 the span runs from the
                // first "7" to rankIndex + 1. The fixed strings for ranks 1 to 3 are not formatted
                // with the rank, so the digit may not appear and rankIndex is -1.
                int rankIndex = tempStr.indexOf(rankStr);
                int rankEnd = rankIndex + rankStr.length();

                // The medal name is found the same way. Both bold and colour are applied only when
                // the medal name is found; otherwise the plain string is shown.
                int medalIndex = tempStr.indexOf(medalStr);
                int medalEnd = medalIndex + medalStr.length();

                if (medalIndex >= 0) {
                    SpannableString spannableString = new SpannableString(content);
                    // BOLD_ITALIC over the medal name; exclusive at both ends, so text inserted at
                    // either edge is not styled.
                    StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                    spannableString.setSpan(boldStyleSpan, medalIndex, medalEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (rankIndex >= 0) {
                        //0x2BCA39
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA39")), rankIndex, rankEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // A new StyleSpan object is needed because setting the same span object
                        // again moves it to the new range instead of adding a second one.
                        boldStyleSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                        spannableString.setSpan(boldStyleSpan, rankIndex, rankEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    // content becomes styled only here; otherwise it stays the plain resource
                    // string.
                    content = spannableString;
                }

                TextViewUtils.setText(activityResultContentTv, content);
            } else {
                // Ranks above 10 use one formatted message; only the rank is coloured, with no
                // bold and no medal name.
                String tempStr = ResourceUtils.getFormattedString(R.string.string_game_activity_result_top_11, rankStr);

                int rankIndex = tempStr.indexOf(rankStr);
                int rankEnd = rankIndex + rankStr.length();

                SpannableString spannableString = new SpannableString(tempStr);
                // If the rank text is absent, rankIndex is -1 and setSpan throws; the outer catch
                // logs it and the text is not set.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA39")), rankIndex, rankEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(activityResultContentTv, spannableString);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same recovery as the activity dialog: missing arguments or result get logged and the
        // dialog dismisses.
        Bundle arguments = getArguments();
        if (CheckUtils.isNotNull(arguments)) {
            resultInfo = (GameActivityResultInfo)arguments.getSerializable("extendInfo");
        }
        if (CheckUtils.isNull(resultInfo)) {
            GameLog.logMessage("GameActivityDialog gameActivityInfo is null");
            dismiss();
        }
    }

    @OnClick({R.id.id_game_activity_result_ok_tv})
    public void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.id_game_activity_result_ok_tv:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_activity_dialog_result_layout;
    }
}
