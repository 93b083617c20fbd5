/*
 * Shows a list of share targets as a bottom sheet. newInstance stores the list, show adds the
 * dialog through a fragment transaction, and onCreateView builds an empty FrameLayout into which a
 * child ShareOptionFragment is added with the same list and listener. setListener has to be called
 * before the view is created, because the listener is handed to the child fragment only at that
 * point. The options are held in a plain field rather than in fragment arguments.
 */
package base.sys.share.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.sys.share.model.ShareTarget;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import lib.basement.R;

public class ShareOptionDialog extends BottomSheetDialogFragment {
    public static ShareOptionDialog newInstance(List<ShareTarget> shareOptions) {
        ShareOptionDialog dialog = new ShareOptionDialog();
        dialog.shareOptions = shareOptions;
        return dialog;
    }

    private ShareOptionFragment.ShareOptionListener listener;
    private List<ShareTarget> shareOptions;

    public void setListener(ShareOptionFragment.ShareOptionListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager fm) {
        // Running pending transactions first lets isAdded see a show that was committed but not
        // yet executed, so two quick calls add the dialog only once.
        fm.executePendingTransactions();
        if (!isAdded()) {
            // commitAllowingStateLoss lets the add go ahead even after the host has saved its
            // state; the class name serves as the tag.
            fm.beginTransaction().add(this, ShareOptionDialog.class.getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with the theme that setStyle in onCreate made available through
        // getTheme.
        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature is only accepted before the window's content is set, which is why it is
        // called while the view is still being built.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        // The container gets R.id.root so that the child transaction below can place the fragment
        // into it.
        frameLayout.setId(R.id.root);

        ShareOptionFragment fragment = new ShareOptionFragment();
        fragment.setShareOptions(shareOptions);
        fragment.setListener(listener);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // When state is restored, the child manager re-adds the fragment it had before, so adding
        // only on a fresh start avoids a second copy; in that case the fragment built above goes
        // unused.
        if (savedInstanceState == null) {
            transaction.add(R.id.root, fragment).commit();
        }
        return frameLayout;
    }
}
