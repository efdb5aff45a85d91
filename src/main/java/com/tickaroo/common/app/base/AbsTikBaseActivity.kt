/*
 * Base activity that receives a serializable ref and a fan-mode flag through its start extras,
 * uses the toolbar as an action bar with up navigation, and lays its content out under translucent
 * status and navigation bars. It does the layout by sizing a placeholder view and padding or
 * offsetting views from the window insets. The nested interface builds start intents with the same
 * keys that readExtras reads back. Activity results are passed on to every attached fragment.
 */
package com.tickaroo.common.app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.christianbahl.appkit.core.activity.CBActivityToolbarFragment
import com.tickaroo.apimodel.IAbstractRef
import java.io.Serializable

abstract class AbsTikBaseActivity : CBActivityToolbarFragment() {

    /**
     * lateinit, so reading it before readExtras assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var abstractRef: IAbstractRef
    /**
     * The true default holds only until readExtras runs, because getBoolean returns false when the
     * key is missing.
     */
    protected var isFanMode: Boolean = true

    protected abstract val layoutRes_2: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the title text, so the toolbar shows no title until a subclass sets one.
        toolbar.setTitle("")
    }

    override fun onContentChanged() {
        super.onContentChanged()


        // onContentChanged runs after setContentView, so the toolbar and the views looked up below
        // already exist in the inflated layout.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Draw behind the translucent system bars and pad the views by the window insets
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        val statusbarReplacement = findViewById<View>(R.id.statusbar_replacement)
        statusbarReplacement.visibility = View.VISIBLE

        statusbarReplacement.setOnApplyWindowInsetsListener { v, insets ->
            val params = v.layoutParams
            // Sizes the placeholder to the top inset, so a 24 px status bar gives a 24 px tall
            // bar.
            params.height = insets.systemWindowInsetTop
            if (toolbar != null) {
                // Only the left and right padding follow the side insets, for example a navigation
                // bar at the side in landscape, and the vertical padding is kept.
                toolbar.setPadding(insets.systemWindowInsetLeft, toolbar.paddingTop, insets.systemWindowInsetRight, toolbar.paddingBottom)
            }
            // The slide-in container is optional, so a null lookup skips the adjustments below.
            val slideInContainer = findViewById<View>(R.id.dialog_slide_in_container)
            slideInContainer?.apply {
                val layoutParams = slideInContainer.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.apply {
                    // The top margin equals the top inset, which keeps the container below the
                    // status bar.
                    layoutParams.setMargins(layoutParams.leftMargin, insets.systemWindowInsetTop, layoutParams.rightMargin, layoutParams.bottomMargin)
                }
                slideInContainer.setPadding(
                        slideInContainer.paddingLeft,
                        slideInContainer.paddingTop,
                        insets.systemWindowInsetRight,
                        slideInContainer.paddingBottom
                )
                // Bottom padding on the inner container keeps its content above the navigation
                // bar.
                val container = slideInContainer.findViewById<View>(R.id.container)
                container?.apply {
                    container.setPadding(
                            container.paddingLeft,
                            container.paddingTop,
                            container.paddingRight,
                            insets.systemWindowInsetBottom)
                }
            }

            // Returns the insets unchanged rather than consuming them.
            insets
        }
    }

    override fun readExtras(bundle: Bundle) {
        super.readExtras(bundle)

        // The extra must be present and implement IAbstractRef, otherwise the non-null cast
        // throws.
        abstractRef = bundle.getSerializable(KEY_ABSTRACT_REF) as IAbstractRef
        isFanMode = bundle.getBoolean(KEY_FAN_MODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            // Every fragment receives every result, whatever its request code, and this happens
            // before the superclass handles it.
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getAssets(): AssetManager {
        // Below Android N, the resources' asset manager is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return resources.assets
        }
        return super.getAssets()
    }

    interface IBaseCompanion {

        fun getBaseClass(): Class<*>

        /**
         * getBaseClass picks the activity class the intent opens.
         */
        fun getStartIntent(context: Context, abstractRef: IAbstractRef, isFanMode: Boolean): Intent {
            val intent = Intent(context, getBaseClass())
            // The cast selects the Serializable putExtra overload and throws if the ref is not
            // Serializable.
            intent.putExtra(KEY_ABSTRACT_REF, abstractRef as Serializable)
            intent.putExtra(KEY_FAN_MODE, isFanMode)

            // If we are not called within an activity, add FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }

    companion object {
        @JvmStatic
        val KEY_ABSTRACT_REF = "abstract_ref"
        @JvmStatic
        val KEY_FAN_MODE = "fan_mode"
    }
}
