/*
 * Plugs one shared ModelOperations instance into Retrofit, so every request and response body is
 * converted as an IModel through JSON. with() must run before any conversion: it creates the
 * instance only once, and later calls with other factories change nothing. Both converters read
 * that single instance from the enclosing singleton. Responses deserialize the whole body string
 * into IModel, and requests serialize the model and send it as application/json.
 */
package com.tickaroo.common.http.client

import com.tickaroo.sharedmodel.IModel
import com.tickaroo.sharedmodel.IModelOperations
import com.tickaroo.sharedmodel.IObjectFactory
import com.tickaroo.sharedmodel.javamodel.ModelOperations

import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

object TikModelOperationsConverterFactory : Converter.Factory() {

    private var modelOperations: IModelOperations? = null
    fun with(vararg objectFactories: IObjectFactory) : TikModelOperationsConverterFactory {
        if (modelOperations == null) modelOperations = ModelOperations(objectFactories = *objectFactories)
        return this
    }

    fun getModelOperations(vararg objectFactories: IObjectFactory): IModelOperations {
        // Throws a NullPointerException if with() has not been called yet.
        return modelOperations!!
    }

    /**
     * The same converter is returned for every type and set of annotations.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return ModelOperationsResponseBodyConverter()
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        return ModelOperationsRequestBodyConverter()
    }

    class ModelOperationsResponseBodyConverter: Converter<ResponseBody, IModel?> {
        override fun convert(value: ResponseBody): IModel? {
            // Returns null instead of throwing when no instance was set; value.string() reads the
            // whole body.
            return modelOperations?.deserializeModel(value.string(), IModel::class.java)
        }
    }

    class ModelOperationsRequestBodyConverter: Converter<IModel, RequestBody> {
        override fun convert(value: IModel): RequestBody? {
            val outputString = modelOperations!!.serializeModel(value)
            return outputString.toRequestBody("application/json".toMediaTypeOrNull())
        }
    }
}
