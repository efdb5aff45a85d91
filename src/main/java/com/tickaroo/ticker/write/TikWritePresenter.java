/*
 * Drives the ticker write screen. It creates a screen provider from an edit ref, starts and stops
 * that provider along with the write-message and popover form providers, and turns the screens
 * they push back into TikScreenModel objects for the view. Screens from api calls
 * (loadAdditionalInfo) and from providers (resetScreen, updateScreen) pass through the same chain:
 * screen merge, screen-items merge, then comment toolbar color. The last model produced is kept in
 * screenModelToMerge so that partial updates can be merged into it. The main screen and
 * write-message providers each have an updating flag, and actions, interactions and submits reach
 * them only while that flag is true.
 */
package com.tickaroo.ticker.write;

import android.util.Log;

import com.christianbahl.appkit.rx.CBAndroidSchedulerTransformer;
import com.christianbahl.appkit.rx.presenter.CBLceRxPresenter;
import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractEditRef;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.apimodel.IScreen;
import com.tickaroo.apimodel.IShareAction;
import com.tickaroo.apimodel.IShareData;
import com.tickaroo.apimodel.ITickerWriteRef;
import com.tickaroo.common.config.callback.ITikIntentStarter;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.common.model.IPresenterInteractor;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.common.model.action.ITikScreenActionDelegate;
import com.tickaroo.common.utils.share.TikShareUtils;
import com.tickaroo.rubik.TikRubik;
import com.tickaroo.rubik.model.UIEventHelper;
import com.tickaroo.rubik.mvp.form.TikDateTimeFormField;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.mvp.presenter.TikPopoverFormPresenter;
import com.tickaroo.rubik.ui.forms.AbstractFormProvider;
import com.tickaroo.rubik.ui.forms.client.IMediaPickerDelegate;
import com.tickaroo.rubik.ui.forms.client.ISubmitCallback;
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback;
import com.tickaroo.rubik.ui.screen.ITickerWriteScreenProvider;
import com.tickaroo.rubik.ui.screen.client.ITickerWriteScreenPresenter;
import com.tickaroo.rubik.ui.write.IDialogDescriptor;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;
import com.tickaroo.rubik.ui.write.IWriteMessageFormProvider;
import com.tickaroo.rubik.ui.write.client.IWriteMessageScreenPresenter;
import com.tickaroo.ticker.write.rubik.TikTickerFormPresenter;
import com.tickaroo.ticker.write.rx.TikScreenItemsToScreenModelMergeFunc;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.rx.TikCommentToolbarColorFunc;
import com.tickaroo.ui.rx.TikScreenToScreenModelMergeFunc;
import com.tickaroo.ui.rx.core.TikRetryTransformer;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Presenter for TikWriteView.
 */
public class TikWritePresenter extends CBLceRxPresenter<TikWriteView, TikScreenModel> implements ISubmitCallback, ITickerWriteScreenPresenter, TikPopoverFormPresenter.ITikPopoverFormPresenterCallback, TikTickerFormPresenter.ITikTickerFormPresenterCallback, IPresenterInteractor {

    protected ITickarooApi tickarooApi;
    protected ITickerWriteScreenProvider screenProvider;
    /**
     * True between startUpdatingForm and stopUpdatingForm on screenProvider. It guards rubik
     * actions and interactions, and it stops start and stop from running twice.
     */
    private boolean screenProviderUpdating;

    private IWriteMessageFormProvider writeMessageFormProvider;
    /**
     * Set in showWriteMessageForm and cleared in stopWriteMessageFormUpdatingScreen, which also
     * drops the provider. Triggers and submits of the write-message form are forwarded only while
     * it is true.
     */
    private boolean writeMessageFormProviderUpdating;

    /**
     * Non-null means a popover form can be submitted or stopped. It has no updating flag, so
     * stopping only checks for null.
     */
    private IPopoverFormProvider popoverFormProvider;
    /**
     * Set to true by submitPopoverForm and handed to the view on a successful submit. It is reset
     * to false only when a view was attached at that moment.
     */
    private boolean dateChanged;

