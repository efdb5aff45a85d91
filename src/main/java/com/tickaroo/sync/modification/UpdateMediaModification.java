/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateMediaModification. */
public class UpdateMediaModification extends BasicModification implements IUpdateMediaModification {

    public UpdateMediaModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateMediaModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateMediaModification";
    }
}
