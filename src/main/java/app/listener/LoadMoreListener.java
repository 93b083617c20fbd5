package app.listener;

/**
 * Called when the list asks for its next page of data.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
