/*
 * Binds the voice room profile member list layout, a LinearLayout root with nine required
 * children: a titleLayout RelativeLayout, title text, close and help images, a loading
 * FrameLayout, a no-data text, a ProgressBar, a spacer view and the members RecyclerView. bind
 * checks them in order and throws naming the first one missing. The inflate overloads create the
 * tree and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;

import ui.ChildViewFinder;
import ui.RootViewProvider;

public final class VoiceRoomProfileMemberListBinding implements RootViewProvider {
    private final LinearLayout rootView;

    public final ImageView closeImage;

    public final ImageView helpIcon;

    public final FrameLayout loadingView;

    public final TextView noData;

    public final ProgressBar progressBar;

    public final RecyclerView membersRecycler;

    /**
     * Kept as a plain View; bind does no cast on it, so any view type with this ID is accepted.
     */
    public final View space;

    public final TextView title;

    public final RelativeLayout titleLayout;

    private VoiceRoomProfileMemberListBinding(LinearLayout rootView, ImageView closeImage,
            ImageView helpIcon, FrameLayout loadingView, TextView noData,
            ProgressBar progressBar, RecyclerView membersRecycler, View space,
            TextView title, RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.helpIcon = helpIcon;
        this.loadingView = loadingView;
        this.noData = noData;
        this.progressBar = progressBar;
        this.membersRecycler = membersRecycler;
        this.space = space;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VoiceRoomProfileMemberListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.closeImage;
            ImageView closeImage = (ImageView) ChildViewFinder.findChildView(view, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView helpIcon = (ImageView) ChildViewFinder.findChildView(view, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.loadingView;
            FrameLayout loadingView = (FrameLayout) ChildViewFinder.findChildView(view, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.noData;
            TextView noData = (TextView) ChildViewFinder.findChildView(view, id);
            if (noData == null) {
                break missingId;
            }

            // The same progressbar ID ValnoToListBinding uses for its ProgressBar.
            id = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ChildViewFinder.findChildView(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewMembers;
            RecyclerView membersRecycler = (RecyclerView) ChildViewFinder.findChildView(view, id);
            if (membersRecycler == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ChildViewFinder.findChildView(view, id);
            if (space == null) {
                break missingId;
            }

            // Unlike every other lookup here, the title ID is read from cn.udesk.R rather than the
            // app's R. If the lookup fails, the message still resolves the ID by name through
            // getResourceName.
            id = cn.udesk.R.id.title;
            TextView title = (TextView) ChildViewFinder.findChildView(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = (RelativeLayout) ChildViewFinder.findChildView(view, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root cast to LinearLayout comes last, so a wrong root type shows up only after
            // all nine lookups succeed.
            return new VoiceRoomProfileMemberListBinding((LinearLayout) view, closeImage, helpIcon, loadingView,
                    noData, progressBar, membersRecycler, space, title, titleLayout);
        }
        // getResources is called on the root view, so the ID name is resolved through that view's
        // context.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VoiceRoomProfileMemberListBinding inflate(LayoutInflater inflater) {
        // Parentless form: the root is left detached, with no parent to derive layout parameters
        // from.
        return inflate(inflater, null, false);
    }

    public static VoiceRoomProfileMemberListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so inflate returns the new root rather than parent;
        // addView attaches it only on request.
        View root = inflater.inflate(R.layout.voice_room_profile_member_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
