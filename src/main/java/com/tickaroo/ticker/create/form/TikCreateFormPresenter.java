/*
 * Bridges the form fragment and the rubik form library. It owns a library create-form presenter
 * and a `TikScreenPresenter`, and both report back here through callback interfaces. `loadData`
 * picks a create or edit controller by ref type and starts it with both presenters. The controller
 * then drives the callbacks: `willCreateForm` shows loading, `didCreateForm` delivers the model,
 * `setScreenData` passes screen info, and `didFinishForm` ends the process. Each callback reaches
 * the view only while it is attached.
 */
package com.tickaroo.ticker.create.form;

import android.content.Context;
import android.util.Log;

import com.christianbahl.appkit.rx.presenter.CBLceRxPresenter;
import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IAbstractRow;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.ICreateTickerRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.ITickerEditRef;
import com.tickaroo.common.http.api.TickarooApiProvider;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.rubik.TikRubik;
import com.tickaroo.rubik.UnknownSportstypeException;
import com.tickaroo.rubik.mvp.TikScreenPresenter;
import com.tickaroo.rubik.mvp.form.TikDateTimeFormField;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.mvp.presenter.TikFormPresenter;
import com.tickaroo.rubik.ui.create.ICreateFormController;
import com.tickaroo.rubik.ui.create.client.ICreateFormPresenter;
import com.tickaroo.rubik.ui.screen.client.IScreenPresenter;
import com.tickaroo.ui.model.screen.TikScreenModel;

public class TikCreateFormPresenter extends CBLceRxPresenter<TikCreateFormView, TikFormModel> implements
        TikFormPresenter.ITikFormPresenterCallback, TikScreenPresenter.ITikScreenPresenterCallback {

    private static final String TAG = "com.tickaroo.ticker.create.form.TikCreateFormPresenter";
    protected IScreenPresenter screenPresenter;
    protected ICreateFormPresenter createFormPresenter;
    protected ICreateFormController formController;

    /**
     * Remembered because the later `willCreateForm` callback needs it to choose the kind of
     * loading display.
     */
    protected boolean pullToRefresh;

    public TikCreateFormPresenter(Context context) {
        createFormPresenter = new com.tickaroo.rubik.mvp.presenter.TikCreateFormPresenter(this);
        screenPresenter = new TikScreenPresenter(TickarooApiProvider.getSingleton(context), this);
    }

    @Override
    public void attachView(TikCreateFormView view) {
        super.attachView(view);
        // The screen presenter gets the view, and the form presenter gets the view's activity plus
        // this class as callback.
        if (null != screenPresenter) {
            ((TikScreenPresenter) screenPresenter).attachView(getView());
        }
        if (null != createFormPresenter) {
            ((com.tickaroo.rubik.mvp.presenter.TikCreateFormPresenter) createFormPresenter).attachView(getView().getActivity(), this);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // The library form presenter is detached only when the instance is being retained.
        if (retainInstance) {
            if (null != createFormPresenter) {
                ((com.tickaroo.rubik.mvp.presenter.TikCreateFormPresenter) createFormPresenter).detachView();
            }
        }
    }

    public void loadData(IAbstractRef aRef, boolean pullToRefresh) {
        try {
            this.pullToRefresh = pullToRefresh;
            // Callers must pass either an `ICreateTickerRef` (new ticker) or an `ITickerEditRef`
            // (edit); any other ref goes to the edit cast.
            if (aRef instanceof ICreateTickerRef) {
                formController = TikRubik.getSingleton().getUiFactory().newCreateFormControllerInstance((ICreateTickerRef) aRef);
            } else {
                formController = TikRubik.getSingleton().getUiFactory().newEditFormControllerInstance((ITickerEditRef) aRef);
            }
            formController.startUpdatingForm(createFormPresenter, screenPresenter);
        } catch (UnknownSportstypeException e) {
            if (isViewAttached()) {
                getView().showError(e, pullToRefresh);
            }
        }
    }

    public void triggerRubikAction(IRubikAction rubikAction) {
        // Requires a prior `loadData`, which sets `formController`.
        formController.triggerRubikAction(rubikAction);
    }

    @Override
    public void onDateTimeFormFieldCreated(TikDateTimeFormField tikDateTimeFormField) {

    }

    @Override
    public void willCreateForm() {
        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }
    }

    @Override
    public void didCreateForm(TikFormModel model) {
        // The model is set before `showContent`, so the content view already holds the new form
        // when it appears.
        if (isViewAttached()) {
            getView().setData(model);
            getView().showContent();
        }
    }

    @Override
    public void didFinishForm(IAbstractRef aRef) {
        if (isViewAttached()) {
            // The fragment turns this ref into the activity result and finishes the activity.
            getView().onExitProcessRefReceived(aRef);
        }
    }

    @Override
    public void setScreenData(TikScreenModel tikScreenModel) {
        if (isViewAttached()) {
            getView().setScreenData(tikScreenModel);
        }
    }

    @Override
    public void onScreenCompleted() {

    }

    @Override
    public void onScreenError(Throwable e, boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showError(e, pullToRefresh);
        }
    }

    /**
     * Callback to update the Popover Actions
     *
     * @param rubikActions All {@link IRubikAction}s
     */
    @Override
    public void updatePopoverActions(IRubikAction[] rubikActions) {
        Log.d("TikCreateFormPresenter", "updateActions()");
        if (isViewAttached()) {
            getView().updateActions(rubikActions);
        }
    }

    public void didInteract(IUIEventWrapper eventWrapper, IApiObject rubikObject) {
        if (isViewAttached()) {
            // Rows open their ref through the view, and actions go to the view's `triggerAction`,
            // which sends rubik actions back to `triggerRubikAction`; other objects are ignored.
            if (rubikObject instanceof IAbstractRow) {
                IAbstractRow row = (IAbstractRow) rubikObject;
                getView().startIntent(row.getRef(),"");
            } else if(rubikObject instanceof IAbstractAction) {
                IAbstractAction action = (IAbstractAction) rubikObject;
                getView().triggerAction(action);
            }
        }
    }
}
