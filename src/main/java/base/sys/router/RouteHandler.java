/*
 * Declares a route whose readiness is checked apart from running it.
 */
package base.sys.router;

public interface RouteHandler {

    void execute();

    boolean canExecute();
}
