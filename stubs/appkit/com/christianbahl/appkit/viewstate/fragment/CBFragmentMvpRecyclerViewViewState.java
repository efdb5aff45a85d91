// Stand-in for christianbahl appkit's CBFragmentMvpRecyclerViewViewState (library not served): Mosby 2 LCE view-state fragment around a RecyclerView.
package com.christianbahl.appkit.viewstate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.MvpLceViewStateFragment;
import com.tickaroo.tickaroo.amateure.R;

/**
 * Inflates getLayoutRes, whose R.id.contentView is the RecyclerView (with R.id.loadingView,
 * R.id.errorView and optionally R.id.emptyView); the list shows the adapter from createAdapter,
 * and emptyView is shown while the content is shown without items.
 */
public abstract class CBFragmentMvpRecyclerViewViewState<M, V extends MvpLceView<M>, P extends MvpPresenter<V>, A extends RecyclerView.Adapter>
        extends MvpLceViewStateFragment<RecyclerView, M, V, P> {

    protected A adapter;
    protected View emptyView;

    protected abstract Integer getLayoutRes();

    protected abstract A createAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.emptyView);
        adapter = createAdapter();
        if (contentView.getLayoutManager() == null) {
            contentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        contentView.setAdapter(adapter);
    }

    @Override
    protected void animateLoadingViewIn() {
        setEmptyViewVisible(false);
        super.animateLoadingViewIn();
    }

    @Override
    protected void animateContentViewIn() {
        super.animateContentViewIn();
        setEmptyViewVisible(adapter == null || adapter.getItemCount() == 0);
    }

    @Override
    protected void animateErrorViewIn() {
        setEmptyViewVisible(false);
        super.animateErrorViewIn();
    }

    private void setEmptyViewVisible(boolean visible) {
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.error_text_default);
    }
}
