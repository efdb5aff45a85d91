/*
 * Presenter for the ticker write form. It creates form items and, once the form exists, turns them
 * into a card-based screen model for the callback. Action panels come from FormPresenterHelper.
 * Timing fields are built here with a weakly held context and added straight to their group.
 * didCreateForm walks every group and maps split panels, simple panels and timing fields to screen
 * items, skipping any other item kind. Popover forms run on a separately injected
 * TikPopoverFormPresenter, and the most recently shown provider also receives rubik actions.
 */
package com.tickaroo.ticker.write.rubik;

import android.content.Context;
import android.util.Log;

import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.common.config.track.ITikTrackCallback;
import com.tickaroo.common.config.track.TikTrackConfig;
import com.tickaroo.rubik.mvp.form.FormPresenterHelper;
import com.tickaroo.rubik.mvp.form.ITikFormItem;
import com.tickaroo.rubik.mvp.form.TikFormGroup;
import com.tickaroo.rubik.mvp.form.TikTimingFormField;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikActionPanelItem;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSimpleActionPanel;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSplitActionPanel;
import com.tickaroo.rubik.mvp.form.timing.model.TikTimingItem;
import com.tickaroo.rubik.mvp.presenter.TikFormPresenter;
import com.tickaroo.rubik.mvp.presenter.TikPopoverFormPresenter;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.write.IActionPanelDelegate;
import com.tickaroo.rubik.ui.write.IPopoverFormProvider;
import com.tickaroo.rubik.ui.write.ITimingFormFieldDelegate;
import com.tickaroo.rubik.ui.write.SimpleActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.TimingFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.ISimpleActionPanel;
import com.tickaroo.rubik.ui.write.client.ISplitActionPanel;
import com.tickaroo.rubik.ui.write.client.ITickerFormPresenter;
import com.tickaroo.rubik.ui.write.client.ITimingFormField;
import com.tickaroo.ui.model.screen.TikCardViewType;
import com.tickaroo.ui.model.screen.TikScreenItem;
import com.tickaroo.ui.model.screen.TikScreenModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TikTickerFormPresenter extends TikFormPresenter implements ITickerFormPresenter {

    protected static final String TAG = TikTickerFormPresenter.class.getName();

    /**
     * Must be injected before showPopoverForm, which uses it without a null check.
     */
    private TikPopoverFormPresenter popoverFormPresenter;
    /**
     * Either injected or replaced by showPopoverForm. triggerRubikAction forwards to whichever
     * provider was set last.
     */
    private IPopoverFormProvider popoverFormProvider;

    public TikTickerFormPresenter(Context context, ITikTickerFormPresenterCallback callback) {
        super(callback);
        // The context is held weakly, so weakContext.get() returns null once the context has been
        // collected. Timing fields created after that receive a null context.
        this.weakContext = new WeakReference<>(context);
    }

    public void setPopoverFormPresenter(TikPopoverFormPresenter popoverFormPresenter) {
        this.popoverFormPresenter = popoverFormPresenter;
    }

    public void setPopoverFormProvider(IPopoverFormProvider popoverFormProvider) {
        this.popoverFormProvider = popoverFormProvider;
    }

    public IPopoverFormProvider getPopoverFormProvider() {
        return popoverFormProvider;
    }

    @Override
    public ISimpleActionPanel createSimpleActionPanel(IFormFieldGroup group, SimpleActionPanelDescriptor descriptor, IActionPanelDelegate delegate) {
        return FormPresenterHelper.INSTANCE.createSimpleActionPanel(group, descriptor, delegate);
    }

    @Override
    public ISplitActionPanel createSplitActionPanel(IFormFieldGroup group, SplitActionPanelDescriptor descriptor, IActionPanelDelegate delegate) {
        return FormPresenterHelper.INSTANCE.createSplitActionPanel(group, descriptor, delegate);
    }

    /**
     * Resets the popover's change-date flag and records this provider so later rubik actions reach
     * it. It then starts the form update with a null second argument. Tracking reports
     * "/android/PopoverForm" only when a track callback is configured.
     */
    @Override
    public void showPopoverForm(IPopoverFormProvider popoverFormProvider) {
        popoverFormPresenter.setChangeDateEvent(false);
        this.popoverFormProvider = popoverFormProvider;
        popoverFormProvider.startUpdatingForm(popoverFormPresenter, null);

        if (TikTrackConfig.getTrackCallback() != null) {
            TikTrackConfig.getTrackCallback().viewAppeared("/android/PopoverForm", false, ITikTrackCallback.LoadType.TYPE_LOAD, null);
        }
    }

    /**
     * Does nothing until a provider has been set or shown.
     */
    public void triggerRubikAction(IRubikAction rubikAction) {
        if (popoverFormProvider != null) {
            popoverFormProvider.triggerRubikAction(rubikAction);
        }
    }

    /**
     * The group must be a TikFormGroup, otherwise the cast throws. Adding the field to its group
     * is what lets didCreateForm find it later.
     */
    @Override
    public ITimingFormField createTimingFormField(IFormFieldGroup group, TimingFormFieldDescriptor descriptor, ITimingFormFieldDelegate delegate) {
        Log.d(TAG, "createTimingFormField: ");
        TikTimingFormField tikTimingFormField = new TikTimingFormField(weakContext.get(), group, descriptor, delegate);
        TikScreenItem screenItem = new TikScreenItem(new TikTimingItem(tikTimingFormField), null);
        screenItem.setCardViewType(TikCardViewType.VIEWTYPE_BOTTOM);
        ((TikFormGroup) group).addFormItem(tikTimingFormField);
        return tikTimingFormField;
    }

    @Override
    public void didCreateForm() {
        Log.d(TAG, "didCreateForm: ");
        // Without a model or callback there is nothing to build or deliver, so no screen model is
        // sent.
        if (formModel == null || callback == null) {
            return;
        }

        List<TikScreenItem> screenItems = new ArrayList<>();
        TikScreenItem screenItem;
        // The model is delivered only when getFormGroups is non-null; groups with no items are
        // skipped. Items keep their group-by-group order. Example: a group holding a split panel,
        // an unmapped item and a timing field yields two screen items.
        if (formModel != null && formModel.getFormGroups() != null) {
            for (TikFormGroup group : formModel.getFormGroups()) {
                if (group.getFormItems() != null && group.getFormItems().size() > 0) {
                    for (ITikFormItem item : group.getFormItems()) {
                        if (item instanceof TikSplitActionPanel) {
                            screenItem = new TikScreenItem(new TikActionPanelItem((TikSplitActionPanel)item), null);
                        } else if (item instanceof TikSimpleActionPanel) {
                            screenItem = new TikScreenItem(new TikActionPanelItem((TikSimpleActionPanel)item), null);
                        } else if (item instanceof TikTimingFormField) {
                            screenItem = new TikScreenItem(new TikTimingItem((TikTimingFormField) item), null);
                        } else {
                            screenItem = null;
                        }
                        if (screenItem != null) {
                            // Every mapped item is drawn as a standalone card, and the strict flag
                            // keeps that card type.
                            screenItem.setCardViewType(TikCardViewType.VIEWTYPE_SINGLE);
                            screenItem.setUseStrictCardType(true);
                            screenItems.add(screenItem);
                        }
                    }
                }
            }

            ((ITikTickerFormPresenterCallback) callback).didCreateRecyclerViewForm(
                    new TikScreenModel(null, screenItems, null, null, true));
        }
    }

    /**
     * The constructor accepts only this callback type, which is what allows didCreateForm to cast
     * callback to it.
     */
    public interface ITikTickerFormPresenterCallback extends ITikFormPresenterCallback {

        void didCreateRecyclerViewForm(TikScreenModel screenModel);
    }
}
