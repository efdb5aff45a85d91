/*
 * Wraps OkHttp for JSON calls. url() resolves paths against a base stored without a trailing
 * slash. request() enqueues the call and posts at most one outcome to the main looper: the success
 * body, or an error code with a message. It returns a Cancellable for the call. The shared
 * TikClient is used when available, otherwise a private OkHttpClient. Error bodies are reduced to
 * their "message" field.
 */
package com.tickaroo.rubik;

import android.os.Handler;
import android.os.Looper;

import com.tickaroo.common.http.client.TikClient;
import com.tickaroo.rubik.util.Cancellable;
import com.tickaroo.rubik.util.HttpRequestMethod;
import com.tickaroo.rubik.util.HttpResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON requests against the Rubik server through the app's OkHttp client; answers (body text or
 * status code) reach the callback on the main thread.
 */
public class RubikHttp {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String baseUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient fallbackClient;

    public RubikHttp(String baseUrl) {
        // Only one trailing slash is removed: "srv/" becomes "srv", and url() then adds exactly
        // one slash before each relative path.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The absolute URL of a path relative to the server, or the path itself if it is absolute. */
    public String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // With base "srv", the paths "games/7" and "/games/7" both give "srv/games/7".
        return baseUrl + (path.startsWith("/") ? path : "/" + path);
    }

    private OkHttpClient client() {
        try {
            // If TikClient.getInstance() throws IllegalArgumentException, the fallback client is
            // used; it is created on first need and reused afterwards.
            return TikClient.getInstance();
        } catch (IllegalArgumentException notInitialized) {
            if (fallbackClient == null) {
                fallbackClient = new OkHttpClient();
            }
            return fallbackClient;
        }
    }

    public Cancellable request(HttpRequestMethod method, String path, String jsonBody, final HttpResponseCallback<String> callback) {
        RequestBody body = null;
        if (method != HttpRequestMethod.GET) {
            // OkHttp rejects a body on GET and requires one for POST, PUT and PATCH. So GET sends
            // none, and other methods send the JSON, or an empty body when jsonBody is null.
            body = RequestBody.create(jsonBody == null ? "" : jsonBody, JSON);
        }
        // FORCE_NETWORK skips OkHttp's cache, so every call reaches the server.
        Request request = new Request.Builder()
                .url(url(path))
                .cacheControl(CacheControl.FORCE_NETWORK)
                .method(method.name(), body)
                .build();
        final Call call = client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A cancelled call reports nothing; other transport failures report status 0 with
                // the exception's message.
                if (!c.isCanceled()) {
                    deliverError(callback, 0, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    // The body is read here on OkHttp's worker thread, since reading is blocking
                    // I/O and can happen only once; only the resulting String crosses to the main
                    // thread.
                    final String text = response.body() != null ? response.body().string() : "";
                    if (response.isSuccessful()) {
                        mainHandler.post(() -> {
                            // Checked again on the main thread, so a cancel between reading and
                            // delivery still suppresses onSuccess.
                            if (!c.isCanceled()) {
                                callback.onSuccess(text);
                            }
                        });
                    } else {
                        // Non-2xx answers carry their HTTP code and the message taken from the
                        // body.
                        deliverError(callback, response.code(), errorMessage(text));
                    }
                } catch (IOException e) {
                    deliverError(callback, response.code(), e.getMessage());
                } finally {
                    // Closing in finally releases the connection on every path.
                    response.close();
                }
            }
        });
        return call::cancel;
    }

    private void deliverError(final HttpResponseCallback<String> callback, final int code, final String message) {
        mainHandler.post(() -> callback.onError(code, message));
    }

    /** The message of an error answer ({"_type": "Tik::ApiModel::Error", "message": ...}), else the body. */
    private static String errorMessage(String body) {
        try {
            // {"message":"Not found"} gives "Not found". JSON without a message, or a body that is
            // not an object such as "oops", comes back unchanged.
            return new JSONObject(body).optString("message", body);
        } catch (JSONException e) {
            return body;
        }
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached in practice;
            // the exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
