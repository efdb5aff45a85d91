/*
 * Retained state of TikCommonFragment that also keeps the open popover form model and shows it
 * again on the restored view.
 */
package com.tickaroo.common.app.base

import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.RetainingLceViewState
import com.tickaroo.rubik.mvp.form.TikFormModel
import com.tickaroo.ui.model.screen.TikScreenModel

/**
 * Retained view state of a [TikCommonFragment] that also keeps the open popover form, so it is shown again
 * after a state restore.
 */
class TikCommonDrawerViewState : RetainingLceViewState<TikScreenModel, TikCommonView>() {

    var formModel: TikFormModel? = null

    override fun apply(view: TikCommonView, retained: Boolean) {
        // The form is handed over after the base class has replayed loading, content or error, and
        // only when one is kept.
        super.apply(view, retained)
        formModel?.let { view.setPopoverFormData(it) }
    }
}
