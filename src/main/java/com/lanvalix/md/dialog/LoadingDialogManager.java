/*
 * Keeps at most one loading dialog per tag in a static map: showLoading replaces any dialog
 * already held under the same tag, and dismissLoading closes it and forgets it. The tag also
 * serves as the text shown in the dialog. A dialog stays in the map, with its Activity as context,
 * until dismissLoading is called for its tag.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.logger.TopLog;

import com.game.friends.android.R;

public class LoadingDialogManager {

    private static androidx.collection.ArrayMap<String, Dialog> dialogs = new androidx.collection.ArrayMap<>();

    public static void dismissLoading(String tag){
        Dialog dialog = dialogs.get(tag);

        if(dialog != null){
            try {
                dialog.dismiss();
            }catch (Throwable throwable){
                TopLog.logThrowable(throwable);
            }

            // The entry is removed even when dismiss throws, so a failed dismiss is not retried.
            dialogs.remove(tag);
        }
    }

    public static void showLoading(String tag, Activity context, boolean hasText){
        dismissLoading(tag);
        Dialog loadingDialog;

        loadingDialog = new Dialog(context, R.style.ThemeDialogMico);

        View view = LayoutInflater.from(context).inflate(R.layout.common_vertical_loading_dialog,null);
        TextView loadText = (TextView) view.findViewById(R.id.loading_text);

        // The tag string is the loading text; with hasText false the text is still set but the
        // view is hidden.
        loadText.setText(tag);

        if(hasText){
            loadText.setVisibility(View.VISIBLE);
        }else {
            loadText.setVisibility(View.GONE);
        }

        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = loadingDialog.getWindow().getAttributes();
        // The window spans the full display height and 70% of its width; for example, a 1080x1920
        // display gives 756x1920.
        p.height = (int) (d.getHeight() * 1.0);
        p.width = (int) (d.getWidth() * 0.7);

        loadingDialog.getWindow().setDimAmount(0.7f);
        loadingDialog.getWindow().setAttributes(p);

        loadingDialog.setContentView(view);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor outside touches close it; the dialog is reachable only through
        // the map, so dismissLoading with the same tag is the way to close it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        dialogs.put(tag, loadingDialog);
    }
}
