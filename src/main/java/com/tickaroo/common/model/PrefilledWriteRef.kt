/*
 * A TickerWriteRef carrying event, gameId, and whether to finish on close.
 */
package com.tickaroo.common.model

import com.tickaroo.apimodel.android.TickerWriteRef

data class PrefilledWriteRef(val event: String, val gameId: String, val finishOnClose: Boolean) : TickerWriteRef()
