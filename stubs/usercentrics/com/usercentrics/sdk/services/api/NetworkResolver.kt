// Stand-in for the Usercentrics SDK's NetworkResolver (com.usercentrics.sdk.services.api, not served).
package com.usercentrics.sdk.services.api

internal interface NetworkResolver {
    fun saveConsentsLegacyBaseUrl(): String
}
