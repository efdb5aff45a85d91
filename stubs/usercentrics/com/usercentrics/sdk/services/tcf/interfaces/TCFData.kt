// Stand-in for the Usercentrics SDK's TCF data (com.usercentrics.sdk.services.tcf.interfaces, not served).
package com.usercentrics.sdk.services.tcf.interfaces

data class TCFData(
    val purposes: List<TCFPurpose>,
    val specialPurposes: List<TCFSpecialPurpose>,
    val vendors: List<TCFVendor>,
    val tcString: String
)

data class TCFPurpose(val id: Int, val consent: Boolean?)

data class TCFSpecialPurpose(val id: Int)

data class TCFVendor(val id: Int, val consent: Boolean?)
