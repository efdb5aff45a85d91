/*
 * Shows a DefaultWithHeaderFragment built from abstractRef, and its companion reports this
 * activity class through BaseActivity.IBaseCompanion.
 */
package com.tickaroo.common.amateure.ui.defaults

import com.tickaroo.common.amateure.common.BaseActivity

class DefaultWithHeaderActivity : DefaultActivity() {

    override fun createFragmentToDisplay(): DefaultWithHeaderFragment =
        DefaultWithHeaderFragmentBuilder(abstractRef).build()

    companion object : BaseActivity.IBaseCompanion {
        override fun getBaseClass(): Class<*> = DefaultWithHeaderActivity::class.java
    }
}
