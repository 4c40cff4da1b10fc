/*
 * Sends an activation code and a short device label to the account server, then turns the reply
 * into a SettingsStore.ActivationResult and stores the returned token on success. It is a Kotlin
 * suspend lambda. create copies the captured code and store into a fresh instance, and invoke
 * chains create with invokeSuspend. invokeSuspend does all the work in one pass without
 * suspending, blocking its thread on the HTTP call. A network failure maps to OFFLINE, HTTP 422 to
 * INVALID, 429 to TOO_MANY, and a 200 with a 64-character token to OK; everything else gives
 * ERROR.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

import org.json.JSONObject;
import kotlin.Result;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "br.com.ixlavo.meescuta.account.ServerAccount$activate$2", f = "ServerAccount.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ActivateAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the argument given to create; invokeSuspend casts it to CoroutineScope but builds
    // its result without it.
    public Object scope;
    public final String activationCode;
    public final SettingsStore serverAccount;

    public ActivateAccountCoroutine(String str, SettingsStore serverAccount2, Continuation<? super ActivateAccountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activationCode = str;
        this.serverAccount = serverAccount2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance that carries the same code and store, because the
        // coroutine machinery calls create before invokeSuspend.
        ActivateAccountCoroutine coroutine = new ActivateAccountCoroutine(this.activationCode, this.serverAccount, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope and the second the continuation to resume; Unit is
        // passed as the initial resume value.
        return ((ActivateAccountCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // ERROR is the fallback returned by every path that does not pick a more specific
            // result.
            SettingsStore.ActivationResult result = SettingsStore.ActivationResult.ERROR;
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Rethrows if the coroutine was resumed with a failure; nothing in the body suspends,
            // so this check runs only once, at the start.
            ResultKt.throwOnFailure(obj);
            String str = Build.MANUFACTURER;
            // Build fields can be null, so both fall back to an empty string before they are
            // joined.
            if (str == null) {
                str = "";
            }
            String str2 = Build.MODEL;
            if (str2 == null) {
                str2 = "";
            }
            // Example: MANUFACTURER "Acme" and MODEL "X1" give "Acme X1". Two empty values give "
            // ", which trim turns into "". Anything past 60 characters is cut off.
            String take = StringsKt.take(StringsKt.trim(new StringBuilder(str).append(" ").append(str2).toString()).toString(), 60);
            String jSONObject = new JSONObject().put("codigo", this.activationCode).put("aparelho", take).toString();
            RequestBody create = RequestBody.Companion.create(jSONObject, HttpClients.JSON_MEDIA_TYPE);
            Response response;
            SettingsStore serverAccount2;
            try {
                OkHttpClient client = HttpClients.client();
                Request.Builder builder = this.serverAccount.requestBuilder("/api/v1/ativar", false);
                builder.method("POST", create);
                Request request = builder.build();
                // execute runs the call synchronously on the current thread. Any exception up to
                // this point, including one from building the request, is caught below before a
                // response exists that would need closing.
                response = new RealCall(client, request, false).execute();
                serverAccount2 = this.serverAccount;
            } catch (Exception e) {
                // I/O failures mean the server could not be reached
                return e instanceof IOException ? SettingsStore.ActivationResult.OFFLINE : result;
            }
            SettingsStore.ActivationResult outcome;
            try {
                try {
                    ResponseBody body = response.body();
                    // A missing body is read as an empty string, so the status handling below
                    // needs no null check.
                    String string = body != null ? body.string() : null;
                    if (string == null) {
                        string = "";
                    }
                    int code = response.code();
                    if (code != 200) {
                        // For a status other than 200, 422 maps to INVALID, 429 to TOO_MANY, and
                        // any other code, including other 2xx codes, to ERROR. The body is read in
                        // every case but used only for 200.
                        outcome = code != 422 ? (code != 429 ? result : SettingsStore.ActivationResult.TOO_MANY) : SettingsStore.ActivationResult.INVALID;
                    } else {
                        Object parsed;
                        // Parse errors are caught and wrapped in a Result.Failure instead of being
                        // thrown, so a malformed 200 body ends as ERROR rather than leaving the
                        // method.
                        try {
                            parsed = new JSONObject(string).optJSONObject("data");
                        } catch (Throwable parseError) {
                            parsed = new Result.Failure(parseError);
                        }
                        // A parse failure and a missing "data" object both leave jSONObject2 null,
                        // which keeps the ERROR outcome.
                        JSONObject jSONObject2 = (JSONObject) (!(parsed instanceof Result.Failure) ? parsed : null);
                        outcome = result;
                        if (jSONObject2 != null) {
                            String optString = jSONObject2.optString("token");
                            // Only a token of exactly 64 characters counts as success. optString
                            // returns an empty string when "token" is absent, so that case also
                            // stays ERROR.
                            if (optString.length() == 64) {
                                // The token is encrypted before it is stored under "tokenEnc", and
                                // apply writes the preference asynchronously. The activation time
                                // and the account fields from the same "data" object are set after
                                // it.
                                serverAccount2.prefs.edit().putString("tokenEnc", serverAccount2.crypto.encrypt(optString)).apply();
                                serverAccount2.lastActivation = System.currentTimeMillis();
                                serverAccount2.applyAccount(jSONObject2);
                                outcome = SettingsStore.ActivationResult.OK;
                            }
                        }
                    }
                } catch (Throwable failure) {
                    // A failure while reading or storing closes the response, keeping that failure
                    // as the primary one if closing also throws, and then rethrows it to the
                    // handler below.
                    CloseableKt.closeFinally(response, failure);
                    throw failure;
                }
                // This line runs only on the normal path, so the response is closed exactly once.
                response.close();
                return outcome;
            } catch (Exception e2) {
                // A body read failure (an IOException) becomes OFFLINE. Other exceptions, such as
                // one from encryption or storage, become ERROR.
                return e2 instanceof IOException ? SettingsStore.ActivationResult.OFFLINE : result;
            }
        } catch (Throwable thrown) {
            // Throwables not handled above, such as Errors, propagate unchanged through
            // sneakyThrow without being wrapped.
            throw ActivateAccountCoroutine.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
