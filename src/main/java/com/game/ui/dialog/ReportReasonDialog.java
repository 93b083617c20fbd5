/*
 * Lets the user pick one of six report reasons, or type a free-text reason under the sixth, then
 * submits a report about a target user. showReportDialog packs the target id, chat text, position
 * enums and full-page flag into the arguments, and onCreate unpacks them. initView wires keyboard
 * tracking and the text watcher that gates the confirm button. Each option click keeps exactly one
 * radio button checked and sets reasonCode, and confirm sends the request when the target id is
 * positive. The shouldCancelReport flag is cleared only by confirm and decides whether onDestroy
 * shows a cancel toast.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentManager;

import app.game.GameApiRequests;

import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.ReportPositionStatTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.sys.ReportEnum;
import com.game.ui.gameroom.KeyboardHeightObserver;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.service.MeService;

import watcher.TextWatcherAdapter;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ReportReasonDialog extends BaseDialogFragment implements KeyboardHeightObserver.KeyboardHeightListener {

    @BindView(R.id.id_report_reason_cancel)
    ImageView cancelImage;
    @BindView(R.id.id_confirm_view)
    TextView confirmText;
    @BindView(R.id.id_single_election_1)
    AppCompatRadioButton singleElectionBtn1;
    @BindView(R.id.id_single_election_2)
    AppCompatRadioButton singleElectionBtn2;
    @BindView(R.id.id_single_election_3)
    AppCompatRadioButton singleElectionBtn3;
    @BindView(R.id.id_single_election_4)
    AppCompatRadioButton singleElectionBtn4;
    @BindView(R.id.id_single_election_5)
    AppCompatRadioButton singleElectionBtn5;
    @BindView(R.id.id_single_election_6)
    AppCompatRadioButton singleElectionBtn6;
    @BindView(R.id.id_other_reasons)
    EditText otherReasonEdit;
    @BindView(R.id.id_root_layout)
    RelativeLayout rootView;
    @BindView(R.id.id_frame_root)
    FrameLayout frameContainerView;

    /**
     * Each option click sets this to that ReportEnum code; it stays 0 until an option is chosen.
     */
    private int reasonCode = 0;
    /**
     * Stays true unless confirm is pressed, so any dismissal other than confirm ends with the
     * cancel-report toast in onDestroy.
     */
    private boolean shouldCancelReport = true;
    private long reportUid;
    private String chatString;
    private ReportPositionTypeEnum positionType;
    private ReportPositionStatTypeEnum positionStatType;
    private boolean fullPage;
    private float keyboardOffset = ResourceUtils.dipToPxFloat(10);
    /**
     * Kept for the life of the dialog; it calls back onKeyboardHeightChanged on this dialog.
     */
    private KeyboardHeightObserver keyboardListener;

    /**
     * Values go into the arguments bundle under the keys that onCreate reads back, so the two must
     * stay in step; the enums go in as Serializable.
     */
    public static ReportReasonDialog showReportDialog(FragmentManager fm, long reportUid, String chatString,
                                                      ReportPositionTypeEnum positionType,
                                                      ReportPositionStatTypeEnum positionStatType, boolean fullPage) {
        ReportReasonDialog fragment = new ReportReasonDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("reportUid", reportUid);
        bundle.putString("chatString", chatString);
        bundle.putSerializable("type", positionType);
        bundle.putSerializable("location", positionStatType);
        bundle.putBoolean("fullPage", fullPage);
        fragment.setArguments(bundle);
        fragment.showDialog(fm);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_reason_dialog;
    }

    @Override
    public void onKeyboardHeightChanged(boolean open, int keyboardHeight) {
        if (open) {
            // Lifts the root so the edit area clears the keyboard: half the gap between the root
            // and frame heights, plus a 48 dp margin, is subtracted from the keyboard height.
            // Example: keyboard 900 px, root 2000, frame 1200, with 48 dp at 144 px, gives 900 -
            // 400 - 144 = 356, so the root moves up 356 px. The halving of the gap is integer
            // division.
            keyboardOffset = keyboardHeight - (rootView.getHeight() - frameContainerView.getHeight()) / 2 - DeviceUtils.dpToPx(48);
            // abs keeps the shift upward even when the sum comes out negative.
            ViewUtil.animateObjectTranslationY(rootView, 100, -Math.abs(keyboardOffset));
        } else {
            // Closing the keyboard returns the root to its resting translation of 0.
            ViewUtil.animateObjectTranslationY(rootView, 100, Math.abs(0));
        }
    }

    @Override
    public void initView(View rootView) {
        // fullPage is already filled here because onCreate runs before the view is built.
        if (fullPage) {
            getDialog().getWindow().setFlags(1024, 1024);
        }
        // this.rootView is the bound RelativeLayout, not the parameter of the same name.
        keyboardListener = new KeyboardHeightObserver(this.rootView, this);
        otherReasonEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Enables confirm only for non-blank text, so spaces alone keep it disabled.
                ViewUtil.setEnabled(confirmText, !TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set, as showReportDialog does; a key that is absent reads back as 0,
        // false or null.
        Bundle bundle = getArguments();
        fullPage = bundle.getBoolean("fullPage");
        reportUid = bundle.getLong("reportUid");
        chatString = bundle.getString("chatString");
        positionType = (ReportPositionTypeEnum) bundle.getSerializable("type");
        positionStatType = (ReportPositionStatTypeEnum) bundle.getSerializable("location");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shouldCancelReport) {
            ToastUtils.showToastRes(R.string.cancel_report);
        }
    }

    @OnClick({R.id.id_single_election_1, R.id.id_single_election_2, R.id.id_single_election_3,
            R.id.id_single_election_4, R.id.id_single_election_5,
            R.id.id_single_election_6, R.id.id_confirm_view, R.id.id_report_reason_cancel,
            R.id.id_root_layout, R.id.id_frame_root, R.id.id_linear_root, R.id.id_title_text})
    public void onViewClickListener(View view) {
        // Each option case checks its own button and clears the other five by hand, so adding an
        // option means updating every case.
        switch (view.getId()) {
            case R.id.id_report_reason_cancel:
                shouldCancelReport = true;
                dismiss();
                break;
            case R.id.id_single_election_1:
                reasonCode = ReportEnum.HARASSMENTININSULTS.code;
                ViewUtil.setChecked(singleElectionBtn1, true);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                // Fixed-reason options hide the text box and close the keyboard; any text already
                // typed stays in the box.
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_2:
                reasonCode = ReportEnum.SEXUALCONTENTS.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, true);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_3:
                reasonCode = ReportEnum.ADVERTISING.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, true);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_4:
                reasonCode = ReportEnum.ILLEGALCONTENTS.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, true);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_5:
                reasonCode = ReportEnum.FRAUD.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, true);
                ViewUtil.setChecked(singleElectionBtn6, false);
                ViewUtil.setEnabled(confirmText, true);
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, false);
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
            case R.id.id_single_election_6:
                reasonCode = ReportEnum.OTHER.code;
                ViewUtil.setChecked(singleElectionBtn1, false);
                ViewUtil.setChecked(singleElectionBtn2, false);
                ViewUtil.setChecked(singleElectionBtn3, false);
                ViewUtil.setChecked(singleElectionBtn4, false);
                ViewUtil.setChecked(singleElectionBtn5, false);
                ViewUtil.setChecked(singleElectionBtn6, true);
                // OTHER enables confirm only if the box already holds non-blank text; the text
                // watcher updates it as text is typed.
                ViewUtil.setEnabled(confirmText, !TextUtils.isEmpty(otherReasonEdit.getText().toString().trim()));
                // Only this option shows the text box and gives it focus before opening the
                // keyboard.
                ViewVisibleUtils.setVisibleGone(otherReasonEdit, true);
                otherReasonEdit.requestFocus();
                KeyboardUtils.openSoftKeyboard(otherReasonEdit);
                break;
            case R.id.id_confirm_view:
                // Cleared before dismiss so that onDestroy skips the cancel toast.
                shouldCancelReport = false;
                // With no positive target id, nothing is sent and only the success toast is shown.
                if (reportUid > 0) {
                    // Sends the trimmed box text whichever option is checked. Text typed under the
                    // last option is therefore still sent if another option was picked afterward;
                    // chatString is sent as passed in.
                    GameApiRequests.reportUserPositionStat(this.getLanguageKey(),MeService.getMeUid(), reportUid,
                            reasonCode, chatString, otherReasonEdit.getText().toString().trim(), positionType, positionStatType);

                } else {
                    ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.report_success));
                }
                dismiss();
                break;
            case R.id.id_title_text:
            case R.id.id_linear_root:
            case R.id.id_root_layout:
            case R.id.id_frame_root:
                // Taps on the background, frame, inner layout or title only close the keyboard and
                // never dismiss the dialog.
                KeyboardUtils.closeSoftKeyboard(getActivity(), otherReasonEdit);
                break;
        }
    }

}
