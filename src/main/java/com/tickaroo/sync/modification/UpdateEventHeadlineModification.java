/*
 * Holds no state beyond BasicModification; the class only pins its interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventHeadlineModification. */
public class UpdateEventHeadlineModification extends BasicModification implements IUpdateEventHeadlineModification {

    public UpdateEventHeadlineModification() {
        super();
    }

    /**
     * Returns IUpdateEventHeadlineModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventHeadlineModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventHeadlineModification";
    }
}
