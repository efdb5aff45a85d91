/*
 * Write model that adds no fields. It reports IDeliverPermit as its native interface and carries a
 * matching native type name.
 */
package com.tickaroo.sync;

/** Sync model DeliverPermit. */
public class DeliverPermit extends WriteModel implements IDeliverPermit {

    public DeliverPermit() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IDeliverPermit.class;
    }

    private String tikCPPType() {
        return "Tik::Model::DeliverPermit";
    }
}
