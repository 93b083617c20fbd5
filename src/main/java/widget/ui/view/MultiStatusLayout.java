/*
 * A frame layout that shows one of several full-size child views, one per Status. The constructor
 * inflates a layout for each status whose XML attribute is set and adds it visible or hidden
 * depending on mslDefault. onFinishInflate then registers the last child as the Normal content.
 * setCurrentStatus hides the old status's view and shows the new one, using the map filled by
 * these two steps.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;

import lib.basement.R;

public class MultiStatusLayout extends FrameLayout {
    /**
     * attrIndex is the styleable index of the status's layout attribute; value is the number
     * mslDefault uses to select it, with 0 meaning Normal.
     */
    public enum Status {
        Empty(R.styleable.MultiStatusLayout_mslEmptyLayout, 1),
        Failed(R.styleable.MultiStatusLayout_mslFailedLayout, 2),
        Loading(R.styleable.MultiStatusLayout_mslLoadingLayout, 3),
        NoPermission(R.styleable.MultiStatusLayout_mslNoPermission, 4),
        Status1(R.styleable.MultiStatusLayout_mslStatus1, 5),
        Status2(R.styleable.MultiStatusLayout_mslStatus2, 6),
        Status3(R.styleable.MultiStatusLayout_mslStatus3, 7),
        Normal(0, 0);

        final int value;
        final int attrIndex;

        Status(int attrIndex, int value) {
            this.attrIndex = attrIndex;
            this.value = value;
        }
    }

    /**
     * Holds at most one view per status; a status without a view has no entry.
     */
    private ArrayMap<Status, View> viewStatusArray = new ArrayMap<>();

    private Status curStatus = Status.Normal;

    public MultiStatusLayout(Context context) {
        super(context);
        initContext(context, null);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        // With no attributes, as from the one-argument constructor, no status views are made and
        // only the Normal content exists.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStatusLayout);
            int def = a.getInt(R.styleable.MultiStatusLayout_mslDefault, 0);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Status s : Status.values()) {
                if (s == Status.Normal) {
                    continue;
                }
                // -1 marks an unset attribute, and that status is skipped.
                int layoutId = a.getResourceId(s.attrIndex, -1);
                if (layoutId == -1) {
                    continue;
                }
                // Inflated against this layout without attaching, so the view's params come from
                // the frame layout; they are then forced to fill the parent.
                View tmp = inflater.inflate(layoutId, this, false);
                if (tmp == null) {
                    continue;
                }
                viewStatusArray.put(s, tmp);
                if (def == s.value) {
                    curStatus = s;
                }
                tmp.setVisibility(def == s.value ? View.VISIBLE : View.GONE);
                // addViewInLayout adds the child without requesting a layout pass, which is enough
                // during construction.
                this.addViewInLayout(tmp, -1, checkViewLayoutParams(tmp), true);
            }

            a.recycle();
        }
    }

    /**
     * Makes each status view fill the layout, and creates FrameLayout params when the view has
     * none.
     */
    private static ViewGroup.LayoutParams checkViewLayoutParams(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) {
            p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            p.width = LayoutParams.MATCH_PARENT;
            p.height = LayoutParams.MATCH_PARENT;
        }

        return p;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 最后一个子布局作为 Normal 状态的内容布局
        int paren = getChildCount();
        // Status views are added in the constructor, before the children declared in XML, so the
        // last child is the last one declared in XML when there is one.
        View content = null;
        if (paren > 0) {
            int lastChild = paren - 1;
            content = getChildAt(lastChild);
        }
        if (content != null) {
            viewStatusArray.put(Status.Normal, content);
            // The content starts hidden when mslDefault selected another status.
            content.setVisibility(curStatus == Status.Normal ? View.VISIBLE : View.GONE);
        }
    }


    private void setView(Status status, boolean isShow) {
        View v = viewStatusArray.get(status);

        if (v != null) {
            v.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public Status getCurrentStatus() {
        return curStatus;
    }

    public void setCurrentStatus(Status status) {
        // A null status or the current one is ignored. A status with no registered view hides the
        // old view and shows nothing.
        if (status != null && curStatus != status) {
            Status old = curStatus;
            curStatus = status;

            setView(old, false);
            setView(curStatus, true);
        }
    }
}
