/*
 * Binds the voice room background settings list under a LinearLayout root. It holds a title, a
 * loading frame with a progress bar, a no-data layout, a spacer view and the background
 * RecyclerView. Both inflate overloads funnel into bind. bind checks six ids in a labeled block
 * and builds the binding only when every one resolves; otherwise it throws with the resource name
 * of the first missing id. The title id comes from a different R class than the others.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

/**
 * 语音房间背景设置界面的视图绑定类
 * 用于展示和管理语音房间的背景图设置
 * 包含背景图列表展示和相关操作的UI组件
 */
public final class SettingsBackgroundListBinding implements ViewBinding {
    /**
     * Returned by getRoot as LinearLayout. The layout root must be a LinearLayout, or bind fails
     * at the cast.
     */
    @NonNull
    private final LinearLayout rootView; /** 根视图容器 */

    @NonNull
    public final FrameLayout loadingView; /** 加载状态视图 */

    @NonNull
    public final LinearLayout noDataLayout; /** 无数据显示布局 */

    @NonNull
    public final ProgressBar progressBar; /** 加载进度条 */

    @NonNull
    public final RecyclerView recyclerView; /** 背景图列表视图 */

    @NonNull
    public final View spaceView; /** 分隔视图 */

    @NonNull
    public final TextView title; /** 标题文本 */

    /**
     * Takes six children plus the root. Only rootView and noDataLayout share a type, so those two
     * are the arguments most easily swapped without a compile error.
     */
    private SettingsBackgroundListBinding(@NonNull LinearLayout rootView,
                                          @NonNull FrameLayout loadingView,
                                          @NonNull LinearLayout noDataLayout,
                                          @NonNull ProgressBar progressBar,
                                          @NonNull RecyclerView recyclerView, @NonNull View spaceView,
                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.noDataLayout = noDataLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBackgroundListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBackgroundListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Created unattached and added manually when attachToParent is true. That path requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.voice_room_settings_background_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBackgroundListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order is loadingView, noDataLayout, progressbar, recyclerBackground,
            // space, title. A null at any step leaves the block with id set to that step.
            id = R.id.loadingView;
            FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                // This layout uses the id noDataLayout, whereas the score board looks up noData
                // for the same field name. Copying lookups between the two classes needs care.
                id = R.id.noDataLayout;
                LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
                if (noDataLayout != null) {
                    id = R.id.progressbar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // The list is looked up under recyclerBackground and stored in a field
                        // named recyclerView.
                        id = R.id.recyclerBackground;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.space;
                            // Only a View is needed, so any widget type carrying the space id
                            // passes.
                            View spaceView = ViewBindings.findChildViewById(rootView, id);
                            if (spaceView != null) {
                                // This id comes from a different R class. The view found must be a
                                // TextView for the assignment to hold.
                                id = cn.udesk.R.id.title;
                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    return new SettingsBackgroundListBinding((LinearLayout) rootView,
                                            loadingView, noDataLayout, progressBar, recyclerView,
                                            spaceView, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with only space absent, id is R.id.space and the title lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
