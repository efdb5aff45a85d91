/*
 * Hosts TikCreateChooseFragment under a toolbar for one step of the create-ticker choice flow.
 * getStartIntent packs the ref and title into extras, and readExtras unpacks them. The title goes
 * to the action bar in onCreate, and the ref goes into the fragment through
 * TikCreateChooseFragmentBuilder. The window is made translucent so content draws under the system
 * bars, with a replacement view painted in the status bar area.
 */
package com.tickaroo.ticker.create;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.christianbahl.appkit.core.activity.CBActivityToolbarFragment;
import com.tickaroo.apimodel.IAbstractRef;

public class TikCreateChooseActivity extends CBActivityToolbarFragment {

   /**
    * Extra keys shared by getStartIntent and readExtras; both sides must use the same key.
    */
   public static String INTENT_EXTRA_CHOOSE_REF = "choose_ref";
   public static String INTENT_EXTRA_CHOOSE_TITLE = "choose_title";

   private IAbstractRef abstractRef;
   private String title;

   public static Intent getStartIntent(Context context, IAbstractRef abstractRef, String title) {

      Intent intent = new Intent(context, TikCreateChooseActivity.class);
      // The ref travels as a Serializable extra and is read back with getSerializable in
      // readExtras.
      intent.putExtra(INTENT_EXTRA_CHOOSE_REF, abstractRef);
      intent.putExtra(INTENT_EXTRA_CHOOSE_TITLE, title);
      return intent;
   }

   @Override
   protected Integer getLayoutRes() {
      return R.layout.activity_create;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      ActionBar ab = getSupportActionBar();
      if (ab != null) {
         ab.setDisplayHomeAsUpEnabled(true);
         ab.setDisplayShowTitleEnabled(true);
         // title may be empty: readExtras falls back to "" when the extra is missing or was put as
         // null, for example when TikCreateChooseFragment opens a nested chooser with a null
         // title.
         ab.setTitle(title);
      }

      // setup window transparency -> move content under toolbar
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      // With a translucent status bar, the gradient toolbar background is what shows behind the
      // system area.
      toolbar.setBackgroundResource(R.drawable.tickaroo_gradient);

      // statusbar has transparent color -> show and color it like the toolbar
      final View status = findViewById(R.id.statusbar_replacement);
      status.setVisibility(View.VISIBLE);
      status.setOnApplyWindowInsetsListener(
            (v, windowInsets) -> {
               // size the replacement view to the status bar height
               v.getLayoutParams().height = windowInsets.getSystemWindowInsetTop();

               if (toolbar != null) {
                  // Only left and right padding follow the insets, which keeps toolbar content
                  // clear of side cutouts; top and bottom padding are kept as they were.
                  toolbar.setPadding(windowInsets.getSystemWindowInsetLeft(),
                        toolbar.getPaddingTop(),
                        windowInsets.getSystemWindowInsetRight(),
                        toolbar.getPaddingBottom());
               }

               // Returned unconsumed so other views in the hierarchy still receive the same
               // insets.
               return windowInsets;
            });
   }

   @Override
   protected Fragment createFragmentToDisplay() {
      // The builder stores the ref in the fragment's arguments, where the fragment's onCreate
      // reads it back.
      return new TikCreateChooseFragmentBuilder(abstractRef).build();
   }

   @Override
   protected void readExtras(Bundle extras) {
      super.readExtras(extras);
      abstractRef = (IAbstractRef) extras.getSerializable(INTENT_EXTRA_CHOOSE_REF);
      title = extras.getString(INTENT_EXTRA_CHOOSE_TITLE, "");
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();

      if (id == android.R.id.home) {
         // The up arrow just finishes this activity, returning to whichever screen started it.
         finish();
         return true;
      }

      return super.onOptionsItemSelected(item);
   }

   /**
    * Below API 24 the assets are taken from the resources, so that vector drawables can be loaded.
    */
   @Override
   public AssetManager getAssets() {
      if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
         return getResources().getAssets();
      } else {
         return super.getAssets();
      }
   }

}
