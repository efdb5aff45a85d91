/*
 * Hosts a web view fragment for the activity's URL reference and, for non-internal URLs, adds a
 * share menu item that sends the URL as plain text. Both overrides cast abstractRef to IUrlRef, so
 * the reference must be one.
 */
package com.tickaroo.common.amateure.ui.web

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.ShareActionProvider
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import com.tickaroo.apimodel.IUrlRef
import com.tickaroo.common.amateure.common.BaseActivity
import com.tickaroo.common.amateure.ui.defaults.DefaultActivity
import com.tickaroo.ticker.web.R

class AmateureWebViewActivity : DefaultActivity() {

    /**
     * Exposes this activity's class to code working through the base companion interface.
     */
    companion object : BaseActivity.IBaseCompanion {
        override fun getBaseClass(): Class<*> {
            return AmateureWebViewActivity::class.java
        }
    }

    override fun createFragmentToDisplay(): Fragment {
        // The cast throws if abstractRef is not an IUrlRef.
        return WebViewFragment().withRef(abstractRef as IUrlRef)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Internal URLs skip inflation, so no share item appears, but returning true still lets
        // the menu show.
        if ((abstractRef as IUrlRef).isInternal) {
            return true
        }

        menuInflater.inflate(R.menu.menu_webview, menu)
        val shareItem: MenuItem = menu.findItem(R.id.menu_item_share)
        val shareActionProvider = ShareActionProvider(this)
        // The history file lets the provider rank recently used share targets.
        shareActionProvider.setShareHistoryFileName(ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME)
        MenuItemCompat.setActionProvider(shareItem, shareActionProvider)
        // Resource id 0 clears the item's own icon, leaving the provider's view.
        shareItem.setIcon(0)

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, (abstractRef as IUrlRef).url)
        }
        shareActionProvider.setShareIntent(shareIntent)
        return true
    }
}
