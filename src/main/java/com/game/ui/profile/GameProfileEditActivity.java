/*
 * Shows the signed-in user's avatar, nickname, birthday, gender and country, and lets each be
 * edited. Avatar, name and country open other screens through GameActivityNavigator. The birthday
 * uses a DatePickerDialog and the gender a bottom list dialog, and both send update requests from
 * here. The eye icons switch whether birthday and gender are shown, through show and hide
 * requests. Hidden states are read from MeExtendPref. Results come back through Otto subscribers,
 * which reload the user from MeService and redraw only the affected row.
 */
package com.game.ui.profile;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BottomListDialog;

import app.dialog2.CommonDialog;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.net.apihandler.GameUserAvatarUpdateHandler;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.net.apihandler.profile.UserBirthdayStateHandler;
import com.game.net.apihandler.profile.UserGenderStateHandler;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.GameApiRequests;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameProfileEditActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_profile_edit_avatar_iv)
    MicoImageView avatarIv;
    @BindView(R.id.id_profile_edit_name_tv)
    TextView nickNameTv;
    @BindView(R.id.id_profile_edit_birthday_tv)
    TextView birthDayTv;
    @BindView(R.id.id_profile_edit_country_tv)
    TextView countryTv;
    @BindView(R.id.id_user_country_flag_iv)
    MicoImageView countryFlagIv;
    @BindView(R.id.id_user_country_flag_layout)
    View countryFlagView;
    @BindView(R.id.layout_gender)
    ViewGroup layoutGender;
    @BindView(R.id.text_gender)
    TextView textGender;
    @BindView(R.id.image_switch_gender)
    ImageView imageSwitchGender;
    @BindView(R.id.image_switch_birthday)
    ImageView imageSwitchBirthday;
    /**
     * Kept so onDestroy can dismiss a picker that is still showing.
     */
    private DatePickerDialog birthdayDialog;
    /**
     * Cached gender, with UNKNOWN standing for no value; onCreate and refreshGender never leave it
     * null.
     */
    private Gender gender = Gender.UNKNOWN;

    private UserInfo user;
    /**
     * The birthday as dd/MM/yyyy text. The picker prefers it over birthday, and the zero-birthday
     * branch of refreshBirthday shows it as it is.
     */
    private String birthdayText;
    /**
     * The birthday in epoch milliseconds from the user record; zero means none is set.
     */
    private long birthday;
    /**
     * dd/MM/yyyy is used both for display and for parsing the text back, so both directions must
     * keep this pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * A Calendar reused by refreshBirthday to format the stored milliseconds.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    public void showBirthdayPicker() {
        try {
            Calendar cal = Calendar.getInstance();

            TestLogger.debug("GameProfileEditActivity", "onSelectAge() currentBirthday = " + birthdayText);
            TestLogger.debug("GameProfileEditActivity", "birthDay() currentBirthday = " + birthday);
            // The start date comes from the text if it is set, else from the stored milliseconds.
            // If both are empty it falls back to cal.set(2000, 0, 1), where month index 0 is
            // January.
            if (CheckUtils.isBlank(birthdayText)) {
                long time = birthday;
                if (CheckUtils.isZeroLong(time)) {
                    cal.set(2000, 0, 1);
                    time = cal.getTimeInMillis();
                }
                cal.setTimeInMillis(time);
            } else {
                // A text that doesn't match the pattern throws ParseException, which the catch
                // below handles.
                Date date = dateFormat.parse(birthdayText);
                cal.setTimeInMillis(date.getTime());
            }
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            // cal is reused to read the current year, after the picker's start date has been taken
            // from it.
            cal.setTimeInMillis(System.currentTimeMillis());
            int currentYear = cal.get(Calendar.YEAR);

            birthdayDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    // DatePicker months are 0-based like Calendar's. The Calendar starts at the
                    // current time, so the millis sent keep the current time of day.
                    cal.set(year, monthOfYear, dayOfMonth);
                    birthdayText = dateFormat.format(cal.getTime());
                    // The label is updated right away only when the birthday is visible; a hidden
                    // birthday keeps its mask.
                    if (!isBirthdayHidden()) {
                        TextViewUtils.setText(birthDayTv, birthdayText);
                    }
                    GameApiRequests.updateGameUserBirthday(getPageName(), cal.getTime().getTime());
                }
            }, year, month, day);
            DatePicker datePicker = birthdayDialog.getDatePicker();
            datePicker.setMaxDate(System.currentTimeMillis());
            // The earliest allowed date is January 1 of the year 80 years back. Example: in year Y
            // the min date parses "01/01/(Y-80)". The latest allowed date is now.
            datePicker.setMinDate(dateFormat.parse("01/01/" + (currentYear - 80)).getTime());
            birthdayDialog.show();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            TextViewUtils.setText(birthDayTv, birthdayText);
        }
    }

    @OnClick({
            R.id.id_profile_edit_avatar_view,
            R.id.id_profile_edit_name_view,
            R.id.id_profile_edit_birthday_view,
            R.id.id_profile_edit_country_view,
            R.id.layout_gender,
            R.id.image_switch_gender,
            R.id.image_switch_birthday
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.id_profile_edit_avatar_view:
                GameActivityNavigator.openAvatarEdit(this);
                break;
            case R.id.id_profile_edit_name_view:
                GameActivityNavigator.openProfileNameEdit(this);
                break;
            case R.id.id_profile_edit_birthday_view:
                showBirthdayPicker();
                break;
            case R.id.id_profile_edit_country_view:
                GameActivityNavigator.openCountryEdit(this);
                break;
            case R.id.layout_gender:
                // isQuickClick drops rapid repeat taps so two dialogs don't open.
                if (CheckUtils.isQuickClick()) return;
                // The index matches the addItem order: Male is 0 and Female is 1. Unknown or null
                // gives -1, so no item starts highlighted. Example: gender Female gives 1, so
                // "female" is preselected.
                int index;
                if (gender == Gender.Male) {
                    index = 0;
                } else {
                    index = 1;
                }
                if (gender == null || gender == Gender.UNKNOWN) index = -1;
                // The lambda needs an effectively final copy, since index is reassigned above.
                int finalIndex = index;
                new BottomListDialog.Builder(this)
                        .setHint(ResourceUtils.getString2(R.string.edit_profile_gender_title))
                        .addItem(ResourceUtils.getString2(R.string.profile_male))
                        .addItem(ResourceUtils.getString2(R.string.profile_female))
                        .setTextSize(16.0F)
                        .setNormalTextColor(ResourceUtils.getColor2(R.color.color303030))
                        .setCancelTextColor(ResourceUtils.getColor2(R.color.colorC2C2C2))
                        .setSelectedTextColor(ResourceUtils.getColor2(R.color.color009EF))
                        .setSelectedIndex(index)
                        .setItemListener((dialog, index1) -> onGenderDialogSelected(finalIndex, dialog, index1))
                        .build()
                        .show();
                break;
            case R.id.image_switch_gender: {
                if (CheckUtils.isQuickClick()) return;
                // While the gender is visible, a confirmation dialog opens and its positive button
                // leads to onConfirmShowGender. While it is hidden, hideUserGender is sent
                // directly with no dialog.
                if (!isGenderHidden()) {
                    CommonDialog dialog =
                            new CommonDialog.Builder(this)
                                    .setTitle(ResourceUtils.getString2(R.string.edit_profile_hide_title))
                                    .setMessage(ResourceUtils.getString2(R.string.edit_profile_hide_text))

                                    .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.edit_profile_hide_button), (dialog1) -> {
                                        onConfirmShowGender(dialog1);
                                    })
                                    .setNegativeButton(ResourceUtils.getString2(R.string.cancel_button))
                                    .build()
                    ;
                    dialog.show();

                } else {
                    GameApiRequests.hideUserGender(getPageName());
                }
                break;
            }
            case R.id.image_switch_birthday: {
                if (CheckUtils.isQuickClick()) return;
                // The same flow as gender: visible opens a confirmation that leads to
                // onConfirmShowBirthday, and hidden sends hideUserBirthday directly.
                if (!isBirthdayHidden()) {
                    CommonDialog dialog =
                            new CommonDialog.Builder(this)
                                    .setTitle(ResourceUtils.getString2(R.string.edit_profile_hide_title))
                                    .setMessage(ResourceUtils.getString2(R.string.edit_profile_hide_text))

                                    .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.edit_profile_hide_button), (dialog1) -> {
                                        onConfirmShowBirthday(dialog1);
                                    })
                                    .setNegativeButtonWithListener(ResourceUtils.getString2(R.string.cancel_button), null)
                                    .build()
                    ;
                    dialog.show();

                } else {
                    GameApiRequests.hideUserBirthday(getPageName());
                }
                break;
            }
        }
    }

    private void onConfirmShowBirthday(CommonDialog dialog) {
        GameApiRequests.showUserBirthday(getPageName());
    }

    private void onConfirmShowGender(CommonDialog dialog) {
        GameApiRequests.showUserGender(getPageName());
    }

    private void onGenderDialogSelected(int oldIndex, BottomListDialog dialog, int index) {
        // Tapping the already-selected item does nothing and leaves the dialog open.
        if (oldIndex == index) return;
        dialog.dismiss();
        // Index 0 maps to Male and any other index to Female, mirroring the addItem order in
        // onViewClick.
        applyGender(true, index == 0 ? Gender.Male : Gender.Female);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed so its window doesn't outlive the activity.
        if (!CheckUtils.isNull(birthdayDialog)) {
            birthdayDialog.dismiss();
            birthdayDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_user_profile_edit_layout);
        commonToolbar.setToolbarClickListener(this);
        this.user = MeService.getThisUser();
        // Without a signed-in user the page closes before the refresh methods, all of which read
        // user.
        if (CheckUtils.isNull(user)) {
            finish();
            return;
        }
        gender = user.getGendar();
        // A null gender is replaced with UNKNOWN so later comparisons and showGenderText get a
        // value.
        if (CheckUtils.isNull(gender)) gender = Gender.UNKNOWN;
        refreshAvatar();
        refreshNickName();
        refreshBirthday();
        refreshGender();
        refreshCountry();
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserAvatarUpdateHandler.Result result) {
        if (result.flag) {
            refreshAvatar();
        }
    }

    @Subscribe
    public void onUpdateUserInfoResult(GameUserUpdateHandler.Result result) {
        // 刷新资料
        user = MeService.getThisUser();
        // updateType picks the row to redraw: 1 is nickname, 2 gender, 3 birthday and 4 country.
        // Any other value redraws nothing.
        int updateType = result.updateType;
        if (updateType == 1) {
            refreshNickName();
        } else if (updateType == 2) {
            refreshGender();
        } else if (updateType == 3) {
            refreshBirthday();
        } else if (updateType == 4) {
            refreshCountry();
        }
        if (result.flag) {
        } else {
            // The error tip is shown only for requests sent from this page.
            if (result.isSenderEqualTo(getPageName())) {
                ErrorTipUtils.showErrorWithMessage(result.errorCode, ResourceUtils.getString2(R.string.profile_update_fail));
            }
        }
    }

    @Subscribe
    public void onChangeUserGenderStateResult(UserGenderStateHandler.Result result) {
        // The result's contents are not read; the gender row is redrawn from the hidden state kept
        // in MeExtendPref.
        refreshGenderView();
    }

    @Subscribe
    public void onChangeUserBirthdayStateResult(UserBirthdayStateHandler.Result result) {
        // Redraws the birthday row from the user record and the hidden state kept in MeExtendPref.
        refreshBirthday();
    }

    /**
     * For a gender that is neither Male nor Female, the eye icon is hidden and the text is left
     * unchanged.
     */
    private void showGenderText(Gender gender) {
        imageSwitchGender.setVisibility(View.VISIBLE);
        if (gender == Gender.Female) {
            textGender.setText(R.string.profile_female);
        } else if (gender == Gender.Male) {
            textGender.setText(R.string.profile_male);
        } else {
            imageSwitchGender.setVisibility(View.GONE);
        }
    }

    /**
     * needCheckServer is true only for a choice made in the gender dialog. refreshGender passes
     * false so that redrawing never sends a request.
     */
    private void applyGender(boolean needCheckServer, Gender gender) {
        showGenderText(gender);
        // After the chosen text is set, refreshGenderView applies the hidden mask or the open eye.
        refreshGenderView();
        if (needCheckServer) {
            GameApiRequests.updateGameUserGender(getPageName(), gender);
        }
    }


    private void refreshNickName() {
        TextViewUtils.setText(nickNameTv, user.getDisplayName());
    }

    private void refreshAvatar() {
        GameAvatarLoader.loadSource(MeService.getMeAvatar(), GameImageSource.MID, avatarIv);
    }

    private void refreshCountry() {
        String countryCode = MeExtendPref.getCountryCode();
        String countryFlag = MeExtendPref.getCountryFlag();
        String countryName = MeExtendPref.getCountryName();


        // The flag and name are shown only when a country code is stored; otherwise only the flag
        // layout is hidden.
        if (CheckUtils.isNotBlank(countryCode)) {
            ViewVisibleUtils.setVisibleGone(countryFlagView, true);
            GamePictureLoader.loadPicPresetA(countryFlag, countryFlagIv);
            TextViewUtils.setText(countryTv, countryName);
        } else {
            ViewVisibleUtils.setVisibleGone(countryFlagView, false);
        }
    }

    private void refreshBirthday() {
        try {
            birthday = user.getBirthday();

            TestLogger.debug("GameProfileEditActivity", "birthDay = " + birthday);
            // A zero birthday hides the eye icon and shows birthdayText, which may still hold a
            // date picked earlier in this session.
            if (!CheckUtils.isZeroLong(birthday)) {
                calendar.setTimeInMillis(birthday);
                birthdayText = dateFormat.format(calendar.getTime());
                imageSwitchBirthday.setVisibility(View.VISIBLE);
                TestLogger.debug("GameProfileEditActivity", "currentBirthday = " + birthdayText);
                // A hidden birthday keeps birthdayText up to date but displays the mask and the
                // closed eye.
                if (isBirthdayHidden()) {
                    birthDayTv.setText("**/**/****");
                    imageSwitchBirthday.setImageResource(R.drawable.ic_eye_closed);
                } else {
                    TextViewUtils.setText(birthDayTv, birthdayText);
                    imageSwitchBirthday.setImageResource(R.drawable.ic_eye_opened);
                }
            } else {
                imageSwitchBirthday.setVisibility(View.GONE);
                TextViewUtils.setText(birthDayTv, birthdayText);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    private void refreshGender() {
        // The cached gender is re-read from the refreshed user, with null mapped to UNKNOWN as in
        // onCreate.
        gender = user.getGendar();
        if (CheckUtils.isNull(gender)) gender = Gender.UNKNOWN;
        applyGender(false, gender);
    }

    private void refreshGenderView() {
        // A hidden gender shows the mask and the closed eye. Otherwise the gender is re-read from
        // user, which also updates the cached field.
        if (isGenderHidden()) {
            textGender.setText("****");
            imageSwitchGender.setImageResource(R.drawable.ic_eye_closed);
        } else {
            gender = user.getGendar();
            showGenderText(gender);
            imageSwitchGender.setImageResource(R.drawable.ic_eye_opened);
        }
    }

    private boolean isGenderHidden() {
        // True means hidden, going by how refreshGenderView uses it.
        return MeExtendPref.getUserGenderState();
    }

    private boolean isBirthdayHidden() {
        // True means hidden, as used in refreshBirthday and the date picker's callback.
        return MeExtendPref.getUserBirthdayState();
    }


    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }
}
