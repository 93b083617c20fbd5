/*
 * Gives typed access to the test_ui_layout tree: a LinearLayout root holding a UserAvatarLayout
 * and a MicoImageView. The inflate overloads produce the tree, and bind resolves the two children
 * by id, throwing a NullPointerException that names the first unresolved id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.ui.profile.view.widget.UserAvatarLayout;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;

public final class TestUiBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UserAvatarLayout avatarLayout;

    /**
     * Refers to the root itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MicoImageView idCheck;

    /**
     * Parameter order differs from field order, because idCheck comes before contentLayout. bind's
     * call must keep this sequence.
     */
    private TestUiBinding(@NonNull LinearLayout rootView, @NonNull UserAvatarLayout avatarLayout, @NonNull MicoImageView idCheck, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.contentLayout = contentLayout;
        this.idCheck = idCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TestUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent only shapes the layout params here. Attaching happens separately and needs a
        // non-null parent when attachToRoot is true.
        View root = inflater.inflate(R.layout.test_ui_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestUiBinding bind(@NonNull View rootView) {
        int id = R.id.avatarLayout;
        UserAvatarLayout avatarLayout = (UserAvatarLayout) ViewFinder.findChildViewById(rootView, R.id.avatarLayout);
        if (avatarLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        id = R.id.id_check;
        MicoImageView idCheck = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.id_check);
        if (idCheck == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The root doubles as the content layout, and a root that is not a LinearLayout fails this
        // cast.
        LinearLayout contentLayout = (LinearLayout) rootView;

        return new TestUiBinding((LinearLayout) rootView, avatarLayout, idCheck, contentLayout);
    }
}
