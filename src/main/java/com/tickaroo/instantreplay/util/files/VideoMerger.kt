/*
 * Muxes a separately recorded AAC audio file into an MP4 video with mp4parser and writes the
 * result to a given file, off the calling thread. When the audio is longer, its leading samples
 * are cropped so both tracks end together. Success and failure go to the VideoMergeCallback from
 * the worker thread; out-of-space IO errors are reported with a low-memory string, everything else
 * with the default error string.
 */
package com.tickaroo.instantreplay.util.files

import android.media.MediaMetadataRetriever
import com.coremedia.iso.boxes.Container
import com.googlecode.mp4parser.FileDataSourceImpl
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack
import com.tickaroo.instantreplay.R
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class VideoMerger(private val callbacks: VideoMergeCallback) {

    fun merge(audioFile: File?, videoFile: File, outputFile: File) {
        Thread {
            try {
                val video: Movie = MovieCreator.build(
                    FileDataSourceImpl(
                        videoFile
                    )
                )

                // Without audio, the video's own tracks are written unchanged into the new file.
                if (audioFile != null) {
                    video.addTrack(
                        trimAudio(
                            audioFile,
                            getDuration(videoFile),
                            getDuration(audioFile)
                        )
                    )
                }

                val out: Container = DefaultMp4Builder().build(video)
                val mp4file: FileChannel = FileOutputStream(
                    outputFile
                ).channel
                out.writeContainer(mp4file)
                mp4file.close()
                callbacks.onVideoMerged(outputFile)
            } catch (e: IOException) {
                Timber.e(e)
                // Lowercased so both "ENOSPC" and "No space left on device" style messages match.
                val errorMessage = e.message?.lowercase()
                when {
                    errorMessage?.contains("enospc") == true -> {
                        callbacks.onVideoMergeFailed(R.string.video_low_memory)
                    }
                    errorMessage?.contains("no space") == true -> {
                        callbacks.onVideoMergeFailed(R.string.video_low_memory)
                    }
                    else -> callbacks.onVideoMergeFailed(R.string.error_text_default)
                }
            } catch (e: RuntimeException) {
                Timber.e(e)
                callbacks.onVideoMergeFailed(R.string.error_text_default)
            }

        }.start()
    }

    private fun getDuration(file: File): Long {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(file.absolutePath)
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // A missing duration counts as 0.
        return duration?.toLong() ?: 0
    }

    // Drops the leading audio samples so the audio ends together with the video.
    private fun trimAudio(audioFile: File, movieLength: Long, audioLength: Long): CroppedTrack {
        val audio: Track = AACTrackImpl(
            FileDataSourceImpl(
                audioFile
            )
        )

        val size = audio.samples.size.toLong()
        // Integer division: 10000 ms over 430 samples gives 23 ms per sample.
        val millisecondsPerSample = audioLength / size


        // With an 8000 ms video that is (10000 - 8000) / 23 = 86 samples to skip; shorter audio
        // gives a negative value, clamped to 0 so nothing is cut.
        var startOffset = (audioLength - movieLength) / millisecondsPerSample
        if (startOffset < 0) {
            startOffset = 0
        }

        // Keeps samples from startOffset up to size, i.e. the tail of the audio.
        return CroppedTrack(audio, startOffset, size)
    }
}
