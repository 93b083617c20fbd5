/*
 * Binds the views of an inflated layout to typed public fields so callers can reach the avatar,
 * header, charisma texts, list and refresh container without looking each one up. bind looks up
 * fourteen child IDs in a fixed order and stops at the first lookup that yields null. It then
 * throws a NullPointerException naming that ID, so a partly built binding is never returned. Both
 * inflate overloads end in bind, which means a layout that lacks any listed ID fails at inflation
 * time rather than later at first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.widget.RtlMicoImageView;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.nice.swipe.SwipeRefreshLayout;
import widget.ui.textview.MicoTextView;

public final class ActivityCharismaBinding implements RootViewProvider {
    /**
     * Holds the same view that was passed to bind. getRoot returns it typed as FrameLayout, so
     * callers need no cast.
     */
    private final FrameLayout root;
    public final MicoImageView avatar;
    public final FrameLayout avatarFrame;
    public final RtlMicoImageView back;
    public final MicoTextView charismaLevelText;
    public final MicoImageView charismaLevelIcon;
    public final MicoTextView charismaNextLevelText;
    public final MicoTextView charismaTitleText;
    public final MicoTextView charismaValueText;
    public final LinearLayout headerView;
    public final MicoImageView headFrame;
    public final MicoTextView nickNameText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MicoTextView titleText;

    /**
     * Only bind calls this, and arguments are matched by position. Five of the parameters are
     * MicoTextView, so swapping two of them at the call site would still compile but would wire
     * the wrong text views.
     */
    private ActivityCharismaBinding(FrameLayout rootView, MicoImageView avatar,
                                    FrameLayout avatarFrame, RtlMicoImageView back,
                                    MicoTextView charismaLevelText, MicoImageView charismaLevelIcon,
                                    MicoTextView charismaNextLevelText,
                                    MicoTextView charismaTitleText, MicoTextView charismaValueText,
                                    LinearLayout headerView, MicoImageView headFrame,
                                    MicoTextView nickNameText, RecyclerView recyclerView,
                                    SwipeRefreshLayout swipeRefresh, MicoTextView titleText) {
        this.root = rootView;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.back = back;
        this.charismaLevelText = charismaLevelText;
        this.charismaLevelIcon = charismaLevelIcon;
        this.charismaNextLevelText = charismaNextLevelText;
        this.charismaTitleText = charismaTitleText;
        this.charismaValueText = charismaValueText;
        this.headerView = headerView;
        this.headFrame = headFrame;
        this.nickNameText = nickNameText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    public static ActivityCharismaBinding bind(View rootView) {
        // Always holds the ID of the most recent lookup, so after a break it names exactly the
        // view that came back null.
        int id;
        // A labeled block: each break skips the return at the end and lands on the exception code
        // below. The label and the String variable further down share a name, but Java keeps
        // labels and variables in separate namespaces.
        missingId: {
            id = R.id.flAvatar;
            // The cast runs before the null check. Casting null is allowed, but a view of the
            // wrong type under this ID throws ClassCastException instead of the missing-view
            // exception.
            FrameLayout avatarFrame = (FrameLayout) ViewFinder.findChildView(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.headerView;
            LinearLayout headerView = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            MicoImageView avatar = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            RtlMicoImageView back = (RtlMicoImageView) ViewFinder.findChildView(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.ivCharismaLevel;
            MicoImageView charismaLevelIcon = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (charismaLevelIcon == null) {
                break missingId;
            }

            id = R.id.ivHeadFrame;
            MicoImageView headFrame = (MicoImageView) ViewFinder.findChildView(rootView, id);
            if (headFrame == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildView(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvCharismaLevel;
            MicoTextView charismaLevelText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (charismaLevelText == null) {
                break missingId;
            }

            id = R.id.tvCharismaNextLevel;
            MicoTextView charismaNextLevelText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (charismaNextLevelText == null) {
                break missingId;
            }

            id = R.id.tvCharismaTitle;
            MicoTextView charismaTitleText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (charismaTitleText == null) {
                break missingId;
            }

            id = R.id.tvCharismaValue;
            MicoTextView charismaValueText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (charismaValueText == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            MicoTextView nickNameText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MicoTextView titleText = (MicoTextView) ViewFinder.findChildView(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs only after all fourteen lookups succeed. A root that is not a
            // FrameLayout therefore throws ClassCastException at this point, even when every child
            // is present.
            return new ActivityCharismaBinding((FrameLayout) rootView, avatar, avatarFrame, back,
                    charismaLevelText, charismaLevelIcon, charismaNextLevelText, charismaTitleText,
                    charismaValueText, headerView, headFrame, nickNameText, recyclerView,
                    swipeRefresh, titleText);
        }
        // Reached only through a break. For example, if flAvatar and headerView are found but
        // ivAvatar is not, id still holds ivAvatar's ID. The message then ends with its full
        // resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and is left
     * unattached.
     */
    public static ActivityCharismaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCharismaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int resId = R.layout.activity_charisma;
        // Passing the parent with false lets the inflater build layout params suited to that
        // parent without adding the view. Adding happens explicitly on the next line.
        View viewInflated = inflater.inflate(resId, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) parent.addView(viewInflated);
        return bind(viewInflated);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
