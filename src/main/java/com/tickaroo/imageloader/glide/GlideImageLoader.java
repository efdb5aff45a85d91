/*
 * Loads images into ImageViews or ITarget callbacks. A request's url is trimmed and normalized,
 * answered at once from an in-memory LruCache when it can be, and otherwise decoded on a small
 * thread pool, with the result handed back to the main thread through a Handler. Icon-pack urls
 * skip decoding and go to TikIconPackLoader. For an ImageView, the source being loaded is stored
 * as a view tag, and a finished decode is applied only if the tag still matches, so a view rebound
 * to another url doesn't show the older image.
 */
package com.tickaroo.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tickaroo.imageloader.common.ITikImageLoader;
import com.tickaroo.imageloader.common.TikIconPackLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's image loader: decodes images from their url on a background thread, caches them in memory. */
public class GlideImageLoader implements ITikImageLoader {

    /**
     * Key for the view tag that records which source an ImageView is currently waiting for; the
     * icon-pack path, the empty-url path and the decode path all write it.
     */
    private static final int TAG_KEY = 0x7f7e0001;

    /**
     * At most three decodes run at once; further requests wait in the executor's queue in the
     * order they were submitted.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "tik-image-loader");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Sized in bytes because sizeOf returns each bitmap's byte count: the limit is 16 * 1024 *
     * 1024 = 16,777,216 bytes, so a 1000x1000 ARGB_8888 bitmap (4,000,000 bytes) takes about a
     * quarter of it, and the least recently used entries are evicted past the limit.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public GlideImageLoader() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, 0, 0);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        // The placeholder doubles as the error image, so a failed load keeps showing the
        // placeholder instead of leaving the view unchanged.
        loadImage(context, url, imageView, placeholderRes, placeholderRes);
    }

    @Override
    public void loadImage(Context context, String url, final ImageView imageView, int placeholderRes, final int errorRes) {
        if (imageView == null) {
            return;
        }
        // Setting the tag here also makes any decode still pending for this view drop its result
        // when it finishes.
        if (TikIconPackLoader.isIconPackUrl(url)) {
            imageView.setTag(TAG_KEY, url);
            TikIconPackLoader.getInstance().loadDrawable(url, imageView);
            return;
        }
        final String source = normalize(url);
        // The tag is written before the cache lookup and the empty check, so a cache hit or a null
        // source also cancels the effect of an older pending load (a null source stores a null
        // tag).
        imageView.setTag(TAG_KEY, source);
        if (source == null) {
            // With no usable url the error image is shown, falling back to the placeholder, and a
            // cleared view when both are 0.
            setResource(imageView, errorRes != 0 ? errorRes : placeholderRes);
            return;
        }
        Bitmap cached = cache.get(source);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Showing the placeholder, or clearing the drawable when it is 0, keeps a reused view from
        // showing its previous image while the new one loads.
        setResource(imageView, placeholderRes);
        // A null context falls back to the view's own; the task then holds the application context
        // rather than an activity.
        final Context appContext = (context != null ? context : imageView.getContext()).getApplicationContext();
        executor.execute(() -> {
            final Bitmap bitmap = decode(appContext, source);
            mainHandler.post(() -> {
                // Compares against the tag at delivery time: if the view was bound to another
                // source meanwhile, this result is discarded.
                if (!source.equals(imageView.getTag(TAG_KEY))) {
                    return;
                }
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else if (errorRes != 0) {
                    imageView.setImageResource(errorRes);
                }
            });
        });
    }

    @Override
    public void loadImage(Fragment fragment, String url, ImageView imageView) {
        Context context = fragment.getContext();
        // When the fragment has no context the view's context is used; a null view ends in the
        // early return of the five-argument overload.
        loadImage(context != null ? context : (imageView != null ? imageView.getContext() : null), url, imageView, 0, 0);
    }

    @Override
    public void loadImage(Context context, String url, Object targetObject) {
        if (targetObject instanceof ImageView) {
            loadImage(context, url, (ImageView) targetObject, 0, 0);
            return;
        }
        if (!(targetObject instanceof ITarget)) {
            return;
        }
        final ITarget target = (ITarget) targetObject;
        if (TikIconPackLoader.isIconPackUrl(url)) {
            Drawable icon = TikIconPackLoader.getInstance().getDrawable(url, context);
            if (icon == null) {
                target.onBitmapFailed();
                return;
            }
            // Intrinsic width and height are -1 for drawables without a fixed size, and
            // createBitmap rejects sizes below 1, hence the Math.max(1, ...).
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            icon.draw(new Canvas(bitmap));
            target.onBitmapLoaded(bitmap);
            return;
        }
        final String source = normalize(url);
        if (source == null) {
            target.onBitmapFailed();
            return;
        }
        Bitmap cached = cache.get(source);
        if (cached != null) {
            target.onBitmapLoaded(cached);
            return;
        }
        final Context appContext = context.getApplicationContext();
        // Unlike the ImageView path there is no tag check: the target always gets exactly one
        // callback, on the main thread.
        executor.execute(() -> {
            final Bitmap bitmap = decode(appContext, source);
            mainHandler.post(() -> {
                if (bitmap != null) {
                    target.onBitmapLoaded(bitmap);
                } else {
                    target.onBitmapFailed();
                }
            });
        });
    }

    private static void setResource(ImageView imageView, int res) {
        if (res != 0) {
            imageView.setImageResource(res);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    private static String normalize(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String u = url.trim();
        if (u.startsWith("//")) {
            return "https:" + u;
        }
        return u;
    }

    /**
     * Runs on a pool thread. Chooses the stream by prefix: http(s) over HttpURLConnection,
     * content:, file: and android.resource: through the ContentResolver, an absolute path as a
     * file; anything else, such as "img.png", gives null. Returns null on any failure, which
     * callers turn into the error image or onBitmapFailed.
     */
    private Bitmap decode(Context context, String source) {
        InputStream in = null;
        HttpURLConnection connection = null;
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(15000);
                connection.setInstanceFollowRedirects(true);
                // A status of 400 or above is treated as a failure without reading the body.
                if (connection.getResponseCode() >= 400) {
                    return null;
                }
                in = connection.getInputStream();
            } else if (source.startsWith("content:") || source.startsWith("file:") || source.startsWith("android.resource:")) {
                in = context.getContentResolver().openInputStream(Uri.parse(source));
            } else if (source.startsWith("/")) {
                in = new FileInputStream(new File(source));
            } else {
                return null;
            }
            // decodeStream returns null for data it can't decode; only successful decodes are
            // cached, so a failed url is tried again on the next request.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                // Written from the pool thread; android.util.LruCache synchronizes its own
                // operations.
                cache.put(source, bitmap);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            // Both IOException and runtime errors map to null, so a bad url or stream never
            // escapes into the executor thread.
            return null;
        } finally {
            // Closing the stream and disconnecting happen on every path, including the early
            // returns inside the try.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
