/*
 * Holds no state beyond BasicModification; the class only pins its interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventIsStickyModification. */
public class UpdateEventIsStickyModification extends BasicModification implements IUpdateEventIsStickyModification {

    public UpdateEventIsStickyModification() {
        super();
    }

    /**
     * Returns IUpdateEventIsStickyModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventIsStickyModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventIsStickyModification";
    }
}
