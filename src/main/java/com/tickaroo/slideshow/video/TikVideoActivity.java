/*
 * Plays a video full screen in an activity whose views are built in code, not from a layout file.
 * getStarterIntent stores the url list as an intent extra, and onCreate reads it back. onCreate
 * then puts a VideoView in a black frame and plays the first url. onSaveInstanceState saves the
 * playback position, and a recreated activity seeks back to it. The activity closes when playback
 * ends or fails.
 */
package com.tickaroo.slideshow.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Plays a video full screen, from the first of the given quality urls. */
public class TikVideoActivity extends AppCompatActivity {

    private static final String EXTRA_QUALITIES = "video_qualities";
    private static final String STATE_POSITION = "video_position";

    private VideoView videoView;

    public static Intent getStarterIntent(Context context, ArrayList<String> qualities) {
        Intent intent = new Intent(context, TikVideoActivity.class);
        intent.putStringArrayListExtra(EXTRA_QUALITIES, qualities);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> qualities = getIntent().getStringArrayListExtra(EXTRA_QUALITIES);
        // With no urls there is nothing to play. The return is needed because finish() does not
        // end onCreate. videoView then stays null, which onSaveInstanceState checks for.
        if (qualities == null || qualities.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xff000000);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnCompletionListener(mp -> finish());
        videoView.setOnErrorListener((mp, what, extra) -> {
            finish();
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own before the activity closes.
            return true;
        });
        videoView.setVideoURI(Uri.parse(qualities.get(0)));
        if (savedInstanceState != null) {
            // The seek comes before start, so playback resumes at the saved position. On a first
            // launch there is no saved state and playback starts at 0.
            videoView.seekTo(savedInstanceState.getInt(STATE_POSITION, 0));
        }
        videoView.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoView != null) {
            outState.putInt(STATE_POSITION, videoView.getCurrentPosition());
        }
    }
}