    /**
     * Shared by loadAdditionalInfo and handleScreen; each one sets the old screen model on it just
     * before running its pipeline.
     */
    protected TikScreenToScreenModelMergeFunc screenMergeFunc;
    /**
     * Holds the screen items set by didCreateRecyclerViewForm, which later pipeline runs merge
     * into the model.
     */
    protected TikScreenItemsToScreenModelMergeFunc screenItemsToScreenModelMergeFunc;
    protected TikCommentToolbarColorFunc commentToolbarColorFunc;

    private CBAndroidSchedulerTransformer<IScreen> androidSchedulerTransformer;

    /**
     * The last value given to loadData or loadAdditionalInfo. It is reused by the error callback,
     * by showFatalError and by resetScreen when no view is attached.
     */
    protected boolean pullToRefresh;

    private ITikIntentStarter intentStarter;
    private IWriteMessageScreenPresenter writeMessageScreenPresenter;
    private TikTickerFormPresenter tickerFormPresenter;
    /**
     * The most recent model produced by any pipeline or by onNext; updateScreen merges partial
     * screens into it.
     */
    private TikScreenModel screenModelToMerge;
    private TikPopoverFormPresenter popoverFormPresenter;
    private ITikScreenActionDelegate screenActionDelegate;

    public TikWritePresenter(ITikIntentStarter intentStarter, ITickarooApi tickarooApi, ITikScreenActionDelegate screenActionDelegate) {
        this.tickarooApi = tickarooApi;
        this.intentStarter = intentStarter;
        this.screenMergeFunc = new TikScreenToScreenModelMergeFunc();
        // Screen models built by this presenter carry no footer.
        screenMergeFunc.setHasFooter(false);
        this.screenItemsToScreenModelMergeFunc = new TikScreenItemsToScreenModelMergeFunc();
        this.androidSchedulerTransformer = new CBAndroidSchedulerTransformer<>();
        // A single popover presenter lives as long as this presenter; setTickerFormPresenter
        // shares it with the ticker form presenter.
        this.popoverFormPresenter = new TikPopoverFormPresenter(this);
        this.commentToolbarColorFunc = new TikCommentToolbarColorFunc(true);
        this.screenActionDelegate = screenActionDelegate;
    }

    public void setWriteMessageScreenPresenter(IWriteMessageScreenPresenter writeMessageScreenPresenter) {
        this.writeMessageScreenPresenter = writeMessageScreenPresenter;
    }

    public void setTickerFormPresenter(TikTickerFormPresenter tickerFormPresenter) {
        this.tickerFormPresenter = tickerFormPresenter;
        // Should be set before startUpdatingScreen, since that method passes this field to the
        // provider as it is, even when null.
        tickerFormPresenter.setPopoverFormPresenter(popoverFormPresenter);
    }

    public void loadData(IAbstractEditRef ref, boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;

        // The provider is created only once, on the first call with an ITickerWriteRef, and later
        // refs are ignored. With any other ref type it stays null, and startUpdatingScreen then
        // only re-enables interaction.
        if (screenProvider == null && ref instanceof ITickerWriteRef) {
            screenProvider = TikRubik.getSingleton().getUiFactory().newTickerWriteScreenProvider((ITickerWriteRef) ref);
        }
        if(isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }
        startUpdatingScreen();
    }

    @Override public void attachView(TikWriteView view) {
        // The form presenters are attached after the base class, and only while a view is
        // attached, because they need the activity context.
        super.attachView(view);
        if (isViewAttached()) {
            if (tickerFormPresenter != null)
                tickerFormPresenter.attachView(getView().getActivityContext(), this);
            if (popoverFormPresenter != null)
                popoverFormPresenter.attachView(getView().getActivityContext(), this);
        }
    }

    /**
     * Follows a write ref path through the api.
     */
    public void follow(String path, TikScreenModel oldScreenModel) {
        // An empty path does nothing. One leading slash is removed, so "/a/b" becomes "a/b", while
        // "//a" becomes "/a".
        if (TikStringUtils.isNotEmpty(path)) {
            String cleanedPath = path;

            if (cleanedPath.startsWith("/")) {
                cleanedPath = cleanedPath.substring(1);
            }

            // Api follow results always show loading as a refresh.
            loadAdditionalInfo(oldScreenModel, tickarooApi.follow(cleanedPath), true);
        }
    }

