/*
 * Holds no state beyond BasicModification; the class only pins its interface and its C++ type name
 * to the comment configuration model.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventCommentConfigurationModification. */
public class UpdateEventCommentConfigurationModification extends BasicModification implements IUpdateEventCommentConfigurationModification {

    public UpdateEventCommentConfigurationModification() {
        super();
    }

    /**
     * Returns IUpdateEventCommentConfigurationModification as the interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventCommentConfigurationModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventCommentConfigurationModification";
    }
}
