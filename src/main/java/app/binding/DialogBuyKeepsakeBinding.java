/*
 * Gives typed access to the views of the dialog_buy_keepsake layout, whose root must be a
 * FrameLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up six child views by id, throws a NullPointerException naming the first id it
 * cannot resolve, and hands every reference to the private constructor. The object keeps only
 * these final references, so one instance serves for as long as its tree lives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

public final class DialogBuyKeepsakeBinding implements RootViewProvider {
    /**
     * Same object as layoutContainer, because bind casts the single root view to FrameLayout for
     * both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final MicoTextView inviteText;

    @NonNull
    public final MicoImageView keepsakeImg;

    @NonNull
    public final MicoTextView keepsakeIntroText;

    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final MicoTextView thinkAgainText;

    @NonNull
    public final MicoTextView tipsText;

    private DialogBuyKeepsakeBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg, @NonNull MicoTextView inviteText, @NonNull MicoImageView keepsakeImg, @NonNull MicoTextView keepsakeIntroText, @NonNull FrameLayout layoutContainer, @NonNull MicoTextView thinkAgainText, @NonNull MicoTextView tipsText) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.inviteText = inviteText;
        this.keepsakeImg = keepsakeImg;
        this.keepsakeIntroText = keepsakeIntroText;
        this.layoutContainer = layoutContainer;
        this.thinkAgainText = thinkAgainText;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflater builds no layout params for the
     * root and the caller must add it to a container.
     */
    @NonNull
    public static DialogBuyKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyKeepsakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent is passed only so the inflater can create layout params that suit it.
        // Attaching is left to addView below, so the returned root is the inflated view and not
        // the parent.
        View root = inflater.inflate(R.layout.dialog_buy_keepsake, parent, false);
        // When attachToRoot is true, parent must be non-null because it is dereferenced here.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyKeepsakeBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that the exception message can name the resource that
        // failed. Lookups run in this order, and the first unresolved id ends bind.
        int id = R.id.closeImg;
        ImageView closeImg = (ImageView) ViewFinder.findChildViewById(rootView, R.id.closeImg);
        if (closeImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.inviteText;
        MicoTextView inviteText = (MicoTextView) ViewFinder.findChildViewById(rootView, R.id.inviteText);
        if (inviteText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.keepsakeImg;
        MicoImageView keepsakeImg = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.keepsakeImg);
        if (keepsakeImg == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.keepsakeIntroText;
        MicoTextView keepsakeIntroText = (MicoTextView) ViewFinder.findChildViewById(rootView, R.id.keepsakeIntroText);
        if (keepsakeIntroText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // This view needs no lookup because the container is the root itself. A root that is not a
        // FrameLayout fails this cast with ClassCastException, after the four earlier lookups have
        // succeeded.
        FrameLayout layoutContainer = (FrameLayout) rootView;

        id = R.id.thinkAgainText;
        MicoTextView thinkAgainText = (MicoTextView) ViewFinder.findChildViewById(rootView, R.id.thinkAgainText);
        if (thinkAgainText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tipsText;
        MicoTextView tipsText = (MicoTextView) ViewFinder.findChildViewById(rootView, R.id.tipsText);
        if (tipsText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new DialogBuyKeepsakeBinding((FrameLayout) rootView, closeImg, inviteText, keepsakeImg, keepsakeIntroText, layoutContainer, thinkAgainText, tipsText);
    }
}
