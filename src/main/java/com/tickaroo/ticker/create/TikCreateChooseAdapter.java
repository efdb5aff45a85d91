/*
 * A screen-items adapter for the chooser list. It swaps the delegate registered at view type 5 for
 * an OrgaLinkAdapterDelegate that gets the image loader, and leaves card backgrounds untouched.
 */
package com.tickaroo.ticker.create;

import android.app.Activity;

import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.ui.recyclerview.TikCardViewHolder;
import com.tickaroo.ui.recyclerview.adapter.TikScreenItemsAdapter;
import com.tickaroo.ui.recyclerview.delegates.OrgaLinkAdapterDelegate;

public class TikCreateChooseAdapter extends TikScreenItemsAdapter {

   public TikCreateChooseAdapter(Activity context, ITikIntentStarter iTikIntentStarter,
         ITikImageLoader imageLoader) {
      super(context, iTikIntentStarter, null, null);

      // replace the orga link delegate
      delegatesManager.removeDelegate(5);
      delegatesManager.addDelegate(
            5,
            new OrgaLinkAdapterDelegate(context, iTikIntentStarter, imageLoader));
   }

   /**
    * Empty on purpose: not calling super skips the base adapter's card background handling.
    */
   @Override
   protected void setCardBackground(TikCardViewHolder cardViewHolder, int itemViewType) {
   }

}
