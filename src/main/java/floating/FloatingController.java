/*
 * Contract for showing, cancelling and querying a floating view and reaching its FxManagerView.
 */
package floating;

import com.petterp.floatingx.view.FxManagerView;

public interface FloatingController {
    void cancel();

    FxManagerView getManagerView();

    boolean isShown();

    void show();
}
