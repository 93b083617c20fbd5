package app.binding.fragment;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.ui.profile.view.widget.ProfileGuardHeaderLayout;
import com.game.widget.RtlMicoImageView;
import com.google.android.material.appbar.AppBarLayout;

import widget.nice.swipe.SwipeRefreshLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.CommonStatusView;

/**
 * Holds the views of fragment_profile_guard. Every field is set once by bind and is never null
 * afterwards, so callers can use the fields without checks.
 */
public final class ProfileGuardBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final AppBarLayout appBarView;
    public final CommonStatusView commonStatusView;
    public final ProfileGuardHeaderLayout headerView;
    public final RtlMicoImageView backImage;
    public final RtlMicoImageView settingImage;
    public final RecyclerView recyclerView;
    public final MicoTextView sendGiftText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MicoTextView tvTitle;

    /**
     * Private, so bind is the only way to build one. It stores the references as given and relies
     * on bind having rejected any null.
     */
    private ProfileGuardBinding(LinearLayout rootView, AppBarLayout appBarView,
                                 CommonStatusView commonStatusView, ProfileGuardHeaderLayout headerView,
                                 RtlMicoImageView backImage, RtlMicoImageView settingImage,
                                 RecyclerView recyclerView, MicoTextView sendGiftText,
                                 SwipeRefreshLayout swipeRefreshLayout, MicoTextView tvTitle) {
        this.rootView = rootView;
        this.appBarView = appBarView;
        this.commonStatusView = commonStatusView;
        this.headerView = headerView;
        this.backImage = backImage;
        this.settingImage = settingImage;
        this.recyclerView = recyclerView;
        this.sendGiftText = sendGiftText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }

    public static ProfileGuardBinding bind(View view) {
        // id always holds the view about to be looked up. When a check fails, the message below
        // names the first missing view, not the last one in the list.
        int id = R.id.appbarView;
        AppBarLayout appBarView = ViewBindings.findChildViewById(view, R.id.appbarView);
        if (appBarView != null) {
            id = R.id.commonStatusView;
            CommonStatusView commonStatusView = ViewBindings.findChildViewById(view, R.id.commonStatusView);
            if (commonStatusView != null) {
                id = R.id.headerView;
                ProfileGuardHeaderLayout headerView = ViewBindings.findChildViewById(view, R.id.headerView);
                if (headerView != null) {
                    id = R.id.ivBack;
                    RtlMicoImageView backImage = ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (backImage != null) {
                        id = R.id.ivSetting;
                        RtlMicoImageView settingImage = ViewBindings.findChildViewById(view, R.id.ivSetting);
                        if (settingImage != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.sendGift;
                                MicoTextView sendGiftText = ViewBindings.findChildViewById(view, R.id.sendGift);
                                if (sendGiftText != null) {
                                    id = R.id.swipeRefreshLayout;
                                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
                                    if (swipeRefreshLayout != null) {
                                        id = R.id.tvTitle;
                                        MicoTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            // The root cast runs only after all nine lookups
                                            // succeed. A root that is not a LinearLayout fails
                                            // here with ClassCastException, not with the
                                            // missing-view message.
                                            return new ProfileGuardBinding((LinearLayout) view, appBarView,
                                                    commonStatusView, headerView, backImage, settingImage,
                                                    recyclerView, sendGiftText, swipeRefreshLayout, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. A missing view is reported as an exception,
        // never as a partly filled binding.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProfileGuardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply the root's layout params while leaving
        // attachment to the line below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_guard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
