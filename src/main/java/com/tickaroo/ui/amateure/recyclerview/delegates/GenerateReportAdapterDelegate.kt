/*
 * Shows a report-generation card with an animated robot image, a headline, body text and a single
 * button, all taken from an IGenerateReportRow. The delegate claims items whose row has that type,
 * inflates the layout and passes the row to bindView. bindView chooses the robot animation from
 * the row's state, starts it, fills the texts and styles the button. When the row is enabled, a
 * button tap is reported through the optional intentStarter as a click event that carries the row.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.ActivityIndicatorState
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IGenerateReportRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate
import com.tickaroo.ui.views.TikRobotoMonospaceBoldTextView

class GenerateReportAdapterDelegate(activity: Activity,
                                    private val intentStarter: ITikIntentStarter?,
                                    val layoutResId: Int = R.layout.row_generate_report) :
    AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, GenerateReportAdapterDelegate.GenerateReportViewHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup): GenerateReportViewHolder {
        return GenerateReportViewHolder(inflater.inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: GenerateReportViewHolder) {
        // The cast relies on isForViewType having accepted this same item.
        viewHolder.bindView(item.row as IGenerateReportRow)
    }

    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem>, position: Int): Boolean {
        return item.row is IGenerateReportRow
    }

    inner class GenerateReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(item: IGenerateReportRow) {
            // Each ActivityIndicatorState maps to its own robot drawable, and any other value,
            // including null, falls back to the waving robot used for Waiting. The next statement
            // casts the drawable to AnimationDrawable and starts it, so every drawable listed here
            // must be an animation list or binding throws.
            itemView.findViewById<AppCompatImageView>(R.id.robot).setImageResource(
                when (item.state) {
                    ActivityIndicatorState.Waiting -> R.drawable.robot_waving
                    ActivityIndicatorState.Running -> R.drawable.robot_typing
                    ActivityIndicatorState.Done -> R.drawable.robot_finished
                    ActivityIndicatorState.Failure -> R.drawable.robot_arghing
                    else -> R.drawable.robot_waving
                })
            (itemView.findViewById<AppCompatImageView>(R.id.robot).drawable as AnimationDrawable).start()
            itemView.findViewById<AppCompatTextView>(R.id.text).text = item.text
            itemView.findViewById<TikRobotoMonospaceBoldTextView>(R.id.headline).text = item.title
            itemView.findViewById<AppCompatButton>(R.id.button).text = item.buttonTitle

            // Disabled rows get the secondary background, are made non-clickable and get no
            // listener in this branch. Enabled rows get form_delete_button_background instead.
            if (item.disabled) {
                itemView.findViewById<AppCompatButton>(R.id.button).background = ContextCompat.getDrawable(itemView.context, R.drawable.form_secondary_button_background)
                itemView.findViewById<AppCompatButton>(R.id.button).isClickable = false
            } else {
                itemView.findViewById<AppCompatButton>(R.id.button).background = ContextCompat.getDrawable(itemView.context, R.drawable.form_delete_button_background)
                // The listener is set anew on each bind and captures the row being bound, so a
                // click reports that row.
                itemView.findViewById<AppCompatButton>(R.id.button).setOnClickListener {
                    intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, item as IApiObject)
                }
            }
        }
    }
}
