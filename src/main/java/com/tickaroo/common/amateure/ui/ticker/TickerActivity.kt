/*
 * Shows a TickerFragment built from the activity's abstractRef, and its companion returns
 * TickerActivity's class through BaseActivity's companion contract.
 */
package com.tickaroo.common.amateure.ui.ticker

import com.tickaroo.common.amateure.common.BaseActivity
import com.tickaroo.common.amateure.ui.defaults.DefaultActivity

class TickerActivity : DefaultActivity() {

    override fun createFragmentToDisplay(): TickerFragment {
        return TickerFragmentBuilder(abstractRef).build()
    }

    companion object : BaseActivity.IBaseCompanion {
        override fun getBaseClass(): Class<*> {
            return TickerActivity::class.java
        }
    }
}
