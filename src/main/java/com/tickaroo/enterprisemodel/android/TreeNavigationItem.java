/*
 * Extends the shared TreeNavigationItem of the same simple name, hence the fully qualified
 * superclass, and changes only the type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.ITreeNavigationItem;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Tree navigation item of the enterprise backend. */
public class TreeNavigationItem extends com.tickaroo.apimodel.android.TreeNavigationItem implements IParsableModel, ITreeNavigationItem {

    public static final String TypeName = "Tik::EnterpriseModel::TreeNavigationItem";

    public TreeNavigationItem() {
        // Replaces the name set by the superclass constructor, which runs first.
        _type = TypeName;
    }
}
