/*
 * Persists reminders in an SQLite table through ChatDatabaseHelper, encrypting title, note and
 * dose with FieldCipher, and keeps a second table of per-occurrence statuses. loadAll rebuilds
 * every Reminder from its row and publishes the list to a state flow that other code can observe.
 * save writes a row and then calls loadAll, so the cache follows each reminder write made here;
 * findById tries the cache before reloading. loadAll and save are synchronized on the store, while
 * the log methods go straight to the database.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** SQLite storage for reminders and their delivery log. */
public final class ReminderStore {
    public final ChatDatabaseHelper database;
    public final FieldCipher crypto;
    /**
     * Starts as an empty list and afterwards holds whatever list the last loadAll built; it is
     * replaced, not edited in place.
     */
    public final MutableStateFlow remindersCache = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    /**
     * Read-only view of the cache made once in the constructor, so consumers can observe it but
     * not set it.
     */
    public final StateFlow remindersFlow;

    static {
        int version = ChatDatabaseHelper.DEFAULT_FLAGS;
    }

    public ReminderStore(ChatDatabaseHelper database, FieldCipher crypto) {
        this.database = database;
        this.crypto = crypto;
        this.remindersFlow = FlowKt.asStateFlow(remindersCache);
    }

    /**
     * Reads all rows in ascending id order, decodes each into a Reminder, then replaces the cached
     * list; rows that cannot be decoded are dropped instead of failing the whole load.
     */
    public synchronized ArrayList<Reminder> loadAll() {
        final ArrayList<Reminder> all = new ArrayList<>();
        Cursor c = database.getReadableDatabase().query(
                "reminders", null, null, null, null, null, "id ASC");
        try {
            while (c.moveToNext()) {
                Recurrence recurrence = RecurrenceParser.parseRecurrenceRule(
                        c.getString(c.getColumnIndexOrThrow("repeat")));
                // A repeat rule that does not parse drops the row before any decryption is tried.
                if (recurrence == null) {
                    continue;
                }
                long id = c.getLong(c.getColumnIndexOrThrow("id"));
                String title = crypto.decrypt(c.getString(c.getColumnIndexOrThrow("title_enc")));
                // A null decrypted title also drops the row, so such a row is left out instead of
                // shown blank.
                if (title == null) {
                    continue;
                }
                ReminderCategory kind;
                try {
                    // A missing or unknown kind name makes valueOf throw and falls back to OTHER
                    // instead of dropping the row.
                    kind = ReminderCategory.valueOf(c.getString(c.getColumnIndexOrThrow("kind")));
                } catch (Throwable t) {
                    kind = ReminderCategory.OTHER;
                }
                String note = crypto.decrypt(c.getString(c.getColumnIndexOrThrow("note_enc")));
                // A null note becomes an empty string, so callers get non-null text.
                if (note == null) {
                    note = "";
                }
                String photoPath = c.getString(c.getColumnIndexOrThrow("photo_path"));
                String audioPath = c.getString(c.getColumnIndexOrThrow("audio_path"));
                List<LocalTime> times = RecurrenceParser.parseTimes(
                        c.getString(c.getColumnIndexOrThrow("times")));
                LocalDate start;
                try {
                    // A null or unparseable start date becomes today, so the same row can yield a
                    // different start on each load.
                    start = LocalDate.parse(c.getString(c.getColumnIndexOrThrow("start_date")));
                } catch (Throwable t) {
                    start = LocalDate.now();
                }
                String endStr = c.getString(c.getColumnIndexOrThrow("end_date"));
                LocalDate end = null;
                // A null or malformed end date leaves the reminder with no end.
                if (endStr != null) {
                    try {
                        end = LocalDate.parse(endStr);
                    } catch (Throwable ignored) {
                        end = null;
                    }
                }
                int advanceMin = c.getInt(c.getColumnIndexOrThrow("advance_min"));
                // Flags are stored as integers and only 1 counts as true, so a stored 2 reads as
                // false.
                boolean sound = c.getInt(c.getColumnIndexOrThrow("sound")) == 1;
                boolean voice = c.getInt(c.getColumnIndexOrThrow("voice")) == 1;
                boolean vibrate = c.getInt(c.getColumnIndexOrThrow("vibrate")) == 1;
                boolean active = c.getInt(c.getColumnIndexOrThrow("active")) == 1;
                Set<LocalDateTime> skipped = RecurrenceParser.parseDateTimes(
                        c.getString(c.getColumnIndexOrThrow("skipped")));
                long createdAt = c.getLong(c.getColumnIndexOrThrow("created_at"));
                // Optional column: without it the reminder has no dose.
                int doseIdx = c.getColumnIndex("dose_enc");
                // When present, the column is decrypted first and the plaintext is handed to
                // SerializedDataCodec.parse.
                MedicationDose dose = doseIdx >= 0
                        ? SerializedDataCodec.parse(crypto.decrypt(c.getString(doseIdx)))
                        : null;
                all.add(new Reminder(id, title, kind, note, photoPath, audioPath, times,
                        recurrence, start, end, advanceMin, sound, voice, vibrate, active,
                        skipped, createdAt, dose));
            }
        } finally {
            c.close();
        }
        // Published only after the cursor is closed and only when the loop finishes; an exception
        // leaves the previous list in the cache.
        remindersCache.setValue(all);
        return all;
    }

