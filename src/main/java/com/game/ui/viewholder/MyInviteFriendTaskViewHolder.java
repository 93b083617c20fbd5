/*
 * Renders one invite-friend task row: a progress badge, an icon, a title and an introduction text.
 * bindInviteTask tags the row with its bean. For a non-null bean it sizes and styles the badge
 * from taskCount, totalTaskCount and status. It then builds the introduction by filling [name]
 * placeholders from nameList and turning [icon] placeholders into inline image spans from
 * iconList. Every branch resets background, drawables and text, because the holder is reused
 * across tasks.
 */
package com.game.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.activity.ActivityTaskBean;
import com.game.widget.span.RemoteImageDrawable;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import java.util.regex.Matcher;

import image.ImageUrls;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class MyInviteFriendTaskViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_task_icon_img)
    MicoImageView taskIconImg;
    @BindView(R.id.id_task_title_text)
    MicoTextView taskTitleText;
    @BindView(R.id.id_task_introduction_text)
    MicoTextView taskIntroductionText;
    @BindView(R.id.id_task_progress_text)
    MicoTextView taskProgressText;

    public MyInviteFriendTaskViewHolder(View itemView) {
        super(itemView);
    }

    public void bindInviteTask(final ActivityTaskBean activityTaskBean, RecyclerItemClickListener itemClickListener) {
        ViewUtil.setTag(itemView, activityTaskBean, R.id.info_tag);
        if (CheckUtils.isNotNull(activityTaskBean)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);

            // The badge is 46dp tall only when the task is complete and status is false, the case
            // where a 28dp check icon sits above the count; every other case is 28dp.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) taskProgressText.getLayoutParams();
            if (activityTaskBean.taskCount >= activityTaskBean.totalTaskCount && !activityTaskBean.status) {
                layoutParams.height = ResourceUtils.dipToPx(46.0F);
            } else {
                layoutParams.height = ResourceUtils.dipToPx(28.0F);
            }
            taskProgressText.setLayoutParams(layoutParams);

            // 设置任务进度
            if (activityTaskBean.taskCount >= activityTaskBean.totalTaskCount) {
                // A complete task with status true shows the receive label with no icon. A
                // complete task with status false shows the check icon and the count. An
                // incomplete task shows the count on the plain bordered background.
                if (activityTaskBean.status) {
                    // 领取状态
                    taskProgressText.setBackgroundResource(R.drawable.bg_f9da33_r14_6a3613);
                    TextViewUtils.setText(taskProgressText, R.string.string_receive);
                    // Icons are cleared here and in the incomplete branch, so a recycled row that
                    // last showed the check icon loses it.
                    taskProgressText.setCompoundDrawables(null, null, null, null);
                } else {
                    // The background is removed because this state shows only the icon and the
                    // count.
                    taskProgressText.setBackground(null);
                    Drawable checkDrawable = ResourceUtils.getDrawable2(R.drawable.ic_finished);
                    // setCompoundDrawables draws only within explicit bounds, so the 28dp square
                    // is set first; it matches the extra badge height chosen above.
                    checkDrawable.setBounds(0, 0, ResourceUtils.dipToPx(28.0F), ResourceUtils.dipToPx(28.0F));
                    taskProgressText.setCompoundDrawables(null, checkDrawable, null, null);
                    // 任务进度

                    TextViewUtils.setText(taskProgressText, activityTaskBean.taskCount + "/" + activityTaskBean.totalTaskCount);
                }

            } else {
                taskProgressText.setCompoundDrawables(null, null, null, null);
                taskProgressText.setBackgroundResource(R.drawable.bg_ffffff_r14_999999);
                // 任务进度

                TextViewUtils.setText(taskProgressText, activityTaskBean.taskCount + "/" + activityTaskBean.totalTaskCount);
            }

            GamePictureLoader.loadPicDefaultSource(activityTaskBean.icon, GameImageSource.SMALL, taskIconImg);
            TextViewUtils.setText(taskTitleText, activityTaskBean.title);
            String content = activityTaskBean.content;
            int size = activityTaskBean.nameList.size();
            // Each pass replaces only the first remaining [name], so names fill the placeholders
            // in order. quoteReplacement keeps a $ or backslash in a name literal. With two names
            // and text "[name] and [name]", the result reads "first and second". Extra names
            // change nothing.
            for (int i = 0; i < size; i++) {
                content = content.replaceFirst("\\[name\\]", Matcher.quoteReplacement(activityTaskBean.nameList.get(i)));
            }
            int iconSize = activityTaskBean.iconList.size();
            for (int i = 0; i < iconSize; i++) {
                // Each [icon] is rewritten to a numbered marker, [iconx*#*#0], then [iconx*#*#1]
                // and so on. This gives every icon a distinct string to locate when its span is
                // attached below.
                content = content.replaceFirst("\\[icon\\]", "[iconx*#*#" + i + "]");
            }
            // The markers stay in the text; the spans added below draw images over their
            // characters.
            SpannableString spannableString = new SpannableString(content);
            for (int i = 0; i < iconSize; i++) {
                // Each icon URL is built at SMALL size and drawn as a 14dp square inside
                // taskIntroductionText.
                RemoteImageDrawable db = new RemoteImageDrawable(ImageUrls.buildCdnUrl(activityTaskBean.iconList.get(i), GameImageSource.SMALL), taskIntroductionText, null, ResourceUtils.dipToPx(14.0F));
                db.setBounds(0, 0, ResourceUtils.dipToPx(14.0F), ResourceUtils.dipToPx((14.0F)));
                //下面是绘制图片在文字中间
                CenterImageSpan span = new CenterImageSpan(db);
                String str1 = "[iconx*#*#" + i + "]";
                // The span covers the whole marker, from its first index to that index plus the
                // marker's length, so the image takes the place of the marker text on screen.
                int start1 = spannableString.toString().indexOf(str1);
                int end1 = start1 + str1.length();
                spannableString.setSpan(span, start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            TextViewUtils.setText(taskIntroductionText, spannableString);
        }
    }

}
