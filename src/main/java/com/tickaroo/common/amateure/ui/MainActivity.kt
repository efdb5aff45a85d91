/*
 * Runs the main screen: a tabbed ViewPager whose tabs come from the flat navigation of a loaded
 * IScreen, plus a start-side drawer built from an IMenu. The presenter loads data and calls back
 * into setData, resetMenu, setDefaultScreenConfig, showError and showDialog. The selected tab,
 * drawer menu and default config are stored in MainViewState. Refs from the start intent, drawer
 * taps and edit results all go to the injected refHandler. A user change posted on the EventBus
 * resets the menu and forces the next setData to rebuild the tabs even when the navigation is
 * unchanged.
 */
package com.tickaroo.common.amateure.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.christianbahl.appkit.viewstate.activity.CBActivityMvpToolbarTabsViewState
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.apimodel.IFlatNavigation
import com.tickaroo.apimodel.ILinkAction
import com.tickaroo.apimodel.ILoginAction
import com.tickaroo.apimodel.ILogoutAction
import com.tickaroo.apimodel.IMenu
import com.tickaroo.apimodel.IMenuAction
import com.tickaroo.apimodel.INavigateable
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.apimodel.IScreen
import com.tickaroo.apimodel.IScreenConfig
import com.tickaroo.common.amateure.BuildConfig
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.getActivityComponent
import com.tickaroo.common.amateure.common.ref.IRefHandler
import com.tickaroo.common.amateure.common.ref.RefHandler
import com.tickaroo.common.amateure.push.AmateurePushMessagingService
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.http.event.TikUserSet
import com.tickaroo.consent.TikConsentManager
import com.tickaroo.enterprisemodel.INavigationActionRef
import com.tickaroo.rubik.ui.screen.IDialogPresenterCallback
import com.tickaroo.rubik.ui.write.IDialogDescriptor
import com.tickaroo.tiklib.notifications.TikNotificationSaver
import com.tickaroo.ui.amateure.views.TikAmateureNavigationItem
import com.tickaroo.ui.amateure.views.TikNavigationItem
import com.tickaroo.ui.views.TikSlabBoldTextView
import com.tickaroo.ui.views.TikSlabRegularTextView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.HttpException

import timber.log.Timber

