/*
 * Dagger subcomponent for one activity, built from ActivityModule. It hands out the default and
 * main presenters and fills the injected fields of the main and modal web activities and of each
 * listed fragment type. Bindings marked @ActivityScope are created once per component instance, so
 * everything injected through that instance shares them.
 */
package com.tickaroo.common.amateure.di

import com.tickaroo.common.amateure.ui.MainActivity
import com.tickaroo.common.amateure.ui.MainPresenter
import com.tickaroo.common.amateure.ui.defaults.DefaultFragment
import com.tickaroo.common.amateure.ui.defaults.DefaultPresenter
import com.tickaroo.common.amateure.ui.defaults.DefaultWithHeaderFragment
import com.tickaroo.common.amateure.ui.form.FormFragment
import com.tickaroo.common.amateure.ui.ticker.WriteFragment
import com.tickaroo.common.amateure.ui.web.ModalWebViewActivity
import com.tickaroo.common.amateure.ui.web.WebViewFragment

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = arrayOf(ActivityModule::class))
interface ActivityComponent {
    fun defaultPresenter(): DefaultPresenter
    fun mainPresenter(): MainPresenter
    fun injectTo(activity: MainActivity)
    fun injectTo(fragment: DefaultFragment)
    fun injectTo(fragment: FormFragment)
    fun injectTo(fragment: WriteFragment)
    fun injectTo(fragment: DefaultWithHeaderFragment)
    fun injectTo(activity: ModalWebViewActivity)
    fun injectTo(fragment: WebViewFragment)
}
