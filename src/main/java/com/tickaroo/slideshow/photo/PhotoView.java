/*
 * Displays a drawable fitted inside the padded view area, with a user zoom matrix applied on top
 * of that fit. The fit matrix is rebuilt on every apply; scale mirrors the zoom factor and is held
 * between 1 and MAX_SCALE. Pinching or double-tapping zooms around the touch focus, and drags pan
 * the image only while it is zoomed in. After each change, applyMatrix shifts the image so it
 * stays centred on any axis where it is smaller than the view and leaves no gap at the edges
 * otherwise. A new drawable, a size change or turning zoom off resets to the plain fit.
 */
package com.tickaroo.slideshow.photo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view that fits its picture, zooms by pinch or double tap, pans when zoomed and reports taps. */
public class PhotoView extends AppCompatImageView {

    /** Called when the user taps the view. */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * Largest zoom relative to the fitted size; zoomBy keeps the lower bound at 1.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Holds only the user's pan and zoom; applyMatrix concatenates it after the fit matrix.
     */
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnViewTapListener tapListener;
    private boolean zoomable = true;
    /**
     * Current zoom factor, read instead of decomposing the matrix.
     */
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix given to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomable) {
                    return false;
                }
                // A double tap toggles: when zoomed in it resets; at 1 it zooms 2x at the tap
                // point.
                if (scale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At scale 1 this returns false, leaving the drag for the parent, such as a pager.
                if (!zoomable || scale <= 1f) {
                    return false;
                }
                // The scroll distances are old minus new position, so they are negated to make the
                // image follow the finger.
                zoom.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.tapListener = listener;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            resetZoom();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The fit depends on the drawable's size, so any new drawable restarts from the plain fit.
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (zoomable) {
            // The scale detector gets events only when zoom is enabled; the gesture detector
            // always gets them, so taps are still reported.
            handled = scaleDetector.onTouchEvent(event);
        }
        handled |= gestureDetector.onTouchEvent(event);
        // While zoomed, the parent is told not to intercept, so pans are not taken over as page
        // swipes.
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    private void zoomBy(float factor, float fx, float fy) {
        // Example: scale 3 and factor 2 clamp to target 4, so applied is 4/3 and the matrix lands
        // exactly on 4.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float applied = target / scale;
        scale = target;
        zoom.postScale(applied, applied, fx, fy);
        applyMatrix();
    }

    private void resetZoom() {
        scale = 1f;
        zoom.reset();
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable, a laid-out size or intrinsic dimensions nothing can be fitted; the
        // later size change or drawable set calls this again.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        Matrix base = new Matrix();
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        if (scale <= 1f) {
            // At scale 1, leftover pan offsets are dropped so the image sits exactly fitted.
            zoom.reset();
        } else {
            // Maps the drawable's bounds through fit and zoom to find its on-screen rectangle.
            RectF bounds = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            Matrix all = new Matrix(base);
            all.postConcat(zoom);
            all.mapRect(bounds);
            float dx = 0;
            float dy = 0;
            if (bounds.width() <= vw) {
                // Example: view 1000 wide, image 800 wide with left 300 gives dx of 100 minus 300,
                // which is -200, so the left edge lands at 100 and the image is centred.
                dx = (vw - bounds.width()) / 2 - bounds.left;
            } else if (bounds.left > 0) {
                dx = -bounds.left;
            } else if (bounds.right < vw) {
                dx = vw - bounds.right;
            }
            if (bounds.height() <= vh) {
                dy = (vh - bounds.height()) / 2 - bounds.top;
            } else if (bounds.top > 0) {
                dy = -bounds.top;
            } else if (bounds.bottom < vh) {
                dy = vh - bounds.bottom;
            }
            zoom.postTranslate(dx, dy);
        }
        // The fit matrix is applied first, then the user zoom.
        base.postConcat(zoom);
        setImageMatrix(base);
    }
}
