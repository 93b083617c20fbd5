/*
 * Route handler that raises a send-failed notification, and may run only while the app is in the
 * foreground.
 */
package app.router;

import com.game.sys.notify.MessageNotifier;
import com.lanvalix.MimiApplication;

import base.sys.router.RouteHandler;

public class AppRouterImpl implements RouteHandler {

    @Override
    public void execute() {
        MessageNotifier.notifySendFailed();
    }

    @Override
    public boolean canExecute() {
        return MimiApplication.getInstance().isAppInForeground();
    }
}