class MainActivity :
  CBActivityMvpToolbarTabsViewState<IScreen, MainView, MainPresenter, MainTabAdapter>(),
  MainView {

  companion object {
    const val EXTRA_INITIAL_START_REF = "startRef"

    /**
     * The ref is stored as a Serializable extra and read back in readExtras, which handles it once
     * and then removes it.
     */
    fun getStartIntent(context: Context, ref: IAbstractRef?): Intent {
      return Intent(context, MainActivity::class.java).putExtra(EXTRA_INITIAL_START_REF, ref)
    }
  }

  /**
   * The last screen passed to setData, or null before the first load; setData compares against it
   * to skip unchanged navigation.
   */
  private var screen: IScreen? = null
  /**
   * Becomes true on a blocking error and never goes back to false, which keeps the error text and
   * the locked drawer in place.
   */
  private var appKilled = false
  /**
   * Fallback colours, used by setData only when the screen's navigation has no targetScreenConfig.
   */
  private var screenConfig: IScreenConfig? = null

  @Inject
  override lateinit var refHandler: IRefHandler
  /**
   * The icon last sent to the image loader, so re-selecting a tab with the same icon does not load
   * it again.
   */
  private var currentIcon: String? = null

  /**
   * Set by onMessageEvent and cleared at the end of setData, so it forces exactly one rebuild.
   */
  private var userChanged = false
  /**
   * Turned off while the adapter refreshes, so page-change callbacks fired by the refresh do not
   * overwrite the stored tab.
   */
  private var saveTab = true

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so that injected fields are set before any base-class
    // setup uses them.
    this.getActivityComponent().injectTo(this)
    super.onCreate(savedInstanceState)

    EventBus.getDefault().register(this)

    if (BuildConfig.TRACKING) {
    }

    retainInstance = true
    this.setTitle("")

    toolbar.background = ColorDrawable(ContextCompat.getColor(this, R.color.controller))
    toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.tickaroo_primary_color))

    // Only the end drawer is locked, so it cannot be swiped open; onBackPressed still closes it if
    // it is shown.
    findViewById<DrawerLayout>(R.id.drawer_layout)
      .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)

    contentView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      override fun onPageSelected(position: Int) {
        // The toolbar logo follows the selected tab, because each navigation item may carry its
        // own icon.
        setNavigationIcon()
        if (saveTab) {
          (viewState as MainViewState).selectedTab = position
        }
      }

      override fun onPageScrollStateChanged(state: Int) {
      }
    })
    findViewById<AppCompatImageView>(R.id.navigation_cancel).setOnClickListener { _ ->
      findViewById<DrawerLayout>(com.tickaroo.common.amateure.R.id.drawer_layout)
        .closeDrawer(GravityCompat.START)
    }

    TikConsentManager.getInstance().checkForConsentOnHome(this)
  }

  override fun readExtras(bundle: Bundle) {
    super.readExtras(bundle)
    // A missing or non-ref extra gives null, and the block below is skipped.
    val intentRef = bundle.getSerializable(EXTRA_INITIAL_START_REF) as? IAbstractRef
    intentRef?.run {
      TikNotificationSaver.instance(this@MainActivity)
        .clearNotifications(
          AmateurePushMessagingService.idForRef(this),
          AmateurePushMessagingService.categoryForRef(this)
        )
      // Refs of exactly the base type carry nothing to open, so only their notifications are
      // cleared.
      if (this.get_type() != "Tik::ApiModel::AbstractRef") {
        refHandler.handleRef(this, "")
      }
      // Removing the extra stops the same ref from being handled again when the intent's extras
      // are read a second time.
      intent.removeExtra(EXTRA_INITIAL_START_REF)
    }
  }

  @LayoutRes
  override fun getLayoutRes(): Int {
    return R.layout.activity_main
  }

  override fun createAdapter(): MainTabAdapter {
    return MainTabAdapter(supportFragmentManager)
  }

  override fun createPresenter(): MainPresenter {
    return getActivityComponent().mainPresenter()
  }

  override fun loadData(pullToRefresh: Boolean) {
    presenter.loadData()
  }

  private var ignoreNextLoadData = true

  override fun onResume() {
    super.onResume()
    // The first resume after creation skips the reload, and every later resume (for example
    // returning from another activity) reloads through the presenter.
    if (ignoreNextLoadData) {
      ignoreNextLoadData = false
    } else {
      presenter.loadData()
    }
  }

  override fun setData(data: IScreen) {
    Timber.d("superchat, setData() userChanged: $userChanged")

    // Returns early only when a previous screen exists, its navigation equals the new one and no
    // user change is pending, so a plain refresh keeps the tabs as they are.
    if (screen?.navigation?.let { it == data.navigation } == true && !userChanged) return

    // A new navigation after an earlier one may have fewer tabs, so the stored tab goes back to 0;
    // on the very first load the restored tab is kept.
    if (screen != null) (viewState as MainViewState).selectedTab = 0

    screen = data
    title = data.title
    // The cast throws if the navigation is not flat, so every screen given to this view must carry
    // an IFlatNavigation.
    val navigation = data.navigation as IFlatNavigation
    adapter.navigationItems = navigation.items.asList()
    saveTab = false
    adapter.notifyDataSetChanged()
    saveTab = true
    // Reapplies the stored tab after the refresh, e.g. tab 2 after recreation, or 0 after a
    // navigation change.
    contentView.setCurrentItem((viewState as MainViewState).selectedTab)

    setNavigationIcon()

    (screen?.navigation?.targetScreenConfig ?: screenConfig)?.let { applyColors(it) }
    userChanged = false
  }

  private fun applyColors(screenConfig: IScreenConfig) {
    // Color.parseColor throws on a malformed value such as "red1". runCatching swallows that,
    // leaving earlier colours in place.
    kotlin.runCatching {
      val mainColor = Color.parseColor(screenConfig.mainColor)
      val mainFontColor = Color.parseColor(screenConfig.mainFontColor)
      val subColor = Color.parseColor(screenConfig.subColor)

      tabs.apply {
        setBackgroundColor(mainColor)
        setTabTextColors(subColor, mainFontColor)
        setSelectedTabIndicatorColor(mainFontColor)
        tabRippleColor = ColorStateList.valueOf(mainFontColor)
      }

      // Only the enterprise subtype carries toolbar colours. For the base type the tabs are
      // recoloured and the toolbar keeps the colours set in onCreate.
      val t = screenConfig as? com.tickaroo.enterprisemodel.IScreenConfig ?: return@runCatching

      val navFontColor = Color.parseColor(t.navFontColor)
      val navColor = Color.parseColor(t.navColor)
      toolbar.background = ColorDrawable(navColor)
      toolbar.setTitleTextColor(navFontColor)
      toolbar.navigationIcon?.setTint(navFontColor)
    }
  }

  override fun setDefaultScreenConfig(config: IScreenConfig?) {
    (viewState as? MainViewState)?.screenConfig = config
    screenConfig = config
  }

  override fun resetMenu(menu: IMenu?) {
    (viewState as MainViewState).drawerMenu = menu
    buildNavigationDrawerMenu(menu)
  }

  private fun setNavigationIcon() {
    // getOrNull gives null when the items are unset or the current index is out of range, which
    // falls back to the bundled team icon.
    val icon = adapter.navigationItems?.getOrNull(contentView.currentItem)?.icon
    icon?.let {
      if (currentIcon != it) {
        Tickaroo.getHttpConfig().imageLoader.loadImage(this, it, findViewById<ImageView>(R.id.logo))
        currentIcon = it
      }
    }
    ?: run {
      findViewById<ImageView>(R.id.logo).setImageResource(R.mipmap.teamicon)
      // The cache is cleared so the next non-null icon is loaded even if it equals the one shown
      // before the fallback.
      currentIcon = null
    }
  }

  override fun createViewState(): MainViewState {
    return MainViewState()
  }

  override fun getData(): IScreen? {
    return screen
  }

  override fun navigateToRef(ref: INavigationActionRef) {
    // Matches the target's navigationId against the refs of the tabs that are INavigateable and
    // selects the first match.
    val navigation = (screen?.navigation as? IFlatNavigation) ?: return
    val index = navigation.items?.indexOfFirst {
      it.ref.let { itemRef -> itemRef is INavigateable && itemRef.navigationId == ref.navigationId }
    } ?: return

    (viewState as MainViewState).selectedTab = index
    contentView.setCurrentItem(index)

    // Follow-up actions go only to the fragment the adapter reports as current after the switch,
    // and an empty list sends nothing.
    ref.actions
      ?.takeIf { it.isNotEmpty() }
      ?.let {
        adapter.currentFragment?.dispatchPostNavigationActions(it)
      }
  }

  override fun getDrawerLayout(): DrawerLayout? {
    return findViewById(R.id.drawer_layout)
  }

  override fun onBackPressed() {
    // Back closes the end drawer first, then the start drawer, and only when neither is shown does
    // it leave the activity.
    if (findViewById<DrawerLayout>(
        com.tickaroo.common.amateure.R.id.drawer_layout
      ).isDrawerVisible(GravityCompat.END)
    ) {
      findViewById<DrawerLayout>(com.tickaroo.common.amateure.R.id.drawer_layout).closeDrawer(
        GravityCompat.END
      )
    } else if (findViewById<DrawerLayout>(
        com.tickaroo.common.amateure.R.id.drawer_layout
      ).isDrawerVisible(GravityCompat.START)
    ) {
      findViewById<DrawerLayout>(com.tickaroo.common.amateure.R.id.drawer_layout).closeDrawer(
        GravityCompat.START
      )
    } else {
      super.onBackPressed()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId
    // Home opens the start drawer unless it is already shown. In that case the event goes to the
    // base class.
    if (id == android.R.id.home && !findViewById<DrawerLayout>(
        com.tickaroo.common.amateure.R.id.drawer_layout
      ).isDrawerVisible(GravityCompat.START)
    ) {
      // Once the app is killed, home is still consumed but the drawer stays closed.
      if (!appKilled) {
        findViewById<DrawerLayout>(com.tickaroo.common.amateure.R.id.drawer_layout).openDrawer(
          GravityCompat.START
        )
      }
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  private fun buildNavigationDrawerMenu(menu: IMenu?) {
    // A null menu leaves the drawer as it was; otherwise it is cleared and rebuilt in menu order,
    // with the footer hidden until an "about" link is found.
    menu?.run {
      findViewById<LinearLayout>(R.id.navigation_view).removeAllViews()
      findViewById<TikSlabBoldTextView>(R.id.navigation_footer_title).visibility = View.GONE
      findViewById<TikSlabRegularTextView>(R.id.navigation_footer_subline).visibility = View.GONE
      findViewById<View>(R.id.navigation_footer_background).visibility = View.GONE
      for (action in this.items) {
        // Login and logout actions never get a drawer entry.
        if (action !is ILoginAction && action !is ILogoutAction) {
          // The "about" link fills the footer instead of the list. If several match, the last
          // one's text wins.
          if (action is ILinkAction && action.get_id() == "about") {
            findViewById<TikSlabBoldTextView>(R.id.navigation_footer_title).text = action.title
            findViewById<TikSlabRegularTextView>(R.id.navigation_footer_subline).text =
              action.subtitle
            findViewById<View>(R.id.navigation_footer_background).setOnClickListener {
              refHandler.handleRef(action.ref, "")
            }
            findViewById<TikSlabBoldTextView>(R.id.navigation_footer_title).visibility =
              View.VISIBLE
            findViewById<TikSlabRegularTextView>(R.id.navigation_footer_subline).visibility =
              View.VISIBLE
            findViewById<View>(R.id.navigation_footer_background).visibility = View.VISIBLE
          } else {
            // Rubik actions marked "kicker_amateure" get the special amateur item, which shows
            // only the selected state.
            val item = if ((action as? IRubikMenuAction)?.internal == "kicker_amateure") {
              TikAmateureNavigationItem(this@MainActivity, (action as IRubikMenuAction).selected)
            } else {
              TikNavigationItem(
                this@MainActivity,
                action.title,
                action.subtitle,
                action.selected
              )
            }
            item.setOnClickListener {
              // Rubik actions and unknown actions close the drawer after a tap; link actions leave
              // it open while the ref is handled.
              if (action is IRubikMenuAction) {
                presenter.triggerAction(action)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
              } else if (action is ILinkAction) {
                refHandler.handleRef(action.ref, action.title)
              } else if (action is IAbstractAction) {
                Timber.w("AMATEUR MAIN, Unknown action!")
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
              }
            }
            findViewById<LinearLayout>(R.id.navigation_view).addView(item)
          }
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Result for request code REQUEST_ABSTRACT_EDIT carries a ref to open; every other result is sent on to the
    // fragments by hand.
    if (requestCode == RefHandler.REQUEST_ABSTRACT_EDIT && resultCode == Activity.RESULT_OK) {
      // A missing extra, or one that is not a ref, is ignored.
      val navigationRef = data?.getSerializableExtra("abstract_ref") as? IAbstractRef
      navigationRef?.let { refHandler.handleRef(it, "") }
    } else {
      supportFragmentManager.fragments.forEach {
        it?.onActivityResult(requestCode, resultCode, data)
      }
    }
    // The base class is called after either branch.
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun animateLoadingViewIn() {
    loadingView.visibility = View.VISIBLE
    contentView.visibility = View.GONE
    errorView.visibility = View.GONE
  }

  override fun animateContentViewIn() {
    loadingView.visibility = View.GONE
    contentView.visibility = View.VISIBLE
    errorView.visibility = View.GONE
  }

  override fun showError(e: Throwable?, pullToRefresh: Boolean) {
    // The error is stored in the view state before the text is changed, so the killed message is
    // set last.
    viewState.setStateShowError(e, pullToRefresh)

    // These server codes permanently disable the app
    val errorCode = (e as? HttpException)?.code()
    // An earlier kill makes every later error, of any kind, show the killed message as well.
    if (appKilled ||
      errorCode == 901 ||
      errorCode == 903 ||
      errorCode == 904
    ) {
      Timber.d("superchat, killing app because already killed? $appKilled or because of code $errorCode")
      appKilled = true
      errorView.text = getString(R.string.app_killed)
      errorView.isClickable = false
      // Removing the navigation icon takes away the toolbar button that opens the drawer.
      toolbar.setNavigationIcon(null)
    }

    animateErrorViewIn()
  }

  override fun showDialog(
    dialogDescriptor: IDialogDescriptor,
    dialogPresenterCallback: IDialogPresenterCallback
  ) {
    MaterialDialog.Builder(this)
      .title(dialogDescriptor.title)
      .content(dialogDescriptor.message)
      .positiveText(dialogDescriptor.okButtonTitle)
      .negativeText(dialogDescriptor.cancelButtonTitle)
      .onPositive { _, _ -> dialogPresenterCallback.okPressed() }
      .onNegative { _, _ -> dialogPresenterCallback.cancelPressed() }
      .show()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(e: TikUserSet) {
    Timber.d("superchat, user changed (already? $userChanged, fromRubik ${e.fromRubik})")
    // Only user changes from Rubik count, and a second one before the next setData is ignored, so
    // the menu is reset once per change.
    if (!userChanged && e.fromRubik) {
      userChanged = true
      presenter.triggerMenuReset()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The check avoids unregistering a subscriber that is not registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }
}
