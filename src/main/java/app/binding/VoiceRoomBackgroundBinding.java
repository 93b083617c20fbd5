/*
 * Binds a FrameLayout containing a background image, a circular progress bar, a selection layout,
 * a selection view and a VIP image. inflate creates it detached, optionally adds it to the parent,
 * and calls bind, which finds all five views in order and throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.game.friends.android.R;

public final class VoiceRoomBackgroundBinding implements ViewBinding {
    private final FrameLayout root;

    public final ImageView bgImage;

    /**
     * A CircleProgressBar from the com.dinuscxj progressbar library; its progress is set by
     * callers, not here.
     */
    public final CircleProgressBar progressBar;

    public final FrameLayout selectLayout;

    /**
     * Plain View, so any view type with R.id.selectView satisfies bind.
     */
    public final View selectView;

    public final ImageView vipImage;

    private VoiceRoomBackgroundBinding(FrameLayout root, ImageView bgImage,
                                       CircleProgressBar progressBar, FrameLayout selectLayout, View selectView,
                                       ImageView vipImage) {
        this.root = root;
        this.bgImage = bgImage;
        this.progressBar = progressBar;
        this.selectLayout = selectLayout;
        this.selectView = selectView;
        this.vipImage = vipImage;
    }

    
    public static VoiceRoomBackgroundBinding bind(View root) {
        int id;
        // Lookup order is bgImage, progressbar, selectLayout, selectView, vipImage. If
        // selectLayout is absent, id stays R.id.selectLayout, the last two are never searched, and
        // the message names selectLayout.
        missingId: {
            id = R.id.bgImage;
            ImageView bgImage = ViewBindings.findChildViewById(root, id);
            if (bgImage != null) {
                id = R.id.progressbar;
                CircleProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                if (progressBar != null) {
                    id = R.id.selectLayout;
                    FrameLayout selectLayout = ViewBindings.findChildViewById(root, id);
                    if (selectLayout != null) {
                        id = R.id.selectView;
                        View selectView = ViewBindings.findChildViewById(root, id);
                        if (selectView != null) {
                            id = R.id.vipImage;
                            ImageView vipImage = ViewBindings.findChildViewById(root, id);
                            if (vipImage != null) {
                                // The FrameLayout cast runs after all five views are found;
                                // another root class throws ClassCastException here.
                                return new VoiceRoomBackgroundBinding((FrameLayout) root, bgImage, progressBar, selectLayout, selectView, vipImage);
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    public static VoiceRoomBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_voice_room_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return VoiceRoomBackgroundBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
