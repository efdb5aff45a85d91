/*
 * Hosts the write fragment for an edit reference. The companion refuses to build a start intent
 * for any reference that is not an IAbstractEditRef, and createFragmentToDisplay relies on that
 * when it casts abstractRef. The Up button finishes the activity, while Back first closes one open
 * layer of the fragment.
 */
package com.tickaroo.common.amateure.ui.ticker

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import com.tickaroo.apimodel.IAbstractEditRef
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.common.TikDeveloperOutOfLeberkasException
import com.tickaroo.common.amateure.common.BaseActivity
import com.tickaroo.ticker.write.TikWriteFragment

/**
 * a [BaseActivity] which holds a [WriteFragment]
 */
class WriteActivity : BaseActivity() {

    /**
     * The cast holds for activities started through the companion's getStartIntent, which accepts
     * only IAbstractEditRef.
     */
    override fun createFragmentToDisplay() = WriteFragmentBuilder(abstractRef as IAbstractEditRef).build()


    companion object : BaseActivity.IBaseCompanion {
        override fun getBaseClass(): Class<*> = WriteActivity::class.java
         override fun getStartIntent(context: Context, abstractRef: IAbstractRef, title: String?): Intent {
            if (abstractRef !is IAbstractEditRef) {
                // Fails at intent creation, before the activity starts, instead of at the later
                // cast.
                throw TikDeveloperOutOfLeberkasException("Wrong ref! Please provide IAbstractEditRef.")
            }
            return super.getStartIntent(context, abstractRef, title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes this screen directly rather than navigating to a parent activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Override onBackPressed
    override fun onBackPressed() {
        // Takes the first fragment in the manager as the write fragment.
        val childFragment = supportFragmentManager.fragments[0] as TikWriteFragment

        // Checks run in a fixed order and only one layer closes per press: with the drawer and the
        // menu both open, the first press closes the drawer and the second closes the menu.
        if (childFragment.isDrawerRightVisible) {
            childFragment.didFinishPopoverForm(null)
        } else if (childFragment.isWriteContainerVisible) {
            childFragment.layoutWriteDialog(false, true)
        } else if (childFragment.isInterstitialScreenVisible) {
            childFragment.closeInterstitialScreen()
        } else if (childFragment.isMenuOpen) {
            childFragment.closeFabMenu()
        } else {
            super.onBackPressed()
        }
    }
}
