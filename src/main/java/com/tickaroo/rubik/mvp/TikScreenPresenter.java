/*
 * Turns an IScreen into a TikScreenModel for an MVP view, and can host a popover form presenter.
 * resetScreen and updateScreen both go through handleScreen, which builds an Rx observable with
 * TikScreenUtils. A merging update passes the previously emitted model to the merge function as
 * the old model, and each newly emitted model is stored back for the next merge. Results, errors
 * and completion go to the superclass first and then to an optional callback. The popover
 * presenter follows the view's attach and full detach, and its interaction is switched on or off
 * as a form provider starts and stops updating.
 */
package com.tickaroo.rubik.mvp;

import android.util.Log;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IActionRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.IShareAction;
import com.tickaroo.apimodel.IShareData;
import com.tickaroo.apimodel.android.ActionRef;
import com.tickaroo.apimodel.android.ShareAction;
import com.tickaroo.common.ITikScreenHandleUpdating;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.common.ticker.presenter.TikCorePresenter;
import com.tickaroo.rubik.Handler;
import com.tickaroo.rubik.mvp.form.TikDateTimeFormField;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.mvp.presenter.TikPopoverFormPresenter;
import com.tickaroo.rubik.ui.forms.MediaUploadFormDescriptor;
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate;
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback;
import com.tickaroo.rubik.ui.screen.client.IMediaPickerPresenter;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.rx.TikScreenToScreenModelMergeFunc;

import rx.Observable;

public class TikScreenPresenter<V extends MvpLceContextView<TikScreenModel>> extends TikCorePresenter<V> implements IMediaPickerPresenter<IScreen>, TikPopoverFormPresenter.ITikPopoverFormPresenterCallback, ITikScreenHandleUpdating {
    /**
     * Used as the pull-to-refresh flag by resetScreen and showFatalError.
     */
    protected boolean pullToRefresh;
    /**
     * Null when constructed with withPopoverForm false, hence the null checks in attach, detach
     * and the updating methods.
     */
    protected TikPopoverFormPresenter popoverFormPresenter;
    protected TikScreenToScreenModelMergeFunc screenMergeFunc;
    /**
     * Last model emitted by handleScreen's observable; while it is still null, a merging update
     * passes null just as a reset does.
     */
    protected TikScreenModel screenModelToMerge;
    protected IPopoverFormProvider popoverFormProvider;
    protected boolean providerIsUpdating;
    /**
     * Optional listener, set only by the constructor that takes a callback; each forwarding method
     * checks it for null.
     */
    private ITikScreenPresenterCallback screenPresenterCallback;

    public TikScreenPresenter(ITickarooApi apiClient) {
        // Defaults to creating the popover form presenter.
        this(apiClient, true);
    }

    /**
     * withPopoverForm must not be null, because it is unboxed in the if below.
     */
    public TikScreenPresenter(ITickarooApi apiClient, Boolean withPopoverForm) {
        super(apiClient);
        screenMergeFunc = new TikScreenToScreenModelMergeFunc();
        screenMergeFunc.setHasFooter(true);
        if (withPopoverForm) {
            popoverFormPresenter = new TikPopoverFormPresenter(this);
        }
    }

    public TikScreenPresenter(ITickarooApi apiClient, ITikScreenPresenterCallback screenPresenterCallback) {
        // Goes through the one-argument constructor, so the popover form presenter is always
        // created on this path.
        this(apiClient);
        this.screenPresenterCallback = screenPresenterCallback;
    }

    protected void handleScreen(IScreen screen, boolean isMerge, boolean pullToRefresh) {
        if (isMerge) {
            // Merging hands the last emitted model to the merge function as the old model; a reset
            // clears it so no earlier model is passed in.
            screenMergeFunc.setOldScreenModel(screenModelToMerge);
        } else {
            screenMergeFunc.setOldScreenModel(null);
        }

        Observable<TikScreenModel> observable = TikScreenUtils.getScreenObservable(screenMergeFunc, screen);
        // The lambda parameter shadows the field, so TikScreenPresenter.this is needed to store
        // each new model for the next merge.
        Observable<TikScreenModel> obs = observable.doOnNext(screenModelToMerge -> TikScreenPresenter.this.screenModelToMerge = screenModelToMerge);

        subscribe(obs, pullToRefresh);
    }

    @Override
    protected void onNext(TikScreenModel data) {
        try {
            super.onNext(data);
        } catch (java.lang.ClassCastException e) {
            //views of another type are ignored here
        }
        // The callback still receives the data even when the superclass throws ClassCastException
        // for a view of another type.
        if (screenPresenterCallback != null) {
            screenPresenterCallback.setScreenData(data);
        }
    }

