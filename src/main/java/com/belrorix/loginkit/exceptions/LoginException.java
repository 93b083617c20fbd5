/*
 * A checked exception that holds only a message.
 */
package com.belrorix.loginkit.exceptions;

public class LoginException extends Exception {
    public LoginException(String message) {
        super(message);
    }
}
