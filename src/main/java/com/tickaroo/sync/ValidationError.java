/*
 * A writable sync model with no fields of its own; it reports IValidationError as its interface
 * and a fixed native type name.
 */
package com.tickaroo.sync;

/** Sync model ValidationError. */
public class ValidationError extends WriteModel implements IValidationError {

    public ValidationError() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IValidationError.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ValidationError";
    }
}
