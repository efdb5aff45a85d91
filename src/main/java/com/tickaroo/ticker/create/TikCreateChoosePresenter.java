/*
 * Shows a screen chosen by a ref. `loadData` asks the `TikRubik` singleton's UI factory for a
 * screen provider and registers this presenter with it for updates. The inherited
 * `providerIsUpdating` flag pairs every provider start with one stop, so lifecycle calls never
 * start it twice or stop it when idle. Navigation and actions go to the view only while one is
 * attached, and user interactions go back to the provider.
 */
package com.tickaroo.ticker.create;

import com.tickaroo.apimodel.IAbstractAction;
import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IApiObject;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.common.model.IUIEventWrapper;
import com.tickaroo.rubik.TikRubik;
import com.tickaroo.rubik.model.UIEventHelper;
import com.tickaroo.rubik.mvp.TikScreenPresenter;
import com.tickaroo.rubik.ui.screen.IScreenProvider;
import com.tickaroo.rubik.ui.screen.client.IMediaPickerPresenter;

public class TikCreateChoosePresenter extends TikScreenPresenter<TikCreateChooseView> {

    private IScreenProvider<IMediaPickerPresenter> screenProvider;

    public TikCreateChoosePresenter(ITickarooApi tickarooApi) {
        super(tickarooApi);
        screenMergeFunc.setHasFooter(false);
    }

    public void loadData(IAbstractRef ref, boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
        // Stop the current provider before the field is overwritten; otherwise it would keep
        // pushing updates and could no longer be reached to stop it.
        stopUpdatingScreen();
        screenProvider =
                TikRubik.getSingleton().getUiFactory().defaultScreenProvider(ref);
        // If the factory has no provider for this ref, nothing is started and the lifecycle
        // methods below stay no-ops.
        if (screenProvider == null || providerIsUpdating) return;

        screenProvider.startUpdatingScreen(this);
        providerIsUpdating = true;
    }

    public void stopUpdatingScreen() {
        if (screenProvider != null && providerIsUpdating) {
            screenProvider.stopUpdatingScreen();
            providerIsUpdating = false;
        }
    }

    @Override
    public void startUpdating() {
        super.startUpdating();
        // Restarts the provider on resume only if `loadData` already produced one and it is not
        // running.
        if (screenProvider != null && !providerIsUpdating) {
            screenProvider.startUpdatingScreen(this);
            providerIsUpdating = true;
        }
    }

    @Override
    public void stopUpdating() {
        super.stopUpdating();
        if (screenProvider != null && providerIsUpdating) {
            screenProvider.stopUpdatingScreen();
            providerIsUpdating = false;
        }
    }

    @Override
    public void navigateToRef(IAbstractRef ref) {
        if (isViewAttached()) {
            getView().startIntent(ref, "");
        }
    }

    @Override
    public void triggerAction(IAbstractAction action) {
        if (isViewAttached()) {
            getView().triggerAction(action);
        }
    }

    @Override
    public void didInteract(IUIEventWrapper eventWrapper, IApiObject rubikObject) {
        // Interactions before the first successful `loadData` are dropped; otherwise the event is
        // resolved against the touched object before the provider sees it.
        if (screenProvider != null) {
            screenProvider.didInteractWithElement(UIEventHelper.resolve(eventWrapper, rubikObject), rubikObject);
        }
    }

}
