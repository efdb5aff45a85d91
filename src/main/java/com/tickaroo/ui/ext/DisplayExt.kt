package com.tickaroo.ui.ext

/** Width in pixels of the default display. */
val android.content.Context.displayWidth: Int
    get() = getDisplayWidth()
