package com.usercentrics.sdk.services.initialValues

// A reshow is needed only if:
//  - The version change requires a reshow AND
//  - The given interaction timestamp matches the stored one
internal class VersionChangeFlag constructor(
    private val lastInteractionTimestamp: Long,
    private val versionChangeRequiresReshow: Boolean,
) {

    /**
     * A null timestamp never triggers a reshow, even when the version change requires one.
     */
    fun resolveReshow(lastInteractionTimestamp: Long?): Boolean {
        return versionChangeRequiresReshow
                && lastInteractionTimestamp != null
                && this.lastInteractionTimestamp == lastInteractionTimestamp
    }
}
