/*
 * Builds timestamped recording files under the app's private files directory, in
 * instantreplay/internal/video or audio, creating parent folders as needed. The instance methods
 * also store the latest file of each kind in the current* fields, overwritten on every call. Final
 * output files come from TikCameraUtils, and cleanUp deletes the whole internal folder at once.
 */
package com.tickaroo.instantreplay.util.files

import android.content.Context
import com.tickaroo.onair.utils.TikCameraUtils
import java.io.File

class FilesManager(val context: Context) {

    fun createVideoFile(): File {
        // For example filesDir/instantreplay/internal/video/instant_replay_video_<millis>.mp4,
        // since File(parent, child) resolves even a child starting with a slash under the parent.
        val finalVideoFile = getFileDir(DIRECTORY_PATH + PREFIX_INTERNAL + VIDEO_PATH +
            "instant_replay_video_" + System.currentTimeMillis() + ".mp4", context)
        currentVideoFile = finalVideoFile
        return finalVideoFile
    }

    fun createAudioFile(): File {
        val finalAudioFile = getFileDir(DIRECTORY_PATH + PREFIX_INTERNAL + AUDIO_PATH +
            "instant_replay_audio_" + System.currentTimeMillis() + ".aac", context)
        currentAudioFile = finalAudioFile
        return finalAudioFile
    }

    fun createTempAudioFile(): File {
        val tempAudioFile = getFileDir(DIRECTORY_PATH + PREFIX_INTERNAL + AUDIO_PATH +
            "instant_replay_audio_temp_" + System.currentTimeMillis() + ".aac", context)
        currentTempAudioFile = tempAudioFile
        return tempAudioFile
    }

    fun createOutputFile(): File {
        return createOutputFile(context)
    }

    fun cleanUp() {
        cleanUp(context)
    }

    var currentVideoFile: File? = null
    var currentAudioFile: File? = null
    var currentTempAudioFile: File? = null

    companion object {
        const val DIRECTORY_PATH = "/instantreplay/"
        const val PREFIX_INTERNAL = "internal/"
        const val VIDEO_PATH = "video/"
        const val AUDIO_PATH = "audio/"
        const val OUTPUT_PATH = "output/"

        fun getFileDir(fileName: String, context: Context): File {
            val file = File(context.filesDir, fileName)
            // Only the folders are created; the file itself is left for whoever writes to it.
            file.parentFile.mkdirs()
            return file
        }

        fun createOutputFile(context: Context): File {
            return TikCameraUtils.getOutputVideoFile(context,
                "instant_replay_" + System.currentTimeMillis())
        }

        fun createOutputPath(context: Context): File {
            return TikCameraUtils.getOutputVideoDirectory(context)
        }

        fun cleanUp(context: Context) {
            // Removes video, audio and temp audio files alike; the current* fields keep pointing
            // at the deleted files.
            getFileDir(DIRECTORY_PATH + PREFIX_INTERNAL, context).deleteRecursively()
        }
    }
}
