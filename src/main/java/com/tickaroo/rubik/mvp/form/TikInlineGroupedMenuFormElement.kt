/*
 * Backs an inline grouped menu form element with a DrawerLayout supplied through setViews, showing
 * the menu by opening the drawer's end-side panel and hiding it by closing that panel.
 */
package com.tickaroo.rubik.mvp.form

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import com.tickaroo.rubik.ui.forms.IInlineMenuFormElementDelegate
import com.tickaroo.rubik.ui.forms.InlineGroupedMenuFormElementDescriptor
import com.tickaroo.rubik.ui.forms.client.IFormFieldGroup
import com.tickaroo.rubik.ui.forms.client.IInlineGroupedMenuFormElement

class TikInlineGroupedMenuFormElement
(
        val group: IFormFieldGroup,
        val delegate: IInlineMenuFormElementDelegate,
        val descriptor: InlineGroupedMenuFormElementDescriptor
)
    : ITikFormItem, IInlineGroupedMenuFormElement {

    private var drawerLayout: DrawerLayout? = null

    // the views to manipulate
    fun setViews(drawerLayout: DrawerLayout?) {
        this.drawerLayout = drawerLayout
    }

    // The drawer's state is checked first, so repeated calls do nothing; before setViews or after
    // onDestroyView this does nothing.
    override fun setVisible(visible: Boolean) {
        val d = drawerLayout
        if (visible) {
            if (d != null && !d.isDrawerOpen(Gravity.END)) {
                d.openDrawer(Gravity.END)
            }
        } else {
            if (d != null && d.isDrawerOpen(Gravity.END)) {
                d.closeDrawer(Gravity.END)
            }
        }
    }

    // Clears the drawer's child views and drops the reference, so later setVisible calls do
    // nothing.
    override fun onDestroyView() {
        drawerLayout?.removeAllViews()
        drawerLayout = null
    }
}
