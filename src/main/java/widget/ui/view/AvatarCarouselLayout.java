/*
 * Shows a list that looks endless, ignores touches and scrolls itself down in steps that keep
 * slowing. The adapter repeats one drawable over Integer.MAX_VALUE positions, and ScrollHandler
 * drives the motion. startAnim posts the first message after 100 ms, and each handled message
 * calls smoothScroll, which posts the next one at once. The loop runs until cancelAnim or
 * detaching removes the pending message. The handler holds the view only weakly, so a queued
 * message does not keep the view alive.
 */
package widget.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AvatarCarouselLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private MyAdapter mAdapter;
    private ScrollHandler mHandler;

    private boolean isRunningAnim = false;
    /**
     * Duration in ms for each smoothScrollBy step. It grows by half after every step, up to the int
     * limit, with integer division (35, 52, 78, 117...), so the scrolling keeps slowing down.
     */
    private int aninTime = 35;

    private final int MSG_WHAT = 0;

    public AvatarCarouselLayout(Context context) {
        this(context, null);
    }

    public AvatarCarouselLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarCarouselLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_avatar_carousel, this);

        recyclerView = findViewById(R.id.recyclerView);
        mHandler = new ScrollHandler(this);
        mAdapter = new MyAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // Fills the adapter during construction, so the list is never empty and getItemCount
        // reports Integer.MAX_VALUE from the start.
        setData();
    }

    private void setData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.more_avatar);
        mAdapter.setList(list);
    }

    public void cancelAnim() {
        isRunningAnim = false;
        // Removing the queued message breaks the loop, because each handled message is what posts
        // the next one. Resetting the duration makes the next start fast again.
        mHandler.removeMessages(MSG_WHAT);
        aninTime = 35;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void smoothScroll(){
        recyclerView.smoothScrollBy(0, ResourceUtils.dipToPx(72), null, aninTime);
        mHandler.sendEmptyMessage(MSG_WHAT);
        // Written as aninTime <= MAX - aninTime / 2 so the comparison itself cannot overflow. Near
        // the limit, for example Integer.MAX_VALUE - 10, the sum would pass it, so the duration
        // stops growing.
        if (aninTime <= Integer.MAX_VALUE - aninTime / 2) {
            aninTime += (aninTime / 2);
        }
    }

    public void startAnim() {
        boolean hasMessage = mHandler.hasMessages(MSG_WHAT);
        TestLogger.debug("xq_dabskda","hasMessage: " + hasMessage);
        // Starts only when no scroll message is queued and no run has been started since the last
        // cancelAnim, so repeated calls never start parallel loops.
        if (!hasMessage && !isRunningAnim) {
            isRunningAnim = true;
            mHandler.sendEmptyMessageDelayed(MSG_WHAT, 100);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false means neither this layout nor the RecyclerView handles any touch, so the
        // user cannot scroll or tap the carousel and only the handler moves it.
        return false;
    }

    //region MyAdapter ---------------------------------------------------------------------------
    private static class MyAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<Integer> list;

        public MyAdapter() {
            this.list = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            // A non-empty list is reported as Integer.MAX_VALUE rows, so scrolling practically
            // never reaches an end. An empty list gives 0 rows, which also keeps onBindViewHolder
            // from dividing by zero.
            return list.size() > 0 ? Integer.MAX_VALUE : 0;
        }

        public void setList(List<Integer> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Maps the virtual position back to a real index. With the single entry, position 5
            // becomes 5 % 1 = 0.
            position %= list.size();
            holder.bindData(list.get(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_avatar_carousel, parent, false);
            return new ViewHolder(view);
        }
    }
    //endregion

    //region ViewHolder---------------------------------------------------------------------------
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.id_img);
        }

        public void bindData(int resId) {
            if (!CheckUtils.isZero(resId)) {
                BitmapImageLoader.setResourceImage(imageView, resId);
            }
        }
    }

    private static class ScrollHandler extends Handler {
        private WeakReference<AvatarCarouselLayout> view;

        public ScrollHandler(AvatarCarouselLayout view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // If the view has already been collected, the message is dropped and the loop ends.
            if (view.get() != null) {
                view.get().smoothScroll();
            }
        }
    }
    //endregion
}