    /**
     * Loads additional meta information with a given path
     *
     * @param path the path to get information from
     */
    public void loadMetaInfo(String path, TikScreenModel oldScreenModel) {
        if (TikStringUtils.isNotEmpty(path)) {
            String cleanedPath = path;

            if (cleanedPath.startsWith("/")) {
                cleanedPath = cleanedPath.substring(1);
            }

            // Same path cleaning as follow, but the meta-info endpoint is called.
            loadAdditionalInfo(oldScreenModel, tickarooApi.getTickerMetaInfo(cleanedPath), true);
        }
    }

    /**
     * Loads additional information, via rubik ref
     *
     * @param oldScreenModel weather there is an old screen model to merge with or if no old screen model is present
     */
    protected void loadAdditionalInfo(TikScreenModel oldScreenModel, Observable<IScreen> call, boolean pullToRefresh) {
        // Stored so that the error callback, which runs later, uses the same loading mode.
        this.pullToRefresh = pullToRefresh;
        // The merge function combines the incoming screen with this model; null means a fresh
        // model.
        screenMergeFunc.setOldScreenModel(oldScreenModel);

        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }
        // Scheduling comes first, then the three map steps, and the retry transformer wraps the
        // whole chain. A failure therefore resubscribes to the api call and repeats the mapping.
        // Each emitted model becomes the merge target and is shown; an error calls showError, and
        // completion calls showContent.
        applyRetryTransformer(call.compose(androidSchedulerTransformer).map(screenMergeFunc).map(screenItemsToScreenModelMergeFunc).map(commentToolbarColorFunc)).subscribe(
                new Action1<TikScreenModel>() {
                    @Override public void call(final TikScreenModel tikScreenModel) {
                        screenModelToMerge = tikScreenModel;
                        if (isViewAttached()) {
                            getView().setData(tikScreenModel);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(final Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showError(throwable, pullToRefresh);
                        }
                    }
                }, new Action0() {
                    @Override public void call() {
                        if (isViewAttached()) {
                            getView().showContent();
                        }
                    }
                });
    }

    protected <T> Observable<T> applyRetryTransformer(Observable<T> baseObservable) {
        // A new transformer is built for each observable it wraps.
        TikRetryTransformer<T> retryTransformer = new TikRetryTransformer<>(10, 10);
        return baseObservable.compose(retryTransformer);
    }

    protected void onNext(TikScreenModel model) {
        // Models from the base presenter's stream also become the merge target for later partial
        // updates.
        this.screenModelToMerge = model;
        super.onNext(model);
    }

    /**
     * Runs the pipeline synchronously on the calling thread through toBlocking().first().
     * synchronized serializes concurrent screen pushes on the shared merge function and
     * screenModelToMerge. An error is shown by doOnError and is then rethrown to the caller by the
     * blocking call.
     */
    private synchronized void handleScreen(IScreen screen, boolean usePartials, boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }

        // With partials, the screen is merged into the last model; otherwise it replaces the model
        // entirely.
        if (usePartials) {
            screenMergeFunc.setOldScreenModel(screenModelToMerge);
        } else {
            screenMergeFunc.setOldScreenModel(null);
        }
        TikScreenModel screenModel = Observable.just(screen).map(screenMergeFunc).map(screenItemsToScreenModelMergeFunc).map(commentToolbarColorFunc).doOnError(new Action1<Throwable>() {
            @Override public void call(final Throwable throwable) {
                if (isViewAttached()) {
                    getView().showError(throwable, pullToRefresh);
                }
            }
        }).doOnNext(new Action1<TikScreenModel>() {
            @Override public void call(final TikScreenModel tikScreenModel) {
                screenModelToMerge = tikScreenModel;
                if (isViewAttached()) {
                    getView().setData(tikScreenModel);
                }
            }
        }).toBlocking().first();

