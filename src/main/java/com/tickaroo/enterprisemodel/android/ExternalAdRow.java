/*
 * Row model with no fields of its own, told apart from other rows only by its type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRow;
import com.tickaroo.enterprisemodel.IExternalAdRow;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Placeholder row for an external ad. */
public class ExternalAdRow extends AbstractRow implements IParsableModel, IExternalAdRow {

    public static final String TypeName = "Tik::EnterpriseModel::ExternalAdRow";

    public ExternalAdRow() {
        // Set after the superclass constructor has run, so this name is the one the object
        // reports.
        _type = TypeName;
    }
}
