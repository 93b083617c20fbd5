/*
 * Animates a text view from one number to another, up or down, over roughly one second. setContent
 * clears queued messages, sets nowNum to the start and calls playNumAnim only when the values
 * differ. playNumAnim works out the step size and delay, then a one-thread pool posts the first
 * step to handler. handler shows nowNum, adds the step and re-posts itself after delayTime until
 * the target is reached or passed, then shows the exact target. The pool exists between attach and
 * detach.
 */
package widget.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import base.common.logger.TopLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数字滚动动画
 *
 */
public class LudoNumberRunningTextView extends AppCompatTextView {

    private ExecutorService threadPool = Executors.newFixedThreadPool(1);
    private static final int NUM_TYPE = 1;
    private long finalNum; // 最终值
    private long nowNum; // 当前值
    private long delayTime; // 滚动间隔
    private long changeNumEveryTime; // 每次变化值
    private int animTime = 1000; // 动画时间
    private boolean isAdd; // 数字是否为加值
    private int errorValue;
    private Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            setText(String.valueOf(nowNum));
            nowNum += (long) msg.obj;
            // The stop test follows the direction in isAdd, so a step that jumps past the target
            // still ends on finalNum.
            if ((isAdd && (nowNum < finalNum)) || (!isAdd && (nowNum > finalNum))) {
                Message message = handler.obtainMessage();
                message.what = NUM_TYPE;
                message.obj = msg.obj;
                handler.sendMessageDelayed(message,delayTime);
            } else {
                setText(String.valueOf(finalNum));
            }
        }
    };
    /**
     * 结束动画
     */
    public void endAnim(){
        // Removes only the re-posted steps tagged NUM_TYPE; the text keeps the last value shown.
        handler.removeMessages(NUM_TYPE);
    }


    public void playNumAnim(final long finalNum,final long currentNum) {
        try {
            this.finalNum = finalNum;
            changeNumEveryTime = 1;
            if(finalNum >  currentNum) {
                // For a gap of n, the count moves one unit every 1000/n ms: a gap of 10 gives 100
                // ms per step and about one second in all.
                delayTime = animTime / (finalNum - currentNum);
                changeNumEveryTime = 1;
                errorValue = 1;
                isAdd = true;
            }else if(finalNum < currentNum){
                delayTime = animTime / (currentNum - finalNum);
                changeNumEveryTime = -1;
                errorValue = (int)changeNumEveryTime;
                isAdd = false;
            }else{
                setText(String.valueOf(finalNum));
                return;
            }
            // Gaps of 28 or more give delays of 35 ms or less. In that case the delay is fixed at
            // 35 ms, about 28 steps fit in animTime and the step grows: a gap of 1000 gives
            // 1000/29+1 = 35, and a gap of -1000 gives -1000/27-1 = -38. Adding errorValue keeps
            // the step nonzero and pointing toward the target.
            if(delayTime <= 35){
                delayTime = 35;
                long delTime2 = animTime / delayTime;
                changeNumEveryTime = (finalNum - currentNum) / (delTime2 + errorValue) + errorValue;
            }

            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    message.obj = changeNumEveryTime;
                    handler.sendMessage(message);
                }
            });
        } catch (Throwable e) {
            // If the pool refuses the task, for example after a detach, the target is shown
            // directly.
            TopLog.logThrowable(e);
            setText(String.valueOf(finalNum));
        }
    }

    public void setContent(long finalNum,long prevNum) {
        // Cleared first, so a running count stops even when the new values are equal and nothing
        // is played.
        handler.removeCallbacksAndMessages(null);
        nowNum = prevNum;
        if (finalNum != prevNum) {
            playNumAnim(finalNum, prevNum);
        }
    }

    public LudoNumberRunningTextView(Context context) {
        this(context, null);
    }

    public LudoNumberRunningTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LudoNumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow shuts the pool down, and a shut-down pool rejects tasks, so it is
        // rebuilt on each attach.
        if (threadPool.isShutdown()) {
            threadPool = Executors.newFixedThreadPool(1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        threadPool.shutdown();
        super.onDetachedFromWindow();
    }
}
