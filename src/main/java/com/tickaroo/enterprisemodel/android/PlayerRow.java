/*
 * Extends the shared PlayerRow of the same simple name, hence the fully qualified superclass, and
 * adds the player's transfer status.
 */
package com.tickaroo.enterprisemodel.android;

import com.tickaroo.enterprisemodel.IPlayerRow;
import com.tickaroo.enterprisemodel.PlayerTransferStatus;
import com.tickaroo.sharedmodel.javamodel.IParsableModel;

/** Player row with the player's transfer status. */
public class PlayerRow extends com.tickaroo.apimodel.android.PlayerRow implements IParsableModel, IPlayerRow {

    public static final String TypeName = "Tik::EnterpriseModel::PlayerRow";

    /**
     * Null until assigned, since nothing in this class sets it.
     */
    protected PlayerTransferStatus transferStatus;

    public PlayerRow() {
        // Runs after the shared PlayerRow constructor, so this name replaces the one set there;
        // AdminPlayerRow replaces it again in turn.
        _type = TypeName;
    }

    @Override
    public PlayerTransferStatus getTransferStatus() {
        return transferStatus;
    }
}
