/*
 * Dagger module that builds the app-wide network and Rubik objects once per singleton component.
 * It provides an OkHttp client with the auth, user-agent and logging interceptors, a Retrofit
 * AmateureService on that client, the shared Tickaroo API, and an AmateurFactory fed by an amateur
 * environment. The client flows into provideAmateureService, and the environment flows into
 * provideAmateurFactory. The environment adapts the TikRubik singleton's environment and adds
 * locale, model operations, app reset and push handling through an optional Pusharoo instance.
 */
package com.tickaroo.common.amateure.di

import android.content.Context
import android.content.Intent

import com.tickaroo.apimodel.android.ObjectFactory
import com.tickaroo.common.amateure.R
import com.tickaroo.common.amateure.common.AmateureBaseApplication
import com.tickaroo.common.amateure.http.AmateureService
import com.tickaroo.common.amateure.push.PushCompletableObserver
import com.tickaroo.common.amateure.ui.MainActivity
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.common.http.api.ITickarooApi
import com.tickaroo.common.http.api.TickarooApiProvider
import com.tickaroo.common.http.client.TikClient
import com.tickaroo.common.http.client.TikModelOperationsConverterFactory
import com.tickaroo.common.http.client.TikUserAgentInterceptor
import com.tickaroo.pusharoo3.Pusharoo
import com.tickaroo.pusharoo3.data.Subscription
import com.tickaroo.pusharoo3.data.SubscriptionState
import com.tickaroo.rubik.Handler
import com.tickaroo.rubik.IGDPRManager
import com.tickaroo.rubik.IPushManager
import com.tickaroo.rubik.IRubikEnvironment
import com.tickaroo.rubik.TikRubik
import com.tickaroo.rubik.i18n.IRubikLocale
import com.tickaroo.rubik.ui.amateur.AmateurFactory
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment
import com.tickaroo.rubik.ui.amateur.i18n.AmateurI18n
import com.tickaroo.rubik.ui.amateur.i18n.AmateurI18nFactory
import com.tickaroo.rubik.util.Cancellable
import com.tickaroo.rubik.util.HttpRequestMethod
import com.tickaroo.rubik.util.HttpResponseCallback
import com.tickaroo.sharedmodel.IModel
import com.tickaroo.sharedmodel.IModelOperations
import com.tickaroo.sharedmodel.IObjectFactory
import com.tickaroo.sync.IApi
import com.tickaroo.sync.INativeObject
import com.tickaroo.sync.IWriteModel

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

import timber.log.Timber

