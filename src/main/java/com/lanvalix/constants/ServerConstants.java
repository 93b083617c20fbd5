/*
 * Holds a mutable server host and port as static fields.
 */
package com.lanvalix.constants;

public class ServerConstants {

	public static String serverHost = "203.0.113.10";
	public static int serverPort = 8000;

}
