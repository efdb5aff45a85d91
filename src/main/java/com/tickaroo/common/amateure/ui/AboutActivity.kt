/*
 * Shows the about layout with its own toolbar as the action bar, with the built-in home and up
 * icons hidden, and a separate back image in the toolbar that calls onBackPressed. Title changes
 * are ignored, and the asset manager is picked by API level.
 */
package com.tickaroo.common.amateure.ui

import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.BaseActivity
import com.tickaroo.common.amateure.ui.defaults.DefaultActivity

class AboutActivity : DefaultActivity() {

  companion object : BaseActivity.IBaseCompanion {
    override fun getBaseClass(): Class<AboutActivity> = AboutActivity::class.java
  }

  override fun getLayoutRes(): Int = R.layout.activity_about

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)

    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    supportActionBar?.setDisplayShowHomeEnabled(false)
    findViewById<AppCompatImageView>(R.id.toolbar_back).setOnClickListener { onBackPressed() }
  }

  /**
   * Left empty so titles set on the activity never reach the action bar; the layout supplies the
   * header.
   */
  override fun setTitle(title: CharSequence?) {
  }

  // Below API 24 the assets are taken from the resources instead of the activity itself
  override fun getAssets(): AssetManager {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
      return resources.assets
    else
      return super.getAssets()
  }
}
