/*
 * Rewrites image and icon URLs so that image-proxy hosts receive device-specific sizing arguments.
 * A URL counts as a proxy URL when it contains either base path. In a proxy URL, the first "/auto"
 * segment is replaced with a dash-joined identifier string built from TikDisplayUtils. Image URLs
 * get resolution, screen-size and orientation identifiers. Icon URLs get the resolution identifier
 * plus a width and height in dp, and icon URLs from other hosts are first re-rooted under the icon
 * base path.
 */
package com.tickaroo.common.utils.image

import android.content.Context
import android.util.Log
import com.tickaroo.tiklib.display.TikDisplayUtils
import java.util.regex.Pattern

object TikImageProxyUrlBuilder {

    private const val BASE_URL_DEFAULT = ".imageproxy.example/v3/image/"
    private const val BASE_URL_SECONDARY = ".imageproxy.example/api/mediaproxy/v1/external-image"
    private const val ARGUMENT_SEPERATOR = "-"
    private const val WIDTH_PARAMETER = "w"
    private const val HEIGHT_PARAMETER = "h"
    private const val BASE_IDENTIFIER = "auto"
    /**
     * Captures the slash or question mark after "auto", so the replacement can put it back through
     * $1.
     */
    private val BASE_IDENTIFIER_PATTERN = Pattern.compile("/$BASE_IDENTIFIER([/?])")
    private const val DP_ARGUMENT = "dp"
    private const val SLASH = '/'
    private const val DOUBLE_SLASH = "//"
    private const val ICON_BASE_URL = "https://mediaproxy.imageproxy.example/v3/image/app-icons/png/auto/"
    private const val RELATIVE_PREFIX = "//"
    private const val HTTPS_PREFIX = "https://"
    private const val HTTP_PREFIX = "http://"

    @JvmStatic
    fun buildImageProxyUrl(url: String?, context: Context): String? {
        var imageUrl = url
        if (imageUrl != null) {
            if (imageUrl.startsWith(RELATIVE_PREFIX)) {
                imageUrl = imageUrl.replaceFirst(RELATIVE_PREFIX, HTTPS_PREFIX)
            }
            if (isMediaproxyUrl(imageUrl)) {
                val identifiers = buildIdentifierString(context)
                // Only the first match is rewritten. For example, ".../auto/x.jpg" becomes
                // ".../R-S-O/x.jpg", where R, S and O are the resolution, size and orientation
                // identifiers.
                imageUrl = BASE_IDENTIFIER_PATTERN.toRegex().replaceFirst(imageUrl, "/$identifiers$1")
            }
        }
        Log.d("IMAGE", "url = $imageUrl")
        return imageUrl
    }

    private fun isMediaproxyUrl(url: String): Boolean {
        return url.contains(BASE_URL_DEFAULT) || url.contains(BASE_URL_SECONDARY)
    }

    private fun buildIdentifierString(context: Context): String {
        val sb = StringBuilder()
        TikDisplayUtils.getScreenResolutionIdentifier(context).identifier.let { sb.append(it) }
        sb.append(ARGUMENT_SEPERATOR)
        TikDisplayUtils.getScreenSizeIdentifier(context).identifier.let { sb.append(it) }
        sb.append(ARGUMENT_SEPERATOR)
        TikDisplayUtils.getOrientationIdentifier(context).identifier.let { sb.append(it) }
        return sb.toString()
    }

    @JvmStatic
    fun buildIconUrl(url: String, context: Context, dp: Int): String? {
        var iconUrl = url
        if (url.startsWith("tik-iconpack://")) {
            return iconUrl
        } else if (!isMediaproxyUrl(iconUrl)) {
            if (iconUrl.startsWith(DOUBLE_SLASH)) {
                iconUrl = iconUrl.substring(2)
            }
            if (iconUrl.startsWith(HTTP_PREFIX)) {
                iconUrl = iconUrl.substring(HTTP_PREFIX.length)
            }
            if (iconUrl.startsWith(HTTPS_PREFIX)) {
                iconUrl = iconUrl.substring(HTTPS_PREFIX.length)
            }
            // With no slash, indexOf gives -1, so the whole remaining string becomes the path. A
            // string whose only slash is its last character is left as it is.
            val domainEndIndex = iconUrl.indexOf(SLASH)
            if (iconUrl.length > domainEndIndex + 1) {
                val subUrl: String = iconUrl.substring(domainEndIndex + 1)
                iconUrl = ICON_BASE_URL + subUrl
            }
        }
        // This is a plain substring test, but only a "/auto/" or "/auto?" segment is actually
        // replaced. For dp 24 the segment becomes "/R-w24dp-h24dp/", or "/w24dp-h24dp/" when the
        // resolution identifier is empty.
        if (iconUrl.contains(BASE_IDENTIFIER)) {
            val identifiers = StringBuilder()
            TikDisplayUtils.getScreenResolutionIdentifier(context).identifier.let { identifiers.append(it) }
            val argument = (WIDTH_PARAMETER + dp + DP_ARGUMENT + ARGUMENT_SEPERATOR
                    + HEIGHT_PARAMETER + dp + DP_ARGUMENT)
            if (identifiers.isNotEmpty()) {
                identifiers.append(ARGUMENT_SEPERATOR)
            }
            identifiers.append(argument)
            iconUrl = BASE_IDENTIFIER_PATTERN.toRegex().replaceFirst(iconUrl, "/$identifiers$1")
        }
        return iconUrl
    }
}
