/*
 * Error whose message names the variant that lacks the requested feature.
 */
package com.usercentrics.sdk.errors

internal class FeatureNotSupportedException(variant: String) :
    UsercentricsException("This feature is not supported for $variant.")
