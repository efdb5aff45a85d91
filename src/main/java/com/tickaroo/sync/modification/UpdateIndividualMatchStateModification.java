/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateIndividualMatchStateModification. */
public class UpdateIndividualMatchStateModification extends BasicModification implements IUpdateIndividualMatchStateModification {

    public UpdateIndividualMatchStateModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateIndividualMatchStateModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateIndividualMatchStateModification";
    }
}
