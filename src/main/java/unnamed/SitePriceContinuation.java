/*
 * Coroutine body that fetches a price entry from the server and returns it as a
 * SettingsStore.SitePrice, or null when anything fails. It builds a GET request from the store's
 * request builder for the prices path, runs it synchronously through RealCall, and reads
 * data.liberacao from the JSON body. create makes a fresh instance for the same store that keeps
 * the scope in p$, and invoke chains create with invokeSuspend.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Result;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

@DebugMetadata(c = "example.app.account.ServerAccount$sitePrice$2", f = "ServerAccount.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SitePriceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsStore store;
    public Object p$;

    public SitePriceContinuation(SettingsStore settingsStore, Continuation continuation) {
        super(2, continuation);
        this.store = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SitePriceContinuation sitePriceContinuation = new SitePriceContinuation(this.store, continuation);
        sitePriceContinuation.p$ = obj;
        return sitePriceContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SitePriceContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.p$;
        // Rethrows if the resume value is a failure, before any network work starts.
        ResultKt.throwOnFailure(obj);
        SettingsStore.SitePrice sitePrice = null;
        Response execute;
        try {
            OkHttpClient create = HttpClients.client();
            Request.Builder buildRequest = this.store.requestBuilder("/api/v1/precos", false);
            buildRequest.method("GET", null);
            Request request = buildRequest.build();
            create.getClass();
            // execute blocks until the response arrives. An exception while building or sending
            // the request returns null.
            execute = new RealCall(create, request, false).execute();
        } catch (Exception unused) {
            return null;
        }
        SettingsStore.SitePrice parsed;
        try {
            if (execute.code() == 200) {
                try {
                    ResponseBody responseBody = execute.body();
                    String str = responseBody != null ? responseBody.string() : null;
                    // A missing body is parsed as an empty string. Any throwable while reading or
                    // parsing is wrapped as a Result.Failure and then treated like a missing data
                    // or liberacao object, giving null.
                    JSONObject jSONObject = new JSONObject(str == null ? "" : str).optJSONObject("data");
                    obj = jSONObject != null ? jSONObject.optJSONObject("liberacao") : null;
                } catch (Throwable th) {
                    obj = new Result.Failure(th);
                }
                if (obj instanceof Result.Failure) {
                    obj = null;
                }
                JSONObject jSONObject2 = (JSONObject) obj;
                parsed = null;
                if (jSONObject2 != null) {
                    String optString = jSONObject2.optString("preco_texto");
                    optString.getClass();
                    String obj3 = StringsKt.trim(optString).toString();
                    // Price text that is empty or longer than 20 characters after trimming yields
                    // null. minutos defaults to 0 when absent, and negative values are raised to
                    // 0, so -5 becomes 0.
                    if (obj3.length() != 0 && obj3.length() <= 20) {
                        int optInt = jSONObject2.optInt("minutos", 0);
                        if (optInt < 0) {
                            optInt = 0;
                        }
                        parsed = new SettingsStore.SitePrice(obj3, optInt);
                    }
                }
            } else {
                parsed = null;
            }
        } catch (Throwable th2) {
            // A throwable while handling the response closes it with that error attached. An
            // Exception then becomes a null result, while an Error propagates.
            try {
                throw th2;
            } catch (Throwable th3) {
                try {
                    CloseableKt.closeFinally(execute, th2);
                    throw th3;
                } catch (Exception unused) {
                    return null;
                }
            }
        }
        // The response is closed on the success path as well. If closing throws, the parsed price
        // is discarded and null is returned.
        try {
            execute.close();
            sitePrice = parsed;
        } catch (Exception unused) {
        }
        return sitePrice;
    }
}
