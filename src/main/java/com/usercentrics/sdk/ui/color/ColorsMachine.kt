/*
 * Color helpers that take hex color strings and return shaded colors or lightened hex strings.
 */
package com.usercentrics.sdk.ui.color

internal interface ColorsMachine {
    fun generateShadedColor(baseHexColor: String): UsercentricsShadedColor
    fun lightenColor(baseHexColor: String, amount: Double): String
}
