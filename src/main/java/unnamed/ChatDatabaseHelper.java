/*
 * Creates and migrates the app's SQLite schema for messages, conversations, contacts, search
 * terms, reminders, notes and related stats. onCreate builds the base tables and then calls the
 * same helpers that onUpgrade runs step by step, so a fresh install and an upgraded database end
 * with the same columns. Every added column is guarded by columnExists, and the other statements
 * use IF NOT EXISTS, so running a helper twice leaves the schema unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatDatabaseHelper extends SQLiteOpenHelper {

    public ChatDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * onConfigure runs on each connection before onCreate or onUpgrade, so both settings apply to
     * every session and to the migrations themselves.
     */
    @Override
    public final void onConfigure(SQLiteDatabase db) {
        // SQLite ignores foreign keys unless they are switched on per connection; without this,
        // the ON DELETE CASCADE on msg_terms would leave term rows behind when a message is
        // deleted.
        db.setForeignKeyConstraintsEnabled(true);
        db.enableWriteAheadLogging();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Base tables are created without IF NOT EXISTS, so onCreate expects an empty database.
        db.execSQL("CREATE TABLE messages (\n    id TEXT PRIMARY KEY,\n    package TEXT NOT NULL,\n    conv_hash TEXT NOT NULL,\n    conv_key_enc TEXT NOT NULL,\n    conv_title_enc TEXT NOT NULL,\n    sender_enc TEXT NOT NULL,\n    text_enc TEXT NOT NULL,\n    is_group INTEGER NOT NULL,\n    posted_at INTEGER NOT NULL,\n    state TEXT NOT NULL,\n    media TEXT,\n    heard INTEGER NOT NULL DEFAULT 0,\n    stored_at INTEGER NOT NULL\n)");
        db.execSQL("CREATE INDEX idx_messages_conv ON messages(conv_hash, posted_at)");
        db.execSQL("CREATE INDEX idx_messages_heard ON messages(heard, posted_at)");
        db.execSQL("CREATE TABLE conversations (\n    conv_hash TEXT PRIMARY KEY,\n    key_enc TEXT NOT NULL,\n    title_enc TEXT NOT NULL,\n    package TEXT NOT NULL,\n    is_group INTEGER NOT NULL,\n    last_at INTEGER NOT NULL\n)");
        db.execSQL("CREATE TABLE contacts (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    display_name TEXT NOT NULL,\n    spoken_name TEXT NOT NULL,\n    aliases TEXT NOT NULL DEFAULT '',\n    phone_enc TEXT,\n    photo_path TEXT,\n    gender TEXT NOT NULL DEFAULT 'UNKNOWN',\n    is_family INTEGER NOT NULL DEFAULT 1,\n    is_trusted INTEGER NOT NULL DEFAULT 0,\n    auto_read INTEGER NOT NULL DEFAULT 0,\n    priority INTEGER NOT NULL DEFAULT 0,\n    created_at INTEGER NOT NULL\n)");
        db.execSQL("CREATE TABLE IF NOT EXISTS seen (\n    conv TEXT NOT NULL,\n    sender TEXT NOT NULL,\n    text TEXT NOT NULL,\n    time INTEGER NOT NULL,\n    reliable INTEGER NOT NULL,\n    stored_at INTEGER NOT NULL,\n    PRIMARY KEY (conv, sender, text, time)\n)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_seen_stored ON seen(stored_at)");
        // The helpers run after the base tables exist because they alter them:
        // createSearchIndexTables adds a column to messages and migrateContactColumns adds columns
        // to contacts. Running either before its table exists would make the ALTER fail.
        ChatDatabaseHelper.createSearchIndexTables(db);
        ChatDatabaseHelper.migrateContactColumns(db);
        ChatDatabaseHelper.createReminderTables(db);
        // The dose column is added after createReminderTables, so the check always sees the
        // reminders table that was just created.
        if (!columnExists(db, "reminders", "dose_enc")) {
            db.execSQL("ALTER TABLE reminders ADD COLUMN dose_enc TEXT");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_notes (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    title_enc TEXT NOT NULL,\n    body_enc TEXT NOT NULL,\n    category TEXT NOT NULL DEFAULT 'OTHER',\n    source TEXT NOT NULL DEFAULT 'MANUAL',\n    audio_file TEXT,\n    created_at INTEGER NOT NULL,\n    updated_at INTEGER NOT NULL\n)");
        if (!columnExists(db, "saved_notes", "favorite")) {
            db.execSQL("ALTER TABLE saved_notes ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0");
        }
    }

    /**
     * Each step guards on oldVersion only, so the steps run cumulatively in order. For example,
     * upgrading from 4 runs the steps for 5, 6 and 7, while upgrading from 1 runs every step. The
     * steps assume the messages and contacts tables from the first version already exist.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Updates behalten die Datenbank — nur gezielte Migrationen
        if (oldVersion < 2) {
            db.execSQL("CREATE TABLE IF NOT EXISTS seen (\n    conv TEXT NOT NULL,\n    sender TEXT NOT NULL,\n    text TEXT NOT NULL,\n    time INTEGER NOT NULL,\n    reliable INTEGER NOT NULL,\n    stored_at INTEGER NOT NULL,\n    PRIMARY KEY (conv, sender, text, time)\n)");
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_seen_stored ON seen(stored_at)");
        }
        if (oldVersion < 3) {
            ChatDatabaseHelper.createSearchIndexTables(db);
        }
        if (oldVersion < 4) {
            ChatDatabaseHelper.migrateContactColumns(db);
        }
        if (oldVersion < 5) {
            ChatDatabaseHelper.createReminderTables(db);
        }
        if (oldVersion < 6) {
            if (!columnExists(db, "reminders", "dose_enc")) {
                db.execSQL("ALTER TABLE reminders ADD COLUMN dose_enc TEXT");
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS saved_notes (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    title_enc TEXT NOT NULL,\n    body_enc TEXT NOT NULL,\n    category TEXT NOT NULL DEFAULT 'OTHER',\n    source TEXT NOT NULL DEFAULT 'MANUAL',\n    audio_file TEXT,\n    created_at INTEGER NOT NULL,\n    updated_at INTEGER NOT NULL\n)");
        }
        // saved_notes is created by the version 6 step, or already existed, so here it is only
        // extended.
        if (oldVersion < 7) {
            if (!columnExists(db, "saved_notes", "favorite")) {
                db.execSQL("ALTER TABLE saved_notes ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0");
            }
        }
    }

    /**
     * Each column is added only if missing, and the index is created afterwards because it needs
     * lookup_key to exist.
     */
    public static void migrateContactColumns(SQLiteDatabase db) {
        if (!columnExists(db, "contacts", "lookup_key")) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN lookup_key TEXT");
        }
        if (!columnExists(db, "contacts", "relation")) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN relation TEXT");
        }
        if (!columnExists(db, "contacts", "favorite")) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0");
        }
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_contacts_lookup ON contacts(lookup_key)");
    }

    /**
     * Adds an indexed flag to messages, defaulting to 0 for existing rows. It then creates a table
     * of (term, message) pairs and a table of (term, conversation) pairs; WITHOUT ROWID stores
     * each row keyed by its composite primary key.
     */
    public static void createSearchIndexTables(SQLiteDatabase db) {
        if (!columnExists(db, "messages", "indexed")) {
            db.execSQL("ALTER TABLE messages ADD COLUMN indexed INTEGER NOT NULL DEFAULT 0");
        }
        // msg_id references messages(id) with a cascading delete, which only takes effect because
        // onConfigure enables foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS msg_terms (\n    term TEXT NOT NULL,\n    conv_hash TEXT NOT NULL,\n    msg_id TEXT NOT NULL REFERENCES messages(id) ON DELETE CASCADE,\n    PRIMARY KEY (term, msg_id)\n) WITHOUT ROWID");
        // The primary key starts with term, so this separate index lets rows be found by message
        // id, including the lookups the cascade makes.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_terms_msg ON msg_terms(msg_id)");
        db.execSQL("CREATE TABLE IF NOT EXISTS conv_terms (\n    term TEXT NOT NULL,\n    conv_hash TEXT NOT NULL,\n    PRIMARY KEY (term, conv_hash)\n) WITHOUT ROWID");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_messages_indexed ON messages(indexed)");
    }

    /**
     * Every statement uses IF NOT EXISTS, so both onCreate and the upgrade step can call this
     * safely.
     */
    public static void createReminderTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS reminders (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    title_enc TEXT NOT NULL,\n    kind TEXT NOT NULL,\n    note_enc TEXT,\n    photo_path TEXT,\n    audio_path TEXT,\n    times TEXT NOT NULL,\n    repeat TEXT NOT NULL,\n    start_date TEXT NOT NULL,\n    end_date TEXT,\n    advance_min INTEGER NOT NULL DEFAULT 0,\n    sound INTEGER NOT NULL DEFAULT 1,\n    voice INTEGER NOT NULL DEFAULT 1,\n    vibrate INTEGER NOT NULL DEFAULT 1,\n    active INTEGER NOT NULL DEFAULT 1,\n    skipped TEXT NOT NULL DEFAULT '',\n    created_at INTEGER NOT NULL,\n    updated_at INTEGER NOT NULL\n)");
        db.execSQL("CREATE TABLE IF NOT EXISTS reminder_log (\n    reminder_id INTEGER NOT NULL,\n    occurrence TEXT NOT NULL,\n    status TEXT NOT NULL,\n    at INTEGER NOT NULL,\n    PRIMARY KEY (reminder_id, occurrence)\n)");
        db.execSQL("CREATE TABLE IF NOT EXISTS memory_items (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    kind TEXT NOT NULL,\n    key_hash TEXT NOT NULL,\n    key_enc TEXT NOT NULL,\n    value_enc TEXT NOT NULL,\n    confirmed INTEGER NOT NULL,\n    confidence REAL NOT NULL DEFAULT 1,\n    created_at INTEGER NOT NULL,\n    updated_at INTEGER NOT NULL,\n    expires_at INTEGER NOT NULL DEFAULT 0,\n    UNIQUE (kind, key_hash)\n)");
        db.execSQL("CREATE TABLE IF NOT EXISTS places (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    name_enc TEXT NOT NULL,\n    address_enc TEXT NOT NULL,\n    aliases_enc TEXT NOT NULL DEFAULT '',\n    created_at INTEGER NOT NULL\n)");
        // skill_stats and call_stats hold one counter row per key and hour, with counters
        // defaulting to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS skill_stats (skill TEXT NOT NULL, hour INTEGER NOT NULL, ok INTEGER NOT NULL DEFAULT 0, fail INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (skill, hour))");
        db.execSQL("CREATE TABLE IF NOT EXISTS call_stats (contact_hash TEXT NOT NULL, hour INTEGER NOT NULL, n INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (contact_hash, hour))");
        db.execSQL("CREATE TABLE IF NOT EXISTS tutorial_progress (tutorial_id TEXT PRIMARY KEY, step INTEGER NOT NULL, total INTEGER NOT NULL, done INTEGER NOT NULL DEFAULT 0, outdated INTEGER NOT NULL DEFAULT 0, updated_at INTEGER NOT NULL)");
    }

    public static boolean columnExists(SQLiteDatabase db, String table, String column) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        boolean found;
        try {
            int nameIndex = cursor.getColumnIndex("name");
            found = false;
            while (cursor.moveToNext()) {
                if (Intrinsics.areEqual(cursor.getString(nameIndex), column)) {
                    found = true;
                }
            }
        } catch (Throwable e) {
            // On any error the cursor is closed through closeFinally and the original throwable is
            // rethrown; on the normal path it is closed after the scan.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, e);
            }
        }
        cursor.close();
        return found;
    }
}
