/*
 * Gives typed access to the views of the announcement settings screen, whose root is a
 * LinearLayout. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * five required children in a fixed order and builds an immutable binding from them. getRoot hands
 * that root back to the caller. If a child is absent, bind throws a NullPointerException that
 * carries the resource name of the first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.RtlImageView;

/**
 * 房间公告设置界面的视图绑定类
 * 使用ViewBinding技术简化视图访问
 * 包含公告编辑所需的所有UI组件
 */
public final class AnnouncementSettingsBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView; /** 根视图 */

    @NonNull
    public final RtlImageView backImage; /** 返回按钮图标 */

    @NonNull
    public final EditText input; /** 公告输入框 */

    @NonNull
    public final Button saveButton; /** 保存按钮 */

    @NonNull
    public final TextView textLength; /** 显示当前输入长度的文本 */

    @NonNull
    public final LinearLayout titleLayout; /** 标题栏布局 */

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
     * null.
     */
    private AnnouncementSettingsBinding(@NonNull LinearLayout rootView,
                                        @NonNull RtlImageView backImage, @NonNull EditText input,
                                        @NonNull Button saveButton, @NonNull TextView textLength,
                                        @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.input = input;
        this.saveButton = saveButton;
        this.textLength = textLength;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnouncementSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so layout parameters written on the root element are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root rather
        // than parent, and that root is added by hand below. When attachToParent is true, parent
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_voice_room_announcement_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Any null falls out of this labeled block to the throw below. The label and the local
        // missingId live in separate namespaces and do not clash. id holds the last id tried, so
        // if save is missing, id equals R.id.save and the message names that view.
        missingId:
        {
            id = R.id.imageBack;
            RtlImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage != null) {
                id = R.id.input;
                EditText input = ViewBindings.findChildViewById(rootView, id);
                if (input != null) {
                    id = R.id.save;
                    Button saveButton = ViewBindings.findChildViewById(rootView, id);
                    if (saveButton != null) {
                        id = R.id.textLength;
                        TextView textLength = ViewBindings.findChildViewById(rootView, id);
                        if (textLength != null) {
                            id = R.id.titleLayout;
                            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                            if (titleLayout != null) {
                                // The cast requires the layout root to be a LinearLayout; any
                                // other type throws ClassCastException here.
                                return new AnnouncementSettingsBinding((LinearLayout) rootView,
                                        backImage, input, saveButton, textLength, titleLayout);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
