/*
 * Counts a text view up to a target number as fast as its handler processes messages. setContent
 * puts the start in nowNum, can skip a repeated target, and calls playNumAnim. playNumAnim stores
 * the target, cancels queued steps and has a one-thread pool post the first step to handler.
 * handler shows nowNum, adds the step and re-posts itself with no delay until nowNum reaches
 * finalNum, then shows the exact target. The pool is shut down on detach and recreated on attach.
 */
package widget.ui.view;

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
public class NumberRunningTextView extends AppCompatTextView {

    private ExecutorService threadPool = Executors.newFixedThreadPool(1);
    private boolean runWhenChange; // 是否仅在数值变化时播放数字动画
    private int frameNum; // 帧数，最终值小于它时不播放动画
    private static final int NUM_TYPE = 1;
    private String preStr; // 前值
    private int nowNum; // 当前值
    private int finalNum; // 最终值
    private Handler handler = new Handler() {

        // The value is shown before the step is added, so the start appears first, and the final
        // branch replaces any overshoot with the target.
        public void handleMessage(android.os.Message msg) {
            setText(String.valueOf(nowNum));
            nowNum += (int) msg.obj;
            if (nowNum < finalNum) {
                Message message = handler.obtainMessage();
                message.what = NUM_TYPE;
                message.obj = msg.obj;
                handler.sendMessage(message);
            } else {
                setText(String.valueOf(finalNum));
            }
        }
    };


    public void playNumAnim(final int finalNum,final int changeNum) {
        try {
            this.finalNum = finalNum;
            handler.removeCallbacksAndMessages(null);
            // Targets below frameNum are written at once: with the default of 30, a target of 25
            // shows 25 with no steps.
            if(finalNum < frameNum){
                setText(String.valueOf(finalNum));
                return;
            }
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    // The step is changeNum/frameNum with a floor of 10: changeNum 600 gives 20,
                    // and changeNum 90 gives 3, which is raised to 10.
                    int changeNumTime = changeNum / frameNum;
                    message.obj = changeNumTime < 10 ? 10 : changeNumTime;
                    handler.sendMessage(message);
                }
            });
        } catch (Throwable e ) {
            // If the task is refused, for example while the pool is shut down after a detach, the
            // target is shown directly.
            TopLog.logThrowable(e);
            setText(String.valueOf(finalNum));
        }
    }

    public void setContent(final int finalNum,int prevNum, final int changeNum) {
        // nowNum is reset before the duplicate check, so it changes even when no run starts.
        nowNum = prevNum;
        if (runWhenChange) {
            String finalStr = String.valueOf(finalNum);
            // The first call plays because preStr starts null; later calls play only when the
            // target's string differs from the last one played.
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

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        // The first styleable entry gives frameNum (default 30) and the second gives runWhenChange
        // (default true).
        frameNum = a.getInt(0, 30);
        runWhenChange = a.getBoolean(1, true);
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Needed because onDetachedFromWindow shuts the pool down, and playNumAnim does not check
        // for that.
        if (threadPool.isShutdown()) {
            threadPool = Executors.newFixedThreadPool(1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        threadPool.shutdown();
    }
}
