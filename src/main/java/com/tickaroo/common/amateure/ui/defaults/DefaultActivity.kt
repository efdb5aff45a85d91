/*
 * Hosts a default screen with a toolbar and drawer layout, and may show the Play in-app review
 * once per app minor version. prepareReview fetches a ReviewInfo only when the current minor
 * differs from the one stored under KEY_APP_RATING in the SETTINGS preferences. onBackPressed
 * launches the review flow once that fetch has succeeded at least 30 seconds earlier. When the
 * flow completes, the current minor is stored so the request is not repeated for that minor.
 */
package com.tickaroo.common.amateure.ui.defaults

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.BaseActivity
import com.tickaroo.common.amateure.common.IRatingActivity
import com.tickaroo.ui.views.IDrawerActivity
import timber.log.Timber

open class DefaultActivity : BaseActivity(), IDrawerActivity, IRatingActivity {

    /**
     * Becomes non-null once a review request has started, so later prepareReview calls return
     * early and the request is made at most once per activity instance.
     */
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    // different review minors are only shown once each
    private var minorVersion: String? = null
    /**
     * Starts at Long.MAX_VALUE, so the current time minus it is negative and the 30-second check
     * in onBackPressed fails until a ReviewInfo has actually arrived.
     */
    private var reviewPreparedTimestamp: Long = Long.MAX_VALUE

    companion object: BaseActivity.IBaseCompanion {
        override fun getBaseClass(): Class<*> = DefaultActivity::class.java
        /**
         * Preference key holding the minor version whose review flow last completed.
         */
        private const val KEY_APP_RATING = "APP_RATING_LAST_SHOWN_MINOR"
    }

    override fun getLayoutRes(): Int? {
        return layoutResId
    }

    // APP RATING

    override fun prepareReview() {
        if (reviewManager != null)
            return

        // Takes the second dot-separated part of versionName, e.g. "2.7.1" gives "7", so all patch
        // releases of one minor share a single review.
        minorVersion = packageManager.getPackageInfo(packageName, 0).versionName
            .split('.')[1]

        val settings = getSharedPreferences("SETTINGS",
            Context.MODE_PRIVATE)
        val lastShownMinor = settings.getString(KEY_APP_RATING, "")
        Timber.d("superchat, lastShownMinor: $lastShownMinor, currentMinor $minorVersion")
        if (minorVersion != lastShownMinor) {

            Timber.d("superchat, preparing review")
            // Not shown for this minor version yet
            reviewManager = ReviewManagerFactory.create(this)
            // The request is asynchronous and only a successful task sets reviewInfo and the
            // timestamp; after a failure reviewManager stays set, so this instance does not ask
            // again.
            reviewManager?.requestReviewFlow()?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    reviewInfo = task.result
                    reviewPreparedTimestamp = System.currentTimeMillis()
                    Timber.d("superchat, reviewInfo fetched")
                } else {
                    // There was some problem fetching the ReviewInfo
                    Timber.d("superchat, reviewInfo fetch failed")
                }
            }
        }
    }

    /**
     * Subclasses override this to use another layout, which getLayoutRes passes on.
     */
    protected open val layoutResId: Int
        get() = R.layout.activity_default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatImageView?>(R.id.navigation_cancel)?.setOnClickListener {
            findViewById<DrawerLayout?>(R.id.drawer_layout)
                ?.closeDrawer(Gravity.START)
        }

        setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The toolbar's up arrow goes through onBackPressed, so it also closes an open end drawer
        // or may launch the review.
        findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getDrawerLayout(): DrawerLayout = findViewById(R.id.drawer_layout)

    override fun createFragmentToDisplay(): Fragment {
        return DefaultFragmentBuilder.newDefaultFragment(abstractRef)
    }

    override fun onBackPressed() {
        // An open end drawer consumes the back press: it is closed, and neither the review nor
        // super.onBackPressed runs.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerVisible(Gravity.END))
            findViewById<DrawerLayout>(R.id.drawer_layout)
                .closeDrawer(Gravity.END)
        else {
            // 30000 ms is 30 seconds after the fetch. For example, with a fetch at t=10000, a
            // press at t=45000 launches the flow (35000 > 30000) and a press at t=35000 does not.
            if (reviewInfo != null && reviewManager != null && System.currentTimeMillis() - reviewPreparedTimestamp > 30000L) {
                Timber.d("superchat, starting review flow")
                reviewManager?.let { manager ->
                    manager.launchReviewFlow(this, reviewInfo!!)?.addOnCompleteListener { task ->
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit()
                            .putString(KEY_APP_RATING, minorVersion)
                            .apply()
                        Timber.d("superchat, review flow completed")
                    }
                }
            }
            // Runs without waiting for the review flow, whose listener writes the preference on
            // its own.
            super.onBackPressed()
        }
    }
}
