/*
 * Binds a single-line text form field to a TextInputLayout and its EditText, keeping the field's
 * value and the on-screen text in step. setVisible and setViews share the isVisible flag, so
 * visibility set before the views exist is applied once setViews attaches them. setViews builds
 * the hint, picks the keyboard type, fills in the starting text and installs a focus listener that
 * commits the text and notifies the delegate when focus leaves. getValue reads straight from the
 * EditText, so the value is "" whenever no views are bound.
 */
package com.tickaroo.rubik.mvp.form

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import com.google.android.material.textfield.TextInputLayout
import com.tickaroo.rubik.ui.create.StringFormFieldDescriptor
import com.tickaroo.rubik.ui.create.client.IStringFormField
import com.tickaroo.rubik.ui.forms.IFormFieldDelegate
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup
import com.tickaroo.tiklib.keyboard.TikKeyboardUtils

class TikStringFormField(group: IFormFieldGroup, descriptor: StringFormFieldDescriptor, delegate: IFormFieldDelegate<*>) :
    TikFormField<String>(group, descriptor, delegate), IStringFormField {

    /**
     * Remembered so visibility requested while no views are bound can be applied later in
     * setViews.
     */
    private var isVisible: Boolean = true
    private var textInputLayout: TextInputLayout? = null
    private var scrollView: ScrollView? = null
    private var editText: EditText? = null

    /**
     * Hides the keyboard while the EditText is still referenced, then drops the view references so
     * the field can outlive its views.
     */
    override fun onDestroyView() {
        editText?.let {
            TikKeyboardUtils.hideKeyboard(it)
        }
        textInputLayout = null
        editText = null
    }

    fun setViews(textInputLayout: TextInputLayout?, editText: EditText?, scrollView: ScrollView?) {
        this.textInputLayout = textInputLayout
        this.editText = editText
        this.scrollView = scrollView

        if (textInputLayout != null) {
            if (!this.isVisible) {
                textInputLayout.visibility = View.GONE
            }

            // Hint is title and altText joined by ": " only when both are non-empty, e.g. "Name"
            // and "optional" gives "Name: optional", a null title with "optional" gives
            // "optional", and both empty gives "".
            var titleText = if (descriptor.title == null) "" else descriptor.title

            if (!descriptor.title.isNullOrEmpty() && !descriptor.altText.isNullOrEmpty()) {
                titleText += ": "
            }

            titleText = if (!descriptor.altText.isNullOrEmpty()) titleText + descriptor.altText else titleText
            textInputLayout.hint = titleText

            editText?.let { edit ->
                edit.isEnabled = descriptor.isEnabled
                edit.inputType = inputType
                // Keeps the field's non-empty current text if it has one, otherwise starts from
                // the descriptor's default.
                edit.setText(defaultValue)

                // The value is committed only when focus leaves, not on each keystroke, and the
                // delegate is told after the new value is stored.
                edit.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        value = edit.text.toString()
                        delegate.formFieldValueChanged()
                    }
                }

                edit.setSingleLine()
            }
            setVisible(isVisible)
        }
    }

    /**
     * A null or empty message leaves the current error unchanged; otherwise the message appears as
     * a toast and as the EditText's inline error, and only when an EditText is bound.
     */
    override fun setError(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            val layout = textInputLayout
            editText?.let {
                showToastError(errorMessage, layout!!.context)
                it.error = errorMessage
            }
        }
    }

    override fun setVisible(visible: Boolean) {
        textInputLayout?.let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
        this.isVisible = visible
    }

    /**
     * An empty current text counts as no value, so the descriptor default is used instead.
     */
    private val defaultValue: String?
        get() = value?.takeIf { it.isNotEmpty() } ?: descriptor.defaultValue

    private val inputType: Int
        get() {
            // Maps the descriptor's keyboard type to Android input-type flags by combining an
            // input class with a variation or flag; any type not listed gets plain text with
            // sentence capitalisation.
            val inputTypeString = (descriptor as StringFormFieldDescriptor).getKeyboardType()

            return when (inputTypeString) {
                StringFormFieldDescriptor.KeyboardType.Email ->
                    InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                StringFormFieldDescriptor.KeyboardType.Phone ->
                    InputType.TYPE_CLASS_PHONE

                StringFormFieldDescriptor.KeyboardType.Number ->
                    InputType.TYPE_CLASS_NUMBER

                StringFormFieldDescriptor.KeyboardType.NumberAndPunctuation ->
                    InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL

                StringFormFieldDescriptor.KeyboardType.Url ->
                    InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT

                else ->
                    InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
        }

    /**
     * With no EditText bound this is "", so the value is only as current as the attached view.
     */
    override fun getValue(): String = editText?.text?.toString() ?: ""

    /**
     * The base class stores the value first, then the visible text is replaced so both agree.
     */
    override fun setValue(value: String) {
        super.setValue(value)
        editText?.setText(value)
    }
}
