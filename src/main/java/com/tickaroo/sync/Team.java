/*
 * A writable sync model holding one name; reads and writes route the value through the inherited
 * conversion helpers in both directions.
 */
package com.tickaroo.sync;

/** Sync model Team. */
public class Team extends WriteModel implements ITeam {

    private String name;

    public Team() {
        super();
    }

    @Override
    public String getName() {
        // The stored field holds the converted form, so read it only through this getter.
        return convertTypeToInterface(name);
    }

    @Override
    public void setName(String name) {
        this.name = convertInterfaceToType(name);
    }

    @Override
    public Class tikNativeInterface() {
        return ITeam.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Team";
    }
}
