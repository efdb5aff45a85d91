/*
 * Base sync model for marketplace info that extends WriteModel directly, holds no fields and
 * reports IBasicMarketplaceInfo from tikNativeInterface.
 */
package com.tickaroo.sync.marketplaceinfo;

import com.tickaroo.sync.WriteModel;

/** Sync model BasicMarketplaceInfo. */
public class BasicMarketplaceInfo extends WriteModel implements IBasicMarketplaceInfo {

    public BasicMarketplaceInfo() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IBasicMarketplaceInfo.class;
    }

    private String tikCPPType() {
        return "Tik::Model::MarketplaceInfo::BasicMarketplaceInfo";
    }
}
