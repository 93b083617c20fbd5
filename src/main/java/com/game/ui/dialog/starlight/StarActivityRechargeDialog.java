/*
 * Lets the player choose how many star units to buy, priced in coins, and starts the purchase. The
 * quantity lives in count. The +/- views can be held to step it every 100 ms from a background
 * thread, which signals a main-thread Handler to redraw. Typing in the edit field and tapping
 * preset buttons also set count. The buy button either submits when the coin balance covers count
 * times coinsPerUnit, or opens a payment dialog. A successful StarLight recharge resubmits the
 * purchase. A successful purchase result for this page closes the dialog and opens the got-star
 * dialog.
 */
package com.game.ui.dialog.starlight;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.net.apihandler.StarPurchaseHandler;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;

import app.game.GameRequests;

import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;
import base.common.utils.ResourceUtils;
import com.squareup.otto.Subscribe;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;

public class StarActivityRechargeDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_reduce_view)
    View minImg;

    @BindView(R.id.id_input_edit)
    EditText numText;

    @BindView(R.id.id_add_view)
    View addImg;

    @BindView(R.id.id_buy_text)
    TextView buyText;

    @BindView(R.id.id_coins_text)
    TextView coinsText;

    /**
     * count is shared by the UI thread and the hold-to-step threads. pressing is the flag that
     * keeps those threads looping.
     */
    private volatile int count = 1;
    private volatile boolean pressing;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. Message
     * 1 from a stepping thread therefore redraws the number and price on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                TextViewUtils.setText(numText, "" + count);
                updateNumText();
            }
        }
    };
    /**
     * Price of one unit in coins. The total cost is coinsPerUnit * count, computed as a long.
     */
    private long coinsPerUnit;
    private LoadingDialog loadingDialog;

    /**
     * One loading dialog is created lazily and reused. The request is tagged with this page's tag
     * so the result handler can pick out its own reply.
     */
    private void submitPurchase() {
        if (CheckUtils.isNull(loadingDialog)) {
            loadingDialog = LoadingDialog.createLoadingDialog(getContext());
        }
        LoadingDialog.showDialog(loadingDialog);
        GameRequests.requestStarPurchase(getPageTag(), count);
    }


    /**
     * The price string must contain the four-character marker. indexOf supplies the span start,
     * and the span covers exactly those four characters, replacing them with a 16×16 dp coin icon.
     */
    private void updateBuyText() {
        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_coins_buy, "" + coinsPerUnit * count));

        Drawable d = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16);// 获取资源Id对应的Drawable

        int fit = ResourceUtils.dipToPx(16.0F);
        d.setBounds(0, 0, fit, fit);//改变icon的大小
        CenterImageSpan span = new CenterImageSpan(d);

        int start = spannableString.toString().indexOf("*#*#");
        int end = start + 4;

        spannableString.setSpan(span, start, end, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        TextViewUtils.setText(buyText, spannableString);
    }

    private void updateNumText() {
        TextViewUtils.setText(numText, String.valueOf(count));
        updateBuyText();
    }

    /**
     * The substring equal to the recharge string resource is underlined and coloured white inside
     * the balance text, so that part reads as the tappable link.
     */
    private void updateBalanceText() {
        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_coins_balance, "" + MeExtendPref.getMicoCoin()));
        int start = spannableString.toString().indexOf(ResourceUtils.getString2(R.string.string_recharge_2));
        int end = start + ResourceUtils.getString2(R.string.string_recharge_2).length();
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, start, end, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span1 = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.white));
        spannableString.setSpan(span1, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(coinsText, spannableString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_recharge;
    }

    private boolean onAddTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressing=true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (pressing) {
                        // Holding + stops increasing at 100000000.
                        if (count < 100000000) {
                            count++;
                        }
                        try {
                            Thread.sleep(100L);
                            // The redraw message is sent only after each 100 ms sleep. An
                            // increment is therefore not visible until the next tick, and one more
                            // step can land after release.
                            handler.sendEmptyMessage(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }).start();
        }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            pressing=false;
        }

        // Returning true consumes ACTION_DOWN, so the view also receives the matching ACTION_UP or
        // ACTION_CANCEL that clears pressing.
        return true;
    }

    private boolean onReduceTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressing=true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (pressing) {
                        // Holding − never takes count below 1.
                        if (count > 1) {
                            count--;
                        }
                        try {
                            Thread.sleep(100L);
                            handler.sendEmptyMessage(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }).start();
        }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            pressing=false;
        }

        return true;
    }

    @Override
    public void onDestroyView() {
        // Clearing pressing here ends any stepping loop that is still running when the view is
        // torn down.
        pressing = false;
        super.onDestroyView();
    }

    @Override
    public void initView(View parentView) {

        // Draws the initial count of 1 with its price, and the current balance.
        updateNumText();
        updateBalanceText();

        TextViewUtils.setText(numText, "" + count);
        numText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count1) {
                // Each edit re-parses the whole field into count. Any value below 1 is reset to 1
                // and written back, while typed values have no upper clamp.
                count = ExpFormatUtils.parseInt(numText.getText().toString());
                if (count < 1) {
                    count = 1;
                    TextViewUtils.setText(numText, "" + count);
                }
                updateBuyText();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Touch listeners are used instead of clicks, because holding needs separate down and up
        // events.
        addImg.setOnTouchListener((view, event) -> onAddTouch(view,event));
        minImg.setOnTouchListener((view, event) -> onReduceTouch(view,event));

    }

    @OnClick({R.id.id_cancel_view, R.id.id_recharge_100_text, R.id.id_recharge_1000_text, R.id.id_recharge_10000_text, R.id.id_recharge_100000_text, R.id.id_buy_text, R.id.id_coins_text, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_view: {
                dismiss();
                break;
            }
            // Preset buttons set count directly. updateNumText writes it into the field, and the
            // watcher then re-parses it.
            case R.id.id_recharge_100_text: {
                count = 100;
                updateNumText();
                break;
            }
            case R.id.id_recharge_1000_text: {
                count = 300;
                updateNumText();
                break;
            }
            case R.id.id_recharge_10000_text: {
                count = 600;
                updateNumText();
                break;
            }
            case R.id.id_recharge_100000_text: {
                count = 1000;
                updateNumText();
                break;
            }
            case R.id.id_buy_text: {
                // When the balance falls short, the payment dialog is opened with source StarLight
                // and the full cost. After that recharge succeeds, onRechargeSuccessEvent submits
                // the purchase.
                if (MeExtendPref.getMicoCoin() >= count * coinsPerUnit) {
                    submitPurchase();
                } else {
                    MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), RoomFromType.OTHER, PaySource.StarLight, count * coinsPerUnit,null, PayStatSource.unKnow);
                }
                break;
            }
            case R.id.id_coins_text: {
                // Tapping the balance line opens a plain coin top-up with amount 0, which does not
                // trigger a purchase afterwards.
                MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), RoomFromType.OTHER, PaySource.SmallCoin, 0L,null, PayStatSource.unKnow);
                break;
            }
            case R.id.id_root_layout: {
                dismiss();
                break;
            }
        }
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent rechargeSuccessEvent){
        updateBalanceText();
        if (rechargeSuccessEvent.paySource == PaySource.StarLight) {
            submitPurchase();
        }
    }

    @Subscribe
    public void onStarPurchaseHandlerResult(StarPurchaseHandler.Result result) {
        // Results for other pages are ignored. On success the dialog closes and the got-star
        // dialog shows the count from the result.
        if (result.isSenderEqualTo(getPageTag())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                dismiss();
                StarActivityGotStarDialog.newInstance(getActivity().getSupportFragmentManager(),result.count);
            }else{
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

}
