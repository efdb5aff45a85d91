/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports IDeleteMediaModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model DeleteMediaModification. */
public class DeleteMediaModification extends BasicModification implements IDeleteMediaModification {

    public DeleteMediaModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeleteMediaModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DeleteMediaModification";
    }
}
