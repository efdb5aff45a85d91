/*
 * Builds the concrete form items and action panels behind the client form interfaces and registers
 * each one with its group. Every create method constructs a Tik object from the descriptor and
 * delegate, casts the group to TikFormGroup, adds the new item through addFormItem and returns it
 * typed as the client interface. Because of that cast, a group that is not a TikFormGroup, or a
 * null group, makes the call throw instead of registering the item.
 */
package com.tickaroo.rubik.mvp.form

import android.content.Context
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikActionPanelItem
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSimpleActionPanel
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSplitActionPanel
import com.tickaroo.rubik.ui.create.ChoiceFormFieldDescriptor
import com.tickaroo.rubik.ui.create.StringFormFieldDescriptor
import com.tickaroo.rubik.ui.create.client.IChoiceFormField
import com.tickaroo.rubik.ui.create.client.IStringFormField
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate
import com.tickaroo.rubik.ui.forms.SegmentSwitchFormFieldDescriptor
import com.tickaroo.rubik.ui.forms.SelectItemListFormFieldDescriptor
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup
import com.tickaroo.rubik.ui.forms.client.ISegmentSwitchFormField
import com.tickaroo.rubik.ui.forms.client.ISelectItemListFormField
import com.tickaroo.rubik.ui.forms.client.ISelectItemListFormFieldDelegate
import com.tickaroo.rubik.ui.write.IActionPanelDelegate
import com.tickaroo.rubik.ui.write.ITimingFormFieldDelegate
import com.tickaroo.rubik.ui.write.SimpleActionPanelDescriptor
import com.tickaroo.rubik.ui.write.SplitActionPanelDescriptor
import com.tickaroo.rubik.ui.write.TimingFormFieldDescriptor
import com.tickaroo.rubik.ui.write.client.ISimpleActionPanel
import com.tickaroo.rubik.ui.write.client.ISplitActionPanel
import com.tickaroo.rubik.ui.write.client.ITimingFormField
import com.tickaroo.ui.model.screen.TikCardViewType
import com.tickaroo.ui.model.screen.TikScreenItem
import timber.log.Timber

object FormPresenterHelper {

    const val TAG = "FormPresenterHelper"

    /**
     * Descriptor and delegate go to TikSimpleActionPanel as given, nulls included; the group is
     * not handed to the panel and is only used to register it.
     */
    fun createSimpleActionPanel(group: IFormFieldGroup?, descriptor: SimpleActionPanelDescriptor?, delegate: IActionPanelDelegate?): ISimpleActionPanel {
        Timber.d("FormPresenterHelper, createSimpleActionPanel: ")
        val tikSimpleActionPanel: TikSimpleActionPanel = TikSimpleActionPanel(descriptor, delegate)
        val screenItem: TikScreenItem = TikScreenItem(TikActionPanelItem(tikSimpleActionPanel), null)
        screenItem.setCardViewType(TikCardViewType.VIEWTYPE_SINGLE)

        // add tikSimpleActionPanel to list of formItems
        (group as TikFormGroup).addFormItem(tikSimpleActionPanel)

        return tikSimpleActionPanel
    }

    /**
     * Follows the same steps as createSimpleActionPanel, but with TikSplitActionPanel and a
     * SplitActionPanelDescriptor.
     */
    fun createSplitActionPanel(group: IFormFieldGroup?, descriptor: SplitActionPanelDescriptor?, delegate: IActionPanelDelegate?): ISplitActionPanel {
        Timber.d("FormPresenterHelper, createSimpleActionPanel: ")
        val tikSplitActionPanel: TikSplitActionPanel = TikSplitActionPanel(descriptor, delegate)
        val screenItem: TikScreenItem = TikScreenItem(TikActionPanelItem(tikSplitActionPanel), null)
        screenItem.setCardViewType(TikCardViewType.VIEWTYPE_SINGLE)

        // add tikSplitActionPanel to list of formItems
        (group as TikFormGroup).addFormItem(tikSplitActionPanel)

        return tikSplitActionPanel
    }

    fun createStringFormField(group: IFormFieldGroup?, descriptor: StringFormFieldDescriptor?, delegate: IFormFieldDelegate<*>?): IStringFormField {
        Timber.d("FormPresenterHelper, createStringFormField: ")

        // The !! checks make a null group, descriptor or delegate throw NullPointerException
        // before any field is created or added.
        val tikStringFormField: TikStringFormField = TikStringFormField(group!!, descriptor!!, delegate!!)
        (group as TikFormGroup).addFormItem(tikStringFormField)

        return tikStringFormField
    }

    fun createChoiceFormField(group: IFormFieldGroup?, descriptor: ChoiceFormFieldDescriptor?, delegate: IFormFieldDelegate<IChoiceFormField>?): IChoiceFormField {
        Timber.d("FormPresenterHelper, createChoiceFormField: ")

        // Unlike the string field, nulls are passed straight into TikChoiceFormField; the group
        // must still be a TikFormGroup for the cast below.
        val tikChoiceFormField: TikChoiceFormField = TikChoiceFormField(group, descriptor, delegate)
        (group as TikFormGroup).addFormItem(tikChoiceFormField)

        return tikChoiceFormField
    }

    /**
     * All three parameters are non-null in the signature, so Kotlin callers cannot pass null; the
     * delegate's type argument is left open.
     */
    fun createSegementSwitchFormField(group: IFormFieldGroup, descriptor: SegmentSwitchFormFieldDescriptor, delegate: IFormFieldDelegate<*>): ISegmentSwitchFormField {
        Timber.d("FormPresenterHelper, createSegementSwitchFormField: ")

        val tikSegmentSwitchFormField: TikSegmentSwitchFormField = TikSegmentSwitchFormField(group, descriptor, delegate)
        (group as TikFormGroup).addFormItem(tikSegmentSwitchFormField)

        return tikSegmentSwitchFormField
    }

    /**
     * JvmOverloads also gives Java callers a three-argument version in which context is null;
     * context is the only argument not forced non-null below.
     */
    @JvmOverloads
    fun createTimingFormField(group: IFormFieldGroup?, descriptor: TimingFormFieldDescriptor?, delegate: ITimingFormFieldDelegate?, context: Context? = null): ITimingFormField {
        Timber.d("FormPresenterHelper, createTimingFormField: ")

        val tikTimingFormField: TikTimingFormField = TikTimingFormField(context, group!!, descriptor!!, delegate!!)
        (group as TikFormGroup).addFormItem(tikTimingFormField)

        return tikTimingFormField
    }

    /**
     * Takes non-null arguments and a list-specific delegate type, then registers the field like
     * the other create methods.
     */
    fun createSelectItemListFormField(group: IFormFieldGroup, descriptor: SelectItemListFormFieldDescriptor, delegate: ISelectItemListFormFieldDelegate): ISelectItemListFormField {
        Timber.d("FormPresenterHelper, createSelectItemListFormField: ")

        val tikSelectItemListFormField: TikSelectItemListFormField = TikSelectItemListFormField(group, descriptor, delegate)
        (group as TikFormGroup).addFormItem(tikSelectItemListFormField)

        return tikSelectItemListFormField
    }
}
