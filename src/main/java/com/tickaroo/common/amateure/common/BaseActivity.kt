package com.tickaroo.common.amateure.common

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.christianbahl.appkit.core.activity.CBActivityFragment
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.common.amateure.R
import java.io.Serializable

/**
 * Base activity for every screen that can be accessed via Ref.
 * Shows the title in the toolbar and hides the toolbar when there is no title.
 */
abstract class BaseActivity : CBActivityFragment() {
    protected open lateinit var abstractRef: IAbstractRef

    override fun readExtras(bundle: Bundle) {
        super.readExtras(bundle)

        if (bundle.containsKey(KEY_ABSTRACT_REF)) {
            // Read only when present, so abstractRef stays uninitialised if the extra is missing
            // and any later access throws.
            abstractRef = bundle.getSerializable(KEY_ABSTRACT_REF) as IAbstractRef
        }

        // Always assigned, so a missing title extra sets a null title and hides the toolbar.
        title = bundle.getString(KEY_TITLE)
    }

    override fun getLayoutRes(): Int? {
        return getActivityLayoutRes()
    }

    protected open fun getActivityLayoutRes(): Int {
        return R.layout.activity_base
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar lookup may be null before the layout is set, hence the safe call.
        toolbar?.visibility = if (title == null || title.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are passed to every attached fragment before the default handling, so fragments
        // receive them even when they did not start the request.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getAssets(): AssetManager {
        // Below Android N the assets come from the resources instead of the base context.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) resources.assets else super.getAssets()
    }

    interface IBaseCompanion {
        fun getBaseClass(): Class<*>

        /**
         * Creates a new intent to start a activity with the given abstract ref. The creation of the data will be handled later
         *
         * @param context     An Activity or Application Context used to create the intent
         * @param abstractRef The Ref which will be processed to the activity to whom the intent starts.
         * @param title       An Optional title shown in the toolbar
         * @return a new intent to open the activity returned by [getBaseClass] with the given abstractRef
         */
        fun getStartIntent(context: Context, abstractRef: IAbstractRef, title: String? = null): Intent {
            val intent = Intent(context, getBaseClass())
            // The ref must be Serializable at runtime; otherwise this cast throws
            // ClassCastException.
            intent.putExtra(KEY_ABSTRACT_REF, abstractRef as Serializable)
            intent.putExtra(KEY_TITLE, title)

            return intent
        }

    }

    companion object {
        @JvmStatic
        val KEY_ABSTRACT_REF = "abstract_ref"

        @JvmStatic
        val KEY_TITLE = "title"
    }
}
