/*
 * Acts as the form-building end of a form provider. willCreateForm starts a new TikFormModel and
 * forgets group ids; the create and insert calls then build groups and elements into that model;
 * didCreateForm hands the model to the callback, and didUpdateForm does the same after in-place
 * changes. Interaction state is kept in the presenter as well as the model, so a form built after
 * disableInteraction is still disabled. The Context is held weakly, set by attachView and cleared
 * by detachView, and is used for toasts and timing fields.
 */
package com.tickaroo.rubik.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tickaroo.apimodel.IAbstractRef;
import com.tickaroo.apimodel.IRubikAction;
import com.tickaroo.rubik.mvp.form.TikAutoCompleteFormField;
import com.tickaroo.rubik.mvp.form.TikButton;
import com.tickaroo.rubik.mvp.form.TikButtonFormField;
import com.tickaroo.rubik.mvp.form.TikCheckBoxFormField;
import com.tickaroo.rubik.mvp.form.TikChoiceFormField;
import com.tickaroo.rubik.mvp.form.TikDateTimeFormField;
import com.tickaroo.rubik.mvp.form.TikFormGroup;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.mvp.form.TikInlineGroupedMenuFormElement;
import com.tickaroo.rubik.mvp.form.TikInlineMenuFormElement;
import com.tickaroo.rubik.mvp.form.TikLocationPreview;
import com.tickaroo.rubik.mvp.form.TikScoreEditFormField;
import com.tickaroo.rubik.mvp.form.TikSegmentSwitchFormField;
import com.tickaroo.rubik.mvp.form.TikSliderFormField;
import com.tickaroo.rubik.mvp.form.TikStringFormField;
import com.tickaroo.rubik.mvp.form.TikTextParagraph;
import com.tickaroo.rubik.mvp.form.TikTimingFormField;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSimpleActionPanel;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSplitActionPanel;
import com.tickaroo.rubik.ui.create.AutoCompleteFieldDescriptor;
import com.tickaroo.rubik.ui.create.ChoiceFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.IAutoCompleteFormFieldDelegate;
import com.tickaroo.rubik.ui.create.ISliderFormFieldDelegate;
import com.tickaroo.rubik.ui.create.SliderFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.StringFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.client.IAutoCompleteFormField;
import com.tickaroo.rubik.ui.create.client.IChoiceFormField;
import com.tickaroo.rubik.ui.create.client.ICreateFormPresenter;
import com.tickaroo.rubik.ui.create.client.ISliderFormField;
import com.tickaroo.rubik.ui.create.client.IStringFormField;
import com.tickaroo.rubik.ui.forms.CheckBoxFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.DateTimeFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.FormButtonDescriptor;
import com.tickaroo.rubik.ui.forms.FormFieldGroupDescriptor;
import com.tickaroo.rubik.ui.forms.FormLocationPreviewDescriptor;
import com.tickaroo.rubik.ui.forms.FormTextParagraphDescriptor;
import com.tickaroo.rubik.ui.forms.IFormButtonDelegate;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.IInlineMenuFormElementDelegate;
import com.tickaroo.rubik.ui.forms.InlineGroupedMenuFormElementDescriptor;
import com.tickaroo.rubik.ui.forms.InlineMenuFormElementDescriptor;
import com.tickaroo.rubik.ui.forms.SegmentSwitchFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.ICheckBoxFormField;
import com.tickaroo.rubik.ui.forms.client.IDateTimeFormField;
import com.tickaroo.rubik.ui.forms.client.IFormElement;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.IInlineGroupedMenuFormElement;
import com.tickaroo.rubik.ui.forms.client.IInlineMenuFormElement;
import com.tickaroo.rubik.ui.forms.client.ILocationPreviewElement;
import com.tickaroo.rubik.ui.forms.client.ISegmentSwitchFormField;
import com.tickaroo.rubik.ui.forms.client.ITextParagraphElement;
import com.tickaroo.rubik.ui.write.IActionPanelDelegate;
import com.tickaroo.rubik.ui.write.IScoreEditFormFieldDelegate;
import com.tickaroo.rubik.ui.write.ITimingFormFieldDelegate;
import com.tickaroo.rubik.ui.write.SimpleActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor;
import com.tickaroo.rubik.ui.write.TimingFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.IScoreEditFormField;
import com.tickaroo.rubik.ui.write.client.ISimpleActionPanel;
import com.tickaroo.rubik.ui.write.client.ISplitActionPanel;
import com.tickaroo.rubik.ui.write.client.ITimingFormField;
import com.tickaroo.rubik.ui.write.internal.ScoreEditFormFieldDescriptor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a {@link TikFormModel} from what a form provider describes and hands it to its callback
 * when the form is created or updated.
 */
