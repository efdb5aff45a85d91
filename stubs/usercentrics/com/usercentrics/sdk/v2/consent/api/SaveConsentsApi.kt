// Stand-in for the Usercentrics SDK's save-consents API (com.usercentrics.sdk.v2.consent.api, not served).
package com.usercentrics.sdk.v2.consent.api

import com.usercentrics.sdk.v2.consent.data.ConsentString
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal interface SaveConsentsApi {
    fun saveConsents(consentsData: SaveConsentsData, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
}

internal data class GraphQLConsent(
    val action: String,
    val applicationVersion: String,
    val controllerId: String,
    val consent: String,
    val consentTemplateKey: String,
    val consentTemplateVersion: String,
    val language: String,
    val processorId: String,
    val referrerControllerId: String,
    val settingsId: String,
    val settingsVersion: String,
    val type: String
)

internal data class SaveConsentsVariables(
    val consents: List<GraphQLConsent>,
    val consentString: ConsentString?
)

/** The GraphQL request body; written as JSON by its serializer (Json format only). */
internal data class GraphQLQueryMutation(
    val operationName: String,
    val query: String,
    val variables: SaveConsentsVariables
) {
    companion object {
        fun serializer(): SerializationStrategy<GraphQLQueryMutation> = GraphQLQueryMutationSerializer
    }
}

private object GraphQLQueryMutationSerializer : SerializationStrategy<GraphQLQueryMutation> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GraphQLQueryMutation")

    override fun serialize(encoder: Encoder, value: GraphQLQueryMutation) {
        val consentString = value.variables.consentString
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("operationName", value.operationName)
            put("query", value.query)
            put("variables", buildJsonObject {
                put("consents", buildJsonArray {
                    value.variables.consents.forEach { c ->
                        add(buildJsonObject {
                            put("action", c.action)
                            put("applicationVersion", c.applicationVersion)
                            put("controllerId", c.controllerId)
                            put("consent", c.consent)
                            put("consentTemplateKey", c.consentTemplateKey)
                            put("consentTemplateVersion", c.consentTemplateVersion)
                            put("language", c.language)
                            put("processorId", c.processorId)
                            put("referrerControllerId", c.referrerControllerId)
                            put("settingsId", c.settingsId)
                            put("settingsVersion", c.settingsVersion)
                            put("type", c.type)
                        })
                    }
                })
                put("consentString", if (consentString == null) JsonNull else buildJsonObject {
                    put("CCPA", JsonPrimitive(consentString.CCPA))
                    put("TCF2", JsonPrimitive(consentString.TCF2))
                })
            })
        })
    }
}
