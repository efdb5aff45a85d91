/*
 * Base sync model for every modification class here, holding no fields; it reports
 * IBasicModification unless a subclass overrides tikNativeInterface.
 */
package com.tickaroo.sync.modification;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicModification. */
public class BasicModification extends WriteModel implements IBasicModification {

    public BasicModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::BasicModification";
    }
}
