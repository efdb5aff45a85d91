/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports IDeleteGameModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model DeleteGameModification. */
public class DeleteGameModification extends BasicModification implements IDeleteGameModification {

    public DeleteGameModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeleteGameModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DeleteGameModification";
    }
}
