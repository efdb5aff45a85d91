/*
 * One entry of MultiButtonRow's items list, holding a title, an icon, a ButtonType and a disabled
 * flag.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.ButtonType;
import com.tickaroo.apimodel.android.ApiObject;
import com.tickaroo.enterprisemodel.IMultiButtonItem;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** One button of a multi button row. */
public class MultiButtonItem extends ApiObject implements IParsableModel, IMultiButtonItem {

    public static final String TypeName = "Tik::EnterpriseModel::MultiButtonItem";

    protected String title;
    protected String icon;
    /**
     * Kept as the enum value itself; null is possible when nothing is assigned, so callers that
     * switch on it have to expect that.
     */
    protected ButtonType buttonType;
    /**
     * Defaults to false, so a button counts as enabled unless this value is assigned.
     */
    protected boolean disabled;

    public MultiButtonItem() {
        _type = TypeName;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public ButtonType getButtonType() {
        return buttonType;
    }

    @Override
    public boolean getDisabled() {
        // Exposed as getDisabled instead of the is-prefixed form that ModalWebviewRef and TaskRow
        // use.
        return disabled;
    }
}