public class TikFormPresenter implements ICreateFormPresenter {

    /**
     * Replaced on each willCreateForm; model() creates one on demand if create calls arrive before
     * it.
     */
    protected TikFormModel formModel;
    /**
     * May be null; each call to it is guarded.
     */
    protected ITikFormPresenterCallback callback;
    /**
     * Starts empty, so get() returns null before attachView; the weak reference means the
     * presenter does not hold the Context strongly.
     */
    protected WeakReference<Context> weakContext = new WeakReference<>(null);
    /**
     * Holds only groups whose descriptor id is non-null; insertFormGroup and removeFormGroup look
     * groups up here.
     */
    private final Map<String, TikFormGroup> groupsById = new HashMap<>();
    /**
     * Remembered so that didCreateForm can disable a model built after interaction was switched
     * off.
     */
    private boolean interactionAllowed = true;

    public TikFormPresenter(ITikFormPresenterCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the callback too, so events after reattachment go to the new view.
     */
    public void attachView(Context context, ITikFormPresenterCallback callback) {
        this.weakContext = new WeakReference<>(context);
        this.callback = callback;
    }

    /**
     * Destroys the model's views but keeps the model and the callback, so a later attachView can
     * show the same form again.
     */
    public void detachView() {
        if (formModel != null) {
            formModel.onDestroyView();
        }
        weakContext = new WeakReference<>(null);
    }

    public TikFormModel getFormModel() {
        return formModel;
    }

    /**
     * Updates the flag even with no model, so the next model gets the right state.
     */
    public void allowInteraction() {
        interactionAllowed = true;
        if (formModel != null) {
            formModel.allowInteraction();
        }
    }

    public void disableInteraction() {
        interactionAllowed = false;
        if (formModel != null) {
            formModel.disableInteraction();
        }
    }

    @Override
    public void willCreateForm() {
        // A new model per form; the id map is cleared so ids from the previous form cannot resolve
        // to its old groups.
        formModel = new TikFormModel();
        groupsById.clear();
        if (callback != null) {
            callback.willCreateForm();
        }
    }

    @Override
    public void didCreateForm() {
        // Only disabling is applied again here; a new model gets no explicit allow call.
        if (!interactionAllowed && formModel != null) {
            formModel.disableInteraction();
        }
        if (callback != null && formModel != null) {
            callback.didCreateForm(formModel);
        }
    }

    @Override
    public void willUpdateForm() {
    }

    @Override
    public void didUpdateForm() {
        // The callback receives the same model again, with the interaction state applied again.
        didCreateForm();
    }

    @Override
    public void didFinishForm(IAbstractRef result) {
        if (callback != null) {
            callback.didFinishForm(result);
        }
    }

    @Override
    public void showFatalError(String message) {
        // Always logs; the toast needs both an attached context and a non-null message, and it is
        // shown with the application context.
        Log.w("TikFormPresenter", "showFatalError: " + message);
        Context context = weakContext.get();
        if (context != null && message != null) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    private TikFormModel model() {
        // Lazily creates a model, so create calls made before willCreateForm do not fail on null.
        if (formModel == null) {
            formModel = new TikFormModel();
        }
        return formModel;
    }

    @Override
    public IFormFieldGroup createFormGroup(FormFieldGroupDescriptor descriptor) {
        TikFormGroup group = new TikFormGroup(descriptor);
        model().addFormGroup(group);
        // Groups without an id are still added to the model but cannot be found later by id.
        if (descriptor.getId() != null) {
            groupsById.put(descriptor.getId(), group);
        }
        return group;
    }

    @Override
    public IFormFieldGroup insertFormGroup(String afterGroupId, FormFieldGroupDescriptor descriptor) {
        TikFormGroup group = new TikFormGroup(descriptor);
        // A null group list is replaced by a new one, which setFormGroups stores.
        List<TikFormGroup> groups = model().getFormGroups() == null ? new ArrayList<>() : model().getFormGroups();
        // An unknown or null afterGroupId yields a null group whose index is -1, so the new group
        // is appended at the end.
        int index = groups.indexOf(groupsById.get(afterGroupId));
        // With groups [A, B, C], inserting after B (index 1) places the new group at 2, giving [A,
        // B, new, C].
        groups.add(index < 0 ? groups.size() : index + 1, group);
        model().setFormGroups(groups);
        if (descriptor.getId() != null) {
            groupsById.put(descriptor.getId(), group);
        }
        return group;
    }

    @Override
    public IFormFieldGroup removeFormGroup(String groupId) {
        // Removed from the map first; an unknown id returns null and changes nothing.
        TikFormGroup group = groupsById.remove(groupId);
        if (group != null && model().getFormGroups() != null) {
            model().getFormGroups().remove(group);
            // The removed group's views are destroyed as well as the group being taken out of the
            // list.
            group.onDestroyView();
        }
        return group;
    }

    @Override
    public IFormElement createSubmitButton(String title) {
        // Submit and cancel buttons live on the model, not in a group; TikCreateFormPresenter's
        // delegate overload puts the submit button in a group instead.
        TikButton button = new TikButton(title);
        model().setSubmitButton(button);
        return button;
    }

    @Override
    public IFormElement createCancelButton(String title) {
        TikButton button = new TikButton(title);
        model().setCancelButton(button);
        return button;
    }

    @Override
    public IFormElement createFormButton(IFormFieldGroup group, FormButtonDescriptor descriptor, IFormButtonDelegate delegate) {
        // Every create method casts the group to TikFormGroup, so the group must come from this
        // presenter's createFormGroup or insertFormGroup; any other implementation throws
        // ClassCastException.
        TikButtonFormField button = new TikButtonFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(button);
        return button;
    }

    @Override
    public ITextParagraphElement createTextParagraph(IFormFieldGroup group, FormTextParagraphDescriptor descriptor) {
        TikTextParagraph paragraph = new TikTextParagraph(group, descriptor);
        ((TikFormGroup) group).addFormItem(paragraph);
        return paragraph;
    }

    @Override
    public ILocationPreviewElement createLocationPreview(IFormFieldGroup group, FormLocationPreviewDescriptor descriptor) {
        TikLocationPreview preview = new TikLocationPreview(group, descriptor);
        ((TikFormGroup) group).addFormItem(preview);
        return preview;
    }

    @Override
    public void updateActions(IRubikAction[] actions) {
        // Actions are forwarded only when the callback is a popover callback; otherwise they are
        // dropped.
        if (callback instanceof TikPopoverFormPresenter.ITikPopoverFormPresenterCallback) {
            ((TikPopoverFormPresenter.ITikPopoverFormPresenterCallback) callback).updatePopoverActions(actions);
        }
    }

    @Override
    public IStringFormField createStringFormField(IFormFieldGroup group, StringFormFieldDescriptor descriptor, IFormFieldDelegate<IStringFormField> delegate) {
        TikStringFormField field = new TikStringFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        return field;
    }

    @Override
    public IChoiceFormField createChoiceFormField(IFormFieldGroup group, ChoiceFormFieldDescriptor descriptor, IFormFieldDelegate<IChoiceFormField> delegate) {
        TikChoiceFormField field = new TikChoiceFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        return field;
    }

    @Override
    public IDateTimeFormField createDateTimeFormField(IFormFieldGroup group, DateTimeFormFieldDescriptor descriptor, IFormFieldDelegate<IDateTimeFormField> delegate) {
        TikDateTimeFormField field = new TikDateTimeFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        if (callback != null) {
            // The only field type announced to the callback on creation, after it has been added
            // to its group.
            callback.onDateTimeFormFieldCreated(field);
        }
        return field;
    }

    @Override
    public ISliderFormField createSliderFormField(IFormFieldGroup group, SliderFormFieldDescriptor descriptor, ISliderFormFieldDelegate delegate) {
        TikSliderFormField field = new TikSliderFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        return field;
    }

    @Override
    public ICheckBoxFormField createCheckBoxFormField(IFormFieldGroup group, CheckBoxFormFieldDescriptor descriptor, IFormFieldDelegate<ICheckBoxFormField> delegate) {
        TikCheckBoxFormField field = new TikCheckBoxFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        return field;
    }

    @Override
    public IAutoCompleteFormField createAutoCompleteFormField(IFormFieldGroup group, AutoCompleteFieldDescriptor descriptor, IAutoCompleteFormFieldDelegate<IAutoCompleteFormField> delegate) {
        TikAutoCompleteFormField field = new TikAutoCompleteFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        return field;
    }

    @Override
    public ISegmentSwitchFormField createSegmentSwitchFormField(IFormFieldGroup group, SegmentSwitchFormFieldDescriptor descriptor, IFormFieldDelegate<ISegmentSwitchFormField> delegate) {
        TikSegmentSwitchFormField field = new TikSegmentSwitchFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        return field;
    }

    @Override
    public IInlineMenuFormElement createInlineMenuFormElement(IFormFieldGroup group, InlineMenuFormElementDescriptor descriptor, IInlineMenuFormElementDelegate delegate) {
        TikInlineMenuFormElement element = new TikInlineMenuFormElement(group, delegate, descriptor);
        ((TikFormGroup) group).addFormItem(element);
        return element;
    }

    @Override
    public IInlineGroupedMenuFormElement createInlineGroupedMenuFormElement(IFormFieldGroup group, InlineGroupedMenuFormElementDescriptor descriptor, IInlineMenuFormElementDelegate delegate) {
        TikInlineGroupedMenuFormElement element = new TikInlineGroupedMenuFormElement(group, delegate, descriptor);
        ((TikFormGroup) group).addFormItem(element);
        return element;
    }

    /**
     * The group only holds the panel; the panel itself is built from just the descriptor and
     * delegate.
     */
    public ISimpleActionPanel createSimpleActionPanel(IFormFieldGroup group, SimpleActionPanelDescriptor descriptor, IActionPanelDelegate delegate) {
        TikSimpleActionPanel panel = new TikSimpleActionPanel(descriptor, delegate);
        ((TikFormGroup) group).addFormItem(panel);
        return panel;
    }

    public ISplitActionPanel createSplitActionPanel(IFormFieldGroup group, SplitActionPanelDescriptor descriptor, IActionPanelDelegate delegate) {
        TikSplitActionPanel panel = new TikSplitActionPanel(descriptor, delegate);
        ((TikFormGroup) group).addFormItem(panel);
        return panel;
    }

    public ITimingFormField createTimingFormField(IFormFieldGroup group, TimingFormFieldDescriptor descriptor, ITimingFormFieldDelegate delegate) {
        // The field gets the attached context, which is null when no view is attached.
        TikTimingFormField field = new TikTimingFormField(weakContext.get(), group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        return field;
    }

    public IScoreEditFormField createScoreEditFormField(IFormFieldGroup group, ScoreEditFormFieldDescriptor descriptor, IScoreEditFormFieldDelegate delegate) {
        TikScoreEditFormField field = new TikScoreEditFormField(group, descriptor, delegate);
        ((TikFormGroup) group).addFormItem(field);
        return field;
    }

    /** What the app does with the forms this presenter builds. */
    public interface ITikFormPresenterCallback {
        void willCreateForm();

        void didCreateForm(TikFormModel formModel);

        void didFinishForm(IAbstractRef abstractRef);

        void onDateTimeFormFieldCreated(TikDateTimeFormField dateTimeFormField);
    }
}
