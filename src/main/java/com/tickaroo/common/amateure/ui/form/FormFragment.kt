/*
 * Specialises the shared create-form fragment. It takes amateurFactory from the activity
 * component, paints the content white and supplies a FormPresenter. When a child screen returns an
 * IBackRef with a positive steps count, it closes its host activity unless that host is
 * MainActivity.
 */
package com.tickaroo.common.amateure.ui.form

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.tickaroo.apimodel.IBackRef
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.getActivityComponent
import com.tickaroo.common.amateure.ui.MainActivity
import com.tickaroo.rubik.ui.amateur.AmateurFactory
import com.tickaroo.ticker.create.form.TikCreateFormFragment

import javax.inject.Inject

import org.jetbrains.anko.backgroundResource

class FormFragment : TikCreateFormFragment() {

    @Inject
    lateinit var amateurFactory: AmateurFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // amateurFactory is lateinit, so it has to be injected before createPresenter reads it.
        getActivityComponent().injectTo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.backgroundResource = R.color.white
    }

    override fun createPresenter(): FormPresenter = FormPresenter(amateurFactory, context)

    /**
     * The result is handled only when the extras hold an IBackRef under "abstract_ref". For
     * example, steps = 1 inside FormActivity finishes that activity, while steps = 0 or a
     * MainActivity host leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.extras?.getSerializable("abstract_ref")?.let {
            if (it is IBackRef) {
                if (it.steps > 0 && activity !is MainActivity) {
                    activity?.finish()
                }
            }
        }

    }
}
