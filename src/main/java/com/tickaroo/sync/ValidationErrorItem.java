/*
 * A writable sync model for one validation item, with no fields of its own; it only reports its
 * interface and native type.
 */
package com.tickaroo.sync;

/** Sync model ValidationErrorItem. */
public class ValidationErrorItem extends WriteModel implements IValidationErrorItem {

    public ValidationErrorItem() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IValidationErrorItem.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ValidationErrorItem";
    }
}
