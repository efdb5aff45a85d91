/*
 * Extends the shared ScreenConfig of the same simple name, hence the fully qualified superclass,
 * and adds only its own type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IScreenConfig;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Screen colours including the toolbar colours. */
public class ScreenConfig extends com.tickaroo.apimodel.android.ScreenConfig implements IParsableModel, IScreenConfig {

    public static final String TypeName = "Tik::EnterpriseModel::ScreenConfig";

    public ScreenConfig() {
        // Replaces the name set by the superclass constructor, which runs first.
        _type = TypeName;
    }
}
