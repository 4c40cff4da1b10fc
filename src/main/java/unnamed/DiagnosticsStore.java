/*
 * Keeps diagnostics in memory and mirrors them to one SharedPreferences file: counters per
 * SttErrorMetric, latency samples per TimeoutKey and a short timestamped event log. The
 * constructor reloads all three from preferences. addCount, recordLatency and appendEvent each run
 * under the instance lock, change memory, rewrite the matching preference and bump a revision
 * counter. Observers watch revisionFlow to learn that something changed and then read the data
 * themselves.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.enums.EnumEntries;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;

public final class DiagnosticsStore {
   public final SharedPreferences prefs;
   public final LatencyStats latencyTracker;
   /**
    * Once the constructor has run, this holds an entry for every SttErrorMetric, each starting
    * from its stored value or 0.
    */
   public final HashMap<SttErrorMetric, Long> counters;
   /**
    * Oldest first. appendEvent adds pairs of epoch-millisecond time and a message cut to 80
    * characters, and keeps only the newest 60.
    */
   public final ArrayDeque<Pair<Long, String>> events;
   /**
    * Carries no data. It starts at 0 and rises by 1 per change, so every update is a new value
    * that the StateFlow emits rather than conflates as equal.
    */
   public final MutableStateFlow revision;
   public final StateFlow revisionFlow;

   public DiagnosticsStore(MeEscutaApp app) {
      String emptyEvents = "[]";
      String emptyLatency = "{}";
      Context applicationContext = app.getApplicationContext();
      int index = 0;
      // Mode 0 is Context.MODE_PRIVATE; all three data sets live in this one file.
      this.prefs = applicationContext.getSharedPreferences("meescuta_diag", 0);
      this.latencyTracker = new LatencyStats();
      this.counters = new HashMap<>();
      this.events = new ArrayDeque<>();
      this.revision = StateFlowKt.MutableStateFlow(0L);
      this.revisionFlow = FlowKt.asStateFlow(this.revision);
      EnumEntries metrics = SttErrorMetric.getEntries();
      Iterator metricIterator = metrics.iterator();

      while (metricIterator.hasNext()) {
         SttErrorMetric metric = (SttErrorMetric) metricIterator.next();
         // Counters are stored as longs under "c_" plus the enum constant name, so renaming a
         // constant starts its count again at 0.
         this.counters.put(metric, this.prefs.getLong("c_" + metric.name(), 0L));
      }

      try {
         String stored;
         JSONObject latency = new JSONObject((stored = this.prefs.getString("latency", "{}")) != null ? stored : emptyLatency);
         // The map is filled completely before load is called, so a parse error anywhere leaves
         // the tracker untouched rather than half loaded.
         HashMap map = new HashMap<>();
         EnumEntries keys = TimeoutKey.getEntries();
         Iterator keyIterator = keys.iterator();

         while (keyIterator.hasNext()) {
            TimeoutKey key = (TimeoutKey) keyIterator.next();
            JSONArray values = latency.optJSONArray(key.name());
            // Keys with no stored array are skipped, so the tracker only receives entries for keys
            // that have samples.
            if (values == null) {
               continue;
            }

            IntRange range = RangesKt.until(0, values.length());
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();

            while (iterator.hasNext()) {
               list.add(Long.valueOf(values.getLong(((IntProgressionIterator) iterator).nextInt())));
            }

            map.put(key, list);
         }

         this.latencyTracker.load(map);
         Unit result = Unit.INSTANCE;
      } catch (Throwable ignored) {
      }

      try {
         String stored;
         JSONArray storedEvents = new JSONArray((stored = this.prefs.getString("events", "[]")) != null ? stored : emptyEvents);
         int length = storedEvents.length();

         // Unlike latency, events are added one by one, so a malformed entry keeps the events read
         // before it and drops the rest.
         for (; index < length; index++) {
            JSONObject event = storedEvents.getJSONObject(index);
            Long time = event.getLong("t");
            String text = event.getString("e");
            this.events.addLast(new Pair<>(time, text));
         }

         Unit result = Unit.INSTANCE;
      } catch (Throwable ignored) {
      }
   }

   public static void incrementCount(DiagnosticsStore store, SttErrorMetric metric) {
      store.addCount(metric, 1L);
   }

   public final synchronized void appendEvent(String message) {
      try {
         ArrayDeque<Pair<Long, String>> events = this.events;
         Long time = System.currentTimeMillis();
         // For example, a 100-character message is stored as its first 80 characters.
         String trimmed = StringsKt.take(message, 80);
         events.addLast(new Pair<>(time, trimmed));

         // keep only the most recent 60 events
         while (true) {
            ArrayDeque<Pair<Long, String>> current = this.events;
            if (current.size() <= 60) {
               break;
            }

            current.removeFirst();
         }

         // The whole log is rewritten on every append as an array of {"t": time, "e": text}
         // objects, which is the shape the constructor reads.
         JSONArray array = new JSONArray();

         for (Pair<Long, String> event : this.events) {
            long timestamp = ((Number) event.getFirst()).longValue();
            String text = event.getSecond();
            array.put(new JSONObject().put("t", timestamp).put("e", text));
         }

         this.prefs.edit().putString("events", array.toString()).apply();
         MutableStateFlow revision = this.revision;
         revision.setValue(((Number) revision.getValue()).longValue() + 1L);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final synchronized void addCount(SttErrorMetric metric, long amount) {
      HashMap<SttErrorMetric, Long> counters = this.counters;
      Long current = counters.get(metric);
      // A metric missing from the map counts from 0. For example, a stored 3 plus an amount of 2
      // becomes 5 and is written under "c_" plus the name.
      counters.put(metric, (current != null ? current.longValue() : 0L) + amount);
      SharedPreferences.Editor editor = this.prefs.edit();
      String key = "c_" + metric.name();
      Long updated = this.counters.get(metric);
      // apply writes asynchronously, so the in-memory counter is current even before the file is
      // updated.
      editor.putLong(key, updated != null ? updated.longValue() : 0L).apply();
      MutableStateFlow revision = this.revision;
      revision.setValue(((Number) revision.getValue()).longValue() + 1L);
   }

   public final synchronized void recordLatency(TimeoutKey key, long latency) {
      try {
         this.latencyTracker.record(key, latency);
         JSONObject object = new JSONObject();

         // Each call serializes the tracker's whole snapshot as one JSON array of longs per key,
         // replacing the previous "latency" string.
         for (Map.Entry entry : (Set<Map.Entry>) this.latencyTracker.snapshot().entrySet()) {
            TimeoutKey entryKey = (TimeoutKey) entry.getKey();
            List values = (List) entry.getValue();
            object.put(entryKey.name(), new JSONArray(values));
         }

         this.prefs.edit().putString("latency", object.toString()).apply();
         MutableStateFlow revision = this.revision;
         revision.setValue(((Number) revision.getValue()).longValue() + 1L);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** Notes an event of the reminders' alarms in the event log (appendEvent). */
   public final void track(String event) {
      appendEvent(event);
   }
}
