/*
 * Serializable consent update for a controller id; a missing tcString or uspString decodes as
 * null.
 */
package com.usercentrics.sdk

import kotlinx.serialization.Serializable

@Serializable
public data class UpdatedConsentEvent(
    public val consents: List<UsercentricsServiceConsent>,
    public val controllerId: String,
    public val tcString: String? = null,
    public val uspString: String? = null
)  {
}
