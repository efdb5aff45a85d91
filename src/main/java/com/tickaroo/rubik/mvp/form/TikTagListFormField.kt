/*
 * Shows a list of tags as inflated rows inside a FlexboxLayout, each with a title and one
 * clickable icon for each of its menu actions. setViews stores the container and inflater, works
 * out the icon width, then rebuilds every row through setValue and reapplies the stored
 * visibility. setValue is the single place rows are built: it saves the array through the base
 * class and, when a container is bound, clears the container and inflates a fresh row for each
 * item. Icon clicks hand the action back to the tag-list delegate.
 */
package com.tickaroo.rubik.mvp.form

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexboxLayout
import com.tickaroo.apimodel.IRubikAction
import com.tickaroo.apimodel.IRubikActionableRowItem
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.rubik.mvp.R
import com.tickaroo.rubik.ui.forms.TagListFormFieldDescriptor
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup
import com.tickaroo.rubik.ui.forms.client.ITagListFormField
import com.tickaroo.rubik.ui.forms.client.ITagListFormFieldDelegate

class TikTagListFormField(group: IFormFieldGroup,
                          private val tagListFormFieldDelegate: ITagListFormFieldDelegate,
                          private val tagListFormFieldDescriptor: TagListFormFieldDescriptor) :
    TikFormField<Array<IRubikActionableRowItem>>(group, tagListFormFieldDescriptor, tagListFormFieldDelegate),
    ITagListFormField {

    private var container: FlexboxLayout? = null
    private var inflater: LayoutInflater? = null
    private var isVisible = true
    /**
     * Icon width in pixels, 23sp converted with the display metrics, e.g. 46 at a text scale of
     * 2.0; it stays 0 until setViews runs.
     */
    private var imageSize = 0

    fun setViews(container: FlexboxLayout, inflater: LayoutInflater) {
        this.container = container
        this.inflater = inflater
        imageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23f, container.context.resources
                .displayMetrics).toInt()
        // Rebuilds the tag views from the current value each time views are attached.
        setValue(value)
        setVisible(isVisible)
    }

    /**
     * The flag is stored even without a container so setViews can apply it later.
     */
    override fun setVisible(visible: Boolean) {
        isVisible = visible
        container?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        container = null
    }

    override fun setError(errorMessage: String?) {
        // Passes the container's context, which is null once the views have been detached.
        showToastError(errorMessage, container?.context)
    }

    /**
     * Without a bound container the array is only stored; the rows are built when setViews calls
     * back in here.
     */
    override fun setValue(value: Array<IRubikActionableRowItem>?) {
        super.setValue(value)
        container?.let { container ->
            container.removeAllViews()
            this.value.forEach { item ->
                val layout = inflater?.inflate(R.layout.tag_list_form_field_item, container, false) as LinearLayout
                layout.findViewById<LinearLayout>(R.id.row_event_tags_item_action_container)
                    .findViewById<AppCompatTextView>(R.id.tags_item_text)
                    .text = item.item.title
                // Only IRubikMenuAction entries get an icon; other action kinds are skipped.
                item.actions.forEach { action ->
                    if (action is IRubikMenuAction) {
                        val menuAction: IRubikMenuAction = action
                        val icon = ImageView(container.context)
                        icon.layoutParams = LinearLayout.LayoutParams(imageSize, LinearLayout.LayoutParams.MATCH_PARENT)
                        Tickaroo.getHttpConfig().imageLoader.loadImage(container.context, menuAction.getIcon(), icon)
                        icon.setOnClickListener(View.OnClickListener { tagListFormFieldDelegate.triggerRubikAction(action as IRubikAction) })
                        // Icons are still added for a disabled field, but they are made
                        // non-clickable.
                        icon.setClickable(descriptor.isEnabled)
                        layout.findViewById<LinearLayout>(R.id.row_event_tags_item_action_container)
                            .addView(icon)
                    }
                }
                container.addView(layout)
            }
        }
    }
}
