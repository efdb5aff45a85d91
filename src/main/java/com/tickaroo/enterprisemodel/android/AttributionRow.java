/*
 * Row model holding a text, an icon, a publication value and two colour strings, each exposed
 * through a getter.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.IAttributionRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** A row naming the source of the content. */
public class AttributionRow extends AbstractRow implements IParsableModel, IAttributionRow {

    public static final String TypeName = "Tik::EnterpriseModel::AttributionRow";

    protected String text;
    protected String icon;
    /**
     * Kept as a plain int, so it defaults to 0 when nothing is assigned; the row does no
     * conversion of its own.
     */
    protected int publishedAt;
    /**
     * Both colour values are stored and returned exactly as received, with no parsing or
     * validation here.
     */
    protected String backgroundColor;
    protected String textColor;

    /**
     * Only sets the type name; the five values keep their defaults, null or 0, until assigned from
     * outside.
     */
    public AttributionRow() {
        _type = TypeName;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public int getPublishedAt() {
        return publishedAt;
    }

    @Override
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public String getTextColor() {
        return textColor;
    }
}
