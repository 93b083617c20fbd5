/*
 * Base screen for developer test pages. onCreate inflates a layout with a toolbar and a vertical
 * container, sets the title from getPageTitle, then calls setupItems, where subclasses call
 * addItem to append one text row per entry. Row clicks go through ItemClickListener, which holds
 * the activity weakly and passes it to the entry's callback. addItem relies on itemContainer,
 * which is only assigned in onCreate just before setupItems.
 */
package base.sys.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.game.sys.statusbar.StatusBarUtils;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import java.lang.ref.WeakReference;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;

public abstract class BaseTestActivity extends BaseActivity {
    public LinearLayout itemContainer;
    protected Toolbar toolbar;

    protected View addItem(String text, OnTestItemClickListener clickListener) {
        // Inflated with no parent, so the row takes default layout params when it is added to the
        // container.
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_test_layout, null);
        TextView textView = (TextView) itemView.findViewById(R.id.id_item_test_tv);
        TextViewUtils.setText(textView, text);
        // Entries with a null callback get no click listener and only display their text.
        if (CheckUtils.isNotNull(clickListener)) {
            itemView.setOnClickListener(new ItemClickListener(this, clickListener));
        }
        itemContainer.addView(itemView);
        // Returned so callers can change the label later through setItemText.
        return itemView;
    }

    protected void setItemText(View itemView, String text) {
        TextView textView = (TextView) itemView.findViewById(R.id.id_item_test_tv);
        TextViewUtils.setText(textView, text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_layout);
        toolbar = (Toolbar) findView(R.id.id_toolbar);
        String pageTitle = getPageTitle();
        // A blank title leaves the toolbar with whatever title the layout or theme provides.
        if (!CheckUtils.isBlank(pageTitle)) {
            toolbar.setTitle(pageTitle);
        }
        ActivityUiHelper.setBackNavigation(toolbar, this);
        StatusBarUtils.setColor(this, ResourceUtils.getColor2(R.color.white));
        itemContainer = (LinearLayout) findViewById(R.id.id_test_lv);

        // Runs last, after itemContainer has been assigned, because addItem adds rows to it.
        setupItems(savedInstanceState);
    }

    @Override
    protected void relogin(long code) {

    }

    protected abstract void setupItems(Bundle savedInstanceState);

    protected abstract String getPageTitle();

    /**
     * The weak reference keeps the row listener from holding the activity alive; a click that
     * arrives after the activity has been collected is ignored.
     */
    private class ItemClickListener implements View.OnClickListener {
        private WeakReference<BaseActivity> activityRef;
        private OnTestItemClickListener listener;

        public ItemClickListener(BaseActivity activity, OnTestItemClickListener clickListener) {
            activityRef = new WeakReference<>(activity);
            listener = clickListener;
        }

        @Override
        public void onClick(View v) {
            BaseActivity activity = activityRef.get();
            if (CheckUtils.isNotNull(activity)) {
                if (CheckUtils.isNotNull(listener)) {
                    listener.onItemClick(activity, v);
                }
            }
        }
    }

    public interface OnTestItemClickListener {
        void onItemClick(BaseActivity activity, View view);
    }
}
