/*
 * Displays a notice screen built from launch-intent extras: an HTML body, an optional time line,
 * an optional button label and an optional link. onCreate hides the text views whose extras are
 * empty. It also styles the support address inside a fixed description, so that a tap on it opens
 * an email draft through contactUsFrom and sendContactEmail. Clicks from the bound views arrive in
 * onViewClickListener, where the button opens the link, if there is one, and then closes the
 * screen.
 */
package com.lanvalix.md.dialog.extend;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.links.LinkHandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.share.lib.ShareUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.widget.HtmlTextTagHandler;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;

import span.ActionClickSpan;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class AlertDialogForbidActivity extends MDBaseActivity {
    @BindView(R.id.id_game_user_forbid_content_tv)
    public TextView userForbidContentTv;
    @BindView(R.id.id_game_user_forbid_time_tv)
    public TextView userForbidTimeTv;
    @BindView(R.id.id_forbid_ok_view)
    public TextView clickBtnView;
    @BindView(R.id.id_forbid_desc_view)
    public TextView forbidBottomDescTv;


    /**
     * Link from the "url" extra, used only when the main button is tapped; null when the extra is
     * absent.
     */
    private String jumpUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_forbid_layout);
        // Each extra may be missing: a null content or time hides the matching view below, and a
        // missing button label keeps the layout's default text.
        String forbidContent = getIntent().getStringExtra("content");
        String time = getIntent().getStringExtra("time");
        String clickStr = getIntent().getStringExtra("clickStr");

        jumpUrl = getIntent().getStringExtra("url");

        ViewVisibleUtils.setVisibleGone(userForbidContentTv,CheckUtils.isNotBlank(forbidContent));
        ViewVisibleUtils.setVisibleGone(userForbidTimeTv,CheckUtils.isNotBlank(time));
        // The content is parsed as HTML with no image getter and a custom tag handler;
        // nullToEmptyString keeps fromHtml from getting null, even though the view is hidden in
        // that case.
        TextViewUtils.setText(userForbidContentTv, Html.fromHtml(CheckUtils.nullToEmptyString(forbidContent), null, new HtmlTextTagHandler()));
        TextViewUtils.setText(userForbidTimeTv, time);

        if(CheckUtils.isValidString(clickStr)){
            TextViewUtils.setText(clickBtnView, clickStr);
        }

        // The address to highlight must appear literally in this resource string for the spans
        // below to land on it.
        String forbidBottomDescText = base.common.utils.ResourceUtils.getString2(R.string.string_reason_forbid_desc);
        try {
            // Style the contact e-mail address inside the description and make it clickable
            SpannableString msp = new SpannableString(forbidBottomDescText);
            String emailStr = "support@mail.example";
            // If the address is not in the text, indexOf returns -1, setSpan rejects the negative
            // range, and the outer catch shows the unstyled text instead.
            int emailIndex = forbidBottomDescText.indexOf(emailStr);
            msp.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), emailIndex,
                    emailIndex + emailStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            msp.setSpan(new UnderlineSpan(), emailIndex,
                    emailIndex + emailStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            msp.setSpan(new StyleSpan(Typeface.BOLD), emailIndex,
                    emailIndex + emailStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            msp.setSpan(new AbsoluteSizeSpan(14, true), emailIndex,
                    emailIndex + emailStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A tap on the address goes to contactUsFrom, which starts an email draft; it only
            // reaches the span because LinkMovementMethod is installed below.
            msp.setSpan(new ActionClickSpan(new RecyclerItemClickListener(AlertDialogForbidActivity.this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    contactUsFrom(AlertDialogForbidActivity.this);
                }
            }), emailIndex,
                    emailIndex + emailStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // If setting the styled text fails, the plain string is set instead so the description
            // still appears.
            try {
                TextViewUtils.setText(forbidBottomDescTv, msp);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                TextViewUtils.setText(forbidBottomDescTv, forbidBottomDescText);
            }
            // A highlight color of zero is fully transparent, so tapping the address leaves no
            // colored background.
            forbidBottomDescTv.setHighlightColor(0);
            // Without this movement method the TextView does not pass touches to clickable spans.
            forbidBottomDescTv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            TextViewUtils.setText(forbidBottomDescTv, forbidBottomDescText);
        }
    }

    /**
     * All three bound views share this handler; a tap on the root layout falls into the default
     * branch and does nothing.
     */
    @OnClick({R.id.id_forbid_ok_view,R.id.id_game_close_iv,R.id.root_layout})
    public void onViewClickListener(View view){
        final int vId = view.getId();
        switch (vId) {
            case R.id.id_forbid_ok_view:
            {
                if(CheckUtils.isValidString(jumpUrl)){
                    LinkHandler.openLink(this,jumpUrl);
                }
                finish();
            }
            break;
            case R.id.id_game_close_iv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the sharing helper to start an email to the support address, with a localized string as
     * its title and null as the third argument.
     */
    private void sendContactEmail() {
        String to = "support@mail.example";
        String title = base.common.utils.ResourceUtils.getString2(R.string.string_game_contact_us_email_text_describe);
        base.sys.share.lib.ShareUtils.sendEmail(this, to, null, title);
    }

    static void contactUsFrom(AlertDialogForbidActivity activity) {
        activity.sendContactEmail();
    }
}
