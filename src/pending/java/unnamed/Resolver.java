package unnamed;

public interface Resolver {

    /**
     * Single-method interface that turns a Source into an HttpResponse.
     */
    HttpResponse resolve(Source source);

}
