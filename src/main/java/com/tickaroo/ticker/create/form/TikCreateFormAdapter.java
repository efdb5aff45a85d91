/*
 * A screen-items adapter for the form that passes the activity and intent starter to
 * `TikScreenItemsAdapter`, with its other two constructor arguments null.
 */
package com.tickaroo.ticker.create.form;

import android.app.Activity;

import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter;

public class TikCreateFormAdapter extends TikScreenItemsAdapter {

    public TikCreateFormAdapter(Activity activity, ITikIntentStarter tikIntentStarter) {
        super(activity, tikIntentStarter, null, null);
    }

}
