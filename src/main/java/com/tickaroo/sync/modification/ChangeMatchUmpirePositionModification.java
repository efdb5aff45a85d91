/*
 * Modification model with no fields beyond BasicModification. Its only change is the
 * tikNativeInterface override, without which it would report IBasicModification instead of
 * IChangeMatchUmpirePositionModification.
 */
package com.tickaroo.sync.modification;

/** Sync model ChangeMatchUmpirePositionModification. */
public class ChangeMatchUmpirePositionModification extends BasicModification implements IChangeMatchUmpirePositionModification {

    public ChangeMatchUmpirePositionModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IChangeMatchUmpirePositionModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::ChangeMatchUmpirePositionModification";
    }
}