@Module
class WebServicesModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(amateureApplication: AmateureBaseApplication): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // With level NONE, the logging interceptor stays in the chain but writes nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // The interceptors are handed over in this order: auth rewriting, then user agent, then
        // logging.
        TikClient.init(amateureApplication, listOf(
                AmateureAuthInterceptor(amateureApplication),
                TikUserAgentInterceptor(),
                loggingInterceptor),
                null)

        // This is read only after init above has been given the interceptors, so the returned
        // client is the one configured here.
        return TikClient.getInstance()
    }

    @Provides
    @Singleton
    fun provideAmateureService(okHttpClient: OkHttpClient): AmateureService {
        // Retrofit requires a base URL that ends in "/", which is why the slash is appended to the
        // configured endpoint.
        return createRetrofitService(AmateureService::class.java,
                Tickaroo.getHttpConfig().endpointUrl + "/",
                okHttpClient)
    }

    @Provides
    @Singleton
    fun provideTickarooApi(amateureApplication: AmateureBaseApplication): ITickarooApi {
        return TickarooApiProvider.getSingleton(amateureApplication)
    }

    @Provides
    @Singleton
    fun provideAmateurFactory(context: AmateureBaseApplication,
                              amateurEnvironment: IRubikAmateurEnvironment): AmateurFactory {
        return AmateurFactory(amateurEnvironment, TikRubik.getSingleton().getSportstypeManager())
    }

    @Provides
    @Singleton
    fun provideAmateurEnvironment(context: AmateureBaseApplication, pusharoo: Pusharoo?): IRubikAmateurEnvironment {

        // The application context is passed on so that the reset and push code inside the adapter
        // can start activities and read resources without depending on any activity.
        return createAmateurEnvironment(TikRubik.getSingleton().getRubikEnvironment(), pusharoo, context)
    }

    /**
     * Responses are converted with model operations built from both the API and the enterprise
     * object factories, and calls are returned as RxJava 1 observables through the call adapter.
     */
    private fun <T> createRetrofitService(type: Class<T>, baseUrl: String, okHttpClient: OkHttpClient): T {
        val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(TikModelOperationsConverterFactory.with(ObjectFactory(), com.tickaroo.enterprisemodel.android.ObjectFactory()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()

        return retrofit.create(type)
    }

    private fun createAmateurEnvironment(environment: IRubikEnvironment, pusharoo: Pusharoo?, context: Context): IRubikAmateurEnvironment {
        // Most members forward directly to the wrapped environment. The exceptions are the null
        // case in typeOf, the locale, the model operations, the enterprise factory, app reset and
        // push handling.
        return object : IRubikAmateurEnvironment {

            override fun getAppId(): String? {
                return environment.appId
            }

            override fun getAccessToken(): String {
                return environment.accessToken
            }

            override fun getUserId(): String? {
                return environment.userId
            }

            override fun giveHapticFeedback(hard: Boolean) = environment.giveHapticFeedback(hard)

            override fun log(output: String?) {
                environment.log(output)
            }

            override fun persistPreference(key: String?, value: String?) {
                environment.persistPreference(key, value)
            }

            override fun retrievePreference(key: String?): String? {
                return environment.retrievePreference(key)
            }

            override fun makeApiRequest(method: HttpRequestMethod?, url: String?, writeModel: IWriteModel?, callback: HttpResponseCallback<IModel>?): Cancellable? {
                return environment.makeApiRequest(method, url, writeModel, callback)
            }

            override fun makeWriteApiRequest(method: HttpRequestMethod?, url: String?, data: IWriteModel?, callback: HttpResponseCallback<IWriteModel>?): Cancellable? {
                return environment.makeWriteApiRequest(method, url, data, callback)
            }

            /**
             * A null object gets the INativeObject base class instead of being passed to the
             * wrapped environment.
             */
            override fun typeOf(nativeObject: INativeObject?): Class<out INativeObject>? {
                if (nativeObject == null) {
                    return INativeObject::class.java
                } else {
                    return environment.typeOf(nativeObject)
                }
            }

            override fun getBaseUrl(): String {
                return environment.baseUrl
            }

            override fun amateurLocale(): AmateurI18n {
                // A new factory is built on each call, using the API locale string from the HTTP
                // config.
                return AmateurI18nFactory().create(null, Tickaroo.getHttpConfig().apiLocaleString)
            }

            /**
             * Created once per adapter, so getModelOperations and getEnterpriseApiFactory share
             * the same instance; the singleton provider means one adapter per component.
             */
            val enterpriseFactory = com.tickaroo.enterprisemodel.android.ObjectFactory()

            override fun getModelOperations(): IModelOperations {
                // The cast throws if apiFactory is null or is not an IObjectFactory.
                return TikModelOperationsConverterFactory.getModelOperations(environment.apiFactory as IObjectFactory, enterpriseFactory)
            }

            override fun locale(): IRubikLocale? {
                return environment.locale()
            }

            override fun getApiFactory(): com.tickaroo.apimodel.ObjectFactory? {
                return environment.apiFactory
            }

            override fun getWriteFactory(): com.tickaroo.sync.IObjectFactory? {
                return environment.writeFactory
            }

            override fun getGameManager(): IApi? {
                return environment.gameManager
            }

            override fun getGDPRManager(): IGDPRManager? {
                return environment.gdprManager
            }

            override fun getEnterpriseApiFactory(): com.tickaroo.enterprisemodel.android.ObjectFactory {
                return enterpriseFactory
            }

            override fun triggerResetApp() {
                Timber.w("triggerResetApp()?")
                val startIntent = MainActivity.getStartIntent(context, null)
                // The context is the application, not an activity, so NEW_TASK is needed to start
                // an activity from it; CLEAR_TOP removes any activities above an existing
                // MainActivity.
                startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(startIntent)
            }

            /**
             * When pusharoo is null, subscribe and unSubscribe do nothing and never call their
             * handler, and isSubscribed returns false.
             */
            override val pushManager = object : IPushManager {
                override fun isPushEnabled(): Boolean {
                    // Read from a boolean resource, regardless of whether a Pusharoo instance
                    // exists.
                    return context.resources.getBoolean(R.bool.push_enabled)
                }

                override fun subscribe(channel: String, rubikHandler: Handler<Boolean>?) {
                    // The subscription update runs on the IO scheduler, and its completion or
                    // error reaches PushCompletableObserver on the main thread, together with the
                    // handler.
                    pusharoo?.let { pusharoo ->
                        pusharoo.updateSubscriptions(listOf(Subscription.subscribe(channel)))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(PushCompletableObserver(context, rubikHandler))

                    }
                }

                // Mirrors subscribe, but sends a cancel entry for the channel.
                override fun unSubscribe(channel: String, handler: Handler<Boolean>) {
                    pusharoo?.let { pusharoo ->
                        pusharoo.updateSubscriptions(listOf(Subscription.cancel(channel)))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(PushCompletableObserver(context, handler))
                    }
                }

                override fun isSubscribed(channel: String): Boolean {
                    // blockingFirst blocks the calling thread until the first list arrives; an
                    // empty list yields a null state.
                    val state = pusharoo?.getSubscriptions(listOf(channel))?.blockingFirst()?.firstOrNull()?.state

                    // A null state, whether from a missing Pusharoo, an empty result or a missing
                    // entry, counts as not subscribed.
                    return state == SubscriptionState.SUBSCRIBED
                }
            }

        }
    }
}
