/*
 * Called once per ConvertUriTask, on the main thread, from onPostExecute.
 */
package com.tickaroo.onair.utils

import android.net.Uri

/**
 * Receives the content uri a [ConvertUriTask] made; null when the conversion failed.
 */
interface IConvertUriCallback {
    fun setConvertedUri(uri: Uri?)
}
