package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The latest latency samples (ms) per {@link TimeoutKey}, the newest {@link #MAX_SAMPLES} of each.
 * Readers that summarise {@link #samples} hold this object's lock, as its methods do.
 */
public final class LatencyStats {
    public static final int MAX_SAMPLES = 50;

    public final HashMap<TimeoutKey, List<Long>> samples = new HashMap<>();

    /** Replaces what is held by {@code stored} (as DiagnosticsStore read it back from its preferences). */
    public synchronized void load(Map<TimeoutKey, List<Long>> stored) {
        samples.clear();
        for (Map.Entry<TimeoutKey, List<Long>> entry : stored.entrySet()) {
            List<Long> values = entry.getValue();
            samples.put(entry.getKey(), new ArrayList<>(values.subList(Math.max(0, values.size() - MAX_SAMPLES), values.size())));
        }
    }

    public synchronized void record(TimeoutKey key, long latency) {
        List<Long> list = samples.get(key);
        if (list == null) {
            list = new ArrayList<>();
            samples.put(key, list);
        }
        list.add(latency);
        while (list.size() > MAX_SAMPLES) {
            list.remove(0);
        }
    }

    /** A copy of the samples (TimeoutKey to List of Long), to be stored. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public synchronized Map snapshot() {
        HashMap copy = new HashMap();
        for (Map.Entry<TimeoutKey, List<Long>> entry : samples.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }
}
