package r;

import android.os.Bundle;

/** The reply to a message sent with a callback: the reply's data. */
public interface MessengerCallback {

    void onResult(Bundle data);
}
