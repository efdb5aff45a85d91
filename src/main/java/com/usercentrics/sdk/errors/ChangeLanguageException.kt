/*
 * Wraps a failed language change, putting the cause's text after a newline in the message.
 */
package com.usercentrics.sdk.errors

internal class ChangeLanguageException(cause: UsercentricsException) :
    UsercentricsException("Failed on changing language:\n$cause", cause)
