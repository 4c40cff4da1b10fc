/*
 * Stores encrypted memory items and places, per-hour counters for calls and skill outcomes, and
 * tutorial progress rows in SQLite through ChatDatabaseHelper. Memory keys and values, and place
 * names, addresses and aliases, are encrypted with FieldCipher on write and decrypted on read.
 * Memory keys and contact ids are also hashed with SHA-256 into lowercase hex, so rows can be
 * matched without decrypting. storeMemory, savePlace and clearAll end by calling refreshCaches,
 * which purges expired memories, re-reads both tables and publishes them on two state flows. The
 * counter and tutorial reads query the database directly and cache nothing.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Result;
import kotlin.text.StringsKt;

public final class AssistantDatabase {
    /**
     * Source of the readable and writable SQLiteDatabase handles; every method fetches its handle
     * through it on each call.
     */
    public final ChatDatabaseHelper database;
    /**
     * Encrypts text columns on write and decrypts them in refreshCaches, where a null result from
     * decrypt makes that row be skipped.
     */
    public final FieldCipher cipher;

    /**
     * Decrypted memory items, most recently updated first; empty until refreshCaches first runs,
     * and replaced as a whole list on each refresh, with memoryItemsState as its read-only view.
     */
    public final MutableStateFlow<List<MemoryItem>> memoryItems;
    public final StateFlow memoryItemsState;
    /**
     * Decrypted places as StatusItem values in ascending id order, published by refreshCaches the
     * same way as memoryItems; placesState is its read-only view.
     */
    public final MutableStateFlow places;
    public final StateFlow placesState;

    static {
        // Touches the helper so that its class is initialized first.
        int flags = ChatDatabaseHelper.DEFAULT_FLAGS;
    }

    /**
     * One tutorial_progress row as read by loadTutorialProgress; equals and hashCode both use all
     * five fields.
     */
    public final static class TutorialProgress {
        public final String tutorialId;
        public final int step;
        public final int total;
        public final boolean done;
        public final boolean outdated;

        public TutorialProgress(String str, int i, int i2, boolean z, boolean z2) {
            this.tutorialId = str;
            this.step = i;
            this.total = i2;
            this.done = z;
            this.outdated = z2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TutorialProgress)) {
                return false;
            }
            TutorialProgress tutorialProgress = (TutorialProgress) obj;
            if (!Intrinsics.areEqual(this.tutorialId, tutorialProgress.tutorialId)) {
                return false;
            }
            if (this.step != tutorialProgress.step) {
                return false;
            }
            if (this.total != tutorialProgress.total) {
                return false;
            }
            if (this.done != tutorialProgress.done) {
                return false;
            }
            return this.outdated == tutorialProgress.outdated;
        }

        @Override
        public final int hashCode() {
            int hashCode;
            hashCode = Boolean.hashCode(this.outdated);
            return MathTextUtils.combineHash(HashCodes.mix(this.total, HashCodes.mix(this.step, this.tutorialId.hashCode() * 31, 31), 31), 31, this.done) + hashCode;
        }

        @Override
        public final String toString() {
            return ToStrings.appendClosing(new StringBuilder("TutorialProgress(tutorialId=").append(this.tutorialId).append(", step=").append(this.step)
                    .append(", total=").append(this.total).append(", done=").append(this.done).append(", outdated="), this.outdated, ")");
        }
    }

    /**
     * Loads nothing itself, so both state flows hold empty lists until refreshCaches runs.
     */
    public AssistantDatabase(ChatDatabaseHelper chatDatabaseHelper, FieldCipher fieldCipher) {
        this.database = chatDatabaseHelper;
        this.cipher = fieldCipher;
        this.memoryItems = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.memoryItemsState = FlowKt.asStateFlow(this.memoryItems);
        this.places = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.placesState = FlowKt.asStateFlow(this.places);
    }

    /**
     * Upserts one confirmed memory with confidence 1.0 and expires_at 0, a value refreshCaches
     * never purges, then refreshes the caches. Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE,
     * so a row that clashes with a uniqueness constraint is deleted and replaced, created_at
     * included. Any failure, including a missing SHA-256 provider, is rethrown unchecked.
     */
    public static final void storeMemory(AssistantDatabase helper, MemoryKind kind, String str, String str2) {
        try {
            // The getClass calls throw NullPointerException on a null helper, key or value before
            // anything is written.
            helper.getClass();
            str.getClass();
            str2.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            ContentValues contentValues = new ContentValues();
            String name = kind.name();
            contentValues.put("kind", name);
            // The hash input joins the kind name and the plain key, so the same key under two
            // kinds gives two different hashes; for example, a kind named A with key x hashes the
            // text "A|x".
            String keySource = name + "|" + str;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = keySource.getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            StringBuilder sb = StringConcat.newBuilder("");
            int count = 0;
            // Each digest byte becomes two lowercase hex digits with no separator, so the 32-byte
            // digest yields 64 characters; %02x prints a Byte as its unsigned value, so -1 becomes
            // ff.
            for (byte b : digest) {
                if (++count > 1) {
                    sb.append((CharSequence) "");
                }
                sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            sb.append((CharSequence) "");
            contentValues.put("key_hash", sb.toString());
            // Only the hash is stored in clear; the key and value are encrypted separately, and
            // refreshCaches decrypts them again.
            contentValues.put("key_enc", helper.cipher.encrypt(str));
            contentValues.put("value_enc", helper.cipher.encrypt(str2));
            contentValues.put("confirmed", 1);
            contentValues.put("confidence", 1.0d);
            contentValues.put("created_at", Long.valueOf(currentTimeMillis));
            contentValues.put("updated_at", Long.valueOf(currentTimeMillis));
            contentValues.put("expires_at", 0L);
            helper.database.getWritableDatabase().insertWithOnConflict("memory_items", null, contentValues, 5);
            // Republishes memoryItems so observers see the new row; the call also purges expired
            // items.
            helper.refreshCaches();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the number of calls per hour of day for one contact, indexed 0 through 23. The id is
     * hashed exactly as recordCall hashes it, as the "contato|" prefix plus the id, so both
     * methods must keep the same prefix to reach the same rows. Hours with no row stay 0, and rows
     * with an hour outside 0..23 are ignored rather than indexing out of bounds. If several rows
     * share an hour, the last one read wins.
     */
    public final int[] loadHourlyCallCounts(long j) throws IOException, NoSuchAlgorithmException {
        int[] counts = new int[24];
        SQLiteDatabase readableDatabase = this.database.getReadableDatabase();
        String contactKey = StringConcat.concat("contato|", j);
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = contactKey.getBytes(Charsets.UTF_8);
        bytes.getClass();
        byte[] digest = messageDigest.digest(bytes);
        digest.getClass();
        StringBuilder sb = StringConcat.newBuilder("");
        int count = 0;
        for (byte b : digest) {
            if (++count > 1) {
                sb.append((CharSequence) "");
            }
            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        sb.append((CharSequence) "");
        String string = sb.toString();
        Cursor cursorRawQuery = readableDatabase.rawQuery("SELECT hour, n FROM call_stats WHERE contact_hash = ?", new String[]{string});
        try {
            while (cursorRawQuery.moveToNext()) {
                int hour = cursorRawQuery.getInt(0);
                if (hour >= 0 && hour < 24) {
                    counts[hour] = cursorRawQuery.getInt(1);
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // On failure the cursor is closed with the original throwable kept as the primary one,
            // which then propagates; on success the cursor is closed after the loop.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, th);
            }
        }
        cursorRawQuery.close();
        return counts;
    }

    /**
     * Adds one call for the contact at the current local hour, 0 to 23. The two statements act as
     * an upsert: INSERT OR IGNORE seeds a count of zero, which SQLite skips when the insert would
     * violate a table constraint, and the UPDATE then increments it. The first call in an hour
     * therefore leaves n = 1; without the insert, the UPDATE would match no row for a new hour.
     */
    public final void recordCall(long j) throws IOException, NoSuchAlgorithmException {
        int hour = LocalTime.now().getHour();
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        String contactKey = StringConcat.concat("contato|", j);
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = contactKey.getBytes(Charsets.UTF_8);
        bytes.getClass();
        byte[] digest = messageDigest.digest(bytes);
        digest.getClass();
        StringBuilder sb = StringConcat.newBuilder("");
        int count = 0;
        for (byte b : digest) {
            if (++count > 1) {
                sb.append((CharSequence) "");
            }
            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        sb.append((CharSequence) "");
        String string = sb.toString();
        writableDatabase.execSQL("INSERT OR IGNORE INTO call_stats(contact_hash, hour, n) VALUES(?, ?, 0)", new Object[]{string, Integer.valueOf(hour)});
        writableDatabase.execSQL("UPDATE call_stats SET n = n + 1 WHERE contact_hash = ? AND hour = ?", new Object[]{string, Integer.valueOf(hour)});
    }

    /**
     * Counts one skill outcome at the current local hour, seeding a zero row with INSERT OR IGNORE
     * as recordCall does, then incrementing ok when z is true and fail otherwise. The skill name
     * is stored as given, not hashed.
     */
    public final void recordSkillResult(String str, boolean z) {
        int hour = LocalTime.now().getHour();
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        writableDatabase.execSQL("INSERT OR IGNORE INTO skill_stats(skill, hour, ok, fail) VALUES(?, ?, 0, 0)", new Object[]{str, Integer.valueOf(hour)});
        if (z) {
            writableDatabase.execSQL("UPDATE skill_stats SET ok = ok + 1 WHERE skill = ? AND hour = ?", new Object[]{str, Integer.valueOf(hour)});
        } else {
            writableDatabase.execSQL("UPDATE skill_stats SET fail = fail + 1 WHERE skill = ? AND hour = ?", new Object[]{str, Integer.valueOf(hour)});
        }
    }

    /**
     * Rebuilds both caches from the database. Expired memories are deleted first: a row goes when
     * expires_at is above 0 and before now, and 0 means it never expires. Memory rows are read
     * most recently updated first and places by ascending id, and each list is published only
     * after its cursor has been read in full. memoryItems is set before places are read, so a
     * failure in the places pass leaves new memories alongside old places. Any throwable is
     * rethrown unchecked.
     */
    public final void refreshCaches() {
        try {
            this.database.getWritableDatabase().delete("memory_items", "expires_at > 0 AND expires_at < ?", new String[]{String.valueOf(System.currentTimeMillis())});
            ArrayList arrayList = new ArrayList();
            Cursor cursorQuery = this.database.getReadableDatabase().query("memory_items", null, null, null, null, null, "updated_at DESC");
            try {
                while (cursorQuery.moveToNext()) {
                    FieldCipher fieldCipher = this.cipher;
                    long id = cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("id"));
                    Object kindResult;
                    // An unknown kind name makes valueOf throw, and a null kind column fails at
                    // getClass; both become a Failure that is mapped to null, so the row is
                    // skipped rather than aborting the refresh.
                    try {
                        String string = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("kind"));
                        string.getClass();
                        kindResult = MemoryKind.valueOf(string);
                    } catch (Throwable th) {
                        kindResult = new Result.Failure(th);
                    }
                    if (kindResult instanceof Result.Failure) {
                        kindResult = null;
                    }
                    MemoryKind kind = (MemoryKind) kindResult;
                    if (kind != null) {
                        // A null from decrypt, for either the key or the value, also skips the row
                        // without failing.
                        String key = fieldCipher.decrypt(cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("key_enc")));
                        if (key != null) {
                            String value = fieldCipher.decrypt(cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("value_enc")));
                            if (value != null) {
                                int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("confirmed");
                                int confirmedFlag = cursorQuery.getInt(columnIndexOrThrow2);
                                // Only the exact value 1 counts as confirmed; 0 or any other
                                // number gives false.
                                boolean z = confirmedFlag == 1;
                                int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("confidence");
                                double d = cursorQuery.getDouble(columnIndexOrThrow3);
                                int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("created_at");
                                long createdAt = cursorQuery.getLong(columnIndexOrThrow4);
                                int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow("updated_at");
                                long updatedAt = cursorQuery.getLong(columnIndexOrThrow5);
                                int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow("expires_at");
                                long expiresAt = cursorQuery.getLong(columnIndexOrThrow6);
                                arrayList.add(new MemoryItem(id, kind, key, value, z, d, createdAt, updatedAt, expiresAt));
                            }
                        }
                    }
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursorQuery, th);
                }
            }
            cursorQuery.close();
            this.memoryItems.setValue(arrayList);
            ArrayList arrayList2 = new ArrayList();
            Cursor cursorQuery2 = this.database.getReadableDatabase().query("places", null, null, null, null, null, "id ASC");
            try {
                while (cursorQuery2.moveToNext()) {
                    long placeId = cursorQuery2.getLong(cursorQuery2.getColumnIndexOrThrow("id"));
                    FieldCipher fieldCipher2 = this.cipher;
                    int columnIndexOrThrow7 = cursorQuery2.getColumnIndexOrThrow("name_enc");
                    String name = fieldCipher2.decrypt(cursorQuery2.getString(columnIndexOrThrow7));
                    // A place needs both its name and its address to decrypt; aliases that are
                    // missing or fail to decrypt just mean the place has no aliases.
                    if (name != null) {
                        String address = fieldCipher2.decrypt(cursorQuery2.getString(cursorQuery2.getColumnIndexOrThrow("address_enc")));
                        if (address != null) {
                            String aliases = fieldCipher2.decrypt(cursorQuery2.getString(cursorQuery2.getColumnIndexOrThrow("aliases_enc")));
                            if (aliases == null) {
                                aliases = "";
                            }
                            // Aliases are stored as one '|'-joined string, and blank parts are
                            // dropped, so "a||b" gives [a, b] and an empty string gives an empty
                            // list. A limit of 0 puts no cap on the number of parts.
                            Iterable aliasParts = StringsKt.split(aliases, new char[]{'|'}, false, 0);
                            ArrayList arrayList3 = new ArrayList();
                            for (Object obj2 : aliasParts) {
                                if (!StringsKt.isBlank((String) obj2)) {
                                    arrayList3.add(obj2);
                                }
                            }
                            arrayList2.add(new StatusItem(placeId, name, address, arrayList3));
                        }
                    }
                }
                Unit unit2 = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursorQuery2, th);
                }
            }
            cursorQuery2.close();
            this.places.setValue(arrayList2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns every tutorial_progress row, most recently updated first; done and outdated are true
     * only for the value 1. A null tutorial_id stops the read with a NullPointerException, which
     * is rethrown unchecked.
     */
    public final ArrayList<TutorialProgress> loadTutorialProgress() {
        try {
            ArrayList arrayList = new ArrayList();
            Cursor cursorRawQuery = this.database.getReadableDatabase().rawQuery("SELECT tutorial_id, step, total, done, outdated FROM tutorial_progress ORDER BY updated_at DESC", null);
            try {
                while (cursorRawQuery.moveToNext()) {
                    String string = cursorRawQuery.getString(0);
                    string.getClass();
                    arrayList.add(new TutorialProgress(string, cursorRawQuery.getInt(1), cursorRawQuery.getInt(2), cursorRawQuery.getInt(3) == 1, cursorRawQuery.getInt(4) == 1));
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursorRawQuery, th);
                }
            }
            cursorRawQuery.close();
            return arrayList;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Saves a place and returns its id. An id above 0 updates that row, leaves created_at as it is
     * and returns the same id. An id of 0 or less inserts a new row with created_at set to now and
     * returns the result of SQLiteDatabase.insert, which is -1 if the insert fails. Name and
     * address are trimmed before encryption, but aliases are joined with '|' untrimmed, so an
     * alias containing '|' comes back as several aliases after refreshCaches. The caches are
     * refreshed in both cases.
     */
    public final long savePlace(StatusItem placeEntry) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name_enc", this.cipher.encrypt(StringsKt.trim(placeEntry.name).toString()));
        contentValues.put("address_enc", this.cipher.encrypt(StringsKt.trim(placeEntry.address).toString()));
        contentValues.put("aliases_enc", this.cipher.encrypt(CollectionsKt.joinToString(placeEntry.aliases, "|", "", "", -1, "...", null)));
        long j = placeEntry.id;
        if (j > 0) {
            this.database.getWritableDatabase().update("places", contentValues, "id = ?", new String[]{String.valueOf(j)});
        } else {
            contentValues.put("created_at", Long.valueOf(System.currentTimeMillis()));
            j = this.database.getWritableDatabase().insert("places", null, contentValues);
        }
        refreshCaches();
        return j;
    }

    /**
     * Sums ok and fail over all hours for each skill and maps each skill name to Pair(ok total,
     * fail total); skills with no rows are absent from the map.
     */
    public final HashMap loadSkillStats() {
        try {
            HashMap map = new HashMap();
            Cursor cursorRawQuery = this.database.getReadableDatabase().rawQuery("SELECT skill, SUM(ok), SUM(fail) FROM skill_stats GROUP BY skill", null);
            try {
                while (cursorRawQuery.moveToNext()) {
                    String string = cursorRawQuery.getString(0);
                    Integer numValueOf = Integer.valueOf(cursorRawQuery.getInt(1));
                    Integer numValueOf2 = Integer.valueOf(cursorRawQuery.getInt(2));
                    map.put(string, new Pair(numValueOf, numValueOf2));
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursorRawQuery, th);
                }
            }
            cursorRawQuery.close();
            return map;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Deletes every row of the five tables, then refreshes, which publishes empty memory and place
     * lists.
     */
    public final void clearAll() {
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        for (String str : (List<String>) CollectionsKt.listOf(new String[]{"memory_items", "places", "skill_stats", "call_stats", "tutorial_progress"})) {
            writableDatabase.delete(str, null, null);
        }
        refreshCaches();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler knows control ends there; the unchecked cast lets a checked exception escape
        // without being wrapped.
        throw (T) thrown;
    }

    /**
     * Counts one success or failure of a routine step (e.g. "routine.reminder.alert", an alert
     * that went off) at the current hour, as recordSkillResult does for skills.
     */
    public final void set(String key, boolean ok) {
        recordSkillResult(key, ok);
    }
}
