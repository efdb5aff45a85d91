/*
 * Write model that adds no fields. It reports IGameDefaults as its native interface and carries a
 * matching native type name.
 */
package com.tickaroo.sync;

/** Sync model GameDefaults. */
public class GameDefaults extends WriteModel implements IGameDefaults {

    public GameDefaults() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IGameDefaults.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameDefaults";
    }
}
