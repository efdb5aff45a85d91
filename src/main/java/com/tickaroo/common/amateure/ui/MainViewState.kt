/*
 * Retained home screen state that puts the default colours and the drawer menu back onto a
 * recreated view.
 */
package com.tickaroo.common.amateure.ui

import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.apimodel.IMenu
import com.tickaroo.apimodel.IScreen
import com.tickaroo.apimodel.IScreenConfig

/**
 * Keeps the selected tab, the default colours and the drawer menu of the home screen.
 */
class MainViewState : RetainingLceViewState<IScreen, MainView>() {

    var selectedTab: Int = 0

    var screenConfig: IScreenConfig? = null

    var drawerMenu: IMenu? = null

    override fun apply(view: MainView, retained: Boolean) {
        val menu = drawerMenu
        // The colours are set before super.apply replays loading, content or error, so the
        // replayed content already gets them; the menu is reset only when one was kept.
        view.setDefaultScreenConfig(screenConfig)
        super.apply(view, retained)
        if (menu != null) view.resetMenu(menu)
    }
}
