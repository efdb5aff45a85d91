// Stand-in for the AT Internet CustomVars (com.atinternet.tracker, not served).
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.List;

public class CustomVars {

    private final List<CustomVar> vars = new ArrayList<>();

    public CustomVar add(int varId, String value, CustomVar.CustomVarType type) {
        CustomVar var = new CustomVar(varId, value, type);
        vars.add(var);
        return var;
    }

    String toQuery() {
        StringBuilder query = new StringBuilder();
        for (CustomVar var : vars) {
            query.append('&').append(var.getType().prefix).append(var.getId()).append('=').append(var.getValue());
        }
        return query.toString();
    }
}
