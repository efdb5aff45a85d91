/*
 * Base class of the writable models; each subclass overrides tikNativeInterface to return its own
 * interface, while this class returns IWriteModel and has an empty setDefaults.
 */
package com.tickaroo.sync;

/** Base of the writable sync models; values live in the subclasses' fields. */
public class WriteModel extends NativeObject implements IWriteModel {

    public WriteModel() {
        super();
    }

    /** Fills the values a newly created model starts with. */
    public void setDefaults() {
    }

    @Override
    public Class tikNativeInterface() {
        return IWriteModel.class;
    }

    /**
     * Kept out of the TypeScript export, unlike the subclasses' versions of this method.
     */
    @TypescriptIgnore
    private String tikCPPType() {
        return "Tik::Model::WriteModel";
    }
}
