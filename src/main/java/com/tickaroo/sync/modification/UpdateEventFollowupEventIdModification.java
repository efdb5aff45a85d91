/*
 * Holds no state beyond BasicModification; the class only pins its interface and its C++ type
 * name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventFollowupEventIdModification. */
public class UpdateEventFollowupEventIdModification extends BasicModification implements IUpdateEventFollowupEventIdModification {

    public UpdateEventFollowupEventIdModification() {
        super();
    }

    /**
     * Returns IUpdateEventFollowupEventIdModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventFollowupEventIdModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventFollowupEventIdModification";
    }
}
