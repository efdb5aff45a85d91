// Stand-in for the Usercentrics SDK's UsercentricsOptions (com.usercentrics.sdk, not served).
package com.usercentrics.sdk

/**
 * Only settingsId is held here; the SDK's options also carry language, version and timeout.
 */
data class UsercentricsOptions(val settingsId: String)
