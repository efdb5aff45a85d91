/*
 * Modification model with no fields of its own, which overrides tikNativeInterface so that it
 * reports IDeleteEventModification rather than the inherited IBasicModification.
 */
package com.tickaroo.sync.modification;

/** Sync model DeleteEventModification. */
public class DeleteEventModification extends BasicModification implements IDeleteEventModification {

    public DeleteEventModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeleteEventModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DeleteEventModification";
    }
}