    /**
     * Writes one reminder and returns its row id: an id above zero updates that row, anything else
     * inserts a new one. The whole table is then reloaded, which refreshes the cache for
     * observers.
     */
    public synchronized long save(Reminder r) {
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // The title is trimmed before encryption, so "  Pills " is stored as "Pills".
        values.put("title_enc", crypto.encrypt(StringsKt.trim(r.title).toString()));
        values.put("kind", r.category.name());
        String note = r.note;
        // A blank note such as "   " is handed to encrypt as null instead of as text.
        values.put("note_enc", crypto.encrypt(StringsKt.isBlank(note) ? null : note));
        values.put("photo_path", r.photoPath);
        values.put("audio_path", r.audioPath);
        // Times are de-duplicated through a set, sorted and comma-joined, so [09:00, 08:00, 09:00]
        // is stored as two entries, 08:00 then 09:00.
        values.put("times", CollectionsKt.joinToString(
                CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(r.times))),
                ",", "", "", -1, "...", new StringMappers((byte) 3)));
        values.put("repeat", RecurrenceParser.formatRecurrenceRule(r.recurrence));
        values.put("start_date", r.startDate.toString());
        LocalDate end = r.endDate;
        String endDate = end != null ? end.toString() : null;
        values.put("end_date", endDate);
        values.put("advance_min", r.warningMinutes);
        values.put("sound", r.sound ? 1 : 0);
        values.put("voice", r.voice ? 1 : 0);
        values.put("vibrate", r.vibrate ? 1 : 0);
        values.put("active", r.enabled ? 1 : 0);
        // Skipped occurrences are sorted before joining, so the stored text does not depend on set
        // iteration order.
        values.put("skipped", CollectionsKt.joinToString(
                CollectionsKt.sorted(r.skipped),
                ",", "", "", -1, "...", new ReminderMappers((byte) 0)));
        // Only MEDICINE reminders keep a dose; any other category stores the encrypted format of
        // null, dropping a dose it carried.
        values.put("dose_enc", crypto.encrypt(SerializedDataCodec.format(
                r.category == ReminderCategory.MEDICINE ? r.dose : null)));
        values.put("updated_at", now);

        SQLiteDatabase db = database.getWritableDatabase();
        long id;
        if (r.id > 0) {
            db.update("reminders", values, "id = ?", new String[] {String.valueOf(r.id)});
            id = r.id;
        } else {
            // created_at is set only on insert, so updates keep the original creation time while
            // updated_at changes on both paths.
            values.put("created_at", now);
            // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
            id = db.insert("reminders", null, values);
        }
        // Reloading while still holding the lock keeps the cache in step with the row just
        // written.
        loadAll();
        return id;
    }

    /**
     * Looks in the cached list first; on a miss it reloads the table once and returns null if the
     * id is still absent.
     */
    public Reminder findById(long id) {
        Iterable<Reminder> cached = (Iterable<Reminder>) remindersCache.getValue();
        Reminder match = null;
        for (Reminder x : cached) {
            if (x.id == id) { match = x; break; }
        }
        if (match != null) {
            return match;
        }
        for (Reminder x : loadAll()) {
            if (x.id == id) { return x; }
        }
        return null;
    }

    /** Records the status of an occurrence, replacing any earlier row for it. */
    public void logStatus(long reminderId, LocalDateTime occurrence, ReminderStatus status) {
        ContentValues values = new ContentValues();
        values.put("reminder_id", reminderId);
        values.put("occurrence", occurrence.toString());
        values.put("status", status.name());
        // The write time is stored in epoch milliseconds next to the occurrence's own timestamp.
        values.put("at", System.currentTimeMillis());
        database.getWritableDatabase().insertWithOnConflict(
                "reminder_log", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ReminderStatus getStatus(long reminderId, LocalDateTime occurrence) {
        // The occurrence is matched by its toString text, the same form logStatus writes, so both
        // sides must format LocalDateTime alike.
        Cursor c = database.getReadableDatabase().rawQuery(
                "SELECT status FROM reminder_log WHERE reminder_id = ? AND occurrence = ?",
                new String[] {String.valueOf(reminderId), occurrence.toString()});
        try {
            // No logged row gives null, as does a stored status name that is not a ReminderStatus
            // constant.
            if (!c.moveToFirst()) {
                return null;
            }
            try {
                return ReminderStatus.valueOf(c.getString(0));
            } catch (Throwable t) {
                return null;
            }
        } finally {
            c.close();
        }
    }

    /** Every stored reminder (loadAll), as ReminderScheduler.rescheduleAll reads them. */
    public ArrayList<Reminder> listAll() {
        return loadAll();
    }
}
