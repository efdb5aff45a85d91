/*
 * Builds the Android views for a form model and links each view back to its model object. For each
 * form group it inflates a group layout into a container. For each item in the group it picks a
 * builder by the item's runtime type. The builder inflates or constructs the view, passes the
 * views to the item through the item's setters, and the result is added to the group. There are
 * two public entry points. The popover variant works inside a DrawerLayout and also wires a cancel
 * button; the plain variant works with a ScrollView and passes no drawer. Many rows swap their
 * layout ids for generated ones, so any lookup by a layout id must happen before that swap.
 */
package com.tickaroo.rubik.mvp.ui;

import android.animation.LayoutTransition;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.tickaroo.apimodel.IRubikMenuAction;
import com.tickaroo.common.config.Tickaroo;
import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.imageloader.common.TikIconPackLoader;
import com.tickaroo.rubik.mvp.R;
import com.tickaroo.rubik.mvp.form.ITikFormItem;
import com.tickaroo.rubik.mvp.form.TikAutoCompleteFormField;
import com.tickaroo.rubik.mvp.form.TikButtonFormField;
import com.tickaroo.rubik.mvp.form.TikCheckBoxFormField;
import com.tickaroo.rubik.mvp.form.TikChoiceFormField;
import com.tickaroo.rubik.mvp.form.TikDateTimeFormField;
import com.tickaroo.rubik.mvp.form.TikFormGroup;
import com.tickaroo.rubik.mvp.form.TikFormModel;
import com.tickaroo.rubik.mvp.form.TikInlineGroupedMenuFormElement;
import com.tickaroo.rubik.mvp.form.TikInlineMenuFormElement;
import com.tickaroo.rubik.mvp.form.TikItemListFormField;
import com.tickaroo.rubik.mvp.form.TikLocationPreview;
import com.tickaroo.rubik.mvp.form.TikScoreEditFormField;
import com.tickaroo.rubik.mvp.form.TikSegmentSwitchFormField;
import com.tickaroo.rubik.mvp.form.TikSelectItemListFormField;
import com.tickaroo.rubik.mvp.form.TikSliderFormField;
import com.tickaroo.rubik.mvp.form.TikStringFormField;
import com.tickaroo.rubik.mvp.form.TikSubmitButtonFormField;
import com.tickaroo.rubik.mvp.form.TikTagListFormField;
import com.tickaroo.rubik.mvp.form.TikTextParagraph;
import com.tickaroo.rubik.mvp.form.TikTimingFormField;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSimpleActionPanel;
import com.tickaroo.rubik.mvp.form.actionPanel.model.TikSplitActionPanel;
import com.tickaroo.rubik.mvp.form.actionPanel.recyclerView.TikSimpleActionPanelAdapterDelegate;
import com.tickaroo.rubik.mvp.form.actionPanel.recyclerView.TikSplitActionPanelAdapterDelegate;
import com.tickaroo.rubik.mvp.form.timing.model.TikTimingItem;
import com.tickaroo.rubik.mvp.form.timing.recyclerview.TikTimingAdapterDelegate;
import com.tickaroo.rubik.mvp.maps.ITikMapFormFieldProxy;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.DateTimeFormFieldDescriptor;
import com.tickaroo.rubik.ui.forms.FormButtonType;
import com.tickaroo.rubik.ui.forms.InlineGroupedMenuFormElementDescriptor;
import com.tickaroo.rubik.ui.forms.InlineMenuFormElementDescriptor;
import com.tickaroo.rubik.ui.forms.SegmentSwitchFormFieldDescriptor;
import com.tickaroo.tiklib.date.TikDateUtils;
import com.tickaroo.tiklib.string.TikStringUtils;
import com.tickaroo.ui.utils.views.TikViewUtils;
import com.tickaroo.ui.views.TikSpinner;

/**
 * Creates views for forms
 */
public class TikCreateFormUIHelper {


    /**
     * Convenience overload that never scrolls the groups to the bottom.
     */
    public static void createPopoverFormUI(@Nullable final ActionBar actionbar, final DrawerLayout rootView, final TikFormModel formModel, @Nullable final ITikCreateFormUiHelperCallback callback) {
        createPopoverFormUI(actionbar,rootView,formModel,false,callback);
    }

