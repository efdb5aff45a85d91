/*
 * Reference model with no fields of its own, identified only by its type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.android.AbstractRef;
import com.tickaroo.enterprisemodel.IConsentActionRef;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Opens the consent window. */
public class ConsentActionRef extends AbstractRef implements IParsableModel, IConsentActionRef {

    public static final String TypeName = "Tik::EnterpriseModel::ConsentActionRef";

    public ConsentActionRef() {
        // Set after the superclass constructor has run, so this name is the one the object
        // reports.
        _type = TypeName;
    }
}
