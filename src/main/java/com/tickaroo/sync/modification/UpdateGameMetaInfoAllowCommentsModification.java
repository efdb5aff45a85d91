/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoAllowCommentsModification. */
public class UpdateGameMetaInfoAllowCommentsModification extends BasicModification implements IUpdateGameMetaInfoAllowCommentsModification {

    public UpdateGameMetaInfoAllowCommentsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoAllowCommentsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoAllowCommentsModification";
    }
}
