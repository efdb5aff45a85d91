/*
 * Adds the two id strings of IBasicModel, _id and local_id, to a WriteModel. setDefaults fills in
 * a random UUID as the local id, and each accessor passes its value through the WriteModel
 * conversion helpers.
 */
package com.tickaroo.sync;

import java.util.UUID;

/** Write model with a server id and a local id; a created model gets a fresh local id. */
public class BasicModel extends WriteModel implements IBasicModel {

    private String _id;

    private String local_id;

    public BasicModel() {
        super();
    }

    @Override
    public void setDefaults() {
        super.setDefaults();
        // A local id is generated only when none is set. Calling setDefaults again, or after
        // setLocalId, keeps the id already there.
        if (local_id == null) {
            local_id = UUID.randomUUID().toString();
        }
    }

    @Override
    public String get_id() {
        return convertTypeToInterface(_id);
    }

    @Override
    public void set_id(String id) {
        this._id = convertInterfaceToType(id);
    }

    @Override
    public String getLocalId() {
        return convertTypeToInterface(local_id);
    }

    @Override
    public void setLocalId(String localId) {
        this.local_id = convertInterfaceToType(localId);
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicModel.class;
    }

    @TypescriptIgnore
    private String tikCPPType() {
        return "Tik::Model::BasicModel";
    }
}
