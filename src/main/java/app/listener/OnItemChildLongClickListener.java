/*
 * Long-press callback for a child view in an adapter item; returns a boolean.
 */
package app.listener;

import android.view.View;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position);
}
