package com.tickaroo.common.amateure.ui.defaults

import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.ui.model.screen.TikScreenModel

/**
 * Retained view state that also keeps whether the menu drawer is open
 *
 */
class DefaultViewState : RetainingLceViewState<TikScreenModel, DefaultView>() {

    /**
     * Kept with the retained content so the menu drawer state survives recreation.
     */
    var isMenuOpen: Boolean = false

}
