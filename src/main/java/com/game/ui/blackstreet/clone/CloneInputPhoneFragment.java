/*
 * Phone check step of the clone flow. The arguments carry a CheckCloneBean under "flag". The user
 * types a number and may pick an area through the phone-auth route, whose result arrives as an
 * Area event. On confirm, the area code and trimmed number must match the bean's prefix and phone.
 * A match pushes CloneInputVerificationCodeFragment with code, phone, uid and userId. A mismatch
 * shows an error toast.
 */
package com.game.ui.blackstreet.clone;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.auth.library.mobile.ViewBindingUtils;
import base.auth.model.Area;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.msg.model.CheckCloneBean;
import com.lanvalix.md.dialog.ToastUtils;
import com.squareup.otto.Subscribe;

import ui.lazy.LazyFragment;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneInputPhoneFragment extends LazyFragment {

    @BindView(R.id.id_input_phone)
    EditText inputPhone;
    @BindView(R.id.id_input_tips_tv)
    TextView inputTipsTv;
    @BindView(R.id.id_confirm)
    TextView confirmView;
    @BindView(R.id.id_phone_area_code_tv)
    TextView phoneAreaCodeTv;
    @BindView(R.id.id_phone_area_code_iv)
    ImageView phoneAreaCodeIv;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;

    /**
     * Defaults used until an Area event replaces them. The prefix comparison in onclick uses
     * areaCode.
     */
    protected String countryCode = "SA";
    protected String areaCode = "966";
    private CheckCloneBean checkBean;

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        if (CheckUtils.isNotNull(getArguments())) {
            checkBean = (CheckCloneBean) getArguments().getSerializable("flag");
        }

        confirmView.setEnabled(false);
        inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text with content is shown at 18sp bold, and empty text at 16sp normal.
                if (s.toString().trim().length() > 0) {
                    inputPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    inputPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    inputPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    inputPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                String phone = inputPhone.getText().toString();
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                // Confirm is enabled only while both the area code and the raw input are
                // non-blank. Any edit also hides the progress bar.
                if (CheckUtils.isNotBlank(areaCode) && CheckUtils.isNotBlank(phone)) {
                    confirmView.setEnabled(true);
                } else {
                    confirmView.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        updateAreaCodeView();
        ViewBindingUtils.bindClickListeners(phoneAreaCodeTv, phoneAreaCodeIv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAreaTag(view);
            }
        });
    }

    private void openAreaTag(View view) {
        // The tag holds the countryCode that updateAreaCodeView stored, and it is passed to the
        // router as the current selection.
        String tag = (String) view.getTag(R.id.info_tag);
        SocialRouter.startPhoneAuthForResult(getActivity(), tag);
    }

    @Subscribe
    public void onAreaEvent(Area area) {
        // Areas without a countryCode are ignored. When one is accepted, area.code is used as the
        // prefix without its own check.
        if (CheckUtils.isNotNull(area) && CheckUtils.isNotBlank(area.countryCode)) {
            countryCode = area.countryCode;
            areaCode = area.code;
            updateAreaCodeView();
        }
    }

    private void updateAreaCodeView() {
        TextViewUtils.setText(phoneAreaCodeTv, "+" + areaCode);
        phoneAreaCodeTv.setTag(R.id.info_tag, countryCode);
        phoneAreaCodeIv.setTag(R.id.info_tag, countryCode);
    }

    @OnClick({R.id.id_confirm})
    public void onclick(View view) {
        if (view.getId() == R.id.id_confirm) {
            KeyboardUtils.hideKeyBoard(getActivity(), inputPhone);
            //下一步验证码界面
            if (CheckUtils.isNotNull(checkBean) && CheckUtils.isEqual(areaCode, checkBean.prefix) && CheckUtils.isEqual(inputPhone.getText().toString().trim(), checkBean.phone)) {
                // Navigation happens only inside CloneActivity. In any other host, a matching
                // number does nothing.
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity cloneActivity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("code",areaCode);
                    bundle.putString("phone",inputPhone.getText().toString().trim());
                    bundle.putLong("uid",checkBean.uid);
                    bundle.putInt("userId", (int) checkBean.userId);
                    cloneActivity.pushFragment(new CloneInputVerificationCodeFragment(), bundle);
                }
            } else {
                ToastUtils.showToastRes(R.string.string_phone_error);
            }
        }
    }

    @Override
    protected void onLazyLoad() {
        // The keyboard opens when the fragment lazily loads, not when its view is built.
        KeyboardUtils.showKeyBoard(inputPhone);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_input_phone;
    }

}
