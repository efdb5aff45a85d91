/*
 * Reference model that pairs a navigation id with an array of actions to run, read through two
 * getters.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.android.AbstractRef;
import com.tickaroo.enterprisemodel.INavigationActionRef;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Switches to a tab of the main navigation and runs actions there. */
public class NavigationActionRef extends AbstractRef implements IParsableModel, INavigationActionRef {

    public static final String TypeName = "Tik::EnterpriseModel::NavigationActionRef";

    protected String navigationId;
    /**
     * Kept in array order, and the class itself neither checks it nor runs anything from it.
     */
    protected IAbstractAction[] actions;

    public NavigationActionRef() {
        _type = TypeName;
    }

    @Override
    public String getNavigationId() {
        return navigationId;
    }

    @Override
    public IAbstractAction[] getActions() {
        // Returns the stored array, possibly null; changing its elements changes them for every
        // other caller too.
        return actions;
    }
}
