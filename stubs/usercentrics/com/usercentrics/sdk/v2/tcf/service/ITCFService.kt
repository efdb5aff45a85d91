// Stand-in for the Usercentrics SDK's TCF service interface (com.usercentrics.sdk.v2.tcf.service, not served).
package com.usercentrics.sdk.v2.tcf.service

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList
import java.util.concurrent.atomic.AtomicReference

/** Loads store their result in vendorList / declarations. */
interface ITCFService {
    val vendorList: AtomicReference<VendorList>
    val declarations: AtomicReference<Declarations>

    suspend fun loadVendorList(version: Int)

    suspend fun loadDeclarations(language: String)
}
