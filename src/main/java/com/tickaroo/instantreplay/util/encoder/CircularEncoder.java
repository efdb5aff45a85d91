package com.tickaroo.instantreplay.util.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * H.264 encoder fed through an input surface that keeps the last desiredSpanSec seconds of encoded
 * frames, so the recent past can be saved to an mp4 on request.
 */
public class CircularEncoder {

    /** Reports to the owner, on the encoder thread. */
    public interface Callback {
        /** status 0 = saved, otherwise failed. */
        void fileSaveComplete(int status);

        /** Span of the buffered video in microseconds. */
        void bufferStatus(long totalTimeMsec);
    }

    private static final String MIME_TYPE = "video/avc";
    private static final int IFRAME_INTERVAL = 1;

    private final MediaCodec encoder;
    private final Surface inputSurface;
    private final Callback callback;
    private final long spanUsec;
    private final HandlerThread thread;
    private final Handler handler;
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private MediaFormat outputFormat;

    private static final class Frame {
        final byte[] data;
        final long ptsUsec;
        final int flags;

        Frame(byte[] data, long ptsUsec, int flags) {
            this.data = data;
            this.ptsUsec = ptsUsec;
            this.flags = flags;
        }
    }

    public CircularEncoder(int width, int height, int bitRate, int frameRate, int desiredSpanSec, Callback callback) throws IOException {
        this.callback = callback;
        this.spanUsec = desiredSpanSec * 1_000_000L;
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);
        encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = encoder.createInputSurface();
        encoder.start();
        thread = new HandlerThread("CircularEncoder");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    /** A frame was rendered to the input surface; collects what the encoder produced. */
    public void frameAvailableSoon() {
        handler.post(this::drain);
    }

    /** Writes the buffered frames, from the first key frame on, to outputFile. */
    public void saveVideo(final File outputFile) {
        handler.post(() -> callback.fileSaveComplete(save(outputFile)));
    }

    public void shutdown() {
        handler.post(() -> {
            try {
                encoder.stop();
            } catch (IllegalStateException ignored) {
            }
            encoder.release();
            inputSurface.release();
            thread.quitSafely();
        });
    }

    private void drain() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int index;
            try {
                index = encoder.dequeueOutputBuffer(info, 0);
            } catch (IllegalStateException e) {
                return;
            }
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                outputFormat = encoder.getOutputFormat();
            } else if (index >= 0) {
                ByteBuffer buffer = encoder.getOutputBuffer(index);
                if (buffer != null && info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    byte[] data = new byte[info.size];
                    buffer.position(info.offset);
                    buffer.get(data);
                    add(new Frame(data, info.presentationTimeUs, info.flags));
                }
                encoder.releaseOutputBuffer(index, false);
            } else {
                return;
            }
        }
    }

    private void add(Frame frame) {
        frames.addLast(frame);
        while (frames.size() > 1 && frame.ptsUsec - frames.peekFirst().ptsUsec > spanUsec) {
            frames.removeFirst();
        }
        callback.bufferStatus(frame.ptsUsec - frames.peekFirst().ptsUsec);
    }

    private int save(File outputFile) {
        drain();
        List<Frame> toWrite = new ArrayList<>();
        boolean keyFrameSeen = false;
        for (Frame frame : frames) {
            keyFrameSeen |= (frame.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
            if (keyFrameSeen) {
                toWrite.add(frame);
            }
        }
        if (outputFormat == null || toWrite.isEmpty()) {
            return 1;
        }
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int track = muxer.addTrack(outputFormat);
            muxer.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstPts = toWrite.get(0).ptsUsec;
            for (Frame frame : toWrite) {
                info.set(0, frame.data.length, frame.ptsUsec - firstPts, frame.flags);
                muxer.writeSampleData(track, ByteBuffer.wrap(frame.data), info);
            }
            muxer.stop();
            return 0;
        } catch (IOException | RuntimeException e) {
            return 2;
        } finally {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
