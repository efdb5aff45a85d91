/*
 * Holds no state beyond BasicModification; the class only pins its interface and its C++ type
 * name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventSourceEventIdModification. */
public class UpdateEventSourceEventIdModification extends BasicModification implements IUpdateEventSourceEventIdModification {

    public UpdateEventSourceEventIdModification() {
        super();
    }

    /**
     * Returns IUpdateEventSourceEventIdModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventSourceEventIdModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventSourceEventIdModification";
    }
}
