/*
 * Hosts a FormFragment built from the activity's abstractRef; its companion gives FormActivity's
 * class through IBaseCompanion.
 */
package com.tickaroo.common.amateure.ui.form

import com.tickaroo.common.amateure.common.BaseActivity

class FormActivity : BaseActivity() {

    override fun createFragmentToDisplay(): FormFragment =
            FormFragmentBuilder(abstractRef).build()

    companion object : IBaseCompanion {
        override fun getBaseClass(): Class<FormActivity> {
            return FormActivity::class.java
        }
    }
}
