/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports ICreateMediaModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model CreateMediaModification. */
public class CreateMediaModification extends BasicModification implements ICreateMediaModification {

    public CreateMediaModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ICreateMediaModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::CreateMediaModification";
    }
}
