/*
 * Splits a URL into its part before the query string and a map of its query parameters.
 */
package com.tickaroo.common.http.api

import android.net.Uri

object ApiHelper {

    @JvmStatic
    fun getRelativeUrl(url: String?): String? {
        if(url == null) {
            return null
        }

        var relativeUrl = url
        val index = relativeUrl.indexOf("?")
        // Requiring index > 0 returns "?a=1" unchanged, while "/x?a=1" gives "/x".
        if(index>0) {
            relativeUrl = relativeUrl.substring(0, index)
        }
        return relativeUrl
    }

    @JvmStatic
    fun getQueryMap(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        val map = HashMap<String, String>()
        if(uri.queryParameterNames != null) {
            for(key in uri.queryParameterNames) {
                // A null value is skipped; for a repeated key, getQueryParameter gives only its
                // first value.
                map[key] = uri.getQueryParameter(key) ?: continue
            }
        }
        return map
    }
}
