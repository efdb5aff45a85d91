// Stand-in for christianbahl appkit's CBActivityToolbarFragment (library not served): CBActivityFragment with a toolbar.
package com.christianbahl.appkit.core.activity;

import androidx.appcompat.widget.Toolbar;

import com.tickaroo.tickaroo.amateure.R;

/** Uses the view R.id.toolbar of the layout as the support action bar. */
public abstract class CBActivityToolbarFragment extends CBActivityFragment {

    protected Toolbar toolbar;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }
}
