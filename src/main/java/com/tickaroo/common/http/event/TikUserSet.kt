/*
 * Event value recording whether the user set came fromRubik.
 */
package com.tickaroo.common.http.event

data class TikUserSet(val fromRubik: Boolean)
