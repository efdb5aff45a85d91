/*
 * Defines the two version choices, ONE and TWO, that EncodingOptions can hold.
 */
package com.usercentrics.tcf.core.encoder

enum class EncodingOptionsVersion {
    ONE,
    TWO;
}
