/*
 * A single call that takes no arguments and reports no result.
 */
package com.tickaroo.common.amateure.common

/**
 * An activity that may ask the user for an app review.
 */
interface IRatingActivity {
    fun prepareReview()
}
