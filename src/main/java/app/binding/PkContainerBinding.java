/*
 * Collects the effect container, effect images, progress layout, status layout and the two army
 * text views of layout_pk_container into one binding. Unlike the other bindings, inflate writes
 * the layout directly into a parent supplied by the caller and then binds against that parent. The
 * parent therefore becomes the binding's root, and children are searched for inside it. bind
 * resolves eight views by id, throws a NullPointerException naming the first unresolved resource,
 * and passes them to the constructor in field declaration order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.game.voiceroom.pk.widget.PkProgressLayout;
import com.game.voiceroom.pk.widget.PkStatusContainerLayout;
import com.game.widget.RtlMicoImageView;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

public final class PkContainerBinding implements RootViewProvider {
    /**
     * Typed as a plain View with no cast, because the root is whatever view was handed to bind,
     * including the parent from inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout flEffectContainer;

    @NonNull
    public final MicoImageView ivSpecialEffect;

    @NonNull
    public final RtlMicoImageView ivSpecialFightEffect;

    @NonNull
    public final PkProgressLayout llPbContainer;

    @NonNull
    public final PkStatusContainerLayout pkStatusContainer;

    /**
     * bind applies no cast to this view, so any widget type declared under this id is accepted.
     */
    @NonNull
    public final View progressOuter;

    @NonNull
    public final MicoTextView tvBlueArmyView;

    @NonNull
    public final MicoTextView tvRedArmyView;

    private PkContainerBinding(@NonNull View rootView, @NonNull FrameLayout flEffectContainer, @NonNull MicoImageView ivSpecialEffect, @NonNull RtlMicoImageView ivSpecialFightEffect, @NonNull PkProgressLayout llPbContainer, @NonNull PkStatusContainerLayout pkStatusContainer, @NonNull View progressOuter, @NonNull MicoTextView tvBlueArmyView, @NonNull MicoTextView tvRedArmyView) {
        this.rootView = rootView;
        this.flEffectContainer = flEffectContainer;
        this.ivSpecialEffect = ivSpecialEffect;
        this.ivSpecialFightEffect = ivSpecialFightEffect;
        this.llPbContainer = llPbContainer;
        this.pkStatusContainer = pkStatusContainer;
        this.progressOuter = progressOuter;
        this.tvBlueArmyView = tvBlueArmyView;
        this.tvRedArmyView = tvRedArmyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no attachToRoot flag. The parent is required, and the inflated content is always
     * added to it.
     */
    @NonNull
    public static PkContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent is rejected before inflating, since the parent is both the attachment
        // target and the view that bind searches.
        if (parent == null) throw new NullPointerException("parent");
        // The layout is inflated straight into the parent, which then serves as the bound root.
        inflater.inflate(R.layout.layout_pk_container, parent);
        // The inflater's return value is not used, because the binding is built from parent
        // itself.
        return bind(parent);
    }

    @NonNull
    public static PkContainerBinding bind(@NonNull View rootView) {
        // Each lookup here reuses the id variable, so the id searched for and the id named in the
        // error cannot differ.
        int id = R.id.flEffectContainer;
        FrameLayout flEffectContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
        if (flEffectContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.ivSpecialEffect;
        MicoImageView ivSpecialEffect = (MicoImageView) ViewFinder.findChildViewById(rootView, id);
        if (ivSpecialEffect == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.ivSpecialFightEffect;
        RtlMicoImageView ivSpecialFightEffect = (RtlMicoImageView) ViewFinder.findChildViewById(rootView, id);
        if (ivSpecialFightEffect == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.llPbContainer;
        PkProgressLayout llPbContainer = (PkProgressLayout) ViewFinder.findChildViewById(rootView, id);
        if (llPbContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.pkStatusContainer;
        PkStatusContainerLayout pkStatusContainer = (PkStatusContainerLayout) ViewFinder.findChildViewById(rootView, id);
        if (pkStatusContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.progressOuter;
        View progressOuter = ViewFinder.findChildViewById(rootView, id);
        if (progressOuter == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tvBlueArmyView;
        MicoTextView tvBlueArmyView = (MicoTextView) ViewFinder.findChildViewById(rootView, id);
        if (tvBlueArmyView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.tvRedArmyView;
        MicoTextView tvRedArmyView = (MicoTextView) ViewFinder.findChildViewById(rootView, id);
        if (tvRedArmyView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new PkContainerBinding(rootView, flEffectContainer, ivSpecialEffect, ivSpecialFightEffect, llPbContainer, pkStatusContainer, progressOuter, tvBlueArmyView, tvRedArmyView);
    }
}