    /**
     * Does nothing when the drawer, the model or its group list is null. The drawer must contain a
     * scroll view with id dialog_slide_in_scrollview and a view with id container. The drawer
     * itself is passed on as the drawerLayout used by inline menu elements.
     */
    public static void createPopoverFormUI(@Nullable final ActionBar actionbar, final DrawerLayout rootView, final TikFormModel formModel, @SuppressWarnings("SameParameterValue") Boolean scrollToBottom, @Nullable final ITikCreateFormUiHelperCallback callback) {
        if (rootView == null || formModel == null || formModel.getFormGroups() == null) {
            return;
        }
        // The container found here is passed as the root. buildFormElements looks up
        // R.id.container again inside it, and findViewById matches the view itself, so both
        // lookups give the same container.
        buildFormElements(actionbar, rootView.findViewById(R.id.dialog_slide_in_scrollview), rootView.findViewById(R.id.container), formModel, rootView,scrollToBottom);
        // Without a cancel button in the model, no cancel listener is installed and the callback
        // is never invoked.
        if (formModel.getCancelButton() != null) {
            TextView tvCancel = rootView.findViewById(R.id.cancel_button);
            if (tvCancel != null) {
                formModel.getCancelButton().setTextView(tvCancel);
                // On click, the end drawer is closed only if it is visible, and then the optional
                // callback runs, so the callback fires even when the drawer was already closed.
                tvCancel.setOnClickListener(v -> {
                    if(rootView.isDrawerVisible(Gravity.END)){
                        rootView.closeDrawer(Gravity.END);
                    }
                    if (callback != null) {
                        callback.onCancelClicked();
                    }
                });
            }
        }
    }

    /**
     * Convenience overload that never scrolls the groups to the bottom.
     */
    public static void createFormUI(@Nullable ActionBar actionbar, ScrollView scrollView, ViewGroup rootView,
                                    TikFormModel formModel) {
        createFormUI(actionbar, scrollView, rootView, formModel, false);
    }

    /**
     * Same null guard as the popover variant. No DrawerLayout is available here, so inline menu
     * elements receive null for it.
     */
    public static void createFormUI(@Nullable ActionBar actionbar, ScrollView scrollView, ViewGroup rootView,
                                    TikFormModel formModel,Boolean scrollToBottom) {
        if (rootView == null || formModel == null || formModel.getFormGroups() == null) {
            return;
        }
        // Passing null as the drawer means inline menu elements built by this path get null from
        // the drawerLayout argument.
        buildFormElements(actionbar, scrollView, rootView, formModel, null,scrollToBottom);
    }

