/*
 * Concrete base model that adds nothing to ApiObject except its own type name, which the
 * constructor stores in _type so the instance reports this type.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.IAbstractModel;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Base enterprise model without own attributes. */
public class AbstractModel extends ApiObject implements IParsableModel, IAbstractModel {

    public static final String TypeName = "Tik::EnterpriseModel::AbstractModel";

    public AbstractModel() {
        _type = TypeName;
    }
}
