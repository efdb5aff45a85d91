/*
 * Runs the TCF service's vendor list and declarations loads through the dispatcher, wraps any
 * failure in a UsercentricsException for onError, and on success passes the service's stored
 * result to onSuccess.
 */
package com.usercentrics.sdk.v2.tcf.facade

import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher
import com.usercentrics.sdk.v2.tcf.service.ITCFService
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

class TCFFacade(
    internal val tcfService: ITCFService,
    private val dispatcher: Dispatcher
) {

    fun getVendorList(
            version: Int,
            onSuccess: ((VendorList) -> Unit),
            onError: ((UsercentricsException) -> Unit)
    ) {
        dispatcher.dispatch {
            tcfService.loadVendorList(version)
        }.onFailure { e ->
            onError(UsercentricsException(message = "Something went wrong while fetching the TCF data.", cause = e))
        }.onSuccess {
            // The value returned by loadVendorList is not used; the list is read back from the
            // service, so the load must have filled vendorList first.
            onSuccess(tcfService.vendorList.get())
        }
    }

    fun getDeclarations(
        language: String,
        onSuccess: ((Declarations) -> Unit),
        onError: ((UsercentricsException) -> Unit)
    ) {
        dispatcher.dispatch {
            tcfService.loadDeclarations(language)
        }.onFailure { e ->
            onError(UsercentricsException(message = "Something went wrong while fetching the TCF data.", cause = e))
        }.onSuccess {
            // Same pattern: declarations are read from the service after loadDeclarations
            // completes.
            onSuccess(tcfService.declarations.get())
        }
    }
}
