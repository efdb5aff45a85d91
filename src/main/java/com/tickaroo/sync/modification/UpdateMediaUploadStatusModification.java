/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateMediaUploadStatusModification. */
public class UpdateMediaUploadStatusModification extends BasicModification implements IUpdateMediaUploadStatusModification {

    public UpdateMediaUploadStatusModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateMediaUploadStatusModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateMediaUploadStatusModification";
    }
}
