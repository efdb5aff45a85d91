/*
 * Plain data holder behind IAdminMetaInfoRow: the constructor sets the admin meta info type name
 * in _type, and the getters hand back the three string fields as stored.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.IAdminMetaInfoRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Key/value row on admin screens. */
public class AdminMetaInfoRow extends AbstractRow implements IParsableModel, IAdminMetaInfoRow {

    public static final String TypeName = "Tik::EnterpriseModel::AdminMetaInfoRow";

    /**
     * Protected with no setters in this class, so only subclasses or code in this package can fill
     * them; until then each getter returns null.
     */
    protected String icon;
    protected String key;
    protected String value;

    public AdminMetaInfoRow() {
        _type = TypeName;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
