package com.tickaroo.sync;

/** Sync model Team. */
public class Team extends WriteModel implements ITeam {

    public Team() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return ITeam.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Team";
    }
}
