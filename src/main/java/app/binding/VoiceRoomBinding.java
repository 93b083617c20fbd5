/*
 * Binds the voice room screen, whose root is a DrawerLayout. It holds a content area, a room image
 * and a message panel. bind finds the content area and the message panel by id and passes each to
 * its own binding class's bind, storing those nested bindings rather than raw views. Both inflate
 * overloads end in bind. The binding is built only when all three ids are found and both nested
 * bind calls return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.voiceroom.ui.widget.RecoverableImageView;

/**
 * 语音房间主界面的视图绑定类
 * 用于管理语音房间主界面的所有UI组件
 * 包含了房间内容布局、抽屉导航、房间图片和消息滑动面板等组件
 */
public final class VoiceRoomBinding implements ViewBinding {
    /**
     * Root of the voice room screen. The idDrawerLayout field holds this same object.
     */
    @NonNull
    private final DrawerLayout rootView; /** 根视图,使用抽屉布局实现侧滑导航 */

    /**
     * Result of VoiceRoomLayoutBinding.bind on the view found under contentLayout.
     */
    @NonNull
    public final VoiceRoomLayoutBinding contentLayout; /** 房间主要内容的视图绑定 */

    @NonNull
    public final DrawerLayout idDrawerLayout; /** 抽屉导航布局 */

    @NonNull
    public final RecoverableImageView roomImage; /** 房间图片视图 */

    /**
     * Result of GameMessageLayoutBinding.bind on the view found under singleChatSlideLayout.
     */
    @NonNull
    public final GameMessageLayoutBinding singleChatSlideLayout; /** 消息滑动面板的视图绑定 */

    /**
     * bind passes the same DrawerLayout object as both rootView and idDrawerLayout.
     */
    private VoiceRoomBinding(@NonNull DrawerLayout rootView,
                             @NonNull VoiceRoomLayoutBinding contentLayout,
                             @NonNull DrawerLayout idDrawerLayout,
                             @NonNull RecoverableImageView roomImage,
                             @NonNull GameMessageLayoutBinding singleChatSlideLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.idDrawerLayout = idDrawerLayout;
        this.roomImage = roomImage;
        this.singleChatSlideLayout = singleChatSlideLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the DrawerLayout itself. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_voice_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.contentLayout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                // The nested bind runs before roomImage is looked up. Any failure inside the
                // content area therefore surfaces before a missing roomImage would be reported.
                VoiceRoomLayoutBinding contentLayoutBinding =
                        VoiceRoomLayoutBinding.bind(contentLayout);
                // findChildViewById searches only beneath the root, so the drawer is taken from
                // the root by cast, not by lookup. A root of another type throws
                // ClassCastException.
                DrawerLayout idDrawerLayout = (DrawerLayout) rootView;
                id = R.id.roomImage;
                RecoverableImageView roomImage = ViewBindings.findChildViewById(rootView, id);
                if (roomImage != null) {
                    id = R.id.singleChatSlideLayout;
                    View singleChatSlideLayout = ViewBindings.findChildViewById(rootView, id);
                    if (singleChatSlideLayout != null) {
                        // Called only after roomImage was found, so the message panel's own checks
                        // run last.
                        GameMessageLayoutBinding singleChatSlideLayoutBinding =
                                GameMessageLayoutBinding.bind(singleChatSlideLayout);
                        return new VoiceRoomBinding((DrawerLayout) rootView, contentLayoutBinding,
                                idDrawerLayout, roomImage, singleChatSlideLayoutBinding);
                    }
                }
            }
        }
        // Only the three top-level ids can appear in this message: contentLayout, roomImage or
        // singleChatSlideLayout, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
