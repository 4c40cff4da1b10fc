/*
 * Contract for carrying one HTTP exchange with OkHttp and Okio types: sending request headers and
 * a body sink, reading response headers, a body source, the length and trailers, plus flushing,
 * finishing and cancelling.
 */
package unnamed;

import okhttp3.Headers;

import okhttp3.Response;

import okhttp3.Request;

import okio.Sink;

import okio.Source;

public interface RequestCodec {
    Source openResponseBodySource(Response response);

    void flushRequest();

    Sink openResponseBody(Request request, long contentLength);

    void cancel();

    long reportedContentLength(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    Headers trailers();

    void writeRequestHeaders(Request request);

    void finishRequest();
}
