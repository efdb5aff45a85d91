// Stand-in for the Usercentrics SDK's UsercentricsServiceConsent (com.usercentrics.sdk, not served).
package com.usercentrics.sdk

import kotlinx.serialization.Serializable

/** The consent status of one service (data processing template). */
@Serializable
data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean
)
