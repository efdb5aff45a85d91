// Stand-in for the Usercentrics SDK's UsercentricsException (com.usercentrics.sdk.errors, not served).
package com.usercentrics.sdk.errors

open class UsercentricsException(message: String, cause: Throwable? = null) : Exception(message, cause)
