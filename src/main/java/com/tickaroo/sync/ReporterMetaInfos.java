/*
 * Defines a field-less model; NativeObject reads its private tikCPPType by reflection to write
 * "_type" Tik::Model::ReporterMetaInfos.
 */
package com.tickaroo.sync;

/** Sync model ReporterMetaInfos. */
public class ReporterMetaInfos extends WriteModel implements IReporterMetaInfos {

    public ReporterMetaInfos() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IReporterMetaInfos.class;
    }

    private String tikCPPType() {
        return "Tik::Model::ReporterMetaInfos";
    }
}
