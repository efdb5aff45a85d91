package com.tickaroo.common.amateure.http

import com.tickaroo.apimodel.IScreen
import com.tickaroo.enterprisemodel.IApp
import retrofit2.http.GET
import retrofit2.http.Url
import rx.Observable

/**
 * Retrofit interface of the enterprise backend, relative to TikHttpConfig.endpointUrl + "/":
 * GET api/app -> IApp (app config); GET {url} -> IScreen (meta info screen of a link).
 */
interface AmateureService {

    @get:GET("api/app")
    val appConfig: Observable<IApp>

    @GET
    fun getMetaInfoScreen(@Url url: String): Observable<IScreen>
}
