package com.belrorix.loginkit.internal;

import java.util.Map;

/**
 * Body of a user data request: the GraphQL query and its variables (may be null).
 */
public class UserDataRequest {
    private final String query;
    private final Map<String, Object> variables;

    public UserDataRequest(String query, Map<String, Object> variables) {
        this.query = query;
        this.variables = variables;
    }
}
