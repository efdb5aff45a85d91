/*
 * Defines a model with no own fields; NativeObject builds its JSON from "_type", read from the
 * private tikCPPType by reflection.
 */
package com.tickaroo.sync;

/** Sync model NetworkState. */
public class NetworkState extends WriteModel implements INetworkState {

    public NetworkState() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return INetworkState.class;
    }

    private String tikCPPType() {
        return "Tik::Model::NetworkState";
    }
}
