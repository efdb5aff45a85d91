/*
 * Fieldless write model whose tikNativeInterface returns ICustomTemplate, and whose tikCPPType
 * gives the matching native type name.
 */
package com.tickaroo.sync;

/** Sync model CustomTemplate. */
public class CustomTemplate extends WriteModel implements ICustomTemplate {

    public CustomTemplate() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ICustomTemplate.class;
    }

    private String tikCPPType() {
        return "Tik::Model::CustomTemplate";
    }
}
