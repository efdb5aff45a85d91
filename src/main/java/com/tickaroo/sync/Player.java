/*
 * Stores a player's name in the field "name", which NativeObject finds by reflection and writes as
 * the JSON key "name", leaving it out while null. The accessors pass the value through unchanged.
 */
package com.tickaroo.sync;

/** Sync model Player. */
public class Player extends WriteModel implements IPlayer {

    private String name;

    public Player() {
        super();
    }

    @Override
    public String getName() {
        return convertTypeToInterface(name);
    }

    @Override
    public void setName(String name) {
        this.name = convertInterfaceToType(name);
    }

    @Override
    public Class tikNativeInterface() {
        return IPlayer.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Player";
    }
}
