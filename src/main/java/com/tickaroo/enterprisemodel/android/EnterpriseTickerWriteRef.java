/*
 * Extends TickerWriteRef with one flag and reports its own type name; everything else comes from
 * the superclass.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.TickerWriteRef;
import com.tickaroo.enterprisemodel.IEnterpriseTickerWriteRef;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Ticker write ref that can lock the meta info. */
public class EnterpriseTickerWriteRef extends TickerWriteRef implements IParsableModel, IEnterpriseTickerWriteRef {

    public static final String TypeName = "Tik::EnterpriseModel::EnterpriseTickerWriteRef";

    /**
     * Defaults to false, so unless it is assigned the meta info is treated as editable.
     */
    protected boolean isMetaInfoEditDisabled;

    public EnterpriseTickerWriteRef() {
        // Runs after TickerWriteRef's constructor, so the superclass's type name is replaced.
        _type = TypeName;
    }

    @Override
    public boolean getIsMetaInfoEditDisabled() {
        return isMetaInfoEditDisabled;
    }
}
