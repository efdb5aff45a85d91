/*
 * Holds no state beyond BasicModification; the class only pins its interface and C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateEventGameStateModification. */
public class UpdateEventGameStateModification extends BasicModification implements IUpdateEventGameStateModification {

    public UpdateEventGameStateModification() {
        super();
    }

    /**
     * Returns IUpdateEventGameStateModification as this model's interface type.
     */
    @Override
    public Class tikNativeInterface() {
        return IUpdateEventGameStateModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateEventGameStateModification";
    }
}
