/*
 * Extends the adapter library's load-more callback and redeclares its onLoadMore method.
 */
package app.listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface LoadMoreListener extends OnLoadMoreListener {
    void onLoadMore();
}
