/*
 * Typed holder for a payment banner list item. inflate builds it from
 * R.layout.item_payment_banner, and bind resolves eight required children under the FrameLayout
 * root before storing them in one binding. The children are a source image plus a VIP block: a
 * content frame, a background image, three plain background views, an icon and a label. Only the
 * three-argument inflate exists, so every caller must decide on a parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewBindings;
import widget.ui.textview.MicoTextView;

public final class PaymentBannerItemBinding implements RootViewProvider {
    private final FrameLayout rootView;

    public final ImageView sourceImage;

    public final FrameLayout vipContent;

    public final MicoImageView vipBackground;

    /**
     * vipBgView1 through vipBgView3 are typed only as View, so callers get no widget-specific
     * methods on them, and any view class in the layout satisfies these fields.
     */
    public final View vipBgView1;

    public final View vipBgView2;

    public final View vipBgView3;

    public final ImageView vipImage;

    public final MicoTextView vipText;

    private PaymentBannerItemBinding(FrameLayout rootView, ImageView sourceImage,
                                     FrameLayout vipContent, MicoImageView vipBackground,
                                     View vipBgView1, View vipBgView2, View vipBgView3,
                                     ImageView vipImage, MicoTextView vipText) {
        this.rootView = rootView;
        this.sourceImage = sourceImage;
        this.vipContent = vipContent;
        this.vipBackground = vipBackground;
        this.vipBgView1 = vipBgView1;
        this.vipBgView2 = vipBgView2;
        this.vipBgView3 = vipBgView3;
        this.vipImage = vipImage;
        this.vipText = vipText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PaymentBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned rather than the parent, and the
        // parent only supplies layout params. With attachToParent true, the addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_payment_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentBannerItemBinding bind(View rootView) {
        int id;
        // id tracks the ID most recently looked up, so the break reports the first missing child.
        // For example, if vip_bg_view2 is absent, id is R.id.vip_bg_view2 at the break, and
        // vip_bg_view3, vip_img and vip_text are not checked.
        missingId: {
            id = R.id.item_source_image;
            ImageView sourceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sourceImage == null) {
                break missingId;
            }
            id = R.id.layout_vip_content;
            FrameLayout vipContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (vipContent == null) {
                break missingId;
            }
            id = R.id.vip_bg_iv;
            MicoImageView vipBackground = (MicoImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipBackground == null) {
                break missingId;
            }
            id = R.id.vip_bg_view1;
            // These three lookups have no cast, so they can fail only because a view is absent,
            // never because of its class.
            View vipBgView1 = ViewBindings.findChildViewById(rootView, id);
            if (vipBgView1 == null) {
                break missingId;
            }
            id = R.id.vip_bg_view2;
            View vipBgView2 = ViewBindings.findChildViewById(rootView, id);
            if (vipBgView2 == null) {
                break missingId;
            }
            id = R.id.vip_bg_view3;
            View vipBgView3 = ViewBindings.findChildViewById(rootView, id);
            if (vipBgView3 == null) {
                break missingId;
            }
            id = R.id.vip_img;
            ImageView vipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipImage == null) {
                break missingId;
            }
            id = R.id.vip_text;
            MicoTextView vipText = (MicoTextView) ViewBindings.findChildViewById(rootView, id);
            if (vipText == null) {
                break missingId;
            }
            // Only the root is cast to FrameLayout here; a different root class throws
            // ClassCastException rather than the missing-view exception.
            return new PaymentBannerItemBinding((FrameLayout) rootView, sourceImage, vipContent, vipBackground,
                    vipBgView1, vipBgView2, vipBgView3, vipImage, vipText);
        }
        // The stored ID is turned into its resource name so the exception says which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