        // setData has already run in doOnNext, so only the switch to the content state remains.
        if (screenModel != null) {
            if (isViewAttached()) {
                getView().showContent();
            }
        }
    }

    public void triggerRubikAction(IRubikAction action) {
        // Actions are dropped while the provider is stopped.
        if (screenProvider != null && screenProviderUpdating)
            screenProvider.triggerRubikAction(action);
    }

    public void stopUpdatingScreen() {
        if (screenProvider != null && screenProviderUpdating) {
            // The flag is cleared before stopping; the provider is kept so startUpdatingScreen can
            // restart it.
            screenProviderUpdating = false;
            screenProvider.stopUpdatingForm();
        }
    }

    public void startUpdatingScreen() {
        // The flag prevents a second startUpdatingForm on a provider that is already running.
        if (screenProvider != null && !screenProviderUpdating) {
            screenProvider.startUpdatingForm(tickerFormPresenter, this);
            screenProviderUpdating = true;
        }

        // Interaction is re-enabled on both form presenters even when no screen provider exists.
        if(popoverFormPresenter != null)
            popoverFormPresenter.allowInteraction();

        if(tickerFormPresenter != null)
            tickerFormPresenter.allowInteraction();
    }

    public void triggerWriteRubikAction(IRubikAction action) {
        // Null actions, or a write-message form that is not running, are ignored.
        if (action != null) {
            if (writeMessageFormProvider != null && writeMessageFormProviderUpdating) {
                writeMessageFormProvider.triggerRubikAction(action);
            }
        }
    }

    public void triggerPopoverRubikAction(IRubikAction action) {
        if (action != null) {
            // Popover rubik actions go to the ticker form presenter, not to popoverFormProvider.
            if (tickerFormPresenter != null) {
                tickerFormPresenter.triggerRubikAction(action);
            }
        }
    }

    public void stopWriteMessageFormUpdatingScreen() {
        if (writeMessageFormProvider != null && writeMessageFormProviderUpdating) {
            writeMessageFormProviderUpdating = false;
            writeMessageFormProvider.stopUpdatingForm();
            // The provider is discarded, so showing the form again requires a new
            // showWriteMessageForm.
            writeMessageFormProvider = null;
        }
    }

    public void stopPopoverFormUpdatingScreen() {
        if (popoverFormProvider != null) {
            popoverFormProvider.stopUpdatingForm();
            popoverFormProvider = null;
        }
    }

    /**
     * The main provider is stopped and interaction disabled in every case; the flags let the
     * caller keep either form alive. For example, stopUpdating(true, false) keeps the
     * write-message form running but stops the popover.
     */
    public void stopUpdating(boolean keepWriteMessageForm, boolean keepPopoverForm) {
        stopUpdatingScreen();

        if (popoverFormPresenter != null)
            popoverFormPresenter.disableInteraction();

        if (tickerFormPresenter != null)
            tickerFormPresenter.disableInteraction();

        if (!keepPopoverForm)
            stopPopoverFormUpdatingScreen();

        if (!keepWriteMessageForm)
            stopWriteMessageFormUpdatingScreen();
    }

    public void submitWriteMessage() {
        // The outcome arrives later through the ISubmitCallback methods below.
        if (writeMessageFormProvider != null && writeMessageFormProviderUpdating)
            writeMessageFormProvider.submit(this);
    }

    public void submitPopoverForm() {
        if (popoverFormProvider != null) {
            // Set before submitting, so that submitSucceeded reports the change to the view.
            dateChanged = true;
            popoverFormProvider.submit(this);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // The form presenters are detached only when the instance is retained; otherwise they stay
        // attached.
        if (retainInstance) {
            if (popoverFormPresenter != null)
                popoverFormPresenter.detachView();

            if (tickerFormPresenter != null)
                tickerFormPresenter.detachView();
        }
    }
    // ------------------------------------------------------------------------------
    // ISubmitCallback
    // ------------------------------------------------------------------------------

    @Override public void submitSucceeded(String apiMessage, IAbstractRef changedRef) {
        // Both forms are stopped after a success, whichever one submitted. With no view attached
        // nothing happens, including the reset of dateChanged.
        if (isViewAttached()) {
            getView().onMessageSubmitSuccess(dateChanged);
            stopPopoverFormUpdatingScreen();
            stopWriteMessageFormUpdatingScreen();
            dateChanged = false;
        }
    }

    @Override public void submitFailedWithValidationError() {
        if (isViewAttached()) {
            // Submit errors always use the pull-to-refresh error mode.
            getView().showError(new IllegalArgumentException("Validation error"), true);
        }
    }

    @Override public void submitFailedWithError(String message) {
        if (isViewAttached()) {
            getView().showError(new Exception(message), true);
        }
    }

    // ------------------------------------------------------------------------------
    // ITickerWriteScreenPresenter
    // ------------------------------------------------------------------------------

    @Override public void showWriteMessageForm(@androidx.annotation.NonNull IWriteMessageFormProvider formProvider) {
        // The updating flag is set only after startUpdatingForm has been called on the new
        // provider.
        writeMessageFormProvider = formProvider;
        writeMessageFormProvider.startUpdatingForm(writeMessageScreenPresenter, this);
        writeMessageFormProviderUpdating = true;

        if (isViewAttached()) {
            getView().onMessageFormCreated();
        }
    }

    @Override public void startOnAir(@androidx.annotation.Nullable final IMediaPickerDelegate mediaPickerDelegate) {
        if (isViewAttached()) {
            getView().startOnAir(mediaPickerDelegate);
        }
    }

    @Override public void showInterstitialScreen(@androidx.annotation.NonNull IScreen screen) {
        if (isViewAttached()) {
            getView().showInterstitialScreen(screen);
        }
    }

    @Override public void closeInterstitialScreen() {
        if (isViewAttached()) {
            getView().closeInterstitialScreen();
        }
    }

    @Override
    public void startMediaSelectSession(String initialMediaType, String[] allowedMediaTypes, boolean allowsMultiSelect, IMediaPickerDelegate mediaPickerDelegate) {
        if (isViewAttached()) {
            getView().startMediaSelectSession(initialMediaType, allowedMediaTypes, allowsMultiSelect, mediaPickerDelegate);
        }
    }

    @Override public void showPopoverForm(@androidx.annotation.NonNull IPopoverFormProvider formProvider) {
        popoverFormProvider = formProvider;
        // The change-date event is cleared before the form starts, so each popover begins without
        // it.
        popoverFormPresenter.setChangeDateEvent(false);
        popoverFormProvider.startUpdatingForm(popoverFormPresenter, this);

        // Tracking runs only when a track callback is configured.
        if (TikTrackConfig.getTrackCallback() != null) {
            TikTrackConfig.getTrackCallback().viewAppeared("/android/PopoverForm", false, ITikTrackCallback.LoadType.TYPE_LOAD, null);
        }
    }

    @Override public void showDialog(@androidx.annotation.NonNull IDialogDescriptor dialogDescriptor, @androidx.annotation.NonNull final IDialogPresenterCallback callback) {
        if (isViewAttached()) {
            // All dialog descriptors are routed to the view's delete-confirmation dialog.
            getView().showDeleteConfirmationDialog(dialogDescriptor, callback);
        }
    }

    @Override public void resetScreen(@androidx.annotation.NonNull final IScreen screen) {
        if (isViewAttached()) {
            // A full reset shows loading as a refresh when the view already has content, and as a
            // first load otherwise. Without a view, the stored flag is used.
            handleScreen(screen, false, getView().isContentPresent());
        } else {
            handleScreen(screen, false, pullToRefresh);
        }
    }

    @Override public void updateScreen(@androidx.annotation.NonNull final IScreen screen) {
        // Partial updates always merge into the last model and always load as a refresh.
        handleScreen(screen, true, true);
    }

    @Override public void navigateToRef(@androidx.annotation.NonNull final IAbstractRef abstractRef) {
        // Ignored when no intent starter was given.
        if (intentStarter != null) {
            intentStarter.startIntent(abstractRef, "");
        }
    }

    @Override public void triggerAction(@androidx.annotation.NonNull final IAbstractAction action) {
        // Dispatch is by type: share actions open the share dialog and rubik actions go to the
        // running screen provider. Rubik actions are dropped while that provider is stopped, and
        // all other actions go to the view.
        if (action instanceof IShareAction) {
            TikShareUtils.Companion.showShareDialog((IShareAction) action, screenActionDelegate);
        } else if (action instanceof IRubikAction) {
            if (screenProvider != null && screenProviderUpdating) {
                screenProvider.triggerRubikAction((IRubikAction) action);
            }
        } else {
            if (isViewAttached()) {
                getView().triggerAction(action);
            }
        }
    }

    @Override public void showFatalError(@androidx.annotation.NonNull final String message) {
        if (isViewAttached()) {
            // Uses the last stored pullToRefresh.
            getView().showError(new Exception(message), pullToRefresh);
        }
    }

    @Override public void updatePopoverActions(@androidx.annotation.NonNull final IRubikAction[] actions) {
        Log.d("TikWritePresenter", "updateActions()");
        if (isViewAttached()) {
            getView().updatePopoverActions(actions);
        }
    }

    @Override public void didCreateForm(@androidx.annotation.NonNull final TikFormModel tikFormModel) {
        // tickerFormPresenter is dereferenced here without a null check.
        if (isViewAttached()) {
            getView().setFormData(tikFormModel);
            getView().savePopoverFormProvider(tickerFormPresenter.getPopoverFormProvider());
        }
    }

    @Override public void didFinishForm(@androidx.annotation.NonNull final IAbstractRef abstractRef) {
        if (isViewAttached()) {
            getView().didFinishPopoverForm(abstractRef);
        }
    }

    @Override public void didCreateRecyclerViewForm(final TikScreenModel tikScreenModel) {
        // The items are stored in the items merge function, so later screen pipelines include
        // them; a null model is ignored.
        if (tikScreenModel != null) {
            screenItemsToScreenModelMergeFunc.setScreenItems(tikScreenModel.getScreenItems());
            if (isViewAttached()) {
                getView().replaceRecyclerViewFormData(tikScreenModel);
            }
        }
    }

    @Override public void onDateTimeFormFieldCreated(TikDateTimeFormField tikDateTimeFormField) {

    }

    @androidx.annotation.NonNull
    public IWriteMessageScreenPresenter getWriteMessageScreenPresenter() {
        return writeMessageScreenPresenter;
    }

    /**
     * Sets the popover IFormProvider for the popover dialog controller.
     */
    public void setPopoverFormProvider(final IPopoverFormProvider popoverFormProvider) {
        // The provider is also handed to the ticker form presenter when one is set, but it is not
        // started here.
        this.popoverFormProvider = popoverFormProvider;
        if (tickerFormPresenter != null) {
            tickerFormPresenter.setPopoverFormProvider(popoverFormProvider);
        }
    }

    public void get(String path, TikScreenModel oldModel) {
        // Same path cleaning as follow, with a plain api get.
        if (TikStringUtils.isNotEmpty(path)) {
            String cleanedPath = path;

            if (cleanedPath.startsWith("/")) {
                cleanedPath = cleanedPath.substring(1);
            }

            loadAdditionalInfo(oldModel, tickarooApi.get(cleanedPath), true);
        }
    }

    @Override public void willCreateForm() {

    }

    @Override public void showShareForm(IShareData shareData) {
        // Only logs; no share form is shown.
        Log.e("TikWritePresenter", "showShareForm, Jonas was too lazy to implement this");
    }

    @Override public void didInteract(IUIEventWrapper eventWrapper, IApiObject item) {
        // The raw UI event is resolved against the item before being forwarded, and only while the
        // screen provider is updating.
        if (screenProvider != null && screenProviderUpdating)
            screenProvider.didInteractWithElement(UIEventHelper.resolve(eventWrapper, item), item);
    }

    @Override public void showTickerEventFilterForm(AbstractFormProvider formProvider) {
        // There is no filter form here
        Log.e("TikWritePresenter", "Internal communication error (by Jonas)");
    }
}
