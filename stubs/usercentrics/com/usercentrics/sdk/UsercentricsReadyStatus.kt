// Stand-in for the Usercentrics SDK's UsercentricsReadyStatus (com.usercentrics.sdk, not served).
package com.usercentrics.sdk

/**
 * The SDK's ready status also carries geolocation ruleset and location.
 */
data class UsercentricsReadyStatus(
    val shouldCollectConsent: Boolean,
    val consents: List<UsercentricsServiceConsent>
)
