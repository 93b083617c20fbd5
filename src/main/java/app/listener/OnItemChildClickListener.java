/*
 * Callback for clicks on a child view within an adapter item.
 */
package app.listener;

import android.view.View;

public interface OnItemChildClickListener {
    void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position);
}