    @Override
    protected void onError(Throwable e, boolean pullToRefresh) {
        super.onError(e, pullToRefresh);
        if (screenPresenterCallback != null) {
            screenPresenterCallback.onScreenError(e, pullToRefresh);
        }
    }

    @Override
    protected void onCompleted() {
        super.onCompleted();
        if (screenPresenterCallback != null) {
            screenPresenterCallback.onScreenCompleted();
        }
    }


    @Override
    public void attachView(V view) {
        super.attachView(view);
        // isViewAttached is checked after super.attachView because getView is needed to obtain the
        // activity context.
        if (popoverFormPresenter != null && isViewAttached()) {
            popoverFormPresenter.attachView(getView().getActivityContext(), this);
        }
    }

    @Override
    public void detachView(boolean fullDetach) {
        super.detachView(fullDetach);
        // A partial detach leaves the popover form presenter attached.
        if (fullDetach) {
            if (popoverFormPresenter != null) {
                popoverFormPresenter.detachView();
            }
        }

    }

    @Override
    public void resetScreen(IScreen screen) {
        handleScreen(screen, false, pullToRefresh);
    }

    @Override
    public void updateScreen(IScreen screen) {
        handleScreen(screen, true, true); //update screen always uses pull to refresh
    }

    @Override
    public void triggerAction(IAbstractAction action) {

    }

    @Override
    public void navigateToRef(IAbstractRef actionRef) {

    }

    @Override
    public void showFatalError(String message) {
        if (isViewAttached()) {
            // The message is placed into the localized reload text and shown as a Throwable
            // through the view's error display, using the current pullToRefresh flag.
            getView().showError(new Throwable(getView().getActivityContext().getResources().getString(R.string.error_message_reload_addition, message)), pullToRefresh);
        }
    }


    @Override
    public void showShareForm(IShareData shareData) {
        // Wraps the share data in a ShareAction inside an ActionRef and hands it to navigateToRef,
        // which is empty here, so the share only takes effect where a subclass overrides
        // navigateToRef.
        IShareAction action = new ShareAction();
        action.setShare(shareData);
        IActionRef moduleActionRef = new ActionRef();
        moduleActionRef.setAction(action);
        navigateToRef(moduleActionRef);
    }


    @Override
    public void showMediaUploadForm(MediaUploadFormDescriptor descriptor, Handler<Boolean> handler) {

    }

    @Override
    public void showDialog(IDialogDescriptor dialog, IDialogPresenterCallback callback) {
        if (isViewAttached()) {
            getView().showDialog(dialog, callback);
        }
    }

    @Override
    public void showPopoverForm(IPopoverFormProvider formProvider) {
        // Keeps the provider and lets it drive popoverFormPresenter, passing this presenter as the
        // listener for startUpdating and stopUpdating.
        this.popoverFormProvider = formProvider;
        formProvider.startUpdatingForm(popoverFormPresenter, this);
        // Tracking is reported only when a track callback is configured.
        if (TikTrackConfig.getTrackCallback() != null) {
            TikTrackConfig.getTrackCallback().viewAppeared("/android/PopoverForm", true, ITikTrackCallback.LoadType.TYPE_LOAD, null);
        }

    }

    @Override
    public void updatePopoverActions(IRubikAction[] actions) {
        Log.d("TikScreenPresenter", "updateActions()");
    }

    @Override
    public void startMediaSelectSession(String selectedMediaType, String[] allowedTypes, boolean allowMultiple, IMediaPickerDelegate delegate) {

    }

    @Override
    public void willCreateForm() {
    }

    @Override
    public void didCreateForm(TikFormModel formModel) {
    }

    @Override
    public void onDateTimeFormFieldCreated(TikDateTimeFormField dateTimeFormFieldModel) {
    }

    @Override
    public void didFinishForm(IAbstractRef actionRef) {
    }

    @Override
    public void startUpdating() {
        // startUpdating allows interaction with the popover form, and stopUpdating below disables
        // it again.
        if (popoverFormPresenter != null) {
            popoverFormPresenter.allowInteraction();
        }
    }

    @Override
    public void stopUpdating() {
        if (popoverFormPresenter != null) {
            popoverFormPresenter.disableInteraction();
        }
    }


    /**
     * Receives screen data, errors and completion after the superclass has handled them, along
     * with the popover form callbacks it inherits.
     */
    public interface ITikScreenPresenterCallback extends TikPopoverFormPresenter.ITikPopoverFormPresenterCallback {

        void setScreenData(TikScreenModel screenModel);

        void onScreenError(Throwable e, boolean pullToRefresh);

        void onScreenCompleted();

    }
}
