/*
 * Callback for a click on a whole adapter item at a position.
 */
package app.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position);
}
