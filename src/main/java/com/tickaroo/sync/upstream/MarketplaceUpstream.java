/*
 * Extends AbstractUpstream without adding fields; it reports IMarketplaceUpstream as its interface
 * class and Tik::Model::Upstream::MarketplaceUpstream as its qualified type name.
 */
package com.tickaroo.sync.upstream;

/** Sync model MarketplaceUpstream. */
public class MarketplaceUpstream extends AbstractUpstream implements IMarketplaceUpstream {

    public MarketplaceUpstream() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IMarketplaceUpstream.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Upstream::MarketplaceUpstream";
    }
}
