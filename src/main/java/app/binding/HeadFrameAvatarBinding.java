/*
 * Binds the avatar-with-frame views into a container that the caller supplies. Unlike most
 * bindings here, inflate attaches the layout straight into parent and then binds parent itself, so
 * getRoot returns that parent. The four required children are found beneath it. bind checks them
 * in a fixed order and throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.RCFrameLayout;

/**
 * 头像框组件的视图绑定类
 * 用于处理带有头像框的用户头像显示组件
 * 实现了ViewBinding接口以提供根视图访问
 */
public final class HeadFrameAvatarBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever container was bound, not an element created by
     * this layout.
     */
    @NonNull
    private final View rootView; /** 根视图容器 */

    @NonNull
    public final RCFrameLayout avatarFrame; /** 头像框容器 */

    @NonNull
    public final View borderView; /** 边框视图 */

    @NonNull
    public final MicoImageView headFrameImage; /** 头像框图片 */

    @NonNull
    public final MicoImageView avatarImage; /** 用户头像图片 */

    /**
     * avatarImage comes before headFrameImage here, although the fields are declared the other
     * way. Both have the same type, so swapped arguments would compile and silently cross the two
     * images.
     */
    private HeadFrameAvatarBinding(@NonNull View rootView, @NonNull RCFrameLayout avatarFrame,
                                   @NonNull View borderView, @NonNull MicoImageView avatarImage,
                                   @NonNull MicoImageView headFrameImage) {
        this.rootView = rootView;
        this.avatarFrame = avatarFrame;
        this.borderView = borderView;
        this.avatarImage = avatarImage;
        this.headFrameImage = headFrameImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadFrameAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // Turns a null parent into a NullPointerException with the message parent, before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to parent.
        // For that reason bind is given parent and not the return value.
        inflater.inflate(R.layout.layout_headframe_avatar, parent);
        return bind(parent);
    }

    @NonNull
    public static HeadFrameAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order is flAvatar, flBorder, ivAvatar, ivHeadFrame. If several are
            // absent, the message names the earliest of these.
            id = R.id.flAvatar;
            RCFrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame != null) {
                id = R.id.flBorder;
                View borderView = ViewBindings.findChildViewById(rootView, id);
                if (borderView != null) {
                    id = R.id.ivAvatar;
                    MicoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                    if (avatarImage != null) {
                        id = R.id.ivHeadFrame;
                        MicoImageView headFrameImage = ViewBindings.findChildViewById(rootView, id);
                        if (headFrameImage != null) {
                            return new HeadFrameAvatarBinding(rootView, avatarFrame, borderView,
                                    avatarImage, headFrameImage);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
