/*
 * Shows download progress for a game package and reports analytics events for its start and end.
 * newInstance shows the dialog and records the start time and game info in static fields. It then
 * sends a "game_default_update_show" event and applies the first progress value. Closing asks for
 * confirmation, and confirming reports an end event with result 2 and then dismisses.
 * reportDownloadEnd measures elapsed time from the static startTime, so every instance shares the
 * most recent value set by newInstance or setGameInfo.
 */
package com.game.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import app.dialog2.CommonDialog;

import base.common.utils.ResourceUtils;

import bigdata.BigDataEvent;
import bigdata.BigDataManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import widget.ui.textview.MicoTextView;

public class MatchZipDownloadDialog extends FullScreenDialogFragment {
    @BindView(R.id.match_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.match_progress_ratio)
    MicoTextView ratio;
    /**
     * Holds the last value applied by setProgress. It stays -1 until the views are bound and a
     * value has been applied.
     */
    private int progress = -1;

    /**
     * This is static, so every instance shares it. Both newInstance and setGameInfo reset it.
     */
    private static long startTime = 0;
    public static int gameType = 0;
    public static String gameVersion;

    public MatchZipDownloadDialog() {}

    public static MatchZipDownloadDialog newInstance(FragmentManager fragmentManager, int progress, int gameType, String gameVersion) {
        MatchZipDownloadDialog dialog = new MatchZipDownloadDialog();
        dialog.showDialog(fragmentManager);
        startTime = System.currentTimeMillis();
        // setGameInfo resets startTime again, so the reported duration counts from this point.
        setGameInfo(gameType, gameVersion);

        BigDataEvent.Builder builder = new BigDataEvent.Builder("game_default_update_show")
                .addExtra("gametype", gameType)
                .addExtra("gameversion", gameVersion);
        BigDataManager.send2(builder.build());

        // This runs right after showDialog. If the views are not bound yet, setProgress returns
        // early and this value is not applied.
        dialog.setProgress(progress);
        return dialog;
    }

    public static void setGameInfo(int gameType, String gameVersion) {
        startTime = System.currentTimeMillis();
        MatchZipDownloadDialog.gameType = gameType;
        MatchZipDownloadDialog.gameVersion = gameVersion;
    }

    @OnClick(R.id.close_download)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_download:
                // Asks before cancelling. The negative button's listener does nothing, and the
                // positive button runs cancelDownload.
                new CommonDialog.Builder(getActivity())
                        .setTitle(getResources().getString(R.string.string_match_download_exit_title))
                        .setNegativeButtonWithListener(getResources().getString(R.string.string_match_download_exit_cancel),
                                MatchZipDownloadDialog::ignoreExit)
                        .setPositiveButtonWithListener(getResources().getString(R.string.string_match_download_exit_confirm),
                                this::cancelDownload)
                        .build().show();
                break;
        }
    }

    private static void ignoreExit(CommonDialog dialog) {

    }

    private void cancelDownload(CommonDialog commonDialog) {

        // Reports the end with result 2 and an empty error code, so no errorcode extra is added.
        reportDownloadEnd(2, "");

        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Sets how strongly the content behind the dialog is dimmed: 0 means no dimming and 1
        // means fully dark.
        wlp.dimAmount = 0.35f;
        window.setAttributes(wlp);
    }

    public void reportDownloadEnd(int result, String errIndex) {
        long downloadTime = (System.currentTimeMillis() - startTime);
        int downloadTimeSec;
        // A zero or negative elapsed time sends no event at all.
        if (downloadTime <= 0) {
            return;
        }

        // Converts to whole seconds by integer division, which truncates: 4999 ms is reported as
        // 4.
        downloadTimeSec = (int) (downloadTime / 1000);

        BigDataEvent.Builder builder = new BigDataEvent.Builder("game_default_update_end")
                .addExtra("gametype", gameType)
                .addExtra("gameversion", gameVersion)
                .addExtra("result", result)
                .addExtra("duration", downloadTimeSec);
        // The errorcode extra is attached only when errIndex is non-empty.
        if (!TextUtils.isEmpty(errIndex)) {
            builder.addExtra("errorcode", errIndex);
        }

        BigDataManager.send2(builder.build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.match_zip_download_progress_dialog;
    }

    @Override
    public void initView(View view) {

    }

    public void setProgress(int progress) {
        // When either view is unbound, the method returns without updating the views or recording
        // the progress field.
        if (ratio == null || progressBar == null) {
            return;
        }
        ratio.setText(ResourceUtils.getFormattedString(R.string.string_match_download_progress, progress));
        progressBar.setProgress(progress);
        this.progress = progress;
    }
}
