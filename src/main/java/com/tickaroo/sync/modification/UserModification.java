/*
 * Adds one string, the upstream id, to BasicModification; its getter and setter pass the value
 * through the inherited conversion helpers, and it reports IUserModification as its interface
 * class.
 */
package com.tickaroo.sync.modification;

/** Sync model UserModification. */
public class UserModification extends BasicModification implements IUserModification {

    /**
     * Kept under its snake_case name and reached in this class only through getUpstreamId and
     * setUpstreamId.
     */
    private String upstream_id;

    public UserModification() {
        super();
    }

    @Override
    public String getUpstreamId() {
        return convertTypeToInterface(upstream_id);
    }

    @Override
    public void setUpstreamId(String upstreamId) {
        this.upstream_id = convertInterfaceToType(upstreamId);
    }

    @Override
    public Class tikNativeInterface() {
        return IUserModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UserModification";
    }
}
