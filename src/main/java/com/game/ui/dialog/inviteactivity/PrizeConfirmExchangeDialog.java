/*
 * Asks the user to confirm spending wheels on a prize, then sends the exchange request and reacts
 * to its result. The static show stores prize id, wheel cost and video URL before the dialog is
 * shown, so initView can read them when it builds the message with the wheel icon. The confirm
 * button shows the loading dialog and fires the request tagged with getLanguageKey(). The
 * @Subscribe handler uses that same key to pick out its own result, hides the loading dialog, and
 * either opens the success dialog and notifies listeners, or shows the error.
 */
package com.game.ui.dialog.inviteactivity;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.apihandler.InviteRewardExchangeHandler;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.squareup.otto.Subscribe;

import invite.InviteRewardNotifier;

import app.game.GameRequests;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;

public class PrizeConfirmExchangeDialog extends SimpleDialogFragment {

    @BindView(R.id.id_prize_tv)
    MicoTextView prizeTv;

    private long prizeId;
    /**
     * Wheel cost shown in the message; PrizeExchangeDialog passes its required count here.
     */
    private int wheelCount;
    private String videoUrl;
    /**
     * Created in initView, shown while the exchange request is pending and dismissed only when the
     * matching result arrives.
     */
    private LoadingDialog progressDialog;


    public static PrizeConfirmExchangeDialog show(FragmentManager fragmentManager,
                                                  long prizeId, int wheelCount, String videoUrl) {
        PrizeConfirmExchangeDialog dialog = new PrizeConfirmExchangeDialog();
        dialog.wheelCount = wheelCount;
        dialog.prizeId = prizeId;
        dialog.videoUrl = videoUrl;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.prize_confirm_exchange_dialog;
    }

    @Override
    public void initView(View view) {
        progressDialog = new LoadingDialog(getActivity());

        // The pattern groups thousands and keeps at least one digit, and ENGLISH symbols make the
        // separator a comma on every device locale, e.g. 12500 gives "12,500" and 0 gives "0".
        DecimalFormat format = new DecimalFormat("###,##0",
                DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String formatAmount = format.format(wheelCount);
        SpannableString spannableString = new SpannableString(
                ResourceUtils.getFormattedString(R.string.string_confirm_exchange, formatAmount));
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
        // ImageSpan sizes the icon from the drawable bounds, so a 16dp square is set before
        // wrapping it.
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(16.0F), ResourceUtils.dipToPx(16.0F));
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        // "*#*#" in the text is replaced by the wheel icon
        int startPosition = spannableString.toString().indexOf("*#*#");
        int endPosition = startPosition + "*#*#".length();
        // The string resource must contain the marker: with indexOf returning -1 the span start
        // would be negative and setSpan throws. If the marker sits at index 10, the span covers
        // [10, 14).
        spannableString.setSpan(centerImageSpan, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(prizeTv, spannableString);
    }

    @OnClick({R.id.id_confirm_tv, R.id.id_root_view, R.id.id_think_again_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_view:
            case R.id.id_think_again_tv:
                dismiss();
                break;
            // Confirm keeps this dialog open; it closes only on a successful result.
            case R.id.id_confirm_tv:
                LoadingDialog.showDialog(progressDialog);
                // The language key tags the request as sent by this dialog, so the result handler
                // can ignore results from other senders of the same request, such as
                // PrizeExchangeDialog.
                GameRequests.requestInviteRewardExchange(getLanguageKey(), prizeId);
                break;
        }
    }


    @Subscribe
    public void onInviteRewardExchangeHandlerResult(InviteRewardExchangeHandler.Result result) {
        // A result from another sender is left alone and the loading dialog stays up.
        if (result.isSenderEqualTo(getLanguageKey())) {
            LoadingDialog.dismissDialog(progressDialog);
            if (result.flag) {
                // The success dialog takes prize id and video URL from this dialog, and the new
                // wheel count, goods list and pending flag from the result. The notifier gets the
                // same three result values.
                PrizeExchangeSuccessDialog.show(
                        getActivity().getSupportFragmentManager(),
                        prizeId, videoUrl,
                        result.tryLink, result.inviteRewardGoods, result.wheelCount, result.prizePending);
                InviteRewardNotifier.notifyExchanged(result.wheelCount, result.inviteRewardGoods, result.prizePending);
                dismiss();
            } else {
                ApiErrorHandler.showError(result.errorCode);
            }
        }
    }
}
