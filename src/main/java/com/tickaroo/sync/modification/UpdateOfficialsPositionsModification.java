/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateOfficialsPositionsModification. */
public class UpdateOfficialsPositionsModification extends BasicModification implements IUpdateOfficialsPositionsModification {

    public UpdateOfficialsPositionsModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateOfficialsPositionsModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateOfficialsPositionsModification";
    }
}
