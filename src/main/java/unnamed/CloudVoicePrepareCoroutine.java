/*
 * Coroutine body that pre-synthesizes speech for a list of texts and reports how far it got.
 * create copies the captured texts, speech object and progress callback into a new instance and
 * stores the scope, and invoke runs that instance's invokeSuspend once. The body has no suspension
 * points, so it returns a GeminiSpeech.Prepared directly. Texts are trimmed, empty ones dropped
 * and duplicates removed; each remaining text is split into chunks, and every chunk is synthesized
 * with one key and one voice name. The progress callback receives (done, total) before each text
 * and (total, total) at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

@DebugMetadata(c = "br.com.ixlavo.meescuta.ai.CloudVoice$prepare$3", f = "CloudVoice.kt", l = {}, m = "invokeSuspend", v = 2)
public final class CloudVoicePrepareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> parts;
    public final Function2<Integer, Integer, Unit> onProgress;
    public final GeminiSpeech speech;
    public Object scope;

    public CloudVoicePrepareCoroutine(List<String> list, GeminiSpeech geminiSpeech, Function2<? super Integer, ? super Integer, Unit> function2, Continuation<? super CloudVoicePrepareCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.parts = list;
        this.speech = geminiSpeech;
        this.onProgress = (Function2<Integer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloudVoicePrepareCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CloudVoicePrepareCoroutine coroutine = new CloudVoicePrepareCoroutine(this.parts, this.speech, this.onProgress, (Continuation) continuation);
        // The scope is kept so that invokeSuspend can read its coroutine context for the
        // cancellation check.
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(obj);
        List<String> parts = this.parts;
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        int trimmedCount = trimmed.size();
        int position = 0;
        while (position < trimmedCount) {
            Object element = trimmed.get(position);
            position++;
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        // toMutableSet keeps the order in which items first appear, so duplicates left after
        // trimming collapse to their first position. For example, [" a ", "a", "", "b"] becomes
        // ["a", "b"], and the total reported is 2.
        List list = CollectionsKt.toList(CollectionsKt.toMutableSet(nonEmpty));
        GeminiSpeech geminiSpeech = this.speech;
        // Both the stored Gemini key and the voice's API name are fetched once and reused for every chunk.
        String key = geminiSpeech.getServices().aiProviders.loadApiKey(AiProvider.GEMINI);
        String voiceName = geminiSpeech.apiVoiceName();
        Iterator iterator = list.iterator();
        int prepared = 0;
        int index = 0;
        Function2<Integer, Integer, Unit> progress;
        while (true) {
            boolean hasNext = iterator.hasNext();
            progress = this.onProgress;
            if (!hasNext) {
                break;
            }
            int nextIndex = index + 1;
            String text = (String) iterator.next();
            // Cancellation is checked once per text, before any of its chunks are synthesized, so
            // a cancelled job stops between texts, not in the middle of one.
            JobKt.ensureActive(coroutineScope.getCoroutineContext());
            // The first number is the count of texts fully done so far. With two texts the
            // callback sees (0, 2) and then (1, 2).
            progress.invoke(new Integer(index), new Integer(list.size()));
            Object pattern = ChunkRunner.pattern;
            // Only the second element of each chunk pair is sent to synthesis.
            ArrayList chunks = GeminiSpeech.Companion.splitIntoChunks(ChunkRunner.Splitter.split(text));
            int chunkCount = chunks.size();
            int chunkIndex = 0;
            while (chunkIndex < chunkCount) {
                Object chunk = chunks.get(chunkIndex);
                chunkIndex++;
                // a failed synthesis stops the preparation early
                if (geminiSpeech.synthesize(key, voiceName, (String) ((Pair) chunk).getSecond(), true) == null) {
                    // prepared counts the texts whose chunks all succeeded. If the second of two
                    // texts fails, the result is Prepared(1, 2, true).
                    return new GeminiSpeech.Prepared(prepared, list.size(), true);
                }
            }
            prepared++;
            index = nextIndex;
        }
        Integer total = new Integer(list.size());
        int size = list.size();
        // The final (total, total) call happens only when every text succeeded, because an early
        // return skips it.
        progress.invoke(total, new Integer(size));
        return new GeminiSpeech.Prepared(prepared, list.size(), false);
    }
}
