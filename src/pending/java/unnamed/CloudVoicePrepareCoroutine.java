package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@h11(c = "br.com.ixlavo.meescuta.ai.CloudVoice$prepare$3", f = "CloudVoice.kt", l = {}, m = "invokeSuspend", v = 2)
public final class CloudVoicePrepareCoroutine extends mp4 implements zr1 {
    public final List<String> parts;
    public final zr1<Integer, Integer, m45> onProgress;
    public final GeminiSpeech speech;
    public Object scope;

    public CloudVoicePrepareCoroutine(List<String> list, GeminiSpeech geminiSpeech, zr1<? super Integer, ? super Integer, m45> function2, lv0<? super CloudVoicePrepareCoroutine> continuation) {
        super(2, (lv0) continuation);
        this.parts = list;
        this.speech = geminiSpeech;
        this.onProgress = (zr1<Integer, Integer, m45>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloudVoicePrepareCoroutine) (Object) create((nz0) obj, (lv0) obj2)).invokeSuspend(m45.a);
    }

    @Override
    public final lv0<m45> create(Object obj, lv0<?> continuation) {
        CloudVoicePrepareCoroutine coroutine = new CloudVoicePrepareCoroutine(this.parts, this.speech, this.onProgress, (lv0) continuation);
        coroutine.scope = obj;
        return (lv0<m45>) (lv0) coroutine;
    }

    // Parts pass through cn4.Q and empty results are dropped. The rest go through jf0.g0 and
    // jf0.d0 before synthesis.
    @Override
    public final Object invokeSuspend(Object obj) {
        nz0 coroutineScope = (nz0) this.scope;
        zw3.b(obj);
        List<String> parts = this.parts;
        ArrayList trimmed = new ArrayList<>(ef0.u(parts, 10));
        for (String part : parts) {
            trimmed.add(cn4.Q(part).toString());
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
        List list = jf0.d0(jf0.g0(nonEmpty));
        GeminiSpeech geminiSpeech = this.speech;
        // Both the stored Gemini key and getApiKey() are fetched once and reused for every chunk.
        String key = geminiSpeech.services.keys.getKey(AiProvider.GEMINI);
        String apiKey = geminiSpeech.getApiKey();
        Iterator iterator = list.iterator();
        int prepared = 0;
        int index = 0;
        zr1<Integer, Integer, m45> progress;
        while (true) {
            boolean hasNext = iterator.hasNext();
            progress = this.onProgress;
            if (!hasNext) {
                break;
            }
            int nextIndex = index + 1;
            String text = (String) iterator.next();
            w82.b(coroutineScope.getCoroutineContext());
            // Progress is reported as (index, total) before each part, and as (total, total) only
            // after all parts succeed.
            progress.invoke(new Integer(index), new Integer(list.size()));
            Object pattern = ChunkRunner.pattern;
            ArrayList chunks = GeminiSpeech.splitIntoChunks(((ChunkRunner.Companion) null).run(text));
            int chunkCount = chunks.size();
            int chunkIndex = 0;
            while (chunkIndex < chunkCount) {
                Object chunk = chunks.get(chunkIndex);
                chunkIndex++;
                // a failed synthesis stops the preparation early
                if (geminiSpeech.synthesize(key, apiKey, (String) ((uf3) chunk).e, true) == null) {
                    return new GeminiSpeech.Prepared(prepared, list.size(), true);
                }
            }
            prepared++;
            index = nextIndex;
        }
        Integer total = new Integer(list.size());
        int size = list.size();
        progress.invoke(total, new Integer(size));
        return new GeminiSpeech.Prepared(prepared, list.size(), false);
    }
}
