/*
 * Long-press callback for a whole adapter item, returning a boolean.
 */
package app.listener;

import android.view.View;

public interface OnItemLongClickListener {

    boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position);
}
