// Stand-in for the k4l video trimmer view (life.knowledge4.videotrimmer, not served): preview, range selection and mp4 trimming.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * Plays the video in a VideoView (R.id.video_loader); two seek bars choose start and end (at most
 * maxDuration apart). OK cuts that range (at sync samples) into a new mp4 in the cache dir and
 * passes its Uri to getResult; Cancel calls cancelAction.
 */
public class K4LVideoTrimmer extends FrameLayout {

    private static final String TAG = "K4LVideoTrimmer";

    private final VideoView videoView;
    private final TextView information;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnTrimVideoListener listener;
    private Uri source;
    private int maxDurationSeconds = Integer.MAX_VALUE / 1000;
    private int duration;
    private int startMs;
    private int endMs;

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        videoView = new VideoView(context);
        videoView.setId(R.id.video_loader);
        column.addView(videoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        information = new TextView(context);
        information.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(information);

        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        column.addView(startBar);
        column.addView(endBar);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        column.addView(buttons);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                if (seekBar == startBar) {
                    startMs = Math.min(progress, endMs);
                    endMs = Math.min(endMs, limit(startMs, maxDurationSeconds * 1000));
                    videoView.seekTo(startMs);
                } else {
                    endMs = Math.max(progress, startMs);
                    startMs = Math.max(startMs, endMs - maxDurationSeconds * 1000);
                }
                updateRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar.setOnSeekBarChangeListener(rangeListener);
        endBar.setOnSeekBarChangeListener(rangeListener);

        videoView.setOnPreparedListener(mp -> {
            duration = mp.getDuration();
            if (endMs <= 0 || endMs > duration) {
                endMs = Math.min(duration, limit(startMs, maxDurationSeconds * 1000));
            }
            startMs = Math.min(startMs, endMs);
            updateRange();
            videoView.seekTo(startMs);
            videoView.start();
        });

        cancel.setOnClickListener(v -> {
            videoView.stopPlayback();
            if (listener != null) {
                listener.cancelAction();
            }
        });
        ok.setOnClickListener(v -> trim());
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoInformationVisibility(boolean visible) {
        information.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The longest range that can be chosen, in seconds. */
    public int getMaxDuration() {
        return maxDurationSeconds;
    }

    public void setMaxDuration(int maxDurationSeconds) {
        this.maxDurationSeconds = Math.min(maxDurationSeconds, Integer.MAX_VALUE / 1000);
    }

    private int limit(int from, int delta) {
        return (int) Math.min((long) from + delta, Integer.MAX_VALUE);
    }

    /** Selects the whole video again (up to maxDuration) once it is loaded. */
    public void resetSeekBar() {
        startMs = 0;
        endMs = 0;
        startBar.setProgress(0);
        endBar.setProgress(0);
    }

    public void setVideoURI(Uri uri) {
        source = uri;
        videoView.setVideoURI(uri);
    }

    private void updateRange() {
        startBar.setMax(duration);
        endBar.setMax(duration);
        startBar.setProgress(startMs);
        endBar.setProgress(endMs);
        information.setText(String.format(Locale.getDefault(), "%s - %s (%s)", time(startMs), time(endMs), time(endMs - startMs)));
    }

    private static String time(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }

    private void trim() {
        videoView.pause();
        final Uri from = source;
        final double start = startMs / 1000.0;
        final double end = (endMs > startMs ? endMs : duration) / 1000.0;
        final File target = new File(getContext().getCacheDir(), "trimmed_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            try {
                cut(new File(from.getPath()), target, start, end);
                final Uri result = Uri.fromFile(target);
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.getResult(result);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "trimming " + from + " failed", e);
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.cancelAction();
                    }
                });
            }
        }, TAG).start();
    }

    private static void cut(File source, File target, double startTime, double endTime) throws Exception {
        Movie movie = MovieCreator.build(source.getAbsolutePath());
        List<Track> tracks = movie.getTracks();
        movie.setTracks(new ArrayList<Track>());

        for (Track track : tracks) {
            if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                startTime = syncTime(track, startTime, false);
                endTime = syncTime(track, endTime, true);
                break;
            }
        }
        for (Track track : tracks) {
            long sample = 0;
            double time = 0;
            long startSample = 0;
            long endSample = 0;
            long[] durations = track.getSampleDurations();
            for (long delta : durations) {
                if (time <= startTime) {
                    startSample = sample;
                }
                if (time <= endTime) {
                    endSample = sample;
                }
                time += (double) delta / track.getTrackMetaData().getTimescale();
                sample++;
            }
            if (time <= endTime) {
                endSample = sample;
            }
            movie.addTrack(new CroppedTrack(track, startSample, endSample));
        }
        Container out = new DefaultMp4Builder().build(movie);
        try (FileOutputStream stream = new FileOutputStream(target)) {
            out.writeContainer(stream.getChannel());
        }
    }

    /** The time of the sync sample before (or, with next, after) the given time. */
    private static double syncTime(Track track, double time, boolean next) {
        long[] syncSamples = track.getSyncSamples();
        double[] syncTimes = new double[syncSamples.length];
        double current = 0;
        long[] durations = track.getSampleDurations();
        for (int i = 0; i < durations.length; i++) {
            int index = Arrays.binarySearch(syncSamples, i + 1);
            if (index >= 0) {
                syncTimes[index] = current;
            }
            current += (double) durations[i] / track.getTrackMetaData().getTimescale();
        }
        double previous = 0;
        for (double syncTime : syncTimes) {
            if (syncTime > time) {
                return next ? syncTime : previous;
            }
            previous = syncTime;
        }
        return next ? current : syncTimes[syncTimes.length - 1];
    }
}
