/*
 * Binds the voice room score board under a FrameLayout root. It holds title and content texts, a
 * bottom button, a loading frame with a progress bar, a no-data layout and the score RecyclerView.
 * Both inflate overloads end in bind, which checks seven ids in order inside a labeled block. The
 * binding is built only when all seven are present. The content and title ids come from a
 * different R class than the rest, so the layout's views must carry exactly those ids.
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
 * 语音房间积分榜界面的视图绑定类
 * 用于访问积分榜界面的UI组件
 */
public final class ScoreBoardBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView; /** 根视图容器 */

    @NonNull
    public final TextView bottomButton; /** 底部按钮 */

    @NonNull
    public final TextView content; /** 内容文本 */

    @NonNull
    public final FrameLayout loadingView; /** 加载状态视图 */

    @NonNull
    public final LinearLayout noDataLayout; /** 无数据显示布局 */

    @NonNull
    public final ProgressBar progressBar; /** 加载进度条 */

    @NonNull
    public final RecyclerView scoreRecyclerView; /** 积分列表视图 */

    @NonNull
    public final TextView title; /** 标题文本 */

    /**
     * Takes seven children plus the root. bottomButton, content and title are all TextView, so the
     * compiler cannot catch those three passed out of order.
     */
    private ScoreBoardBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomButton,
                              @NonNull TextView content, @NonNull FrameLayout loadingView,
                              @NonNull LinearLayout noDataLayout, @NonNull ProgressBar progressBar,
                              @NonNull RecyclerView scoreRecyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.content = content;
        this.loadingView = loadingView;
        this.noDataLayout = noDataLayout;
        this.progressBar = progressBar;
        this.scoreRecyclerView = scoreRecyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters on the root element are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated FrameLayout. A true attachToParent needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.voice_room_score_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreBoardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Ids are checked in alphabetical order of name, ending with title, so a missing title
            // is reported only when every other child exists.
            id = R.id.bottomButton;
            TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton != null) {
                // This id and the title id below come from a different R class. The lookup still
                // just matches the numeric id somewhere beneath rootView.
                id = cn.udesk.R.id.content;
                TextView content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.loadingView;
                    FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingView != null) {
                        id = R.id.noData;
                        LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
                        if (noDataLayout != null) {
                            id = R.id.progressbar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.recyclerViewScore;
                                RecyclerView scoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (scoreRecyclerView != null) {
                                    id = cn.udesk.R.id.title;
                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // The cast requires the bound view to be a FrameLayout.
                                        return new ScoreBoardBinding((FrameLayout) rootView, bottomButton,
                                                content, loadingView, noDataLayout, progressBar,
                                                scoreRecyclerView, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is left at the lookup that failed. For example, if only noData is absent, the message
        // names R.id.noData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
