/*
 * Debug and error logging for web view code, always under the tag "WebViewLog".
 */
package base.sys.web;

import base.common.logger.LogFacade;

public class WebViewLog extends LogFacade {

	public static void debug(String msg) {
		debug("WebViewLog", msg);
	}

	public static void error(Throwable e) {
		error("WebViewLog", "WebViewLog", e);
	}
}
