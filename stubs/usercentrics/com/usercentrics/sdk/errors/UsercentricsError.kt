// Stand-in for the Usercentrics SDK's UsercentricsError (com.usercentrics.sdk.errors, not served).
package com.usercentrics.sdk.errors

class UsercentricsError(message: String, cause: Throwable? = null) : Exception(message, cause)
