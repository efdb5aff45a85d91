/*
 * Stacks two full-size, center-cropped image views: the front one shows the current slide and the
 * back one fades in over it with the next. While started, a main-thread handler runs nextSlide
 * every five seconds. Each run advances the position and fades in the back view; at the end of the
 * fade the drawable moves to the front and the back turns transparent again. setAdapter resets the
 * show to the first slide, and stop, which also runs on detach, cancels the pending task.
 */
package com.tickaroo.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tickaroo.ui.slideshow.adapter.ResourceSlideshowAdapter;

/** Shows the slides of its adapter one after another, cross-fading every few seconds while started. */
public class TikSlideshow extends FrameLayout {

    private static final long SLIDE_DURATION_MS = 5000;
    private static final long FADE_DURATION_MS = 800;

    private final ImageView front;
    private final ImageView back;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ResourceSlideshowAdapter adapter;
    private int position;
    /**
     * Guards nextSlide, so a task that is already posted does nothing after stop, and start does
     * not post a second loop.
     */
    private boolean running;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            // With fewer than two slides there is nothing to cycle, so the task returns without
            // posting itself again.
            if (!running || adapter == null || adapter.getCount() < 2) {
                return;
            }
            // Wraps around: with 3 slides the position goes 1, 2, 0, 1.
            position = (position + 1) % adapter.getCount();
            back.setImageDrawable(adapter.getDrawable(getContext(), position));
            back.setAlpha(0f);
            back.animate().alpha(1f).setDuration(FADE_DURATION_MS).withEndAction(() -> {
                // After the fade the front takes over the image and the back is made transparent
                // again, so the next fade starts from the slide now showing.
                front.setImageDrawable(back.getDrawable());
                back.setAlpha(0f);
            }).start();
            // Posted again at a fixed 5000 ms, so each 800 ms fade ends well within the time a
            // slide is shown.
            handler.postDelayed(this, SLIDE_DURATION_MS);
        }
    };

    public TikSlideshow(Context context) {
        this(context, null);
    }

    public TikSlideshow(Context context, AttributeSet attrs) {
        super(context, attrs);
        front = newImageView(context);
        back = newImageView(context);
        // The back view starts transparent and is added second, so it lies on top but stays
        // invisible until the first fade.
        back.setAlpha(0f);
        addView(front);
        addView(back);
    }

    private static ImageView newImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setAdapter(ResourceSlideshowAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        // Shows slide 0 at once, or nothing for a null or empty adapter, without waiting for the
        // first tick; a loop that is already running continues with the new adapter from position
        // 0.
        front.setImageDrawable(adapter != null && adapter.getCount() > 0 ? adapter.getDrawable(getContext(), 0) : null);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        // The first change happens one full slide duration after start.
        handler.postDelayed(nextSlide, SLIDE_DURATION_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(nextSlide);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending task from the main-thread handler when the view leaves the window,
        // so the loop does not keep running for a detached view.
        stop();
        super.onDetachedFromWindow();
    }
}
