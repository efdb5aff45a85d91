/*
 * Receives the merged file, or a string resource id describing the failure.
 */
package com.tickaroo.instantreplay.util.files

import java.io.File

interface VideoMergeCallback {
    fun onVideoMerged(outputFile: File)

    fun onVideoMergeFailed(errorRes: Int)
}
