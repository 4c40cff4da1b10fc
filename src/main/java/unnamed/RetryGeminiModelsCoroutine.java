/*
 * A coroutine body that decides how a LiveVoiceController retries after a failure and then
 * reconnects. When forced, or when retryCount is exactly 3, it switches model. It picks the
 * default live model if none is selected and the settings name another one. Otherwise it picks the
 * first candidate, after sorting, from the fetched model list that supports bidiGenerateContent
 * and is neither the settings model nor the current one. In all other cases it raises toolsMode by
 * one, capped at 2. Finally it calls connect unless the controller is closing or responding.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@DebugMetadata(
        c = "br.com.ixlavo.meescuta.ai.LiveVoiceController$retryGemini$2",
        f = "LiveVoiceController.kt",
        l = {},
        m = "invokeSuspend",
        v = 2
)
public final class RetryGeminiModelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // When true, the model is switched whatever retryCount holds.
    public final boolean forceRetry;
    public final LiveVoiceController controller;

    public RetryGeminiModelsCoroutine(boolean forceRetry, LiveVoiceController controller, Continuation<? super RetryGeminiModelsCoroutine> continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, (Continuation) continuation);

        this.forceRetry = forceRetry;
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares only the flag and the controller, so no
        // per-run state carries over.
        return (Continuation<Unit>) (Continuation) new RetryGeminiModelsCoroutine(this.forceRetry, this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RetryGeminiModelsCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume. This body has no suspension points, because the
        // network calls below block, so the thread stays occupied until the whole model lookup
        // finishes.
        ResultKt.throwOnFailure(result);
        // retryCount is compared for equality, so counts above 3 fall through to the toolsMode
        // branch unless forceRetry is set.
        if (this.forceRetry || this.controller.retryCount == 3) {
            LiveVoiceController controller2 = this.controller;
            // The settings model is compared without its models/ prefix; for example, models/abc
            // becomes abc, and a name without the prefix is unchanged.
            String fallbackModel = StringsKt.removePrefix(controller2.app.settings.current().aiLiveModel, "models/");
            String nextModel;
            // Without a chosen model, the default live model is tried first
            if (controller2.selectedModel == null && !fallbackModel.equals("gemini-3.8-live")) {
                nextModel = "gemini-3.8-live";
            } else {
                // This path is reached when a model is already selected or when the settings
                // already name the default live model, so the full list is fetched to find another
                // one.
                GeminiModelsLoader geminiModelsLoader = GeminiModelsLoader.INSTANCE;
                String apiKey = controller2.apiKey;

                geminiModelsLoader.getClass();

                ArrayList modelsList = new ArrayList();
                // Holds the next page token between iterations; null means either the first page
                // or that the server reported no further pages.
                ErrorHolder pageToken = new ErrorHolder();
                int page = 0;
                Object modelOrException;

                while (true) {
                    // At most five pages of models are read
                    if (page >= 5) {
                        // Hitting the five-page cap counts as success and keeps every model
                        // gathered so far.
                        modelOrException = new ModelsSuccess(modelsList);
                        break;
                    }
                    StringBuilder models = new StringBuilder();
                    models.append(LiveServiceUrl.http(controller2.app, SettingsStore.GEMINI_SERVER, "/v1beta/models?pageSize=1000"));

                    // Example: after a page that returned token abc, the next URL ends with
                    // &pageToken=abc; the first request carries no token.
                    String nextPageToken = pageToken.value == null ? "" : "&pageToken=" + pageToken.value;
                    models.append(nextPageToken);

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(models.toString());
                    requestBuilder.header("x-goog-api-key", apiKey);
                    Request request = requestBuilder.build();

                    try {
                        // execute blocks until a response arrives or an IOException is thrown,
                        // which the outer catch turns into a connectivity failure.
                        OkHttpClient transport = HttpClients.client();
                        transport.getClass();
                        Response response = transport.newCall(request).execute();

                        Object failure = null;
                        // failure carries an HTTP error out of the inner try so that the response
                        // is closed before the loop stops.
                        try {
                            String body = null;
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                body = responseBody.string();
                            }
                            // A missing body is read as empty. A successful but non-JSON body then
                            // makes JSONObject throw, which is reported below as the list-reading
                            // failure, not the connectivity one.
                            if (body == null) {
                                body = "";
                            }
                            if (response.isSuccessful()) {
                                JSONObject root = new JSONObject(body);
                                JSONArray modelArray = root.optJSONArray("models");

                                // A page without a models array adds nothing but still has its
                                // nextPageToken read.
                                if (modelArray == null) {
                                    modelArray = new JSONArray();
                                }

                                int j = 0;
                                int length = modelArray.length();

                                while (j < length) {
                                    JSONObject modelObj = modelArray.optJSONObject(j);

                                    // Array entries that are not objects are skipped without
                                    // error.
                                    if (modelObj != null) {
                                        JSONArray methodsArray = modelObj.optJSONArray("supportedGenerationMethods");
                                        String modelName = modelObj.optString("name");
                                        modelName.getClass();
                                        String displayName = modelObj.optString("displayName");

                                        // A blank displayName falls back to the model's name, so
                                        // every entry has some label.
                                        if (StringUtils.isBlank(displayName)) {
                                            displayName = modelObj.optString("name");
                                        }
                                        displayName.getClass();

                                        List<String> methods;

                                        if (methodsArray == null) {
                                            methods = EmptyList.INSTANCE;
                                        } else {
                                            // Each method name is read as a string by index; a
                                            // missing array gives the model an empty method list,
                                            // which excludes it from the candidates later.
                                            IntRange indexes = RangesKt.until(0, methodsArray.length());
                                            ArrayList methodsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexes, 10));

                                            Iterator elementIterator = indexes.iterator();
                                            while (((IntProgressionIterator) elementIterator).hasNext()) {
                                                methodsList.add(methodsArray.optString(((IntProgressionIterator) elementIterator).nextInt()));
                                            }

                                            methods = methodsList;
                                        }

                                        modelsList.add(new GeminiModel(modelName, displayName, methods));
                                    }
                                    j++;
                                }

                                String nextPage = root.optString("nextPageToken");
                                nextPage.getClass();

                                // A blank token ends paging after this page.
                                if (StringUtils.isBlank(nextPage)) {
                                    nextPage = null;
                                }

                                pageToken.value = nextPage;
                            } else {
                                // A non-success status stops paging with the message HttpClients
                                // gives for that code. Models from earlier pages are discarded,
                                // because the result is a failure and not a partial success.
                                failure = new ModelsFailure(HttpClients.errorFor(response.code()).message);
                            }
                        } catch (Throwable throwable) {
                            // The response is closed with the throwable attached, and the
                            // exception propagates to the outer catch.
                            CloseableKt.closeFinally(response, throwable);
                            throw throwable;
                        }

                        response.close();

                        if (failure != null) {
                            modelOrException = failure;
                            break;
                        }
                        if (pageToken.value == null) {
                            modelOrException = new ModelsSuccess(modelsList);
                            break;
                        }
                        page++;
                    } catch (Exception exception) {
                        if (exception instanceof IOException) {
                            modelOrException = new ModelsFailure("N\u00e3o consegui falar com a intelig\u00eancia artificial. Confira a internet e tente de novo.");
                        } else {
                            modelOrException = new ModelsFailure("N\u00e3o consegui ler a lista de modelos.");
                        }
                        break;
                    }
                }

                // Any failure leaves nextModel null, which keeps the current selection below.
                ModelsSuccess modelsLoader = modelOrException instanceof ModelsSuccess ? (ModelsSuccess) modelOrException : null;

                if (modelsLoader == null) {
                    nextModel = null;
                } else {
                    ArrayList modelsList2 = modelsLoader.models;
                    ArrayList allModels = new ArrayList();

                    int m = 0;
                    int length = modelsList2.size();
                    while (m < length) {
                        Object model = modelsList2.get(m);
                        m++;

                        GeminiModel model2 = (GeminiModel) model;
                        // Only models supporting bidiGenerateContent qualify as live candidates.
                        if (model2.supportedGenerationMethods.contains("bidiGenerateContent")) {
                            allModels.add(model2);
                        }
                    }

                    ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(allModels, 10));

                    m = 0;
                    length = allModels.size();
                    while (m < length) {
                        Object model2 = allModels.get(m);
                        m++;

                        // Names lose their models/ prefix so that they compare directly with
                        // fallbackModel and selectedModel.
                        names.add(StringsKt.removePrefix(((GeminiModel) model2).name, "models/"));
                    }

                    // Both the settings model and the current selection are excluded so the retry
                    // actually changes model; a null selectedModel only adds null to the set and
                    // excludes nothing.
                    Set blockedModels = ArraysKt.toSet(new String[]{fallbackModel, controller2.selectedModel});
                    ArrayList availableModels = new ArrayList();

                    m = 0;
                    length = names.size();
                    while (m < length) {
                        Object model2 = names.get(m);
                        m++;

                        String name = (String) model2;
                        if (!blockedModels.contains(name)) {
                            availableModels.add(model2);
                        }
                    }

                    BaseComparator baseComparator = new BaseComparator();
                    NativeAudioLastComparator sortedComparator = new NativeAudioLastComparator(baseComparator);
                    ModelOrderComparator sorted = new ModelOrderComparator(sortedComparator);
                    // Candidates are sorted by ModelOrderComparator, which wraps
                    // NativeAudioLastComparator, which wraps BaseComparator, and the first one
                    // wins; an empty candidate list gives null.
                    List sortedList = CollectionsKt.sortedWith(availableModels, sorted);
                    nextModel = (String) CollectionsKt.firstOrNull(sortedList);
                }
            }
            // A null choice keeps whatever model was selected before, so a failed lookup still
            // leads to a reconnect attempt.
            controller2.selectedModel = nextModel == null ? this.controller.selectedModel : nextModel;
        } else {
            LiveVoiceController controller = this.controller;
            // Example: toolsMode 0 becomes 1, 1 becomes 2, and 2 stays 2.
            controller.toolsMode = Math.min(2, controller.toolsMode + 1);
        }

        // Reconnecting is skipped while the controller is closing or a response is in progress, in
        // either branch above.
        if (!this.controller.closing && !this.controller.responding) {
            this.controller.connect();
        }
        return Unit.INSTANCE;
    }
}
