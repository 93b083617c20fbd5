/*
 * Contract for a view that switches between content, empty, error and loading states, with
 * optional messages, icons and colors and an error click listener.
 */
package widget.ui.view;

import android.view.View;

public interface IStatusView {

    View getEmptyView();

    View getErrorView();

    void showContent();

    void showEmpty();

    void showEmpty(String emptyMsg);

    void showEmpty(String emptyMsg, int icResId);

    void showError();

    void showError(String errorMsg);

    void showError(String errorMsg, int errorColor, int icResId, int backgroundColor);

    void showLoading();

    void setOnErrorClickListener(View.OnClickListener l);
}
