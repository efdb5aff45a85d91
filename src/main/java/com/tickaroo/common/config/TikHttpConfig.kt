/*
 * Holds the HTTP client settings, which are collected by the Builder and copied once in init.
 * Getters recompute the endpoint URL, host, password reset link, auth header, user agent, origin
 * and API language on each read. Because endpoint is mutable, changing it after build changes
 * every value derived from it.
 */
package com.tickaroo.common.config

import android.net.Uri
import android.os.Build
import android.util.Base64
import com.tickaroo.imageloader.common.ITikImageLoader
import java.nio.charset.Charset
import java.util.Locale
import java.util.Objects

open class TikHttpConfig protected constructor(builder: Builder) {

    val clientId: String

    private val originInternal: String

    private val appNameInternal: String

    /**
     * Set in init only when the builder has a loader; otherwise reading it throws
     * UninitializedPropertyAccessException until it is assigned.
     */
    lateinit var imageLoader: ITikImageLoader

    val isLoggingEnabled: Boolean

    val isShowTickerMetaInfo: Boolean

    val isUseAccountManager: Boolean

    private lateinit var _locale: Locale

    @Endpoint
    var endpoint: Int

    val locale: Locale
        get() {
            return _locale
        }

    /**
     * The stored name is decoded with Uri.decode on read, e.g. "My%20App" becomes "My App", while
     * userAgent uses the raw value.
     */
    val appName: String
        get() = Uri.decode(appNameInternal)

    /**
     * Encodes clientId plus a colon, so the password is empty, as UTF-8 Base64 without line
     * breaks, e.g. "abc" gives "abc:" and then "YWJjOg=="; no "Basic " prefix is added.
     */
    fun getBasicAuthHeader(): String {
        val str = clientId + ":"
        val charset = Charset.forName("UTF-8")
        val bytes = str.toByteArray(charset)!!
        return Base64.encodeToString(bytes, Base64.NO_WRAP)!!
    }

    val endpointUrl: String
        get() {
            // Codes not matched here fall back to the live URL; the amateur live URL can be
            // overridden by the "tickaroo.endpoint" system property.
            return when (endpoint) {
                ENDPOINT_LIVE -> "https://www.ticker-platform.example"
                ENDPOINT_STAGE -> "https://staging.ticker-platform.example"
                ENDPOINT_MEEPO -> "http://10.0.3.2:4111"
                ENDPOINT_AMATEURE_LIVE -> System.getProperty("tickaroo.endpoint") ?: "https://enterprise.ticker-platform.example"
                ENDPOINT_AMATEURE_STAGE -> "https://enterprise-staging.ticker-platform.example"
                ENDPOINT_LOCAL -> "http://10.0.2.2:3003"
                else -> "https://www.ticker-platform.example"
            }
        }

    val endpointUrlHost: String
        get() {
            return endpointUrl.split("//").getOrNull(1)?.split(":")?.firstOrNull() ?: ""
        }

    val passwordForgottenLink: String
        get() = "$endpointUrl/oauth/reset_password_request?client_id=$clientId&response_type=code"

    val apiLocaleString: String
        get() {
            val language: String? = locale.language

            // Splits the language on "_" and drops trailing empty parts; one or two parts give the
            // first, so "en" gives "en", while an empty language leaves no parts and falls back to
            // "de".
            return language?.split("_".toRegex())
                    ?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()?.let {
                        if (it.size == 2 || it.size == 1) {
                            it[0]
                        } else {
                            "de"
                        }
                    } ?: "de"
        }

    /**
     * Marks Int values meant to be ENDPOINT_* constants; it lists no allowed values, so any Int
     * compiles.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Endpoint

    val userAgent: String
        get() = "$appNameInternal $USER_AGENT"

    /**
     * The builder's origin is prefixed with the android scheme.
     */
    val origin: String
        get() = "android://$originInternal"

    /**
     * Required values come in through the constructors; optional ones are set by chainable setters
     * that return the same builder.
     */
    open class Builder {

        var clientId: String

        var appName: String

        internal var imageLoader: ITikImageLoader? = null

        var origin: String

        internal var loggingEnabled: Boolean = false

        /**
         * Enable this only for debug Builds!
         */
        fun enableLogging(loggingEnabled: Boolean): Builder = apply {
            this.loggingEnabled = loggingEnabled
        }

        internal var showTickerMetaInfo: Boolean = true

        internal var useAccountManager: Boolean = true

        /**
         * The default locale is read when the builder is created, not when build runs.
         */
        internal var locale = Locale.getDefault()

        @Endpoint
        internal var endpoint: Int = ENDPOINT_LIVE

        fun showTickerMetaInfo(showTickerMetaInfo: Boolean): Builder = apply {
            this.showTickerMetaInfo = showTickerMetaInfo
        }

        fun useAccountManager(useAccountManager: Boolean): Builder = apply {
            this.useAccountManager = useAccountManager
        }

        fun imageLoader(imageLoader: ITikImageLoader?): Builder = apply {
            // A null argument throws NullPointerException with this message, although the
            // constructors accept a null loader.
            this.imageLoader = Objects.requireNonNull(imageLoader, "imageLoader could not be null!")
        }

        fun locale(locale: Locale?): Builder = apply {
            this.locale = Objects.requireNonNull(locale, "locale could not be null!")
        }

        fun endpoint(@Endpoint endpoint: Int): Builder = apply {
            this.endpoint = endpoint
        }

        constructor(clientId: String, appName: String, imageLoader: ITikImageLoader? = null, origin: String) {
            this.clientId = clientId
            this.appName = appName
            this.imageLoader = imageLoader
            this.origin = origin
        }

        constructor(clientId: String, appName: String, origin: String) : this(clientId, appName, null, origin)

        fun build(): TikHttpConfig {
            return TikHttpConfig(this)
        }

    }

    /**
     * Builder values are copied here, so changes to the builder after build do not reach this
     * config.
     */
    init {
        this.clientId = builder.clientId
        this.originInternal = builder.origin
        this.isLoggingEnabled = builder.loggingEnabled
        this.isShowTickerMetaInfo = builder.showTickerMetaInfo
        this.isUseAccountManager = builder.useAccountManager
        builder.imageLoader?.let {
            this.imageLoader = it
        }
        this._locale = builder.locale
        this.endpoint = builder.endpoint
        this.appNameInternal = builder.appName
    }

    companion object {
        /**
         * Codes that endpointUrl maps to base URLs.
         */
        const val ENDPOINT_LIVE = 0x01
        const val ENDPOINT_STAGE = 0x02
        const val ENDPOINT_MEEPO = 0x03
        const val ENDPOINT_AMATEURE_LIVE = 0x04
        const val ENDPOINT_AMATEURE_STAGE = 0x05

        const val ENDPOINT_LOCAL = 0x06

        /**
         * Read once from Build.VERSION.RELEASE when the class loads.
         */
        private val USER_AGENT = "Android/" + Build.VERSION.RELEASE
    }
}
