package com.tickaroo.rubik.util;

/** Result of an environment request, delivered on the main thread. */
public interface HttpResponseCallback<T> {
    void onSuccess(T result);

    void onError(int statusCode, String message);
}
