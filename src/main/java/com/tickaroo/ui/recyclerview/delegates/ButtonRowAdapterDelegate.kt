/*
 * Renders a button row in a recycler list and reports clicks on it. The delegate accepts rows that
 * are IButtonRow but not IImageButtonRow, inflates the configured layout and hands binding to the
 * view holder. The holder sets the title and start icon, styles the button by its ButtonType, then
 * optionally overrides the background and installs the click listener. The static applyButtonType
 * helper can be called on any TextView, with the background applied to a separate view if needed.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.tickaroo.apimodel.ButtonType
import com.tickaroo.apimodel.IButtonRow
import com.tickaroo.apimodel.IImageButtonRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.TikIconPackLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder

/**
 * backgroundDrawableResId of 0 keeps the background chosen by button type. The layout given by
 * layoutResId must contain a view with id button, because every bind step looks it up.
 */
class ButtonRowAdapterDelegate @JvmOverloads constructor(
    activity: Activity, private val intentStarter: ITikIntentStarter?,
    private val backgroundDrawableResId: Int = 0,
    val layoutResId: Int = R.layout.row_button_row
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ButtonRowAdapterDelegate.ButtonRowAdapterViewHolder>(activity) {
    /**
     * Rows that also implement IImageButtonRow are rejected here even though they satisfy
     * IButtonRow.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IButtonRow && item.row !is IImageButtonRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): ButtonRowAdapterViewHolder {
        val view = inflater.inflate(layoutResId, parent, false)
        return ButtonRowAdapterViewHolder(view)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: ButtonRowAdapterViewHolder) {
        // The unchecked cast relies on isForViewType having accepted only IButtonRow rows.
        val buttonRow = item.row as IButtonRow
        viewHolder.bindView(buttonRow, intentStarter, backgroundDrawableResId)
    }

    class ButtonRowAdapterViewHolder(v: View) : TikCardViewHolder(v) {
        fun bindView(row: IButtonRow, intentStarter: ITikIntentStarter?, backgroundDrawableResId: Int) {
            itemView.findViewById<AppCompatButton>(R.id.button).setText(row.title)
            // Only the start (left) slot gets the icon; the top, end and bottom slots are cleared
            // with null.
            itemView.findViewById<AppCompatButton>(R.id.button).setCompoundDrawablesWithIntrinsicBounds(
                TikIconPackLoader.getInstance().getDrawable(row.icon, itemView.context), null, null, null
            )
            // The type styling must run before the custom background below, or it would overwrite
            // that override.
            applyButtonType(itemView.findViewById<AppCompatButton>(R.id.button), row.buttonType)
            // Zero means no custom background; a custom one replaces the background for the
            // button type set above.
            if (backgroundDrawableResId != 0) {
                itemView.findViewById<AppCompatButton>(R.id.button)
                    .setBackground(ContextCompat.getDrawable(itemView.context, backgroundDrawableResId))
            }

            // The listener is replaced on every bind, so a recycled holder reports the row it
            // currently shows. With a null intentStarter a click does nothing.
            itemView.findViewById<AppCompatButton>(R.id.button).setOnClickListener {
                if (intentStarter != null) {
                    intentStarter.didInteract(IUIEventWrapper.CLICK_EVENT, row)
                }
            }
        }

        companion object {
            /**
             * Secondary and Destructive get their own text colour list and background. Null or any
             * other type falls back to white text on the orange background. For example,
             * ButtonType.Destructive on a plain button sets the delete text colours and the delete
             * background on that same button, because background defaults to it.
             */
            fun applyButtonType(button: TextView, buttonType: ButtonType?, background: View = button) {
                if (buttonType != null && buttonType == ButtonType.Secondary) {
                    button.setTextColor(
                        ContextCompat.getColorStateList(
                            button.context,
                            R.drawable.form_secondary_button_text_color
                        )
                    )
                    background.setBackground(
                        ContextCompat.getDrawable(
                            button.context,
                            R.drawable.form_secondary_button_background
                        )
                    )
                } else if (buttonType != null && buttonType == ButtonType.Destructive) {
                    button.setTextColor(
                        ContextCompat.getColorStateList(
                            button.context,
                            R.drawable.form_delete_button_text_color
                        )
                    )
                    background.setBackground(
                        ContextCompat.getDrawable(
                            button.context,
                            R.drawable.form_delete_button_background
                        )
                    )
                } else {
                    // The default branch uses a single colour instead of a state list, so the text
                    // colour does not change with pressed or disabled state.
                    button.setTextColor(
                        ContextCompat.getColor(
                            button.context,
                            R.color.white
                        )
                    )
                    background.setBackground(
                        ContextCompat.getDrawable(
                            button.context,
                            R.drawable.orange_button_background
                        )
                    )
                }
            }
        }
    }
}
