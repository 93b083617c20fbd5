/*
 * A checked exception whose getStatusCode() gives its status's fixed code.
 */
package com.belrorix.loginkit.exceptions;

/**
 * A failed user data fetch. The status carries its code and free-form extras.
 */
public class UserDataException extends Exception {
    public enum Status {
        UNKNOWN_ERROR(0),
        UNAUTHORIZED_ACCESS_ERROR(401),
        QUERY_VALIDATION_ERROR(422),
        INTERNAL_SERVER_ERROR(500);

        public final int code;
        /**
         * extras belongs to the enum constant, so every use of that status shares it and sees the
         * last value written.
         */
        public String extras;

        Status(int code) {
            this.code = code;
        }
    }

    private final Status status;

    public UserDataException(Status status) {
        // Example: extras "httpResponseCode=401" gives the message "UNAUTHORIZED_ACCESS_ERROR:
        // httpResponseCode=401".
        super(status.name() + (status.extras != null ? ": " + status.extras : ""));
        this.status = status;
    }

    public int getStatusCode() {
        return status.code;
    }
}
