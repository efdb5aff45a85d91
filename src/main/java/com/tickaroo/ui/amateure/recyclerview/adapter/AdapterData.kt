package com.tickaroo.ui.amateure.recyclerview.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.tickaroo.ui.model.screen.TikScreenItem

/**
 * Container for an AdapterDelegate with an optional fixed viewType to register it under
 */
data class AdapterData(
    val adapterDelegate: AdapterDelegate<List<TikScreenItem>>,
    val viewType: Int? = null
)
