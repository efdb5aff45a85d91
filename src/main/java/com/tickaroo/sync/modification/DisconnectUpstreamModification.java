/*
 * A user modification that names the upstream to disconnect only by its id string, not by a full
 * upstream object. The id is stored and read through the inherited conversion helpers.
 */
package com.tickaroo.sync.modification;

public class DisconnectUpstreamModification extends UserModification implements IDisconnectUpstreamModification {

    private String upstream_id; 
    

    public DisconnectUpstreamModification() {
        super();
    }
    public String getUpstreamId() {
        return this.convertTypeToInterface(upstream_id);
    }
    public void setUpstreamId(String upstreamId) {
        this.upstream_id = (String) this.convertInterfaceToType(upstreamId);
    }


    @Override
    public Class tikNativeInterface() {
        return IDisconnectUpstreamModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::DisconnectUpstreamModification";
    }
}
