/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMetaInfoEditorialPublishingModification. */
public class UpdateGameMetaInfoEditorialPublishingModification extends BasicModification implements IUpdateGameMetaInfoEditorialPublishingModification {

    public UpdateGameMetaInfoEditorialPublishingModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMetaInfoEditorialPublishingModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMetaInfoEditorialPublishingModification";
    }
}
