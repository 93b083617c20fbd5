/*
 * Turns a GridView into a press-and-drag picker: a long press on an item opens a popup session,
 * and the same touch stream is then followed until the finger lifts. The internal long-click
 * listener starts the session and reports the pressed item. onTouchEvent passes move and up/cancel
 * events to helpers that report item changes or closing to a PopShowCallback. The isOnLongClick
 * and currentPosition fields carry the session state between these steps, and the height can
 * optionally be measured to fit every row.
 */
package widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class PopupGridView extends GridView {
    /**
     * When true, onMeasure lifts the height limit so the grid measures to its content.
     */
    private boolean isAutoFitHeight;

    private PopShowCallback popShowCallback;
    /**
     * True from a long press until the next up or cancel; moves are tracked only while it is set.
     */
    private boolean isOnLongClick;
    /**
     * Adapter position last reported to the callback, or -1 when no item is under the finger.
     */
    private int currentPosition = -1;

    public PopupGridView(Context context) {
        super(context);
        initContext(context, null);
    }

    public PopupGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public PopupGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        // Registered through super because this class's own setter discards every listener.
        super.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                isOnLongClick = true;
                currentPosition = position;
                // Keeps a scrolling parent from taking over the rest of the gesture once the popup
                // is up.
                requestDisallowInterceptTouchEvent(true);
                if (null != popShowCallback) {
                    popShowCallback.onPopWindowShow(position, view);
                }
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    // External long-click listeners are ignored; the internal one drives the popup.
    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isAutoFitHeight) {
            // A very large AT_MOST height lets GridView size itself to all its rows instead of the
            // parent's limit; shifting by 2 keeps the size clear of the top bits MeasureSpec uses
            // for the mode.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isOnLongClick) {
            // Repeated on every event so the parent stays blocked for the whole drag.
            requestDisallowInterceptTouchEvent(true);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onUpEvent(ev);
                    break;
                case MotionEvent.ACTION_MOVE:
                    onMoveEvent(ev);
                    break;
            }

            // The event still reaches GridView after the popup handling.
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void onMoveEvent(MotionEvent ev) {
        // pointToPosition returns -1 when the point hits no item, such as a gap or a spot outside
        // the grid.
        int touchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
        if (touchPosition >= 0) {
            // Only a change of item fires an update, so small moves within one cell do nothing;
            // after the finger leaves the items and comes back, currentPosition is -1, so the
            // return is reported as an update, not a new show.
            if (currentPosition != touchPosition) {
                currentPosition = touchPosition;
                if (null != popShowCallback) {
                    // getChildAt takes an index among the visible children, so the adapter
                    // position is shifted; e.g. position 12 with first visible 8 is child 4.
                    int idx = touchPosition - getFirstVisiblePosition();
                    popShowCallback.onPopWindowUpdate(touchPosition, getChildAt(idx));
                }
            }
        } else {
            currentPosition = -1;
            if (null != popShowCallback) {
                popShowCallback.onPopWindowHide();
            }
        }
    }

    private void onUpEvent(MotionEvent ev) {
        // Ends the session, so later touches go straight to GridView until the next long press.
        isOnLongClick = false;
        currentPosition = -1;
        if (null != popShowCallback) {
            popShowCallback.onPopWindowHide();
        }
    }

    public void setAutoFitHeight() {
        isAutoFitHeight = true;
    }

    public void setPopShowCallback(PopShowCallback shoPopret) {
        this.popShowCallback = shoPopret;
    }

    public interface PopShowCallback {
        void onPopWindowShow(int position, View view);

        void onPopWindowUpdate(int position, View view);

        void onPopWindowHide();
    }
}
