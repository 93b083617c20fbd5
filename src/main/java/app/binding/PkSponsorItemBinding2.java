/*
 * Inflates and binds the PK sponsors layout, a FrameLayout holding an avatar image, a name text
 * and a rank image. inflate builds the tree and passes it to bind. bind resolves the three
 * children in the order avatarImg, nameText, rankImg, then hands them with the root to the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.ChildViews;
import ui.RootViewProvider;
import widget.ui.textview.MicoTextView;

/** Binds R.layout.pk_sponsors_layout. */
public final class PkSponsorItemBinding2 implements RootViewProvider {
    private final FrameLayout root;
    public final MicoTextView nameText;
    public final MicoImageView avatarImg;
    public final ImageView rankImg;

    /**
     * Arguments run name, avatar, rank, unlike the lookup order in bind. Each has a distinct type,
     * so a swapped pair would fail to compile rather than bind the wrong view.
     */
    private PkSponsorItemBinding2(FrameLayout root, MicoTextView nameText,
            MicoImageView avatarImg, ImageView rankImg) {
        this.root = root;
        this.nameText = nameText;
        this.avatarImg = avatarImg;
        this.rankImg = rankImg;
    }

    /**
     * With attach true, the view is added to parent after inflation, which needs a non-null
     * parent. With false, the caller must place the returned root itself.
     */
    public static PkSponsorItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.pk_sponsors_layout, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    public static PkSponsorItemBinding2 bind(View view) {
        int id;
        id = R.id.avatarImg;
        View avatarImgView = ChildViews.find(view, id);
        if (avatarImgView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoImageView avatarImg = (MicoImageView) avatarImgView;
        id = R.id.nameText;
        View nameTextView = ChildViews.find(view, id);
        if (nameTextView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        MicoTextView nameText = (MicoTextView) nameTextView;
        id = R.id.rankImg;
        View rankImgView = ChildViews.find(view, id);
        if (rankImgView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        ImageView rankImg = (ImageView) rankImgView;
        // If the layout's root is not a FrameLayout, this cast throws ClassCastException even
        // though all three children were found.
        FrameLayout root = (FrameLayout) view;
        return new PkSponsorItemBinding2(root, nameText, avatarImg, rankImg);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
