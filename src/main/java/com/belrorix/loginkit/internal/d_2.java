package com.belrorix.loginkit.internal;

import java.util.Map;

/**
 * Body of a user data request: the GraphQL query and its variables (may be null).
 */
public class d_2 {
    private final String query;
    private final Map<String, Object> variables;

    public d_2(String query, Map<String, Object> variables) {
        this.query = query;
        this.variables = variables;
    }
}
