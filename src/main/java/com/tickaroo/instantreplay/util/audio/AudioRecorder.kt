/*
 * Records microphone audio to an AAC ADTS file with a single MediaRecorder. Source and format are
 * set at construction, and startRecording adds the file and encoder in the order MediaRecorder
 * requires, then prepares and starts. A released recorder cannot be reused, so each recording
 * needs a new instance.
 */
package com.tickaroo.instantreplay.util.audio

import android.media.MediaRecorder
import java.io.File

class AudioRecorder {

    private val recorder: MediaRecorder = MediaRecorder().apply {
        setAudioSource(MediaRecorder.AudioSource.MIC)
        setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
    }

    fun startRecording(audioFile: File) {
        recorder.apply {
            setOutputFile(audioFile.absolutePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            prepare()
            start()
        }
    }

    fun copyToTempFile(currentFile: File, tempFile: File) {
        // Overwrites tempFile if it already exists.
        currentFile.copyTo(tempFile, true)
    }

    /**
     * Stop throws if recording never started or captured no data; the recorder is released either way.
     */
    fun release() {
        try {
            recorder.apply {
                stop()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        recorder.release()
    }

    companion object {

        const val AUDIO_FILE: String = "/curr_audio.aac"
        const val TEMP_AUDIO_FILE: String = "/curr_audio_temp.aac"

    }
}
