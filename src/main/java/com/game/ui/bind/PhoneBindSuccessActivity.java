/*
 * Shows the bound phone number after a successful bind and offers a button to change it unless the
 * 'pagetag' extra is set. It closes itself when an account-bind update arrives on the event bus.
 * When the 'flag' extra is true, it posts a logout event one second after setup.
 */
package com.game.ui.bind;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.LogOutAfterBindSuccessEvent;
import com.lanvalix.md.base.utils.GameNavigator;
import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class PhoneBindSuccessActivity extends PhoneBindBaseAuthActivity {
    protected TextView phoneNumTv;
    protected String num;
    protected String code;
    @BindView(R.id.id_change_phone_num_text)
    View changePhoneNumBtn;
    private boolean flag;
    private boolean pageTag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_sucess;
    }

    @Override
    protected void initView() {
        num = this.getIntent().getStringExtra("num");
        code = this.getIntent().getStringExtra("code");
        flag = this.getIntent().getBooleanExtra("flag", false);
        pageTag = this.getIntent().getBooleanExtra("pagetag", false);
        ViewVisibleUtils.setVisibleGone(changePhoneNumBtn, !pageTag);
        phoneNumTv = this.findViewById(R.id.id_phone_phone_num_tv);
        // With code '1' and num '555' the label is '+1 555'; an empty or null code shows the
        // number alone.
        String showNum = TextUtils.isEmpty(code) ? num : "+" + code + " " + num;
        TextViewUtils.setText(phoneNumTv, showNum);
        LogFacade.debug("PhoneBindSuccessActivity", "initView:" + code + "," + num);
        // A blank number closes the page and skips the delayed logout.
        if (CheckUtils.isBlank(num)) {
            this.finish();
        } else {
            if (flag) {
                // The delayed post runs on the text view's handler.
                phoneNumTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogOutAfterBindSuccessEvent.post();
                    }
                }, 1000);
            }
        }
    }

    @OnClick(2131362677)
    public void onClick(View view) {
        // Only the change-number view is handled, and it passes code and num on to the tips page.
        if (view.getId() == R.id.id_change_phone_num_text) {
            GameNavigator.startChangePhoneNumTips(this, code, num);
        }
    }

    @Subscribe
    public void onPhoneBindUpdate(AccountBindUpdate update) {
        finish();
    }
}
