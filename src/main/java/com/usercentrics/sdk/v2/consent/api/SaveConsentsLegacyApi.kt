/*
 * Sends the user's consent decisions to the legacy save endpoint as one GraphQL mutation in an
 * HTTP POST. saveConsents first turns the SaveConsentsData into a JSON body. Each service becomes
 * one consent entry that repeats the shared action, settings and type fields, and the consent
 * string goes as a separate variable. Success only triggers onSuccess with the response body
 * ignored, while failures pass straight to onError.
 */
package com.usercentrics.sdk.v2.consent.api

import com.usercentrics.sdk.core.hash.UUID
import com.usercentrics.sdk.core.json.JsonParser
import com.usercentrics.sdk.core.json.json
import com.usercentrics.sdk.domain.api.http.HttpRequests
import com.usercentrics.sdk.services.api.NetworkResolver
import com.usercentrics.sdk.v2.consent.data.DataTransferObject
import com.usercentrics.sdk.v2.consent.data.DataTransferObjectService
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import kotlinx.serialization.SerializationStrategy

internal class SaveConsentsLegacyApi(
    private val requests: HttpRequests,
    private val networkResolver: NetworkResolver,
    private val jsonParser: JsonParser,
) : SaveConsentsApi {

    override fun saveConsents(
        consentsData: SaveConsentsData,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // The body and headers are built before the request is sent, so a serialization error is
        // thrown from this call instead of reaching onError.
        val query = createSaveConsentsQueryJson(consentsData)
        val headers = createGraphQLOptions()

        requests.post(
            apiUrl = networkResolver.saveConsentsLegacyBaseUrl(),
            bodyJson = query,
            options = headers,
            callback = { onSuccess() },
            onError = onError,
        )
    }

    /**
     * This map is rebuilt on every save, so each request gets its own X-Request-ID.
     */
    private fun createGraphQLOptions(): Map<String, String> {
        return mapOf(
            "Accept" to "application/json",
            "Access-Control-Allow-Origin" to "*",
            "X-Request-ID" to UUID.random(),
        )
    }

    private fun createSaveConsentsQueryJson(consentsData: SaveConsentsData): String {
        val saveConsentsQuery = createSaveConsentsQuery(consentsData)
        val serializer: SerializationStrategy<GraphQLQueryMutation> = GraphQLQueryMutation.serializer()
        return json.encodeToString(serializer, saveConsentsQuery)
    }

    private fun createSaveConsentsQuery(consentsData: SaveConsentsData): GraphQLQueryMutation {
        // The escaped dollar signs keep the variable references in the query as literal GraphQL
        // text instead of Kotlin string templates. Their values come from the variables object.
        return GraphQLQueryMutation(
            operationName = "saveConsents",
            query = "mutation saveConsents(\$consents: [NewCreateConsentInput], \$consentString: ConsentString) { saveConsents(consents: \$consents, consentString: \$consentString) { data { consentId } } }",
            variables = SaveConsentsVariables(
                consents = mapGraphQLConsents(consentsData.dataTransferObject),
                consentString = consentsData.consentString,
            ),
        )
    }

    private fun mapGraphQLConsents(dataTransferObject: DataTransferObject): List<GraphQLConsent> {
        // Each service produces exactly one entry, so an empty services list sends an empty
        // consents array. For example, two services with status true and false give consent "1"
        // and "0" with the same settings fields.
        return dataTransferObject.services.map { service: DataTransferObjectService ->
            GraphQLConsent(
                action = dataTransferObject.consent.action.text,
                applicationVersion = dataTransferObject.applicationVersion,
                controllerId = dataTransferObject.settings.controllerId,
                consent = if (service.status) "1" else "0",
                consentTemplateKey = service.id,
                consentTemplateVersion = service.version,
                language = dataTransferObject.settings.language,
                processorId = service.processorId,
                referrerControllerId = dataTransferObject.settings.referrerControllerId,
                settingsId = dataTransferObject.settings.id,
                settingsVersion = dataTransferObject.settings.version,
                type = dataTransferObject.consent.type.text,
            )
        }
    }
}
