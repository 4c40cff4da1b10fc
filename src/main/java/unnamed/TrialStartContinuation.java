/*
 * Coroutine body that posts the device name, a local start time and a fixed version string as JSON
 * to /api/v1/teste, then reads the fields inicio and agora from the reply's data object. It
 * returns a Pair of those two longs, or null when the call fails, the status is not 200, the body
 * cannot be parsed, or either value is missing or not positive. create copies the captured values
 * into a new instance bound to the given scope, and invoke runs that copy from its start.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "br.com.ixlavo.meescuta.account.ServerAccount$trialStart$2", f = "ServerAccount.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TrialStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final String $deviceName;
    public final long $localInicio;
    public final SettingsStore $installationId;

    public TrialStartContinuation(String str, long j, SettingsStore installationId, Continuation<? super TrialStartContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$deviceName = str;
        this.$localInicio = j;
        this.$installationId = installationId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TrialStartContinuation trialstartcontinuation = new TrialStartContinuation(this.$deviceName, this.$localInicio, this.$installationId, (Continuation) continuation);
        trialstartcontinuation.scope = obj;
        return (Continuation<Unit>) (Continuation) trialstartcontinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrialStartContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // JSON building throws checked exceptions that are passed on unchanged
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(obj);
            String requestJson = new JSONObject().put("aparelho", this.$deviceName).put("inicio_local", this.$localInicio).put("versao", "2.0.18").toString();
            requestJson.getClass();
            RequestBody requestBodyCreate = RequestBody.Companion.create(requestJson, HttpClients.JSON_MEDIA_TYPE);
            try {
                OkHttpClient httpClientClient = HttpClients.client();
                // The request is built from the builder the SettingsStore returns for this path;
                // execute blocks the calling thread until the response arrives.
                Request.Builder builderRequestBuilder = this.$installationId.requestBuilder("/api/v1/teste", false);
                builderRequestBuilder.method("POST", requestBodyCreate);
                Response responseExecute = new RealCall(httpClientClient, builderRequestBuilder.build(), false).execute();
                Pair result = null;
                try {
                    // Any status other than 200 leaves result null, but the response is still
                    // closed below.
                    if (responseExecute.code() == 200) {
                        Object objFailure;
                        try {
                            ResponseBody responseBody = responseExecute.body();
                            String bodyText = responseBody != null ? responseBody.string() : null;
                            // A missing body becomes an empty string, which JSONObject rejects, so
                            // a parse failure of any kind ends as a null object instead of an
                            // exception.
                            objFailure = new JSONObject(bodyText == null ? "" : bodyText).optJSONObject("data");
                        } catch (Throwable th) {
                            objFailure = new Result.Failure(th);
                        }
                        if (objFailure instanceof Result.Failure) {
                            objFailure = null;
                        }
                        JSONObject jSONObject = (JSONObject) objFailure;
                        if (jSONObject != null) {
                            long jOptLong = jSONObject.optLong("inicio", 0L);
                            long jOptLong2 = jSONObject.optLong("agora", 0L);
                            // optLong gives 0 for a missing or non-numeric field, so a data object
                            // holding only inicio yields null.
                            if (jOptLong > 0 && jOptLong2 > 0) {
                                result = new Pair<>(new Long(jOptLong), new Long(jOptLong2));
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Closes the response while keeping the original error, then rethrows it to
                    // the catch below.
                    CloseableKt.closeFinally(responseExecute, th);
                    throw th;
                }
                responseExecute.close();
                return result;
            } catch (Exception unused) {
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without wrapping or declaring it, because the type parameter is erased
    // at runtime.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
