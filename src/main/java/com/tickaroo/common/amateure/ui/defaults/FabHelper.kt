/*
 * Builds the floating action buttons for a screen from action models: a single button from an
 * IRubikFloatingActionButtonAction, or an expandable menu from an IMenuFloatingActionButtonAction.
 * Both methods reuse the passed view when it has the right type, otherwise create one, then style
 * it and hand clicks to DefaultPresenter.didInteract as CLICK_EVENT. Each then detaches the view
 * from any former parent and appends it as the last child of the given container. The menu's open
 * state is kept in DefaultViewState.isMenuOpen, so a rebuilt menu can reopen itself.
 */
package com.tickaroo.common.amateure.ui.defaults

import android.content.Context
import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tickaroo.apimodel.Gravity
import com.tickaroo.apimodel.IAbstractAction
import com.tickaroo.apimodel.IMenuFloatingActionButtonAction
import com.tickaroo.apimodel.IRubikFloatingActionButtonAction
import com.tickaroo.apimodel.IRubikMenuAction
import com.tickaroo.common.amateure.R
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.TikIconPackLoader
import com.tickaroo.ui.ext.toPx

import org.jetbrains.anko.margin

object FabHelper {

    fun setupFab(
        view: View?,
        context: Context,
        action: IRubikFloatingActionButtonAction,
        parent: ViewGroup,
        presenter: DefaultPresenter
    ): View {
        // A recycled view of any other type is dropped and a new button is created instead.
        val fab = (view as? FloatingActionButton)
                ?: FloatingActionButton(context)
        fab.setImageDrawable(
            TikIconPackLoader
                .getInstance()
                .getDrawable(action.icon, context)
        )
        fab.rippleColor = ContextCompat.getColor(context, R.color.fab_color_ripple)
        fab.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.fab_color_normal
            )
        )
        fab.setOnClickListener {
            presenter.didInteract(IUIEventWrapper.CLICK_EVENT, action)
        }
        //Remove if parent already set
        if (fab.parent != null) (fab.parent as ViewGroup).removeView(fab)

        // Appending at childCount puts the button last, so it is drawn above the container's other
        // children. The removal just before is needed because addView throws IllegalStateException
        // for a child that still has a parent.
        parent.addView(fab, parent.childCount)

        // The cast holds only if the parent generates FrameLayout.LayoutParams for the added
        // child; otherwise it throws ClassCastException.
        val params = fab.layoutParams as FrameLayout.LayoutParams

        // The vertical edge is always bottom. Left maps to LEFT, Center to CENTER, and every other
        // value maps to RIGHT.
        params.gravity = android.view.Gravity.BOTTOM or
                when (action.gravity) {
                    Gravity.Left -> android.view.Gravity.LEFT
                    Gravity.Center -> android.view.Gravity.CENTER
                    else -> android.view.Gravity.RIGHT
                }
        // The anko margin setter applies the same value to all four sides, here 20 converted by
        // toPx.
        params.margin = 20.toPx(context)
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
        fab.layoutParams = params

        return fab
    }


    fun setupFabMenu(
        view: View?,
        fragment: DefaultFragment,
        action: IMenuFloatingActionButtonAction,
        coordinator_layout: ViewGroup,
        viewState: DefaultViewState,
        presenter: DefaultPresenter
    ): View {
        // Inflated without attaching to the root, because the menu is added to the container by
        // hand at the end.
        val fabMenu = (view as? FloatingActionMenu)
                ?: LayoutInflater
                .from(fragment.context)
                .inflate(R.layout.fab_menu, coordinator_layout, false) as FloatingActionMenu

        fabMenu.setOnMenuButtonClickListener {
            fabMenu.toggle(true)
            if (!fabMenu.isOpened) {
                fabMenu.menuIconView.setImageResource(R.drawable.action_add)
            }
        }

        // The old listener is cleared while the menu is rebuilt and only set again further down.
        // Otherwise a reused menu's listener, which captured an earlier viewState and action,
        // could fire in between.
        fabMenu.setOnMenuToggleListener(null)
        // Items are added without a per-item delay; the delay goes back to 50 once setup is done.
        fabMenu.animationDelayPerItem = 0
        // A reused menu still holds the buttons from the previous call; clearing them keeps items
        // from being duplicated.
        fabMenu.removeAllMenuButtons()

        val params = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        )
        params.gravity = android.view.Gravity.BOTTOM or
                when (action.gravity) {
                    Gravity.Left -> android.view.Gravity.LEFT
                    Gravity.Center -> android.view.Gravity.CENTER
                    else -> android.view.Gravity.RIGHT
                }
        fabMenu.layoutParams = params

        fabMenu.menuIconView.setImageDrawable(
            TikIconPackLoader
                .getInstance()
                .getDrawable(action.icon, fragment.context)
        )
        fabMenu.setClosedOnTouchOutside(true)

        // Each new button is inserted at index 0, so the child order is reversed. For example,
        // items A, B, C end up as C, B, A.
        action.menu.items.forEach {

            val fab = com.github.clans.fab.FloatingActionButton(fragment.context)

            fab.setImageDrawable(
                // Menu entries show the create-message icon instead of the write icon
                TikIconPackLoader
                    .getInstance()
                    .getDrawable(
                            it.icon.replace("tik-iconpack://action_write.png", "tik-iconpack://create_message.png"),
                        fragment.context
                    )
            )
            fab.setColorRippleResId(R.color.fab_color_ripple)
            fab.buttonSize = com.github.clans.fab.FloatingActionButton.SIZE_NORMAL
            fab.labelText = it.title

            // Inside this listener, `it` is still the menu item, not the clicked view. Only items
            // that are IAbstractAction react. The menu closes without animation and isMenuOpen is
            // cleared before the presenter is told.
            fab.setOnClickListener {_ ->
                if (it is IAbstractAction) {
                    fabMenu.close(false)
                    viewState.isMenuOpen = false
                    presenter.didInteract(IUIEventWrapper.CLICK_EVENT, it)
                }
            }
            when (it)
            {
                is IRubikMenuAction ->
                {
                    // The two named ids set only the normal colour. Their ripple comes from the
                    // earlier setColorRippleResId call.
                    when (it._id)
                    {
                        "add_message" -> fab.setColorNormalResId(R.color.tickaroo_reporter_primary_color)
                        "add_onair" -> fab.setColorNormalResId(R.color.white)
                        else -> {
                            fab.setColorNormalResId(R.color.fab_color_normal)
                            fab.setColorPressedResId(R.color.fab_color_pressed)
                            fab.setColorRippleResId(R.color.fab_color_ripple)
                        }
                    }
                }
                else -> {
                    fab.setColorNormalResId(R.color.fab_color_normal)
                    fab.setColorPressedResId(R.color.fab_color_pressed)
                    fab.setColorRippleResId(R.color.fab_color_ripple)
                }
            }

            fabMenu.addMenuButton(fab, 0)
        }

        //If Manual Menu Open on Resume
        if (viewState.isMenuOpen) {
            // The reopen is posted so that it runs after the menu has been attached and laid out.
            // The delay is dropped to 0 so that all items appear at once.
            fabMenu.post {
                fabMenu.animationDelayPerItem = 0
                fabMenu.menuIconView.setImageResource(R.drawable.action_add)
                fabMenu.open(false)
                fabMenu.animationDelayPerItem = 50
            }
        }

        // Every open or close is written to viewState, and that value drives the reopen block
        // above the next time the menu is set up. On close, the action's own icon is restored.
        fabMenu.setOnMenuToggleListener { opened ->
            viewState.isMenuOpen = opened
            if (!opened) {
                fabMenu.menuIconView.setImageDrawable(
                    TikIconPackLoader
                        .getInstance()
                        .getDrawable(action.icon, fragment.context)
                )
            }
        }

        fabMenu.animationDelayPerItem = 50

        //Remove if parent already set
        if (fabMenu.parent != null) (fabMenu.parent as ViewGroup).removeView(fabMenu)

        // This replaces any key listener already on the fragment's root view. Back is consumed
        // only while the menu is open; otherwise false lets normal back handling go ahead.
        fragment.view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && fabMenu.isOpened) {
                fabMenu.toggle(true)
                true
            } else false
        }

        coordinator_layout.addView(fabMenu, coordinator_layout.childCount)
        return fabMenu
    }


}
