// Stand-in for the AT Internet CustomVar (com.atinternet.tracker, not served).
package com.atinternet.tracker;

public class CustomVar {

    public enum CustomVarType {
        App("x"), Screen("f");

        final String prefix;

        CustomVarType(String prefix) {
            this.prefix = prefix;
        }
    }

    private final int id;
    private final String value;
    private final CustomVarType type;

    CustomVar(int id, String value, CustomVarType type) {
        this.id = id;
        this.value = value;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public CustomVarType getType() {
        return type;
    }
}
