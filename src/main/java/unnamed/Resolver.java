/*
 * Single-method contract producing an OkHttp Response from an interceptor chain.
 */
package unnamed;

import okhttp3.Interceptor;

import okhttp3.Response;

public interface Resolver {

    Response resolve(Interceptor.Chain source);

}
