/*
 * Extends TickerWriteRef with an array of actions and reports its own type name.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.android.TickerWriteRef;
import com.tickaroo.enterprisemodel.ITickerWriteActionRef;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Ticker write ref whose actions run when the write screen opens. */
public class TickerWriteActionRef extends TickerWriteRef implements IParsableModel, ITickerWriteActionRef {

    public static final String TypeName = "Tik::EnterpriseModel::TickerWriteActionRef";

    /**
     * Kept in array order and neither checked nor run by this class; null when unassigned.
     */
    protected IAbstractAction[] actions;

    public TickerWriteActionRef() {
        // Runs after TickerWriteRef's constructor, so the superclass's type name is replaced.
        _type = TypeName;
    }

    @Override
    public IAbstractAction[] getActions() {
        // Returns the stored array itself, so changes a caller makes to its elements are seen by
        // every other reader.
        return actions;
    }
}
