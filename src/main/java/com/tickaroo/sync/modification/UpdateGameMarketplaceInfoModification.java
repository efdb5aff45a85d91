/*
 * Adds nothing to BasicModification's state; it only binds the model to its JavaScript-exposed
 * interface and its C++ type name.
 */
package com.tickaroo.sync.modification;

/** Sync model UpdateGameMarketplaceInfoModification. */
public class UpdateGameMarketplaceInfoModification extends BasicModification implements IUpdateGameMarketplaceInfoModification {

    public UpdateGameMarketplaceInfoModification() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IUpdateGameMarketplaceInfoModification.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Modification::UpdateGameMarketplaceInfoModification";
    }
}
