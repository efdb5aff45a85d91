/*
 * Turns a list of menu actions into small action buttons for a list view. Each position inflates
 * or reuses a button layout and fills it with the action's uppercase title and icon. Whichever of
 * the two is empty is hidden. The actions list is set from outside and read on every call, so
 * while it is null the count is zero.
 */
package com.tickaroo.rubik.mvp.form.actionPanel.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.imageloader.common.TikIconPackLoader
import com.tickaroo.rubik.mvp.R

class ActionPanelAdapter : BaseAdapter() {

    var actions: List<IRubikMenuAction>? = null

    override fun getCount(): Int {
        return actions?.size ?: 0
    }

    override fun getItem(position: Int): IRubikMenuAction? {
        return actions?.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Every position reports id 0, so positions cannot be told apart by id.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.action_panel_button_small, parent, false)
        val item = getItem(position)

        val title = item?.getTitle()
        val icon = item?.getIcon()

        // A button is enabled when it has a title or an icon. For example, title "" and icon null
        // gives false.
        view.isEnabled = title.isNullOrEmpty() == false || icon.isNullOrEmpty() == false

        view.isClickable = false

        val textView: TextView = view.findViewById(R.id.action_panel_textview)
        val imageView: ImageView = view.findViewById(R.id.action_panel_icon)

        textView.text = title?.toUpperCase()
        textView.visibility = if (title.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        textView.tag = item

        // Only a non-empty icon is loaded. For an empty icon, a reused view keeps its old
        // drawable, but the image is made invisible just below.
        if (icon.isNullOrEmpty() == false) {
            TikIconPackLoader.getInstance().loadDrawable(icon, imageView)
        }

        imageView.visibility = if (icon.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        return view
    }

}
