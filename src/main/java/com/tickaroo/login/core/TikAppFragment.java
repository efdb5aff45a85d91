/*
 * Base class for Mosby LCE view-state fragments. It keeps the fragment instance across
 * configuration changes and inflates whatever layout the subclass returns from getLayoutRes. An
 * error is shown as its localized message. Subclasses only supply the layout, and can override
 * getErrorMessage to route errors somewhere else.
 */
package com.tickaroo.login.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.MvpLceViewStateFragment;

/**
 * Default app fragment. Extend from it if you have app different layouts and struggle with code
 * duplication
 */
public abstract class TikAppFragment<AV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends MvpLceViewStateFragment<AV, M, V, P> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    protected String getErrorMessage(@NonNull Throwable e, boolean pullToRefresh) {
        return e.getLocalizedMessage();
    }

    /**
     * onCreateView passes this value straight to inflate, so the boxed Integer is unboxed there
     * and must not be null.
     */
    protected abstract @LayoutRes Integer getLayoutRes();

}
