/*
 * A user modification that carries a whole upstream object to connect. The getter returns it as
 * IAbstractUpstream through convertTypeToInterface. The setter converts the argument and casts it
 * to AbstractUpstream, so it throws ClassCastException when the conversion yields another type.
 */
package com.tickaroo.sync.modification;

import com.tickaroo.sync.upstream.AbstractUpstream;
import com.tickaroo.sync.upstream.IAbstractUpstream;

public class ConnectUpstreamModification extends UserModification implements IConnectUpstreamModification {

    private AbstractUpstream upstream; 
    

    public ConnectUpstreamModification() {
        super();
    }
    public IAbstractUpstream getUpstream() {
        return this.convertTypeToInterface(upstream);
    }
    public void setUpstream(IAbstractUpstream upstream) {
        this.upstream = (AbstractUpstream) this.convertInterfaceToType(upstream);
    }


    @Override
    public Class tikNativeInterface() {
        return IConnectUpstreamModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::ConnectUpstreamModification";
    }
}
