// Stand-in for the Usercentrics SDK's UsercentricsLayout (com.usercentrics.sdk, not served).
package com.usercentrics.sdk

/**
 * Only Full exists in this stub; the SDK also offers Sheet and Popup.
 */
sealed class UsercentricsLayout {
    object Full : UsercentricsLayout()
}
