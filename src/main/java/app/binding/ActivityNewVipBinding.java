/*
 * Wraps the activity_new_vip layout so that callers reach each required child through a typed
 * final field instead of repeated lookups. The inflate overloads build the view tree without
 * attaching it, add it to a parent on request, and then hand the root to bind. bind searches for
 * seventeen children in a fixed order. It either passes all of them to the private constructor or
 * throws, naming the first ID it could not find. All fields are final, so a binding keeps the same
 * view references for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.vip.view.widget.VipExpContainerLayout;
import com.game.widget.RtlImageView;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonTitleBarWithStatusBar;
import widget.ui.textview.MicoTextView;

/**
 * Holds the views of the {@link R.layout#activity_new_vip} layout.
 */
@SuppressWarnings("unused")
public final class ActivityNewVipBinding implements ViewBinding {

    /**
     * The top-level view of the inflated layout, exposed only through getRoot; bind casts it to
     * FrameLayout, so the layout's root must be one.
     */
    private final FrameLayout rootView;

    /**
     * Every public field below is non-null once an instance exists, because bind throws before the
     * constructor runs if any lookup returns null.
     */
    public final ImageView rechargeButton;

    public final CommonTitleBarWithStatusBar statusBar;

    public final FrameLayout statusView;

    public final ImageView helpImage;

    public final ImageView ivMoreVip;

    public final RtlImageView vipBackground;

    public final ImageView vipLevelImage;

    public final MicoImageView vipMedalImage;

    public final LinearLayout failView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final MicoTextView expDescText;

    public final MicoTextView nextLevelExpText;

    public final MicoTextView notObtainedText;

    public final MicoTextView upgradeVipDescText;

    public final MicoTextView validText;

    public final VipExpContainerLayout vipExpContainer;

    /**
     * Private, so instances come only from bind or inflate, which have already checked every
     * argument; it just stores each reference in parameter order.
     */
    private ActivityNewVipBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView rechargeButton,
            @NonNull CommonTitleBarWithStatusBar statusBar,
            @NonNull FrameLayout statusView,
            @NonNull ImageView helpImage,
            @NonNull ImageView ivMoreVip,
            @NonNull RtlImageView vipBackground,
            @NonNull ImageView vipLevelImage,
            @NonNull MicoImageView vipMedalImage,
            @NonNull LinearLayout failView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull MicoTextView expDescText,
            @NonNull MicoTextView nextLevelExpText,
            @NonNull MicoTextView notObtainedText,
            @NonNull MicoTextView upgradeVipDescText,
            @NonNull MicoTextView validText,
            @NonNull VipExpContainerLayout vipExpContainer) {
        this.rootView = rootView;
        this.rechargeButton = rechargeButton;
        this.statusBar = statusBar;
        this.statusView = statusView;
        this.helpImage = helpImage;
        this.ivMoreVip = ivMoreVip;
        this.vipBackground = vipBackground;
        this.vipLevelImage = vipLevelImage;
        this.vipMedalImage = vipMedalImage;
        this.failView = failView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.expDescText = expDescText;
        this.nextLevelExpText = nextLevelExpText;
        this.notObtainedText = notObtainedText;
        this.upgradeVipDescText = upgradeVipDescText;
        this.validText = validText;
        this.vipExpContainer = vipExpContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewVipBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; each step assigns it before searching, so after
        // a break it names the view that was missing.
        int id;
        missingId: {
            // Example: if btnRecharge and commonStatusBarView are found but flStatusView is
            // absent, id is left at R.id.flStatusView and the later IDs are never searched, so
            // only that name is reported.
            id = R.id.btnRecharge;
            ImageView rechargeButton = ViewBindings.findChildViewById(rootView, R.id.btnRecharge);
            if (rechargeButton == null) {
                break missingId;
            }

            id = R.id.commonStatusBarView;
            CommonTitleBarWithStatusBar statusBar = ViewBindings.findChildViewById(rootView, R.id.commonStatusBarView);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.flStatusView;
            FrameLayout statusView = ViewBindings.findChildViewById(rootView, R.id.flStatusView);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.ivHelp;
            ImageView helpImage = ViewBindings.findChildViewById(rootView, R.id.ivHelp);
            if (helpImage == null) {
                break missingId;
            }

            id = R.id.ivMoreVip;
            ImageView ivMoreVip = ViewBindings.findChildViewById(rootView, R.id.ivMoreVip);
            if (ivMoreVip == null) {
                break missingId;
            }

            id = R.id.ivVipBg;
            RtlImageView vipBackground = ViewBindings.findChildViewById(rootView, R.id.ivVipBg);
            if (vipBackground == null) {
                break missingId;
            }

            id = R.id.ivVipLevel;
            ImageView vipLevelImage = ViewBindings.findChildViewById(rootView, R.id.ivVipLevel);
            if (vipLevelImage == null) {
                break missingId;
            }

            id = R.id.ivVipMedal;
            MicoImageView vipMedalImage = ViewBindings.findChildViewById(rootView, R.id.ivVipMedal);
            if (vipMedalImage == null) {
                break missingId;
            }

            id = R.id.llFailView;
            LinearLayout failView = ViewBindings.findChildViewById(rootView, R.id.llFailView);
            if (failView == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvExpDesc;
            MicoTextView expDescText = ViewBindings.findChildViewById(rootView, R.id.tvExpDesc);
            if (expDescText == null) {
                break missingId;
            }

            id = R.id.tvNextLevelExp;
            MicoTextView nextLevelExpText = ViewBindings.findChildViewById(rootView, R.id.tvNextLevelExp);
            if (nextLevelExpText == null) {
                break missingId;
            }

            id = R.id.tvNotObtained;
            MicoTextView notObtainedText = ViewBindings.findChildViewById(rootView, R.id.tvNotObtained);
            if (notObtainedText == null) {
                break missingId;
            }

            id = R.id.tvUpgradeVipDesc;
            MicoTextView upgradeVipDescText = ViewBindings.findChildViewById(rootView, R.id.tvUpgradeVipDesc);
            if (upgradeVipDescText == null) {
                break missingId;
            }

            id = R.id.tvValid;
            MicoTextView validText = ViewBindings.findChildViewById(rootView, R.id.tvValid);
            if (validText == null) {
                break missingId;
            }

            id = R.id.vipExpContainer;
            VipExpContainerLayout vipExpContainer = ViewBindings.findChildViewById(rootView, R.id.vipExpContainer);
            if (vipExpContainer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type fails here
            // with ClassCastException instead of the missing-view error.
            return new ActivityNewVipBinding((FrameLayout)rootView, rechargeButton, statusBar,
                    statusView, helpImage, ivMoreVip, vipBackground, vipLevelImage,
                    vipMedalImage, failView, progressBar, recyclerView, expDescText,
                    nextLevelExpText, notObtainedText, upgradeVipDescText, validText,
                    vipExpContainer);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example the prefix plus the
        // full name of ivHelp when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new layout root rather
        // than parent; parent, if given, still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_new_vip, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the layout's own top view, which is
            // what bind expects.
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown with root
        // already added to parent.
        return bind(root);
    }
}
