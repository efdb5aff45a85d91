/*
 * Plain write model without fields and the base of MarketplaceUpstream; it reports
 * IAbstractUpstream as its interface and names Tik::Model::Upstream::AbstractUpstream.
 */
package com.tickaroo.sync.upstream;

import com.tickaroo.sync.WriteModel;

/** Sync model AbstractUpstream. */
public class AbstractUpstream extends WriteModel implements IAbstractUpstream {

    public AbstractUpstream() {
        super();
    }

    @Override
    public Class tikNativeInterface() {
        return IAbstractUpstream.class;
    }

    private String tikCPPType() {
        return "Tik::Model::Upstream::AbstractUpstream";
    }
}
