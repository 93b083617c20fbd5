/*
 * Counts a text view up to a target in 20 ms steps and ends with a short scale pulse.
 * setContentWithColor puts the start in nowNum, can skip a repeated target, and calls playNumAnim.
 * playNumAnim recreates the pool if needed, cancels queued steps and has the pool post the first
 * step 20 ms later. handler then shows nowNum, adds the step and re-posts itself every 20 ms until
 * nowNum reaches finalNum. At that point it plays the pulse and shows the exact target.
 */
package widget.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvalix.R;

import base.common.logger.TopLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数字滚动动画
 *
 */
public class NumberRunningDelayTextView extends AppCompatTextView {

    private ExecutorService threadPool = Executors.newFixedThreadPool(1);
    private boolean runWhenChange; // 是否仅在数值变化时播放数字动画
    private int frameNum; // 帧数，最终值小于它时不播放动画
    private static final int NUM_TYPE = 1;
    private String preStr; // 前值
    private int nowNum; // 当前值
    private int finalNum; // 最终值
    private Handler handler = new Handler() {

        // Runs on the looper of the thread that built the view; the step travels in msg.obj as an
        // Integer from one message to the next.
        public void handleMessage(android.os.Message msg) {
            setText(String.valueOf(nowNum));
            nowNum += (int) msg.obj;
            if (nowNum < finalNum) {
                Message message = handler.obtainMessage();
                message.what = NUM_TYPE;
                message.obj = msg.obj;
                // The duration follows from the step size: start 0, changeNum 300 and frameNum 30
                // give steps of 10, so about 30 messages, or roughly 600 ms.
                handler.sendMessageDelayed(message,20);
            } else {
                //放大
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(NumberRunningDelayTextView.this, "scaleX", 1.f, 1.4f, 1.f);
                // Grows to 1.4 times and back over 160 ms on both axes at once; the final text is
                // set as the pulse starts.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(NumberRunningDelayTextView.this, "scaleY", 1.f, 1.4f, 1.f);
                AnimatorSet set = new AnimatorSet();
                set.play(scaleX).with(scaleY);
                set.setDuration(160);
                set.start();
                setText(String.valueOf(finalNum));
            }
        }
    };


    public void playNumAnim(final int finalNum,final int changeNum) {
        try {
            handler.removeCallbacksAndMessages(null);
            // This check comes before the target test, so a pool shut down on detach is replaced
            // on every call.
            if (threadPool.isShutdown()) {
                threadPool = Executors.newFixedThreadPool(1);
            }
            this.finalNum = finalNum;
            // Targets under frameNum (30 by default) are shown at once, with no counting and no
            // pulse.
            if(finalNum < frameNum){
                setText(String.valueOf(finalNum));
                return;
            }
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    // The step is changeNum/frameNum, at least 1: changeNum 20 with frameNum 30
                    // gives 0, which is raised to 1.
                    int changeNumTime = changeNum / frameNum;
                    message.obj = changeNumTime < 1 ? 1 : changeNumTime;
                    handler.sendMessageDelayed(message,20);
                }
            });
        } catch (Throwable e ) {
            // If the task is refused or anything else throws, the target is shown directly.
            TopLog.logThrowable(e);
            setText(String.valueOf(finalNum));
        }
    }

    public void setContentWithColor(final int finalNum, int prevNum, final int changeNum) {
        // nowNum is set before the duplicate check, so it changes even when a repeated target is
        // skipped.
        nowNum = prevNum;
        if (runWhenChange) {
            String finalStr = String.valueOf(finalNum);
            // The first call plays because preStr starts null; after that, only a target different
            // from the last one played starts a run.
            if (TextUtils.isEmpty(preStr)) {
                preStr = finalStr;
                playNumAnim(finalNum, changeNum);
            }else{
                if (preStr.equals(finalStr)) {// 重复，不执行动画
                    return;
                }
                preStr = finalStr;
                playNumAnim(finalNum, changeNum);
            }
        }else{
            playNumAnim(finalNum, changeNum);
        }
    }

    public NumberRunningDelayTextView(Context context) {
        this(context, null);
    }

    public NumberRunningDelayTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningDelayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        // The first styleable entry gives frameNum (default 30) and the second gives runWhenChange
        // (default true).
        frameNum = a.getInt(0, 30);
        runWhenChange = a.getBoolean(1, true);
        a.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        threadPool.shutdown();
    }
}
