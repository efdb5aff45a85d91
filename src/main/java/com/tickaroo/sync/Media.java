/*
 * Holds a medium's asset and subtype strings in fields that NativeObject finds by reflection and
 * writes as the JSON keys "asset" and "subtype", leaving them out while null. The accessors return
 * and store values unchanged, because the conversion helpers only cast.
 */
package com.tickaroo.sync;

/** Sync model Media. */
public class Media extends WriteModel implements IMedia {

    private String asset;
    private String subtype;

    public Media() {
        super();
    }

    @Override
    public String getAsset() {
        return convertTypeToInterface(asset);
    }

    @Override
    public void setAsset(String asset) {
        this.asset = convertInterfaceToType(asset);
    }

    @Override
    public String getSubtype() {
        return convertTypeToInterface(subtype);
    }

    @Override
    public void setSubtype(String subtype) {
        this.subtype = convertInterfaceToType(subtype);
    }

    @Override
    public Class tikNativeInterface() {
        return IMedia.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Media";
    }
}
