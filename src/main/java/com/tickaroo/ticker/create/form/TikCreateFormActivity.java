/*
 * Hosts the create/edit form fragment under a toolbar. `getStartIntent` packs a ref and a title
 * into extras, and `readExtras` unpacks them into the fields used for the title and the fragment.
 * The window is made translucent behind the status and navigation bars, so an inset-sized
 * replacement status bar view and toolbar padding keep content clear of them. Both the up button
 * and back go through `onBackPressed`, which first lets the fragment step back through earlier
 * form pages before the activity closes.
 */
package com.tickaroo.ticker.create.form;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.christianbahl.appkit.core.activity.CBActivityToolbarFragment;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.ticker.create.R;

public class TikCreateFormActivity extends CBActivityToolbarFragment {

    public static final String INTENT_EXTRA_FORM_REF = "form_ref";
    public static String INTENT_EXTRA_FORM_TITLE = "create_form_title";

    private IAbstractRef ref;
    private String title;

    /**
     * `readExtras` reads the ref back with `getSerializable`, so it travels as a Serializable
     * extra, and the title may be null.
     */
    public static Intent getStartIntent(Context context, IAbstractRef ref, String title) {
        Intent intent = new Intent(context, TikCreateFormActivity.class);
        intent.putExtra(INTENT_EXTRA_FORM_REF, ref);
        intent.putExtra(INTENT_EXTRA_FORM_TITLE, title);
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
            ab.setTitle(title);
        }
        // The translucent flags let content draw under the system bars, which is why the insets
        // listener below must reserve room for them.
        Window window = getWindow();
        //add flag FLAG_TRANSLUCENT_STATUS
        window.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //add flag FLAG_TRANSLUCENT_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //set the toolbar background resource
        toolbar.setBackgroundResource(R.drawable.tickaroo_gradient);
        View statusbar = findViewById(R.id.statusbar_replacement);
        //show the statusbar_replacement View (replaces real statusbar)
        statusbar.setVisibility(View.VISIBLE);
        // On each inset pass the replacement bar takes the top inset as its height. The toolbar
        // takes the left and right insets as horizontal padding, keeping its existing top and
        // bottom padding, and the insets are returned unconsumed.
        statusbar.setOnApplyWindowInsetsListener((v, insets) -> {
            ViewGroup.LayoutParams statusbarLayoutParams = v.getLayoutParams();
            //set height of the replacement-statusbar to the insetTop
            statusbarLayoutParams.height = insets.getSystemWindowInsetTop();
            if (toolbar != null) {
                //set left and right Inset on the toolbar
                toolbar.setPadding(insets.getSystemWindowInsetLeft(), toolbar.getPaddingTop(), insets.getSystemWindowInsetRight(), toolbar.getPaddingBottom());
            }
            return insets;
        });
    }

    @Override
    protected Fragment createFragmentToDisplay() {
        return new TikCreateFormFragmentBuilder(ref).build();
    }

    @Override
    protected void readExtras(Bundle args) {
        super.readExtras(args);
        ref = (IAbstractRef) args.getSerializable(INTENT_EXTRA_FORM_REF);
        // A missing title becomes an empty string rather than null.
        title = args.getString(INTENT_EXTRA_FORM_TITLE, "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // Hide the soft keyboard first so it does not stay open after the form page changes or
            // the activity closes.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The first fragment in the manager is taken to be the form fragment from
        // `createFragmentToDisplay`. While it has more than one form page in its history, back
        // shows the previous page instead of closing.
        TikCreateFormFragment fragment = ((TikCreateFormFragment) getSupportFragmentManager().getFragments().get(0));
        if (fragment != null && fragment.canNavigateBackwards()) {
            fragment.navigateBackwards();
        } else {
            super.onBackPressed();
        }
    }

    @Override public AssetManager getAssets() {
        // Below Android N (API 24) the asset manager comes from the resources; from N on, the
        // superclass implementation is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getResources().getAssets();
        }
        return super.getAssets();
    }
}
