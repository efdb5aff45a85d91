/*
 * Keeps no fields of its own; the class only ties itself to its JavaScript-exposed interface and
 * its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameSpectatorCountModification. */
public class UpdateGameSpectatorCountModification extends BasicModification implements IUpdateGameSpectatorCountModification {

    public UpdateGameSpectatorCountModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameSpectatorCountModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameSpectatorCountModification";
    }
}
