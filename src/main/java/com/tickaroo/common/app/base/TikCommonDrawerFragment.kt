/*
 * Shows a popover form in the host activity's end-side drawer. setPopoverFormData stores the form
 * in the view state, builds its UI into the drawer and opens the drawer, and didFinishPopoverForm
 * clears the form and closes the drawer. When the host is not an IDrawerActivity, only the view
 * state changes.
 */
package com.tickaroo.common.app.base

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.rubik.mvp.ui.TikCreateFormUIHelper
import com.tickaroo.ui.views.IDrawerActivity

open class TikCommonDrawerFragment : TikCommonFragment() {

    override fun setPopoverFormData(formModel: TikFormModel?) {
        // The form is stored only when the view state is a TikCommonDrawerViewState.
        val viewState = viewState as? TikCommonDrawerViewState
        viewState?.formModel = formModel


        val drawerLayout = drawerLayoutFromActivity
        if (drawerLayout != null) {
            // The cast assumes an IDrawerActivity host is also an AppCompatActivity.
            val activity = activity as AppCompatActivity
            TikCreateFormUIHelper.createPopoverFormUI(activity.supportActionBar, drawerLayout, formModel, {
                // Finishing from the form UI passes no ref and no filter change, which clears the
                // form and closes the drawer.
                didFinishPopoverForm(null, false)
            })

            // The check avoids reopening a drawer that is already open.
            if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.openDrawer(Gravity.END)
            }
        }
    }

    override fun didFinishPopoverForm(abstractRef: IAbstractRef?, filterChanged: Boolean) {
        val viewState = viewState as? TikCommonDrawerViewState
        viewState?.formModel = null

        val drawerLayout = drawerLayoutFromActivity
        if (drawerLayout != null && drawerLayout.isDrawerVisible(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        }
    }

    private val drawerLayoutFromActivity: DrawerLayout?
        get() {
            val activity = activity
            // Null when the fragment is detached or the host does not implement IDrawerActivity.
            return (activity as? IDrawerActivity)?.drawerLayout
        }
}