    /**
     * Rebuilds the whole form. removeAllViews clears any views from an earlier build first, so
     * calling this again replaces the rows instead of appending duplicates. rootView must contain
     * a view with id container, or the next line fails with a NullPointerException.
     */
    private static void buildFormElements(@Nullable ActionBar actionbar, final ScrollView scrollView, ViewGroup rootView, TikFormModel formModel, final DrawerLayout drawerLayout, Boolean scrollToBottom) {
        ViewGroup container = rootView.findViewById(R.id.container);
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (TikFormGroup formGroup : formModel.getFormGroups()) {
            LinearLayout groupLayout = TikCreateFormUIHelper.getViewForFormGroup(formGroup, container, inflater, scrollToBottom);
            container.addView(groupLayout);

            final ViewGroup itemsContainer;
            // Collapsable groups hold their items in a nested container inside the inflated group
            // layout; other groups take the items directly. getViewForFormGroup chooses the
            // collapsable layout by the same flag, so that layout must provide
            // row_form_group_items_container.
            if (formGroup.isCollapsable()) {
                itemsContainer = groupLayout.findViewById(R.id.row_form_group_items_container);
            } else {
                itemsContainer = groupLayout;
            }

            // A group with a null item list still gets its group layout but no rows.
            if (formGroup.getFormItems() != null) {
                // The type checks run in order and stop at the first match, so an item matching
                // several listed types gets only the first builder. An item matching none of them
                // is skipped without a view.
                for (ITikFormItem item : formGroup.getFormItems()) {
                    // item stringField
                    if (item instanceof TikStringFormField) {

                        View stringView = TikCreateFormUIHelper.getViewForStringFormField((TikStringFormField) item, itemsContainer, inflater, scrollView);
                        itemsContainer.addView(stringView);
                    } else if (item instanceof TikCheckBoxFormField) {

                        View checkBoxView = TikCreateFormUIHelper.getViewForCheckBoxFormField((TikCheckBoxFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(checkBoxView);
                    } else if (item instanceof TikDateTimeFormField) {

                        View dateFormFieldView = TikCreateFormUIHelper.getViewForDateTimeFormField((TikDateTimeFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(dateFormFieldView);
                    } else if (item instanceof TikTextParagraph) {

                        View paragraphView = TikCreateFormUIHelper.getViewForTextParagraph((TikTextParagraph) item, itemsContainer, inflater);
                        itemsContainer.addView(paragraphView);
                    } else if (item instanceof TikButtonFormField) {

                        View buttonView = TikCreateFormUIHelper.getViewForButtonFormField((TikButtonFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(buttonView);
                    } else if (item instanceof TikSubmitButtonFormField) {

                        // Unlike the other items, the submit button is built from its title alone.
                        // The model receives the finished view here instead of inside the builder.
                        TikSubmitButtonFormField submitButton = (TikSubmitButtonFormField) item;

                        View submitButtonView = TikCreateFormUIHelper.getViewForSubmitButtonFormField(submitButton.getTitle(), itemsContainer, inflater);
                        submitButton.setView(submitButtonView);
                        itemsContainer.addView(submitButtonView);
                    } else if (item instanceof TikSliderFormField) {

                        View sliderView = TikCreateFormUIHelper.getViewForSliderFormField((TikSliderFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(sliderView);
                    } else if (item instanceof TikChoiceFormField) {

                        View choiceView = TikCreateFormUIHelper.getViewForChoiceFormField((TikChoiceFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(choiceView);
                    } else if (item instanceof TikAutoCompleteFormField) {

                        View autoCompleteView = TikCreateFormUIHelper.getViewForAutoCompleteFormField((TikAutoCompleteFormField) item, itemsContainer, scrollView, actionbar, inflater);
                        itemsContainer.addView(autoCompleteView);
                    } else if (item instanceof TikInlineMenuFormElement) {

                        View inlineMenuView = TikCreateFormUIHelper.getViewForInlineMenuFormElement((TikInlineMenuFormElement) item, itemsContainer, drawerLayout, inflater);
                        itemsContainer.addView(inlineMenuView);
                    } else if (item instanceof TikSegmentSwitchFormField) {

                        View segmentSwitch = TikCreateFormUIHelper.getViewForSegmentSwitchFormField((TikSegmentSwitchFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(segmentSwitch);
                    } else if (item instanceof TikScoreEditFormField) {
                        View scoreView = TikCreateFormUIHelper.getViewForScoreFormField((TikScoreEditFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(scoreView);
                    } else if (item instanceof TikTimingFormField) {
                        View timing = TikCreateFormUIHelper.getViewForTimingFormField((TikTimingFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(timing);
                    } else if (item instanceof TikLocationPreview) {
                        View locationPreview = TikCreateFormUIHelper.getViewForLocationPreviewField((TikLocationPreview) item, itemsContainer, inflater);
                        itemsContainer.addView(locationPreview);
                    } else if (item instanceof TikInlineGroupedMenuFormElement) {
                        View scoreView = TikCreateFormUIHelper.getViewForInlineGroupedMenuFormElement((TikInlineGroupedMenuFormElement) item, itemsContainer, drawerLayout, scrollView, inflater);
                        itemsContainer.addView(scoreView);
                    } else if (item instanceof TikItemListFormField) {
                        View list = TikCreateFormUIHelper.getViewForItemListFormField((TikItemListFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(list);
                    } else if (item instanceof TikTagListFormField) {
                        FlexboxLayout flexboxLayout = TikCreateFormUIHelper.getViewForTagListFormField((TikTagListFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(flexboxLayout);
                    } else if (item instanceof ITikMapFormFieldProxy.AbsTikMapFormField) {

                        View mapView = TikCreateFormUIHelper.getViewForMapFormField((ITikMapFormFieldProxy.AbsTikMapFormField) item, itemsContainer, inflater);
                        itemsContainer.addView(mapView);
                    } else if (item instanceof TikSplitActionPanel) {
                        View splitActionPanelView = TikCreateFormUIHelper.getViewForSplitActionPanelFormField((TikSplitActionPanel) item, itemsContainer, inflater);
                        itemsContainer.addView(splitActionPanelView);
                    } else if (item instanceof TikSimpleActionPanel) {
                        View simpleActionPanelView = TikCreateFormUIHelper.getViewForSimpleActionPanelFormField((TikSimpleActionPanel) item, itemsContainer, inflater);
                        itemsContainer.addView(simpleActionPanelView);
                    } else if (item instanceof TikSelectItemListFormField) {
                        // The image loader is read from the global HTTP configuration each time an
                        // item of this type is built.
                        View selectItemListFormFieldView = TikCreateFormUIHelper.getViewForSelectItemListFormField((TikSelectItemListFormField) item, itemsContainer, inflater, Tickaroo.getHttpConfig().getImageLoader());
                        itemsContainer.addView(selectItemListFormFieldView);
                    }
                }
            }
        }
    }

    /**
     * The three child views are looked up by their layout ids first and only then given generated
     * ids. Reversing that order would make the lookups return null.
     */
    private static View getViewForLocationPreviewField(TikLocationPreview item, ViewGroup parent, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.row_form_location_preview, parent, false);
        ImageView mapImage = rootView.findViewById(R.id.row_form_location_preview_image);
        TextView previewText = rootView.findViewById(R.id.row_form_location_preview_text);
        View previewContainer = rootView.findViewById(R.id.preview_container);
        mapImage.setId(TikViewUtils.generateViewId());
        previewText.setId(TikViewUtils.generateViewId());
        previewContainer.setId(TikViewUtils.generateViewId());
        item.setViews(mapImage, previewText, previewContainer);
        return rootView;
    }

    /**
     * Collapsable groups use a different layout from plain ones. The group model gets its view and
     * the scrollToBottom flag only when inflation produced a layout.
     */
    private static LinearLayout getViewForFormGroup(TikFormGroup formGroup, ViewGroup parent, LayoutInflater inflater, Boolean scrollToBottom) {
        LinearLayout formGroupLinearLayout;
        if (formGroup.isCollapsable()) {
            formGroupLinearLayout = (LinearLayout) inflater.inflate(R.layout.row_form_group_collapsable, parent, false);
        } else {
            formGroupLinearLayout = (LinearLayout) inflater.inflate(R.layout.row_form_group, parent, false);
        }
        if(formGroupLinearLayout != null){
            formGroup.setView(formGroupLinearLayout, scrollToBottom);
        }
        return formGroupLinearLayout;
    }

    /**
     * The tag model also gets the inflater, alongside the flex container.
     */
    private static FlexboxLayout getViewForTagListFormField(TikTagListFormField item, ViewGroup parent, LayoutInflater inflater) {
        FlexboxLayout flexboxLayout = (FlexboxLayout) inflater.inflate(R.layout.row_event_tags_container, parent, false);
        item.setViews(flexboxLayout, inflater);

        return flexboxLayout;
    }

    /**
     * The outer layout's id is replaced before the edit text is looked up. This still works
     * because the lookup uses the child's own layout id, which is replaced only afterwards. The
     * scroll view is passed through to the field model.
     */
    private static TextInputLayout getViewForStringFormField(TikStringFormField formField, ViewGroup parent, LayoutInflater inflater, ScrollView scrollView) {
        TextInputLayout stringField = (TextInputLayout) inflater.inflate(R.layout.row_form_string, parent, false);
        stringField.setId(TikViewUtils.generateViewId());

        EditText editText = stringField.findViewById(R.id.row_form_string_edittext);
        editText.setId(TikViewUtils.generateViewId());

        formField.setViews(stringField, editText, scrollView);
        return stringField;
    }

    /**
     * The image view is found by its layout id before its id is replaced, the same order the other
     * builders keep.
     */
    private static LinearLayout getViewForMapFormField(ITikMapFormFieldProxy.AbsTikMapFormField mapField, ViewGroup parent, LayoutInflater inflater) {
        LinearLayout linearLayoutContainer = (LinearLayout) inflater.inflate(R.layout.row_form_map, parent, false);
       linearLayoutContainer.setId(TikViewUtils.generateViewId());
        ImageView imageContainer = linearLayoutContainer.findViewById(R.id.row_form_map_imageView);
        imageContainer.setId(TikViewUtils.generateViewId());

        mapField.setViews(linearLayoutContainer, imageContainer);

        return linearLayoutContainer;
    }

    private static AppCompatTextView getViewForTextParagraph(TikTextParagraph formField, ViewGroup parent, LayoutInflater inflater) {
        AppCompatTextView paragraphView = (AppCompatTextView) inflater.inflate(R.layout.row_form_textparagraph, parent, false);
        paragraphView.setId(TikViewUtils.generateViewId());

        formField.setViews(paragraphView);
        return paragraphView;
    }

    /**
     * A check box item is shown as a switch; the model gets the SwitchCompat itself.
     */
    private static SwitchCompat getViewForCheckBoxFormField(TikCheckBoxFormField formField, ViewGroup parent, LayoutInflater inflater) {
        SwitchCompat switchCompat = (SwitchCompat) inflater.inflate(R.layout.row_form_switch, parent, false);
        switchCompat.setId(TikViewUtils.generateViewId());

        formField.setSwitchCompat(switchCompat);
        return switchCompat;
    }

    /**
     * Builds a read-only text field that displays the stored timestamp in the format the
     * descriptor asks for.
     */
    private static TextInputLayout getViewForDateTimeFormField(TikDateTimeFormField formField, ViewGroup parent, LayoutInflater inflater) {
        TextInputLayout textInputLayout = (TextInputLayout) inflater.inflate(R.layout.row_form_date_time, parent, false);

        textInputLayout.setId(TikViewUtils.generateViewId());

        EditText datePicker = textInputLayout.findViewById(R.id.row_form_date_time_edittext);
        datePicker.setId(TikViewUtils.generateViewId());
        // Turning off focus stops the field from taking keyboard input, while keeping it clickable
        // lets it still receive taps.
        datePicker.setFocusable(false);
        datePicker.setClickable(true);

        formField.setEditText(datePicker);

        // The rest of this method casts the descriptor to DateTimeFormFieldDescriptor. Any other
        // type throws ClassCastException.
        AbstractFormFieldDescriptor descriptor = formField.getDateTimeFormFieldDescriptor();
        // The hint and enabled state come from the descriptor, so a null descriptor would fail
        // here before the cast below.
        textInputLayout.setHint(descriptor.getTitle());
        datePicker.setEnabled(descriptor.isEnabled());
        if (formField.getValue() != null) {
            // A timestamp of 0 counts as unset, and the text stays empty. Otherwise date plus time
            // gives the full date-time text and date alone gives the full date. Every other case,
            // including neither flag set, falls through to the short time: with showDate false and
            // showTime false, a non-zero value is still shown as a short time.
            int timeStamp = formField.getValue().getValue();
            if (timeStamp != 0) {
                if (((DateTimeFormFieldDescriptor) descriptor).showDate() && ((DateTimeFormFieldDescriptor) descriptor).showTime()) {
                    datePicker.setText(TikDateUtils.getFullDateTime(timeStamp));
                } else if (((DateTimeFormFieldDescriptor) descriptor).showDate()) {
                    datePicker.setText(TikDateUtils.getFullDate(timeStamp));
                } else {
                    datePicker.setText(TikDateUtils.getShortTime(timeStamp));
                }
            }
        }
        return textInputLayout;
    }

    /**
     * The button type selects the layout. Destructive, Secondary and Tertiary have their own
     * layouts, and any other value, including null, uses the default row_form_button layout. These
     * buttons keep their layout id; no generated id is assigned.
     */
    private static AppCompatButton getViewForButtonFormField(TikButtonFormField formField, ViewGroup parent, LayoutInflater inflater) {
        AppCompatButton button;
        if( formField.getFormButtonType() == FormButtonType.Destructive){
           button = (AppCompatButton) inflater.inflate(R.layout.row_form_button_destructive, parent, false);
        }else if (formField.getFormButtonType() == FormButtonType.Secondary) {
            button = (AppCompatButton) inflater.inflate(R.layout.row_form_button_secondary, parent, false);
        } else if (formField.getFormButtonType() == FormButtonType.Tertiary) {
            button = (AppCompatButton) inflater.inflate(R.layout.row_form_button_tertiary, parent, false);
        } else{
            button = (AppCompatButton) inflater.inflate(R.layout.row_form_button, parent, false);
        }
        formField.setView(button);
        return button;
    }

    /**
     * Submit buttons reuse the default button layout and get their text here, not from a model
     * setter.
     */
    private static AppCompatButton getViewForSubmitButtonFormField(String submitButtonName, ViewGroup parent, LayoutInflater inflater) {
        AppCompatButton button = (AppCompatButton) inflater.inflate(R.layout.row_form_button, parent, false);
        button.setId(TikViewUtils.generateViewId());
        button.setText(submitButtonName);
        return button;
    }

    private static LinearLayout getViewForSliderFormField(TikSliderFormField formField, ViewGroup parent, LayoutInflater inflater) {

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.row_form_slider, parent, false);
        formField.setViews(linearLayout);
        return linearLayout;
    }

    /**
     * The title and spinner are found by layout id and then given generated ids before being
     * handed to the model with their container.
     */
    private static LinearLayout getViewForChoiceFormField(TikChoiceFormField choiceFormField, ViewGroup parent, LayoutInflater inflater) {

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.row_form_choice, parent, false);

        AppCompatTextView title = linearLayout.findViewById(R.id.row_form_choice_title);
        title.setId(TikViewUtils.generateViewId());
        TikSpinner spinner = linearLayout.findViewById(R.id.row_form_choice_spinner);
        spinner.setId(TikViewUtils.generateViewId());
        choiceFormField.setViews(linearLayout, title, spinner);
        return linearLayout;
    }


    /**
     * Besides its container, the autocomplete model receives the scroll view and the action bar.
     */
    private static LinearLayout getViewForAutoCompleteFormField(TikAutoCompleteFormField autoCompleteFormField, ViewGroup parent, ScrollView scrollView, ActionBar actionBar, LayoutInflater inflater) {

        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.row_form_autocomplete, parent, false);

        autoCompleteFormField.setViews(linearLayout, scrollView, actionBar);
        return linearLayout;
    }

    /**
     * Builds the menu in code as a vertical list. The element gets the list before any entries
     * exist, and one row is then inflated per menu action in descriptor order.
     */
    private static LinearLayout getViewForInlineMenuFormElement(TikInlineMenuFormElement formElement, ViewGroup parent, DrawerLayout drawerLayout, LayoutInflater inflater) {
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        formElement.setViews(linearLayout);

        InlineMenuFormElementDescriptor descriptor = formElement.getDescriptor();

        int index = 0;
        for (IRubikMenuAction menuAction : descriptor.getMenuActions()) {

            // Rows are inflated against the parent without attaching to it, so they get layout
            // params and are then added to the menu list instead.
            View menuEntry = inflater.inflate(R.layout.row_inline_menu, parent, false);

            // The delegate is fetched when the click happens, not when the row is built, so a
            // delegate set after building is still used.
            menuEntry.setOnClickListener(v -> formElement.getDelegate().menuEntrySelected(menuAction));

            TextView title = menuEntry.findViewById(R.id.row_inline_menu_title);
            title.setText(menuAction.getTitle());

            // Only the row whose position equals the selected index is bold and shows the
            // selection marker; an out-of-range index leaves every row unselected. For example,
            // selectedIndex 1 marks the second action.
            if (descriptor.getSelectedIndex() == index) {
                title.setTypeface(title.getTypeface(), Typeface.BOLD);
                menuEntry.findViewById(R.id.row_inline_menu_selected).setVisibility(View.VISIBLE);
            } else {
                title.setTypeface(title.getTypeface(), Typeface.NORMAL);
                menuEntry.findViewById(R.id.row_inline_menu_selected).setVisibility(View.INVISIBLE);
            }

            // Rows without an icon hide it with INVISIBLE, which keeps the icon space so titles
            // line up. A missing subtitle uses GONE, so the row shrinks.
            if (TikStringUtils.isNotEmpty(menuAction.getIcon())) {
                menuEntry.findViewById(R.id.row_inline_menu_icon).setVisibility(View.VISIBLE);
                TikIconPackLoader.getInstance().loadDrawable(menuAction.getIcon(), (ImageView) menuEntry.findViewById(R.id.row_inline_menu_icon));
            } else {
                menuEntry.findViewById(R.id.row_inline_menu_icon).setVisibility(View.INVISIBLE);
            }

            if (TikStringUtils.isNotEmpty(menuAction.getSubtitle())) {
                TextView subtitle = menuEntry.findViewById(R.id.row_inline_menu_subtitle);
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(menuAction.getSubtitle());
            } else {
                menuEntry.findViewById(R.id.row_inline_menu_subtitle).setVisibility(View.GONE);
            }
            linearLayout.addView(menuEntry);
            index++;
        }

        return linearLayout;
    }

    private static RecyclerView getViewForItemListFormField(TikItemListFormField formField, ViewGroup parent, LayoutInflater inflater) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        formField.setViews(recyclerView);
        return recyclerView;
    }

    /**
     * Builds a two-level menu. Each top-level entry gets a row, and entries with sub-actions get a
     * collapsible sub-list placed directly below them. The LayoutTransition animates the list when
     * a sub-list is shown or hidden. The element is handed the drawer layout rather than the list
     * it lives in.
     */
    private static LinearLayout getViewForInlineGroupedMenuFormElement(TikInlineGroupedMenuFormElement formElement, ViewGroup parent, DrawerLayout drawerLayout, final ScrollView scrollView, LayoutInflater inflater) {
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setLayoutTransition(new LayoutTransition());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        formElement.setViews(drawerLayout);

        InlineGroupedMenuFormElementDescriptor descriptor = formElement.getDescriptor();

        // if any entry has an icon, entries without one keep the icon space so titles stay aligned
        boolean showIcons = false;

        // A first pass over the entries and all their sub-actions decides whether any icon exists
        // at all. Only then can icon-less rows choose between keeping the icon space and dropping
        // it.
        for (InlineGroupedMenuFormElementDescriptor.GroupedMenuEntry menuEntry : descriptor.getMenuEntries()) {
            if (TikStringUtils.isNotEmpty(menuEntry.getAction().getIcon())) {
                showIcons = true;
            }

            if (menuEntry.getSubActions() != null && menuEntry.getSubActions().length > 0) {
                for (IRubikMenuAction subMenuEntry : menuEntry.getSubActions()) {
                    if (TikStringUtils.isNotEmpty(subMenuEntry.getIcon())) {
                        showIcons = true;
                    }
                }
            }
        }


        int index = 0;
        for (final InlineGroupedMenuFormElementDescriptor.GroupedMenuEntry entry : descriptor.getMenuEntries()) {

            final RelativeLayout menuEntry = (RelativeLayout) inflater.inflate(R.layout.row_grouped_inline_menu, parent, false);

            // Tapping the row selects the entry's own action. Expanding or collapsing is handled
            // only by the arrow's separate listener.
            menuEntry.setOnClickListener(v -> formElement.getDelegate().menuEntrySelected(entry.getAction()));

            TextView title = menuEntry.findViewById(R.id.row_grouped_inline_menu_title);
            title.setText(entry.getAction().getTitle());

            // index counts top-level entries only, so selectedIndex refers to an entry's position,
            // never to a sub-action.
            if (descriptor.getSelectedIndex() == index) {
                title.setTypeface(title.getTypeface(), Typeface.BOLD);
                menuEntry.findViewById(R.id.row_grouped_inline_menu_selected).setVisibility(View.VISIBLE);
            } else {
                title.setTypeface(title.getTypeface(), Typeface.NORMAL);
                menuEntry.findViewById(R.id.row_grouped_inline_menu_selected).setVisibility(View.INVISIBLE);
            }

            if (TikStringUtils.isNotEmpty(entry.getAction().getIcon())) {
                menuEntry.findViewById(R.id.row_grouped_inline_menu_icon).setVisibility(View.VISIBLE);
                TikIconPackLoader.getInstance().loadDrawable(entry.getAction().getIcon(), (ImageView) menuEntry.findViewById(R.id.row_grouped_inline_menu_icon));
            } else {
                // If any entry or sub-action has an icon, icon-less rows use INVISIBLE to keep
                // alignment. If none has one, GONE removes the icon space entirely.
                menuEntry.findViewById(R.id.row_grouped_inline_menu_icon).setVisibility(showIcons ? View.INVISIBLE : View.GONE);
            }

            if (TikStringUtils.isNotEmpty(entry.getAction().getSubtitle())) {
                TextView subtitle = menuEntry.findViewById(R.id.row_grouped_inline_menu_subtitle);
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(entry.getAction().getSubtitle());
            } else {
                menuEntry.findViewById(R.id.row_grouped_inline_menu_subtitle).setVisibility(View.GONE);
            }

            linearLayout.addView(menuEntry);

            // The sub-list's initial visibility comes from its layout. It is added right after its
            // entry's row, so it appears beneath that entry.
            if (entry.getSubActions() != null && entry.getSubActions().length > 0) {
                final LinearLayout subMenu = (LinearLayout) inflater.inflate(R.layout.row_grouped_inline_menu_subcontainer, parent, false);

                linearLayout.addView(subMenu);

                final ImageView arrow = menuEntry.findViewById(R.id.row_grouped_inline_menu_arrow);
                arrow.setVisibility(View.VISIBLE);
                // The arrow toggles by the sub-list's current visibility. Hiding rotates the arrow
                // from 0 to 180 degrees, and showing rotates it from 180 back to 0. Both rotations
                // turn around the arrow's centre over 300 ms, and setFillAfter keeps the final
                // angle after the animation ends.
                arrow.setOnClickListener(v -> {
                    if (subMenu.getVisibility() == View.VISIBLE) {
                        subMenu.setVisibility(View.GONE);
                        RotateAnimation anim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        anim.setDuration(300);
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setFillAfter(true);
                        arrow.startAnimation(anim);
                    } else {
                        subMenu.setVisibility(View.VISIBLE);
                        RotateAnimation anim = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        anim.setDuration(300);
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setFillAfter(true);
                        arrow.startAnimation(anim);
                    }
                });


                for (int subIndex = 0; subIndex < entry.getSubActions().length; subIndex++) {
                    final IRubikMenuAction subEntry = entry.getSubActions()[subIndex];

                    RelativeLayout subMenuEntry = (RelativeLayout) inflater.inflate(R.layout.row_inline_sub_menu, parent, false);

                    TextView subTitle = subMenuEntry.findViewById(R.id.row_inline_menu_title);
                    subTitle.setText(subEntry.getTitle());

                    // The selected sub-action is bold, and the scroll view is asked to scroll to
                    // its row after 500 ms. getTop is read only when the delayed runnable runs,
                    // after the row has been laid out.
                    if (entry.getSelectedSubIndex() == subIndex) {
                        subTitle.setTypeface(subTitle.getTypeface(), Typeface.BOLD);
                        scrollView.postDelayed(() -> scrollView.smoothScrollTo(0, subMenuEntry.getTop()), 500);
                    } else {
                        subTitle.setTypeface(subTitle.getTypeface(), Typeface.NORMAL);
                    }

                    // A sub-row's selection marker depends on whether its parent entry is
                    // selected, not on the sub index. So every sub-row of the selected entry shows
                    // the marker.
                    subMenuEntry.findViewById(R.id.row_inline_menu_selected).setVisibility(descriptor.getSelectedIndex() == index ? View.VISIBLE : View.INVISIBLE);

                    if (TikStringUtils.isNotEmpty(subEntry.getIcon())) {
                        subMenuEntry.findViewById(R.id.row_inline_menu_icon).setVisibility(View.VISIBLE);
                        TikIconPackLoader.getInstance().loadDrawable(subEntry.getIcon(), (ImageView) subMenuEntry.findViewById(R.id.row_inline_menu_icon));
                    } else {
                        subMenuEntry.findViewById(R.id.row_inline_menu_icon).setVisibility(showIcons ? View.INVISIBLE : View.GONE);
                    }

                    if (TikStringUtils.isNotEmpty(subEntry.getSubtitle())) {
                        TextView subSubsubtitle = subMenuEntry.findViewById(R.id.row_inline_menu_subtitle);
                        subSubsubtitle.setVisibility(View.VISIBLE);
                        subSubsubtitle.setText(subEntry.getSubtitle());
                    } else {
                        subMenuEntry.findViewById(R.id.row_inline_menu_subtitle).setVisibility(View.GONE);
                    }
                    // A tap on a sub-row forwards that sub-action, fetching the delegate at click
                    // time as the top-level rows do.
                    subMenuEntry.setOnClickListener(v -> formElement.getDelegate().menuEntrySelected(subEntry));

                    subMenu.addView(subMenuEntry);
                }
            }

            // The index advances after the sub-rows, keeping it aligned with the top-level entry
            // positions.
            index++;
        }

        return linearLayout;
    }

    /**
     * The field gets its container before updateChoices runs. Choices are applied only when both
     * the descriptor and its choice list are non-null.
     */
    private static LinearLayout getViewForSegmentSwitchFormField(TikSegmentSwitchFormField segmentSwitchFormField, ViewGroup parent, LayoutInflater inflater) {
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.row_segment, parent, false);

        segmentSwitchFormField.setViews(linearLayout);

        SegmentSwitchFormFieldDescriptor descriptor = segmentSwitchFormField.getDescriptor();
        if (descriptor != null && descriptor.getChoices() != null) {
            segmentSwitchFormField.updateChoices(descriptor.getChoices());
        }

        return linearLayout;
    }

    /**
     * Reuses the list view holder for timing rows outside any RecyclerView. The field is
     * registered as reporting to the holder, popover mode is set, and only then is the holder
     * bound to a timing item wrapping the field. The holder's container is what goes into the
     * form.
     */
    private static LinearLayout getViewForTimingFormField(TikTimingFormField timingFormField, ViewGroup parent, LayoutInflater inflater) {
        TikTimingAdapterDelegate.TimingViewHolder timingViewHolder = new TikTimingAdapterDelegate.TimingViewHolder(inflater.inflate(R.layout.row_timing_form_field, parent, false));
        timingFormField.setCallback(timingViewHolder);
        timingViewHolder.setPopoverMode();
        timingViewHolder.bindView(new TikTimingItem(timingFormField));

        return timingViewHolder.getContainer();
    }

    private static LinearLayout getViewForScoreFormField(TikScoreEditFormField scoreFormField, ViewGroup parent, LayoutInflater inflater) {
        LinearLayout scoreLayout = (LinearLayout) inflater.inflate(R.layout.row_score_edit, parent, false);
        scoreFormField.setViews(scoreLayout);

        return scoreLayout;
    }

    /**
     * The adapter delegate's view holder is built directly from the inflated row and bound once;
     * its itemView is returned as the form row.
     */
    private static View getViewForSplitActionPanelFormField(TikSplitActionPanel splitActionPanel, ViewGroup parent, LayoutInflater inflater) {
        TikSplitActionPanelAdapterDelegate.SplitActionPanelViewHolder splitActionPanelViewHolder = new TikSplitActionPanelAdapterDelegate.SplitActionPanelViewHolder(inflater.inflate(R.layout.row_split_action_panel, parent, false), inflater);

        splitActionPanelViewHolder.bindView(splitActionPanel);

        return splitActionPanelViewHolder.itemView;
    }

    /**
     * Same pattern as the split panel, using the simple panel's layout and view holder.
     */
    private static View getViewForSimpleActionPanelFormField(TikSimpleActionPanel simpleActionPanel, ViewGroup parent, LayoutInflater inflater) {
        TikSimpleActionPanelAdapterDelegate.SimpleActionPanelViewHolder simpleActionPanelViewHolder = new TikSimpleActionPanelAdapterDelegate.SimpleActionPanelViewHolder(inflater.inflate(R.layout.row_simple_action_panel, parent, false), inflater);

        simpleActionPanelViewHolder.bindView(simpleActionPanel);

        return simpleActionPanelViewHolder.itemView;
    }

    /**
     * The vertical container is created in code. The field fills it itself using the inflater and
     * image loader passed in.
     */
    private static LinearLayout getViewForSelectItemListFormField(TikSelectItemListFormField selectItemListFormField, ViewGroup parent, LayoutInflater inflater, ITikImageLoader imageLoader) {
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        selectItemListFormField.setView(linearLayout, inflater, imageLoader);

        return linearLayout;
    }

    /**
     * Implemented by callers that need to react to the popover's cancel button. It is called after
     * the end drawer has been closed if it was open.
     */
    public interface ITikCreateFormUiHelperCallback {
        void onCancelClicked();
    }
}
