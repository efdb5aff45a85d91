// Stand-in for the Usercentrics SDK's UsercentricsShadedColor (com.usercentrics.sdk.ui.color, not served).
package com.usercentrics.sdk.ui.color

/** A base colour and its shades, as hex strings. */
data class UsercentricsShadedColor(
    val color100: String,
    val color80: String,
    val color16: String,
    val color2: String
)
