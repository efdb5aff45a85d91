/*
 * Mutable holder for encoding settings: an optional vendor flag, an optional version and a segment
 * list.
 */
package com.usercentrics.tcf.core.encoder

import com.usercentrics.tcf.core.model.Segment

data class EncodingOptions(
    var isForVendors: Boolean?,
    var version: EncodingOptionsVersion?,
    var segments: List<Segment>
)
