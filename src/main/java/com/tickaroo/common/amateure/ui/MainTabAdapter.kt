/*
 * Pager adapter that turns navigationItems into fragments: about-us and squad refs get a header
 * layout, URL refs a web view, and anything else the default fragment. With no items the count is
 * zero. Every page is rebuilt after notifyDataSetChanged. The page shown as primary is kept in
 * currentFragment when it is navigatable.
 */
package com.tickaroo.common.amateure.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tickaroo.apimodel.INavigationItem
import com.tickaroo.apimodel.ITeamAboutUsRef
import com.tickaroo.apimodel.ITeamSquadRef
import com.tickaroo.apimodel.IUrlRef
import com.tickaroo.apimodel.android.TeamHomeRef
import com.tickaroo.common.amateure.common.INavigatableView
import com.tickaroo.common.amateure.ui.defaults.DefaultFragmentBuilder
import com.tickaroo.common.amateure.ui.defaults.DefaultWithHeaderFragmentBuilder
import com.tickaroo.common.amateure.ui.web.WebViewFragment

class MainTabAdapter(fm : FragmentManager) : FragmentStatePagerAdapter(fm) {

  var navigationItems: List<INavigationItem>? = null

  override fun getItem(position: Int): Fragment {
    val navigationRef = navigationItems?.get(position)?.ref
    return when (navigationRef) {
      is ITeamAboutUsRef, is ITeamSquadRef -> {
        DefaultWithHeaderFragmentBuilder(navigationRef).build()
      }
      is IUrlRef -> {
        WebViewFragment().withRef(navigationRef)
      }
      else -> {
        // Also reached for a null ref, which falls back to a TeamHomeRef.
        val navRef = navigationItems?.get(position)?.ref ?: TeamHomeRef()
        DefaultFragmentBuilder(navRef)
          .build()
      }
    }
  }

  override fun getCount(): Int = navigationItems?.size ?: 0

  /**
   * Falls back to "unknown" when the item or its title is null.
   */
  override fun getPageTitle(position: Int): String = navigationItems?.get(position)?.title ?: "unknown"

  // Always recreate the pages when the data set changes
  override fun getItemPosition(`object`: Any): Int {
    return POSITION_NONE
  }

  /**
   * Null when the primary page is not an INavigatableView.
   */
  var currentFragment: INavigatableView? = null
    private set

  override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
    // Cast only when the primary page changes.
    if (this.currentFragment != `object`) {
      this.currentFragment = `object` as? INavigatableView
    }

    super.setPrimaryItem(container, position, `object`)
  }
}
