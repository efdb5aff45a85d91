// Stand-in for the Usercentrics SDK's JSON setup (com.usercentrics.sdk.core.json, not served).
package com.usercentrics.sdk.core.json

import kotlinx.serialization.json.Json

internal val json: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

/** The SDK's parser; wraps the shared Json instance. */
internal class JsonParser(val json: Json = com.usercentrics.sdk.core.json.json)
