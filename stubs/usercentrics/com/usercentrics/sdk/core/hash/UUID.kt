// Stand-in for the Usercentrics SDK's UUID helper (com.usercentrics.sdk.core.hash, not served).
package com.usercentrics.sdk.core.hash

internal object UUID {
    fun random(): String = java.util.UUID.randomUUID().toString()
}
