/*
 * Counts a text view up from a start value to a target, showing each value with thousands
 * separators. setContent puts the start in nowNum, can drop a repeated target, and calls
 * playNumAnim. playNumAnim cancels queued steps, stores the target and has a one-thread pool post
 * the first step message to handler. handler runs on the thread that built the view: it shows
 * nowNum, adds the step and re-posts itself until nowNum reaches finalNum, then shows the exact
 * target. The pool is shut down on detach and recreated by the next playNumAnim.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数字滚动动画
 *
 */
public class LoginFriendNumberRunningView extends AppCompatTextView {

    private ExecutorService threadPool = Executors.newFixedThreadPool(1);
    private boolean runWhenChange; // 是否仅在数值变化时播放数字动画
    private int frameNum; // 帧数，最终值小于它时不播放动画
    private static final int NUM_TYPE = 1;
    private String preStr; // 前值
    private long nowNum; // 当前值
    private long finalNum; // 最终值
    /**
     * Built with no Looper argument, so it is bound to the looper of the thread constructing the
     * view; the step size travels in msg.obj from one message to the next, and each follow-up is
     * sent with no delay.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            // The first message comes from the pool with the default what of 0, so this clears any
            // NUM_TYPE steps still queued before counting begins.
            if (msg.what != NUM_TYPE) {
                handler.removeMessages(NUM_TYPE);
            }
            setText(formatNum(nowNum));
            // The value is shown before the step is added, so the first text shown is the start
            // value.
            nowNum += (long) msg.obj;
            if (nowNum < finalNum) {
                Message message = handler.obtainMessage();
                message.what = NUM_TYPE;
                message.obj = msg.obj;
                handler.sendMessage(message);
            } else {
                // Overshoot is never shown: start 0, step 10 and target 95 show 90, reach 100,
                // then show 95.
                setText(formatNum(finalNum));
            }
        }
    };


    public static String formatNum(long nowNum){
        // ENGLISH symbols keep the comma as the grouping separator on any device locale: 1234567
        // gives "1,234,567" and 0 gives "0".
        DecimalFormat decimalFormat = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return decimalFormat.format(nowNum);
    }

    public void playNumAnim(final long finalNum,final long changeNum) {
        try {
            // Stops steps from an earlier run so two runs cannot advance nowNum together.
            handler.removeCallbacksAndMessages(null);
            this.finalNum = finalNum;
            // Targets below frameNum (30 by default) are shown at once: a target of 20 shows 20
            // with no counting.
            if(finalNum < frameNum){
                setText(formatNum(finalNum));
                return;
            }
            // onDetachedFromWindow shuts the pool down, and a shut-down pool rejects new tasks, so
            // it is replaced here.
            if (threadPool.isShutdown()) {
                threadPool = Executors.newFixedThreadPool(1);
            }
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    // The step is changeNum/frameNum with a floor of 10: changeNum 1000 gives 33,
                    // and changeNum 200 gives 6, which is raised to 10.
                    long changeNumTime = changeNum / frameNum;
                    message.obj = changeNumTime < 10 ? 10 : changeNumTime;
                    handler.sendMessage(message);
                }
            });
        } catch (Throwable e) {
            // Any failure, such as the pool refusing the task, falls back to showing the target
            // directly.
            TopLog.logThrowable(e);
            setText(formatNum(finalNum));
        }
    }

    public void setContent(final long finalNum,long prevNum, final long changeNum) {
        // nowNum is reset before the duplicate check, so it changes even when no animation starts.
        nowNum  = prevNum;
        // The first call always plays because preStr starts empty; after that, only a target whose
        // string differs from the last one played starts a run.
        if (runWhenChange) {
            String finalStr = String.valueOf(finalNum);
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

    public LoginFriendNumberRunningView(Context context) {
        this(context, null);
    }

    public LoginFriendNumberRunningView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LoginFriendNumberRunningView(Context context, AttributeSet attrs, int defStyleAttr) {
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
