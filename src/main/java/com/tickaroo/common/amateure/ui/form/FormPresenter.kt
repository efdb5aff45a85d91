/*
 * Extends the shared form presenter and pairs it with a rubik TikCreateFormPresenter that receives
 * this presenter. View attach and detach are forwarded to that inner presenter after the base
 * class. Edit refs are loaded through amateurFactory's form provider when one exists.
 */
package com.tickaroo.common.amateure.ui.form

import android.content.Context

import com.tickaroo.apimodel.IAbstractEditRef
import com.tickaroo.apimodel.IAbstractRef
import com.tickaroo.rubik.ui.amateur.AmateurFactory
import com.tickaroo.ticker.create.form.TikCreateFormPresenter
import com.tickaroo.ticker.create.form.TikCreateFormView

class FormPresenter(private val amateurFactory: AmateurFactory, context: Context?) : TikCreateFormPresenter(context) {

    /**
     * Built once per presenter with this as its host, so it lives exactly as long as the outer
     * presenter.
     */
    private val formPresenter: com.tickaroo.rubik.mvp.presenter.TikCreateFormPresenter =
            com.tickaroo.rubik.mvp.presenter.TikCreateFormPresenter(this)

    override fun loadData(abstractRef: IAbstractRef, pullToRefresh: Boolean) {

        val ref = abstractRef

        this.pullToRefresh = pullToRefresh

        // Only IAbstractEditRef refs load anything; any other ref leaves the form untouched.
        if (ref is IAbstractEditRef) {

            // The elvis covers the whole chain. The base loadData runs when no provider is found,
            // and also when startUpdatingForm itself returns null.
            amateurFactory.defaultFormProvider(ref)?.startUpdatingForm(formPresenter, screenPresenter)

                    ?: super.loadData(ref, pullToRefresh)
        }
    }

    override fun attachView(view: TikCreateFormView?) {
        super.attachView(view)
        // A null view passes a null context to the inner presenter.
        formPresenter.attachView(view?.activityContext, this)
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        formPresenter.detachView()
    }
}
