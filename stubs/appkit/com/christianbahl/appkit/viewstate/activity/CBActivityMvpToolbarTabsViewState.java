// Stand-in for christianbahl appkit's CBActivityMvpToolbarTabsViewState (library not served): Mosby 2 LCE view-state activity with toolbar, tabs and ViewPager.
package com.christianbahl.appkit.viewstate.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.MvpLceViewStateActivity;
import com.tickaroo.tickaroo.amateure.R;

/**
 * The layout holds R.id.toolbar, R.id.tabs (TabLayout), R.id.contentView (ViewPager),
 * R.id.loadingView and R.id.errorView; the pager shows the adapter from createAdapter and the
 * tabs follow it.
 */
public abstract class CBActivityMvpToolbarTabsViewState<M, V extends MvpLceView<M>, P extends MvpPresenter<V>, A extends PagerAdapter>
        extends MvpLceViewStateActivity<ViewPager, M, V, P> {

    protected Toolbar toolbar;
    protected TabLayout tabs;
    protected A adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras != null) {
            readExtras(extras);
        }
        setContentView(getLayoutRes());
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        tabs = findViewById(R.id.tabs);
        adapter = createAdapter();
        contentView.setAdapter(adapter);
        if (tabs != null) {
            tabs.setupWithViewPager(contentView);
        }
    }

    protected void readExtras(Bundle extras) {
    }

    protected abstract int getLayoutRes();

    protected abstract A createAdapter();

    @Override
    public LceViewState<M, V> getViewState() {
        return viewState;
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.error_text_default);
    }
}
