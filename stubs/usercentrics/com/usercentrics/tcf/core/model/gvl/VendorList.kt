// Stand-in for the Usercentrics TCF global vendor list model (com.usercentrics.tcf.core.model.gvl, not served).
package com.usercentrics.tcf.core.model.gvl

data class VendorList(val vendorListVersion: Int)

data class Declarations(val language: String)
