/*
 * Extends the form presenter with one factory method per field kind. Each method takes the group
 * that receives the element, the descriptor with its fixed data, and a delegate through which the
 * field reports back. It returns the client field, which the caller keeps in order to change it
 * later, for example through updateSuggestions or updateChoices. Sliders and auto-complete fields
 * take specialised delegates that format values or search suggestions. Inline menus take a menu
 * delegate instead of a field delegate.
 */
package com.tickaroo.rubik.ui.create.client;

import com.tickaroo.rubik.ui.create.AutoCompleteFieldDescriptor;
import com.tickaroo.rubik.ui.create.ChoiceFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.IAutoCompleteFormFieldDelegate;
import com.tickaroo.rubik.ui.create.ISliderFormFieldDelegate;
import com.tickaroo.rubik.ui.create.SliderFormFieldDescriptor;
import com.tickaroo.rubik.ui.create.StringFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.CheckBoxFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.DateTimeFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate;
import com.tickaroo.rubik.ui.forms.IInlineMenuFormElementDelegate;
import com.tickaroo.rubik.ui.forms.InlineGroupedMenuFormElementDescriptor;
import com.tickaroo.rubik.ui.forms.InlineMenuFormElementDescriptor;
import com.tickaroo.rubik.ui.forms.SegmentSwitchFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.client.ICheckBoxFormField;
import com.tickaroo.rubik.ui.forms.client.IDateTimeFormField;
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup;
import com.tickaroo.rubik.ui.forms.client.IFormPresenter;
import com.tickaroo.rubik.ui.forms.client.IInlineGroupedMenuFormElement;
import com.tickaroo.rubik.ui.forms.client.IInlineMenuFormElement;
import com.tickaroo.rubik.ui.forms.client.ISegmentSwitchFormField;

/** Builds create and edit forms with all kinds of fields. */
public interface ICreateFormPresenter extends IFormPresenter {
    /**
     * The returned field is what the caller keeps; the descriptor only supplies the key, title,
     * default and keyboard type.
     */
    IStringFormField createStringFormField(IFormFieldGroup group, StringFormFieldDescriptor descriptor, IFormFieldDelegate<IStringFormField> delegate);

    IChoiceFormField createChoiceFormField(IFormFieldGroup group, ChoiceFormFieldDescriptor descriptor, IFormFieldDelegate<IChoiceFormField> delegate);

    IDateTimeFormField createDateTimeFormField(IFormFieldGroup group, DateTimeFormFieldDescriptor descriptor, IFormFieldDelegate<IDateTimeFormField> delegate);

    /**
     * The delegate is bound to ISliderFormField and adds formatCurrentValue for the value text.
     */
    ISliderFormField createSliderFormField(IFormFieldGroup group, SliderFormFieldDescriptor descriptor, ISliderFormFieldDelegate delegate);

    ICheckBoxFormField createCheckBoxFormField(IFormFieldGroup group, CheckBoxFormFieldDescriptor descriptor, IFormFieldDelegate<ICheckBoxFormField> delegate);

    /**
     * The delegate receives searchSuggestions calls, and new lists go to the returned field's
     * updateSuggestions.
     */
    IAutoCompleteFormField createAutoCompleteFormField(IFormFieldGroup group, AutoCompleteFieldDescriptor descriptor, IAutoCompleteFormFieldDelegate<IAutoCompleteFormField> delegate);

    ISegmentSwitchFormField createSegmentSwitchFormField(IFormFieldGroup group, SegmentSwitchFormFieldDescriptor descriptor, IFormFieldDelegate<ISegmentSwitchFormField> delegate);

    /**
     * The plain and grouped menu elements share the same delegate type.
     */
    IInlineMenuFormElement createInlineMenuFormElement(IFormFieldGroup group, InlineMenuFormElementDescriptor descriptor, IInlineMenuFormElementDelegate delegate);

    IInlineGroupedMenuFormElement createInlineGroupedMenuFormElement(IFormFieldGroup group, InlineGroupedMenuFormElementDescriptor descriptor, IInlineMenuFormElementDelegate delegate);
}
