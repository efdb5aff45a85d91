/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports IDeleteMatchModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model DeleteMatchModification. */
public class DeleteMatchModification extends BasicModification implements IDeleteMatchModification {

    public DeleteMatchModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeleteMatchModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DeleteMatchModification";
    }
}
