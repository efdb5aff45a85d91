// Stand-in for the Usercentrics SDK's consent transfer objects (com.usercentrics.sdk.v2.consent.data, not served).
package com.usercentrics.sdk.v2.consent.data

internal data class SaveConsentsData(
    val dataTransferObject: DataTransferObject,
    val consentString: ConsentString?
)

internal data class DataTransferObject(
    val applicationVersion: String,
    val consent: DataTransferObjectConsent,
    val settings: DataTransferObjectSettings,
    val services: List<DataTransferObjectService>
)

internal data class DataTransferObjectConsent(
    val action: UsercentricsConsentAction,
    val type: UsercentricsConsentType
)

internal data class DataTransferObjectSettings(
    val id: String,
    val controllerId: String,
    val language: String,
    val referrerControllerId: String,
    val version: String
)

internal data class DataTransferObjectService(
    val id: String,
    val processorId: String,
    val status: Boolean,
    val version: String
)

internal enum class UsercentricsConsentAction(val text: String) {
    ACCEPT_ALL_SERVICES("onAcceptAllServices"),
    DENY_ALL_SERVICES("onDenyAllServices"),
    ESSENTIAL_CHANGE("onEssentialChange"),
    INITIAL_PAGE_LOAD("onInitialPageLoad"),
    UPDATE_SERVICES("onUpdateServices")
}

internal enum class UsercentricsConsentType(val text: String) {
    EXPLICIT("explicit"),
    IMPLICIT("implicit")
}
