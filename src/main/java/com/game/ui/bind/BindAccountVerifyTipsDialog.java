/*
 * Shows a full-screen tip dialog that offers one bound account kind, given by a
 * SecurityVerificationType, as the way to verify the account. The static showDialog looks up the
 * stored oid for that kind, splits the stored mobile oid into a country code and a number, and
 * fills the fields before the dialog is shown. onCreateView then binds the views, and initView
 * reveals only the matching option. Tapping that option posts a VerificationAccountEvent built
 * from those fields and closes the dialog; tapping the root view or the security image only closes
 * it.
 */
package com.game.ui.bind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import base.auth.model.LoginType;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.SecurityVerificationType;
import com.game.model.event.VerificationAccountEvent;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.model.pref.extend.MeExtendPref;

import widget.ui.view.utils.ViewVisibleUtils;

public class BindAccountVerifyTipsDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_bound_by_google)
    View googleView;
    @BindView(R.id.id_bound_by_snapchat)
    View snapchatView;
    @BindView(R.id.id_bound_by_facebook)
    View facebookView;
    @BindView(R.id.id_bound_by_phone)
    View phoneView;
    @BindView(R.id.id_bound_by_huawei)
    View huaweiView;
    /**
     * Set only by showDialog; it decides which option initView shows and is passed on in the
     * posted event.
     */
    private SecurityVerificationType verificationType;
    /**
     * Stays null when the type matches none of the five branches in showDialog.
     */
    private String oid;
    private boolean isSecurityCheck;
    /**
     * Kept as is when the stored mobile oid is blank; otherwise it is replaced by the parsed
     * prefix, or by an empty string when no separator is present.
     */
    private String countryCode = "966";
    private String phoneNumber;
    private LoginType loginType;

    @Override
    public void initView(View v) {
        // Each option is visible only when it matches verificationType, so at most one shows; a
        // null type hides all five.
        ViewVisibleUtils.setVisibleGone(googleView, SecurityVerificationType.Google == verificationType);
        ViewVisibleUtils.setVisibleGone(snapchatView, SecurityVerificationType.SnapChat == verificationType);
        ViewVisibleUtils.setVisibleGone(facebookView, SecurityVerificationType.Facebook == verificationType);
        ViewVisibleUtils.setVisibleGone(phoneView, SecurityVerificationType.Phone == verificationType);
        ViewVisibleUtils.setVisibleGone(huaweiView, SecurityVerificationType.Huawei == verificationType);
    }

    public static BindAccountVerifyTipsDialog showDialog(FragmentManager fragmentManager, LoginType loginType, SecurityVerificationType securityVerificationType, boolean isSecurityCheck) {
        BindAccountVerifyTipsDialog fragment = new BindAccountVerifyTipsDialog();
        // Picks the stored oid for the chosen account kind; for Phone this is the full mobile oid,
        // country prefix included.
        if (SecurityVerificationType.Facebook == securityVerificationType) {
            fragment.oid = MeExtendPref.getFacebookOid();
        } else if (SecurityVerificationType.SnapChat == securityVerificationType) {
            fragment.oid = MeExtendPref.getSnapChatOid();
        } else if (SecurityVerificationType.Huawei == securityVerificationType) {
            fragment.oid = MeExtendPref.getHuaweiOid();
        } else if (SecurityVerificationType.Google == securityVerificationType) {
            fragment.oid = MeExtendPref.getGoogleOid();
        } else if(SecurityVerificationType.Phone == securityVerificationType){
            fragment.oid = MeExtendPref.getUserMobileOid();
        }
        fragment.verificationType = securityVerificationType;
        fragment.isSecurityCheck = isSecurityCheck;
        // The phone fields are parsed whatever the verification type is, so the event carries them
        // whenever a mobile oid is stored.
        String userMobileOid = MeExtendPref.getUserMobileOid();
        // The stored mobile oid has the form "<countryCode>-<number>"
        if (!CheckUtils.isBlank(userMobileOid)) {
            if (userMobileOid.contains("-")) {
                String number = userMobileOid;
                String numSeparator = "-";
                // Splits at the first separator, so "12-345" gives countryCode "12" and
                // phoneNumber "345"; any later dashes stay in the number.
                fragment.countryCode = number.substring(0, number.indexOf(numSeparator));
                fragment.phoneNumber = userMobileOid.substring(userMobileOid.indexOf(numSeparator) + 1);
            } else {
                // With no separator, the whole oid becomes the number and the country code is
                // empty.
                fragment.countryCode = "";
                fragment.phoneNumber = userMobileOid;
            }
        }

        fragment.loginType = loginType;

        // Every field is set before showing, so the values are in place when onCreateView runs
        // initView.
        fragment.showDialog(fragmentManager);

        return fragment;
    }

    @OnClick({R.id.id_bound_by_google, R.id.id_bound_by_facebook, R.id.id_bound_by_huawei, R.id.id_bound_by_phone, R.id.id_bound_by_snapchat,
            R.id.id_root_view, R.id.id_security_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_bound_by_google:
            case R.id.id_bound_by_snapchat:
            case R.id.id_bound_by_facebook:
            case R.id.id_bound_by_huawei:
            case R.id.id_bound_by_phone:
                // Every option posts the same stored verificationType, not one taken from the
                // clicked view; only the matching option is visible to click.
                VerificationAccountEvent.post(verificationType, oid, countryCode, phoneNumber, loginType);
                dismiss();
                break;

            // Tapping outside the options or on the security image closes the dialog without
            // posting anything.
            case R.id.id_root_view:
            case R.id.id_security_img:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle save) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initView, because initView reads the bound option views.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_verify_tip_layout;
    }
}
