/*
 * Lets a test run a single OkHttp interceptor without a network. run passes this chain to
 * intercept, request() gives the interceptor the starting request, and proceed records what the
 * interceptor forwards in sent, then answers with the fixed status code and an empty body. The
 * timeout methods report 0 and return this same chain, connection is null and call throws, so
 * interceptors that rely on those cannot run here.
 */
package com.tickaroo.common.http.client;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** An interceptor chain whose server answers every request with one status code and keeps the request it got. */
public final class RecordingChain implements Interceptor.Chain {

    private final Request request;
    private final int code;
    /**
     * Null until proceed runs, so an interceptor that answers without calling proceed leaves it
     * null.
     */
    public Request sent;

    public RecordingChain(String url, int code) {
        // Builds a plain GET request for the URL.
        this(new Request.Builder().url(url).build(), code);
    }

    public RecordingChain(Request request, int code) {
        this.request = request;
        this.code = code;
    }

    /** Runs the interceptor on this chain and returns the answer it passes back. */
    public Response run(Interceptor interceptor) throws Exception {
        return interceptor.intercept(this);
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Response proceed(Request request) {
        // Stores the request as the interceptor passed it on, not the starting one, so tests read
        // added headers here.
        sent = request;
        // For code 200 the message is "status 200"; the empty body has no media type.
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("status " + code)
                .body(ResponseBody.create("", null)).build();
    }

    @Override
    public Connection connection() {
        return null;
    }

    @Override
    public Call call() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int connectTimeoutMillis() {
        return 0;
    }

    @Override
    public Interceptor.Chain withConnectTimeout(int timeout, TimeUnit unit) {
        return this;
    }

    @Override
    public int readTimeoutMillis() {
        return 0;
    }

    @Override
    public Interceptor.Chain withReadTimeout(int timeout, TimeUnit unit) {
        return this;
    }

    @Override
    public int writeTimeoutMillis() {
        return 0;
    }

    @Override
    public Interceptor.Chain withWriteTimeout(int timeout, TimeUnit unit) {
        return this;
    }
}
