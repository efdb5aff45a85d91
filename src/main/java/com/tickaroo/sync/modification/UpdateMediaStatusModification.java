/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateMediaStatusModification. */
public class UpdateMediaStatusModification extends BasicModification implements IUpdateMediaStatusModification {

    public UpdateMediaStatusModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateMediaStatusModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateMediaStatusModification";
    }
}
