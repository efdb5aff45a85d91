// Stand-in for the Usercentrics SDK's HTTP interface (com.usercentrics.sdk.domain.api.http, not served).
package com.usercentrics.sdk.domain.api.http

internal interface HttpRequests {
    fun post(
        apiUrl: String,
        bodyJson: String,
        options: Map<String, String>,
        callback: (String) -> Unit,
        onError: (Throwable) -> Unit
    )
}
