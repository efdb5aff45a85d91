/*
 * Extends the shared TreeNavigation of the same simple name, hence the fully qualified superclass,
 * and changes only the type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.ITreeNavigation;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Tree navigation of the enterprise backend. */
public class TreeNavigation extends com.tickaroo.apimodel.android.TreeNavigation implements IParsableModel, ITreeNavigation {

    public static final String TypeName = "Tik::EnterpriseModel::TreeNavigation";

    public TreeNavigation() {
        // Replaces the name set by the superclass constructor, which runs first.
        _type = TypeName;
    }
}
