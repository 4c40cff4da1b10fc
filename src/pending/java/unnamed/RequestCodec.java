package unnamed;

public interface RequestCodec {
    xj4 openResponseBodySource(rw3 response);

    void flushRequest();

    dg4 openResponseBody(xv3 request, long contentLength);

    void cancel();

    long reportedContentLength(rw3 response);

    rw3.a readResponseHeaders(boolean expectContinue);

    jr3 trailers();

    void writeRequestHeaders(xv3 request);

    void finishRequest();
}
