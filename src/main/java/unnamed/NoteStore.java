/*
 * Keeps saved notes in the saved_notes table, with title and body encrypted through textCipher.
 * Each note's files live in two subdirectories: one .pcm recording, up to six JPEG photo slots and
 * a mini thumbnail. Most mutating methods end by calling loadNotes, which rereads every row,
 * decrypts it, counts its photo files and publishes the list to notesState, exposed read-only as
 * scope. Note writes and reloads are synchronized on the store instance, addNote$default through
 * an explicit block on the same object. findNote reads the published list and reloads only on a
 * miss.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.io.FilesKt;

public final class NoteStore {
    /**
     * Recordings are stored here as nota_<id>.pcm. The name is kept in the audio_file column,
     * which loadAudio, deleteAudio and loadNotes look up.
     */
    public final File audioDir;
    /**
     * Holds slot files from photoFile, the thumbnail from miniPhotoFile, and .tmp files while
     * savePhoto writes.
     */
    public final File photoDir;
    public final ChatDatabaseHelper database;
    /**
     * A null from decrypt makes loadNotes drop that row from the list.
     */
    public final KeyCipher textCipher;
    /**
     * Last list published by loadNotes, empty until the first load. findNote searches it before
     * querying.
     */
    public final MutableStateFlow notesState;
    public final StateFlow scope;

    public NoteStore(ChatDatabaseHelper chatDatabaseHelper, KeyCipher textCipher, File file) {
        this.database = chatDatabaseHelper;
        this.textCipher = textCipher;
        this.audioDir = new File(file, "guardados_voz");
        this.photoDir = new File(file, "guardados_foto");
        this.notesState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.scope = FlowKt.asStateFlow(this.notesState);
    }

    /**
     * Inserts a note and returns its row id, or -1 when NoteClassifier.shouldSkip rejects the
     * text. Mask value 8 drops the audio bytes and 0x10 drops the category, so the mask 24 used by
     * removeLinkedNotes clears both. A failed insert also yields -1, returned after the reload.
     */
    public static long addNote$default(NoteStore noteStore, String string, String string2, NoteSource noteSource, byte[] byArray, NamedItem noteCategory, int n) {
        // mask bits mark arguments left at their defaults
        if ((n & 8) != 0) {
            byArray = null;
        }
        if ((n & 0x10) != 0) {
            noteCategory = null;
        }
        synchronized (noteStore) {
            String combined = string + " " + string2;
            // A name taken from the start of the text (savePhotoBundle) is not read twice: "3222-4455 3222-4455" is no card number.
            if (StringsKt.startsWith(string2.trim(), string.trim(), false)) combined = string2;
            if (!NoteClassifier.shouldSkip(combined)) {
                long now = System.currentTimeMillis();
                ContentValues contentValues = new ContentValues();
                // The title is trimmed and cut to 40 characters and the body to 12000 before
                // encryption, the same limits that updateNote applies.
                contentValues.put("title_enc", noteStore.textCipher.encrypt(StringsKt.take(StringsKt.trim((CharSequence) string).toString(), 40)));
                contentValues.put("body_enc", noteStore.textCipher.encrypt(StringsKt.take(StringsKt.trim((CharSequence) string2).toString(), 12000)));
                // Without an explicit category, NoteClassifier picks one from title and body.
                contentValues.put("category", (noteCategory == null ? NoteClassifier.classify(string, string2) : noteCategory).name());
                contentValues.put("source", noteSource.name());
                contentValues.put("created_at", Long.valueOf(now));
                contentValues.put("updated_at", Long.valueOf(now));
                long insert = noteStore.database.getWritableDatabase().insert("saved_notes", null, contentValues);
                // The audio file is named after the new row id, so audio is saved only after an
                // insert that returned a positive id.
                if (insert > 0L && byArray != null) {
                    noteStore.saveAudio(insert, byArray);
                }
                noteStore.loadNotes();
                return insert;
            }
        }
        return -1L;
    }

    /**
     * Mask bits 2, 4 and 8 turn title, body and category into null, which updateNote treats as
     * leave unchanged.
     */
    public static void updateNoteDefaults(NoteStore noteStore, long l, String string, String string2, NamedItem noteCategory, int n) {
        if ((n & 2) != 0) {
            string = null;
        }
        if ((n & 4) != 0) {
            string2 = null;
        }
        if ((n & 8) != 0) {
            noteCategory = null;
        }
        noteStore.updateNote(l, string, string2, noteCategory);
    }

    /**
     * Returns the recording bytes, or null when no file name is recorded, the file is missing, or
     * reading throws. A read exception is wrapped in Outcome.Failure and mapped to null.
     */
    public final byte[] loadAudio(long l) {
        String string = this.getAudioFileName(l);
        if (string == null) {
            return null;
        }
        File file = new File(this.audioDir, string);
        if (!file.isFile()) {
            return null;
        }
        Object object;
        try {
            object = FilesKt.readBytes(file);
        } catch (Throwable throwable) {
            object = new Outcome.Failure(throwable);
        }
        if (object instanceof Outcome.Failure) {
            object = null;
        }
        return (byte[]) object;
    }

    public final String getAudioFileName(long l) {
        Cursor cursor = this.database.getReadableDatabase().rawQuery("SELECT audio_file FROM saved_notes WHERE id = ?", new String[]{String.valueOf(l)});
        String string;
        try {
            // Null when no row has this id or its audio_file is NULL.
            string = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Throwable throwable) {
            // On an exception the cursor is closed and the error rethrown; the normal path closes
            // it below.
            CloseableKt.closeFinally(cursor, throwable);
            throw throwable;
        }
        cursor.close();
        return string;
    }

    /**
     * Deletes the file, ignoring failures, then sets audio_file to NULL even if no name was
     * stored. It does not reload, so deleteNote and updateNote reload afterwards.
     */
    public final synchronized void deleteAudio(long l) {
        String string = this.getAudioFileName(l);
        if (string != null) {
            try {
                new File(this.audioDir, string).delete();
            }
            catch (Throwable throwable) {}
        }
        SQLiteDatabase sQLiteDatabase = this.database.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.putNull("audio_file");
        Unit unit = Unit.INSTANCE;
        sQLiteDatabase.update("saved_notes", contentValues, "id = ?", new String[]{String.valueOf(l)});
    }

    public final synchronized void deleteNote(long l) {
        // This runs first because it reads the file name from the row that is deleted further
        // down.
        this.deleteAudio(l);
        int n = 1;
        // Covers photo slots 1 to 6, the same range loadNotes counts. Delete failures are ignored.
        while (n < 7) {
            try {
                this.photoFile(n, l).delete();
            }
            catch (Throwable throwable) {
            }
            ++n;
        }
        try {
            this.miniPhotoFile(l).delete();
        }
        catch (Throwable throwable) {
        }
        this.database.getWritableDatabase().delete("saved_notes", "id = ?", new String[]{String.valueOf(l)});
        this.loadNotes();
    }

    /**
     * Returns the cached note with this id. Otherwise it reloads, which republishes notesState,
     * and searches the fresh list, returning null if no row matches.
     */
    public final FlowItem findNote(long l) {
        Iterator iterator = ((Iterable) this.notesState.getValue()).iterator();
        while (iterator.hasNext()) {
            Object e = iterator.next();
            if (((FlowItem) e).id != l) continue;
            return (FlowItem) e;
        }
        ArrayList list = this.loadNotes();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object e = list.get(i);
            if (((FlowItem) e).id == l) {
                return (FlowItem) e;
            }
        }
        return null;
    }

    /**
     * Moves each NOTE memory item into saved notes as a MANUAL note with a classifier-chosen
     * category, then deletes it from memory_items and refreshes the assistant caches, once per
     * item. The items are first copied to a list, and the loop walks that copy rather than the
     * state refreshed during it. The memory row is deleted whatever addNote returns, including -1
     * from the skip check.
     */
    public final void removeLinkedNotes(AssistantDatabase assistantDatabase) {
        assistantDatabase.getClass();
        Iterable iterable = (Iterable) assistantDatabase.memoryItemsState.getValue();
        ArrayList list = new ArrayList<>();
        for (Object e : iterable) {
            if (((MemoryItem) e).type != MemoryKind.NOTE) continue;
            list.add(e);
        }
        if (list.isEmpty()) return;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MemoryItem memoryItem = (MemoryItem) list.get(i);
            NoteStore.addNote$default(this, memoryItem.title, memoryItem.body, NoteSource.MANUAL, null, null, 24);
            SQLiteDatabase sQLiteDatabase = assistantDatabase.database.getWritableDatabase();
            sQLiteDatabase.delete("memory_items", "id = ?", new String[]{String.valueOf(memoryItem.id)});
            assistantDatabase.refreshCaches();
        }
    }

    /**
     * Rows come favorites first, then by newest updated_at. The returned list is the one published
     * to notesState.
     */
    public final synchronized ArrayList loadNotes() {
        ArrayList<FlowItem> arrayList = new ArrayList<FlowItem>();
        Cursor cursor = this.database.getReadableDatabase().query("saved_notes", null, null, null, null, null, "favorite DESC, updated_at DESC");
        try {
            while (cursor.moveToNext()) {
                String audioFile = cursor.getString(cursor.getColumnIndexOrThrow("audio_file"));
                long l = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                // Counts the photo files that exist in slots 1 to 6 for this row. The count, at
                // most 6, sets both the photo flag and the photo count.
                IntProgression range = new IntProgression(1, 6, 1);
                int n2;
                if (range instanceof Collection && ((Collection) range).isEmpty()) {
                    n2 = 0;
                } else {
                    Iterator iterator = range.iterator();
                    n2 = 0;
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        if (this.photoFile(((IntProgressionIterator) iterator).nextInt(), l).isFile() && ++n2 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                String string2 = this.textCipher.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("title_enc")));
                // Rows whose title or body decrypt to null are left out of the list.
                if (string2 == null) continue;
                String string = this.textCipher.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("body_enc")));
                if (string == null) continue;
                Object category;
                try {
                    category = NamedItem.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("category")));
                } catch (Throwable throwable) {
                    category = new Outcome.Failure(throwable);
                }
                // A category name that is null or not a NamedItem constant falls back to OTHER.
                if (category instanceof Outcome.Failure) {
                    category = NamedItem.OTHER;
                }
                // Audio counts only if a name is recorded and the file still exists.
                boolean hasAudio = audioFile != null && new File(this.audioDir, audioFile).isFile();
                long l2 = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"));
                boolean bl = n2 > 0;
                boolean bl4 = cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) != 0;
                long l3 = cursor.getLong(cursor.getColumnIndexOrThrow("created_at"));
                // Constructor order: id, title, body, category, hasAudio, updated_at, hasPhoto,
                // photo count, favorite, created_at.
                arrayList.add(new FlowItem(l, string2, string, (NamedItem) category, hasAudio, l2, bl, n2, bl4, l3));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            CloseableKt.closeFinally(cursor, throwable);
            throw throwable;
        }
        cursor.close();
        this.notesState.setValue(arrayList);
        return arrayList;
    }

    /**
     * Returns the slot file only when it exists and is non-empty, else null.
     */
    public final File getPhotoFile(int n, long l) {
        File file = this.photoFile(n, l);
        if (file.isFile() && file.length() > 0L) {
            return file;
        }
        return null;
    }

    public final File photoFile(int n, long l) {
        // Slot 1, and any n below it, uses the name StringBuilders.concat builds from nota_, the
        // id and .jpg. Other slots append the number, so n = 3 with id 12 gives nota_12_3.jpg.
        String string = n <= 1 ? StringBuilders.concat("nota_", l, ".jpg") : "nota_" + l + "_" + n + ".jpg";
        return new File(this.photoDir, string);
    }

    /**
     * Returns the slot numbers 1 to 6, ascending, whose file exists. Unlike getPhotoFile, an empty
     * file still counts.
     */
    public final ArrayList existingPhotoIndices(long l) {
        IntProgression range = new IntProgression(1, 6, 1);
        ArrayList list = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            Object e = ((IntProgressionIterator) iterator).next();
            if (!this.photoFile(((Number) e).intValue(), l).isFile()) continue;
            list.add(e);
        }
        return list;
    }

    public final synchronized void saveAudio(long l, byte[] byArray) {
        // Empty recordings and any over 6,000,000 bytes are silently ignored.
        if (byArray.length == 0 || byArray.length > 6000000) {
            return;
        }
        this.audioDir.mkdirs();
        String string = "nota_" + l + ".pcm";
        Object object;
        try {
            FilesKt.writeBytes(new File(this.audioDir, string), byArray);
            object = Unit.INSTANCE;
        } catch (Throwable throwable) {
            object = new Outcome.Failure(throwable);
        }
        // If the write throws, the row and the published list stay unchanged.
        if (object instanceof Outcome.Failure) return;
        SQLiteDatabase sQLiteDatabase = this.database.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("audio_file", string);
        Unit unit = Unit.INSTANCE;
        sQLiteDatabase.update("saved_notes", contentValues, "id = ?", new String[]{String.valueOf(l)});
        this.loadNotes();
    }

    /**
     * Stores bitmap as photo slot n of note l. Returns true only when the JPEG was written, moved
     * onto the slot name and is non-empty, and false on any exception. The list is reloaded
     * whatever the outcome.
     */
    public final synchronized boolean savePhoto(long l, Bitmap bitmap, int n) {
        bitmap.getClass();
        Object object;
        try {
            this.photoDir.mkdirs();
            int n2 = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Scales so the longer side is 1280, keeping the aspect ratio and each side at least 1
            // pixel. For example, 2560 x 1920 gives f = 0.5 and a 1280 x 960 result.
            if (n2 > 1280) {
                float f = 1280.0f / (float) n2;
                int n3 = (int) ((float) bitmap.getWidth() * f);
                int n4 = Math.max(n3, 1);
                n3 = (int) ((float) bitmap.getHeight() * f);
                bitmap = Bitmap.createScaledBitmap(bitmap, n4, Math.max(n3, 1), true);
            }
            bitmap.getClass();
            // Compressing into a .tmp file first means the slot name is only taken after compress
            // reports success. Otherwise the temp file is deleted.
            File file = new File(this.photoDir, "nota_" + l + "_" + n + ".tmp");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            boolean written;
            try {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 82, fileOutputStream);
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(fileOutputStream, throwable);
                throw throwable;
            }
            fileOutputStream.close();
            File target = this.photoFile(n, l);
            boolean bl2 = written && file.renameTo(target);
            boolean saved = false;
            if (!bl2) {
                file.delete();
            } else if (target.length() > 0L) {
                saved = true;
            }
            object = saved;
        } catch (Throwable throwable) {
            object = new Outcome.Failure(throwable);
        }
        boolean bl = (Boolean) (object instanceof Outcome.Failure ? Boolean.FALSE : object);
        // Saving slot 1 deletes the mini thumbnail, so it is not kept beside a replaced first
        // photo.
        if (n == 1) {
            try {
                this.miniPhotoFile(l).delete();
            }
            catch (Throwable throwable) {
            }
        }
        this.loadNotes();
        return bl;
    }

    public final File miniPhotoFile(long l) {
        String string = StringBuilders.concat("nota_", l, "_mini.jpg");
        return new File(this.photoDir, string);
    }

    /**
     * Updates only the fields given as non-null and always bumps updated_at. Returns without
     * writing if findNote finds no such note.
     */
    public final synchronized void updateNote(long l, String string, String string2, NamedItem noteCategory) {
        FlowItem flowItem = this.findNote(l);
        if (flowItem == null) return;
        ContentValues contentValues = new ContentValues();
        if (string != null) {
            contentValues.put("title_enc", this.textCipher.encrypt(StringsKt.take(StringsKt.trim((CharSequence) string).toString(), 40)));
        }
        if (string2 != null) {
            contentValues.put("body_enc", this.textCipher.encrypt(StringsKt.take(StringsKt.trim((CharSequence) string2).toString(), 12000)));
        }
        if (noteCategory != null) {
            contentValues.put("category", noteCategory.name());
        }
        contentValues.put("updated_at", Long.valueOf(System.currentTimeMillis()));
        this.database.getWritableDatabase().update("saved_notes", contentValues, "id = ?", new String[]{String.valueOf(l)});
        // Audio is deleted when the trimmed new body differs from the trimmed old one. A body that
        // differs only in surrounding whitespace keeps its audio.
        if (string2 != null && !Intrinsics.areEqual(StringsKt.trim((CharSequence) string2).toString(), StringsKt.trim((CharSequence) flowItem.body).toString())) {
            this.deleteAudio(l);
        }
        this.loadNotes();
    }
}
