/*
 * Extends the shared auth interceptor. After the parent has run, it rewrites the status of 401,
 * 403 and 404 answers from the configured endpoint host when the request that was sent had no
 * Authorization value starting with AUTH_BEARER. Every other response passes through unchanged.
 */
package com.tickaroo.common.amateure.di

import android.content.Context

import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.http.client.TikAuthInterceptor

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

/**
 * Verhindert, dass 401/403/404-Antworten des eigenen Endpunkts ohne Bearer-Token als Auth-Fehler behandelt werden:
 * der Code wird nachträglich um 500 verschoben.
 */
class AmateureAuthInterceptor(context: Context) : TikAuthInterceptor(context) {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The parent interceptor runs first, so the check below sees the response as the parent
        // left it.
        var response: Response = super.intercept(chain)

        val request = chain.request()

        if (request.url.host == Tickaroo.getHttpConfig().endpointUrlHost) {
            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                response.code == HttpURLConnection.HTTP_FORBIDDEN ||
                response.code == HttpURLConnection.HTTP_NOT_FOUND
            ) {
                val initialRequest = response.request
                // The header is read from the request that produced the response, not from
                // chain.request(), so headers added further down the chain count.
                val auth = initialRequest.header(HEADER_AUTH)
                if (auth == null || !auth.startsWith(AUTH_BEARER)) {
                    Timber.d("superchat, shifting error ${response.code} to ${response.code + 500}")
                    // Example: 404 becomes 904; the builder copies the body and headers and
                    // changes only the code.
                    response = response.newBuilder().code(response.code + 500).build()
                }
            }
        }

        return response
    }
}
