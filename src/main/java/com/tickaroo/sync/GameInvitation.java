/*
 * Fieldless write model whose tikNativeInterface returns IGameInvitation, and whose tikCPPType
 * gives the matching native name.
 */
package com.tickaroo.sync;

/** Sync model GameInvitation. */
public class GameInvitation extends WriteModel implements IGameInvitation {

    public GameInvitation() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IGameInvitation.class;
    }

    private String tikCPPType() {
        return "Tik::Model::GameInvitation";
    }
}
