/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports ICreateMatchModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model CreateMatchModification. */
public class CreateMatchModification extends BasicModification implements ICreateMatchModification {

    public CreateMatchModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ICreateMatchModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::CreateMatchModification";
    }
}
