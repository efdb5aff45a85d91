/*
 * Declares what the home screen presenter can ask of its view on top of Mosby's load, content and
 * error cycle over an IScreen: default colours, the drawer menu, navigation to a ref and dialogs.
 * MainViewState replays setDefaultScreenConfig and resetMenu onto a new view.
 */
package com.tickaroo.common.amateure.ui

import androidx.drawerlayout.widget.DrawerLayout
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.tickaroo.apimodel.IMenu
import com.tickaroo.apimodel.IScreen
import com.tickaroo.apimodel.IScreenConfig
import com.tickaroo.common.amateure.common.ref.IRefHandler
import com.tickaroo.enterprisemodel.INavigationActionRef
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.write.IDialogDescriptor

/**
 * Home screen: tabs from the app navigation, drawer menu from the screen's menu.
 */
interface MainView : MvpLceView<IScreen> {

    var refHandler: IRefHandler

    /**
     * MainViewState calls this with null when no config was kept.
     */
    fun setDefaultScreenConfig(config: IScreenConfig?)

    fun resetMenu(menu: IMenu?)

    fun navigateToRef(ref: INavigationActionRef)

    fun getDrawerLayout(): DrawerLayout?

    fun showDialog(dialogDescriptor: IDialogDescriptor, dialogPresenterCallback: IDialogPresenterCallback)
}
