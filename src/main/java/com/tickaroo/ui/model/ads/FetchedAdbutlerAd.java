/*
 * Copies an existing ad's state into this subclass and adds an asynchronous OkHttp fetch of the
 * ad's url. getPayload enqueues the request. On a successful response, the body text is stored,
 * loaded is set, and the registered view holder is asked to try again, all on OkHttp's callback
 * thread. Fields written there are volatile, so getLoaded and getResponse see them from the UI
 * thread. abort drops the callback and cancels a call still in flight.
 */
package com.tickaroo.ui.model.ads;

import com.tickaroo.apimodel.android.ad.AdbutlerAd;
import com.tickaroo.ui.recyclerview.delegates.AdRowAdapterDelegate;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** An AdButler ad together with the JSON payload fetched from its url. */
public class FetchedAdbutlerAd extends AdbutlerAd {

    private volatile boolean loaded;
    private volatile String response;
    /**
     * The view holder that currently waits for this ad; abort clears it, so a late response no
     * longer calls it.
     */
    private volatile AdRowAdapterDelegate.AdRowAdapterViewHolder callback;
    /**
     * transient keeps the live call out of Java serialization.
     */
    private transient Call call;

    public FetchedAdbutlerAd(AdbutlerAd ad) {
        // Walks AdbutlerAd and each of its superclasses up to Object, copying every instance field
        // value from the given ad onto this object; static fields are skipped, and a field that
        // cannot be set keeps its default.
        Class<?> type = AdbutlerAd.class;
        while (type != null && type != Object.class) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(this, field.get(ad));
                } catch (IllegalAccessException | RuntimeException ignored) {
                }
            }
            type = type.getSuperclass();
        }
    }

    private String adUrl() {
        Map<String, Object> attributes = primitiveAttributesMap();
        // Returns null when the attributes map is missing, or when its "url" entry is absent, is
        // not a String, or is empty.
        Object url = attributes != null ? attributes.get("url") : null;
        if (!(url instanceof String) || ((String) url).isEmpty()) {
            return null;
        }
        String u = (String) url;
        // A url starting with "//" gets "https:" put in front; any other url passes through
        // unchanged.
        return u.startsWith("//") ? "https:" + u : u;
    }

    /** Starts fetching the ad's payload; the callback is told once it has arrived. */
    public void getPayload(OkHttpClient client) {
        String url = adUrl();
        if (url == null || client == null) {
            return;
        }
        try {
            // Request.Builder.url throws IllegalArgumentException for a url it cannot parse, and
            // such an ad is then not fetched.
            call = client.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
            }

            @Override
            public void onResponse(Call c, Response r) throws IOException {
                // try-with-resources closes the body once it is read, and also when the response
                // is not successful.
                try (ResponseBody body = r.body()) {
                    if (r.isSuccessful() && body != null) {
                        // response is written before loaded, so a reader that sees loaded as true
                        // also sees the text.
                        response = body.string();
                        loaded = true;
                        // The callback is read once into a local, so an abort between the check
                        // and the call cannot cause a null dereference.
                        AdRowAdapterDelegate.AdRowAdapterViewHolder cb = callback;
                        if (cb != null) {
                            cb.tryAgain();
                        }
                    }
                }
            }
        });
    }

    public boolean getLoaded() {
        return loaded;
    }

    public String getResponse() {
        return response;
    }

    public void setCallback(AdRowAdapterDelegate.AdRowAdapterViewHolder callback) {
        this.callback = callback;
    }

    /** Stops waiting for the payload. */
    public void abort() {
        callback = null;
        // A call whose payload has already arrived is not cancelled, and nothing happens when no
        // call was started.
        if (call != null && !loaded) {
            call.cancel();
        }
    }
}
