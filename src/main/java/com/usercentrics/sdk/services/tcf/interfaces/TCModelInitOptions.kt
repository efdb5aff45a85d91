/*
 * Mutable options for creating a TC model; tcString may be null.
 */
package com.usercentrics.sdk.services.tcf.interfaces

data class TCModelInitOptions(
    var cmpId: Int,
    var cmpVersion: Int,
    var tcString: String?
)
