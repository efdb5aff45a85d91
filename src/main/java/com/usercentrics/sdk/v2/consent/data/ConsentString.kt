/*
 * Serializable pair of consent strings; either the CCPA or the TCF2 string may be null.
 */
package com.usercentrics.sdk.v2.consent.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ConsentString(
    val CCPA: String?,
    val TCF2: String?
)
