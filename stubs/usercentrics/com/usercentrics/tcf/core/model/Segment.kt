// Stand-in for the Usercentrics TCF core Segment (com.usercentrics.tcf.core.model, not served).
package com.usercentrics.tcf.core.model

/** The segments of a TCF consent string. */
enum class Segment {
    CORE,
    VENDORS_DISCLOSED,
    VENDORS_ALLOWED,
    PUBLISHER_TC
}
