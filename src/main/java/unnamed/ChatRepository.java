/*
 * Finds media folders inside a user-granted Storage Access Framework tree, lists candidate voice
 * notes, images or documents, picks the file that belongs to a given history entry, and plays
 * audio through a single MediaPlayer. The tree URI and the cached folder document ids live in the
 * "meescuta_voicenotes" preferences. getTreeUri checks that the persisted read grant still exists.
 * findNotesDir and findDirectoryDocId search the tree breadth-first and cache what they find, and
 * listChildren reads one level of it. resolveNoteMatch pairs history entries with file
 * modification times. Playback state is published through playingIdFlow and positionFlow, and
 * stopPlayback tears everything down before each new play.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.UriPermission;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.core.util.TimeUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import java.util.Collection;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatRepository {
    public final MeEscutaApp app;

    public final SharedPreferences prefs;

    /**
     * The current player, or null when nothing plays; play assigns it before prepareAsync, and
     * stopPlayback clears it after stopping and releasing it.
     */
    public MediaPlayer player;
    /**
     * Released and cleared together with the player in stopPlayback.
     */
    public LoudnessEnhancer loudnessEnhancer;
    /**
     * Id of the message whose note is playing, or null; stopPlayback resets it, and play sets it
     * only if it is still null.
     */
    public final MutableStateFlow playingIdState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<String> playingIdFlow = FlowKt.asStateFlow(playingIdState);

    /**
     * Playback progress, or null when stopped; stopPlayback resets it so observers never keep a
     * stale position.
     */
    public final MutableStateFlow positionState = StateFlowKt.MutableStateFlow(null);
    public final
    StateFlow<Progress> positionFlow = FlowKt.asStateFlow(positionState);
    /**
     * Bound to the main looper; stopPlayback cancels progressUpdater through this handler, which
     * only removes callbacks queued on this same handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PlaybackProgressPoller progressUpdater = new PlaybackProgressPoller(this);

    /**
     * One row of a child listing as read by listChildren: document id, display name, whether the
     * MIME type is the directory type, and the provider's last-modified value.
     */
    public static final class ChildDocument {
        public final String docId;
        public final String name;
        public final boolean isDir;
        public final long modified;

        /**
         * The constructor takes modified first, unlike the field order, so call sites must pass
         * arguments in this order.
         */
        public ChildDocument(long modified, String documentId, String name, boolean isDir) {
            this.docId = documentId;
            this.name = name;
            this.isDir = isDir;
            this.modified = modified;
        }

        /**
         * Judges by file-name suffix only; the MIME type read in listChildren is not consulted
         * here.
         */
        public final boolean isAudio() {
            String n = this.name;
            return StringSuffixes.endsWith(n, ".opus", true)
                    || StringSuffixes.endsWith(n, ".ogg", true)
                    || StringSuffixes.endsWith(n, ".m4a", true)
                    || StringSuffixes.endsWith(n, ".aac", true);
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ChildDocument) {
                    ChildDocument other = (ChildDocument) o;
                    if (docId.equals(other.docId) && name.equals(other.name) && isDir == other.isDir
                            && modified == other.modified) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds docId, name and isDir with multiplier 31, then adds the hash of modified, so
            // equal objects get equal hashes.
            int result = BooleanHashing.combine(StringHashing.combine(docId.hashCode() * 31, 31, name), 31, isDir);
            return Long.hashCode(modified) + result;
        }

        @Override
        public final String toString() {
            return StringBuilders.start("Child(docId=", docId, ", name=", name, ", isDir=").append(isDir)
                    .append(", modified=").append(modified).append(")").toString();
        }
    }

    /**
     * Snapshot of playback position and total duration in milliseconds, published through
     * positionFlow.
     */
    public static final class Progress {
        public final int positionMs;
        public final int durationMs;

        public Progress(int positionMs, int durationMs) {
            this.positionMs = positionMs;
            this.durationMs = durationMs;
        }

        @Override
        public final boolean equals(Object that) {
            if (this == that) {
                return true;
            } else if (!(that instanceof Progress)) {
                return false;
            } else {
                Progress other = (Progress) that;
                if (this.positionMs != other.positionMs) {
                    return false;
                } else {
                    return this.durationMs == other.durationMs;
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.positionMs;
            result = result * 31 + Integer.hashCode(this.durationMs);
            return result;
        }

        @Override
        public final String toString() {
            return SupportUtils.concatFields("Progress(positionMs=", this.positionMs, ", durationMs=", this.durationMs, ")");
        }
    }

    public final ConcurrentHashMap<String, Long> cachedModified = new ConcurrentHashMap<String, Long>();

    /**
     * True while getTreeUri returns a URI; it is set at construction and cleared by forgetFolder.
     */
    public final MutableStateFlow folderSelectedState;
    public final StateFlow<Boolean> folderSelectedFlow;

    private static final long LOOKBACK_WINDOW_MS = 172_800_000L; // 48h

    /**
     * Tolerance used while growing an audio cluster: a file's raw value may lie up to BEFORE_MS
     * below and AFTER_MS above the anchor duration in milliseconds.
     */
    private static final long BEFORE_MS = 1_000L;
    private static final long AFTER_MS = 1_500L;

    public ChatRepository(MeEscutaApp app) {
        this.app = app;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = this.app.getApplicationContext().getSharedPreferences("meescuta_voicenotes", 0);
        this.prefs = preferences;
        // The flag starts from getTreeUri, so a grant revoked outside the app reads as no folder
        // selected.
        this.folderSelectedState = StateFlowKt.MutableStateFlow(getTreeUri() != null);
        this.folderSelectedFlow = FlowKt.asStateFlow(this.folderSelectedState);
    }

    /**
     * Replaces any current playback with the given media. The completion, error and prepared
     * listeners each get onResult, so the outcome is reported asynchronously; onResult is called
     * here directly, with false, only when setup throws.
     */
    public final void play(String triggeringMessageId, MediaFile media, Function1<? super Boolean, Unit> onResult) {
        MutableStateFlow playingIdState = this.playingIdState;
        // Tearing down the previous player first keeps at most one MediaPlayer alive and leaves
        // playingIdState null for the compareAndSet below.
        this.stopPlayback();
        final MediaPlayer mp = new MediaPlayer();

        try {
            // Usage 1 is USAGE_MEDIA and content type 1 is CONTENT_TYPE_SPEECH.
            AudioAttributes attrs = (new AudioAttributes.Builder()).setUsage(1).setContentType(1).build();
            mp.setAudioAttributes(attrs);
            mp.setDataSource(this.app, media.uri);
            mp.setOnCompletionListener(new CompletionListener(this, mp, onResult));
            mp.setOnErrorListener(new MediaErrorListener(this, mp, onResult));
            mp.setOnPreparedListener(new PreparedListener(this, mp, onResult));
            // The player is published before prepareAsync so that a later stopPlayback or
            // forgetFolder can release it while it is still preparing.
            this.player = mp;
            // Sets the id only if it is still null, which holds right after stopPlayback unless
            // another caller has set it in the meantime.
            playingIdState.compareAndSet(null, triggeringMessageId);
            mp.prepareAsync();
        } catch (Exception e) {
            // A failure during release is swallowed so the caller still hears about the setup
            // failure.
            try {
                mp.release();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable ignored) {
            }

            // State is reset only if this attempt's player was already published; if an earlier
            // step threw, player is still null from stopPlayback and there is nothing to undo.
            if (this.player == mp) {
                this.player = null;
                this.playingIdState.setValue(null);
            }

            onResult.invoke(Boolean.FALSE);
        }
    }

    /**
     * Can be called when nothing is playing, since each step checks its field for null first.
     */
    public final void stopPlayback() {
        // Cancelling the poller first stops it from posting a new position after positionState has
        // been cleared.
        this.mainHandler.removeCallbacks(this.progressUpdater);
        this.positionState.setValue(null);

        // Stopping the player, releasing it and releasing the enhancer each have their own try, so
        // a throw from one, for example stop in a state that does not allow it, does not skip the
        // others.
        try {
            MediaPlayer current = this.player;
            if (current != null) {
                current.stop();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable ignored) {
        }

        try {
            MediaPlayer current = this.player;
            if (current != null) {
                current.release();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable ignored) {
        }

        try {
            LoudnessEnhancer enhancer = this.loudnessEnhancer;
            if (enhancer != null) {
                enhancer.release();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable ignored) {
        }

        // The fields are cleared whether or not stop or release threw.
        this.player = null;
        this.loudnessEnhancer = null;
        this.playingIdState.setValue(null);
    }

    /**
     * Drops the granted tree together with every cached folder document id, since those ids point
     * into the old tree and would be wrong for a new one.
     */
    public final void forgetFolder() {
        Uri tree = this.getTreeUri();
        if (tree != null) {
            try {
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, the same read access that getTreeUri
                // checks for; if releasing fails, the preferences are still cleared.
                this.app.getContentResolver().releasePersistableUriPermission(tree, 1);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable ignored) {
            }
        }

        this.prefs
                .edit()
                .remove("tree")
                .remove("notesDir")
                .remove("dir_images")
                .remove("dir_docs")
                .apply();
        Boolean value = Boolean.FALSE;
        MutableStateFlow folderSelectedState = this.folderSelectedState;
        folderSelectedState.setValue(value);
        this.stopPlayback();
    }

    /**
     * Collects audio from the voice-notes folder and from up to three of its sub-folders, then
     * asks resolveNoteMatch which file belongs to entry. Unlike listDirectoryNotes, no look-back
     * cutoff is applied. With no tree or no notes folder the candidate list stays empty, and the
     * answer is NotFound.
     */
    public final LookupResult listNotes(HistoryEntry entry, ArrayList allEntries) {
        Uri tree = this.getTreeUri();
        List result = EmptyList.INSTANCE;
        if (tree != null) {
            String dir = this.findNotesDir(tree);
            if (dir != null) {
                ArrayList children = this.listChildren(tree, dir);
                ArrayList audioFiles = new ArrayList();

                for (Object element : children) {
                    ChildDocument it = (ChildDocument) element;
                    if (!it.isDir && it.isAudio()) {
                        audioFiles.add(element);
                    }
                }

                // Top-level files come first, and nested results are appended after them; the
                // final sort below sets the order that is used.
                ArrayList allAudio = new ArrayList(audioFiles);
                ArrayList folders = new ArrayList();

                for (Object element : children) {
                    if (((ChildDocument) element).isDir) {
                        folders.add(element);
                    }
                }

                // also look one level down, in at most three sub-folders
                for (Iterator iterator = CollectionsKt.take(CollectionsKt.sortedWith(folders, new ValueComparator<>()), 3).iterator(); iterator.hasNext(); ) {
                    // Sub-folders are ordered with ValueComparator before three are taken, so that
                    // comparator decides which ones are searched; directories inside them are not
                    // searched.
                    ChildDocument folder = (ChildDocument) iterator.next();
                    ArrayList nested = this.listChildren(tree, folder.docId);
                    ArrayList nestedAudio = new ArrayList();

                    for (Object element : nested) {
                        ChildDocument it = (ChildDocument) element;
                        if (!it.isDir && it.isAudio()) {
                            nestedAudio.add(element);
                        }
                    }

                    CollectionAppend.appendTo(nestedAudio, allAudio);
                }

                ArrayList audio = new ArrayList(CollectionsKt.collectionSizeOrDefault(allAudio, 10));

                for (Object element : allAudio) {
                    ChildDocument it = (ChildDocument) element;
                    // The document URI keeps the tree in its path, so the file is opened under the
                    // tree's grant; a null result raises NullPointerException.
                    Uri itemUri = DocumentsContract.buildDocumentUriUsingTree(tree, it.docId);
                    if (itemUri == null) {
                        throw new NullPointerException();
                    }

                    audio.add(new MediaFile(itemUri, it.modified, it.name));
                }

                // This candidate order is the index space that a Match from resolveNoteMatch
                // refers to.
                result = CollectionsKt.sortedWith(audio, new ReverseLongComparator<>());
            }
        }

        return this.resolveNoteMatch(entry, allEntries, result);
    }

    /**
     * Works like listNotes for images or documents, but it searches a single folder without
     * sub-folders, applies the folder's file filter, and drops files older than the look-back
     * window.
     */
    public final LookupResult listDirectoryNotes(HistoryEntry entry, ArrayList allEntries, NotesFolder dir) {
        Uri tree = this.getTreeUri();
        if (tree == null) {
            return LookupResult.NotFound.INSTANCE;
        } else {
            String folderDocId = this.findDirectoryDocId(tree, dir);
            if (folderDocId == null) {
                return LookupResult.NotFound.INSTANCE;
            } else {
                Function1 filter = dir == NotesFolder.IMAGES ? new ImageFileFilter((byte) 2) : new DocumentFileFilter((byte) 2);
                // Example: an entry at 1,000,000,000,000 ms gives a cutoff of 999,827,200,000; a
                // file modified exactly at the cutoff is kept, because the test is >=.
                long cutoff = entry.timestamp - LOOKBACK_WINDOW_MS;
                ArrayList children = this.listChildren(tree, folderDocId);
                ArrayList matching = new ArrayList();

                for (Object element : children) {
                    ChildDocument d = (ChildDocument) element;
                    if (!d.isDir && ((Boolean) filter.invoke(d)).booleanValue() && d.modified >= cutoff) {
                        matching.add(element);
                    }
                }

                ArrayList files = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));

                for (Object element : matching) {
                    ChildDocument d = (ChildDocument) element;
                    Uri docUri = DocumentsContract.buildDocumentUriUsingTree(tree, d.docId);
                    if (docUri == null) {
                        throw new NullPointerException();
                    }

                    files.add(new MediaFile(docUri, d.modified, d.name));
                }

                return this.resolveNoteMatch(entry, allEntries, files);
            }
        }
    }

    /**
     * Runs the full folder search when no id is cached, so a first call can walk the tree and also
     * caches whatever it finds.
     */
    public final boolean hasDirectory(NotesFolder dir) {
        Uri tree = this.getTreeUri();
        return (tree != null ? this.findDirectoryDocId(tree, dir) : null) != null;
    }

    /**
     * Lists one level under parentDocId. A query that fails or returns null gives an empty list;
     * an error while reading rows returns the rows already read.
     */
    public final ArrayList listChildren(Uri tree, String parentDocId) {
        // The column order fixes the cursor indices used below: 0 is the id, 1 the name, 2 the
        // MIME type and 3 last modified.
        String[] projection = new String[]{
                "document_id",
                "_display_name",
                "mime_type",
                "last_modified"
        };
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(tree, parentDocId);
        ArrayList out = new ArrayList();

        Cursor c;
        try {
            c = this.app.getContentResolver().query(childrenUri, projection, null, null, null);
            if (c == null) {
                return out;
            }
        } catch (Throwable ignored) {
            return out;
        }

        try {
            while (c.moveToNext()) {
                String mimeType = c.getString(2);
                // A missing MIME type becomes empty, so that row counts as a file.
                if (mimeType == null) {
                    mimeType = "";
                }

                // This string is DocumentsContract.Document.MIME_TYPE_DIR.
                boolean isDir = mimeType.equals("vnd.android.document/directory");
                String docId = c.getString(0);

                String displayName = c.getString(1);
                if (displayName == null) {
                    displayName = "";
                }

                String name = displayName;
                long modified = c.getLong(3);
                out.add(new ChildDocument(modified, docId, name, isDir));
            }

            Unit unit = Unit.INSTANCE;
        } catch (Throwable t) {
            try {
                // Closes the cursor; the error is not propagated, and the partial list is
                // returned.
                CloseableKt.closeFinally(c, t);
            } catch (Throwable ignored) {
            }
            return out;
        }

        try {
            c.close();
        } catch (Throwable ignored) {
        }

        return out;
    }

    /**
     * Finds and caches under dir.prefKey the document id of the images or documents folder. A
     * cached id is returned without checking that it still exists. Otherwise the tree root matches
     * if the part of its id after the last '/' equals one of dir.folderNames, ignoring case; if
     * not, a breadth-first search runs.
     */
    public final String findDirectoryDocId(Uri tree, NotesFolder dir) {
        String prefKey = dir.prefKey;
        List<String> directNames = dir.folderNames;
        SharedPreferences prefs = this.prefs;
        String cached = prefs.getString(prefKey, null);
        if (cached != null) {
            return cached;
        }

        Object treeDocumentId;
        try {
            treeDocumentId = DocumentsContract.getTreeDocumentId(tree);
        } catch (Throwable e) {
            treeDocumentId = new Result.Failure(e);
        }

        // A failed getTreeDocumentId, as for a URI that is not a tree, becomes null, and the
        // method returns null.
        String rootDocId = (String) (treeDocumentId instanceof Result.Failure ? null : treeDocumentId);
        if (rootDocId != null) {
            if (!directNames.isEmpty()) {
                for (String direct : directNames) {
                    if (StringUtils.substringAfterLast(rootDocId, '/').equalsIgnoreCase(direct)) {
                        prefs.edit().putString(prefKey, rootDocId).apply();
                        return rootDocId;
                    }
                }
            }

            List ancestors = CollectionsKt.listOf(rootDocId);

            // breadth-first search, at most four levels deep
            for (int depth = 0; depth < 4; depth++) {
                // The root is depth 0, so the search examines folders up to four levels below it.
                ArrayList nextLevel = new ArrayList();

                for (String ancestorId : (List<String>) ancestors) {
                    ArrayList children = this.listChildren(tree, ancestorId);
                    ArrayList dirs = new ArrayList();

                    for (Object element : children) {
                        if (((ChildDocument) element).isDir) {
                            dirs.add(element);
                        }
                    }

                    for (Object element : dirs) {
                        ChildDocument child = (ChildDocument) element;
                        if (!directNames.isEmpty()) {
                            for (String direct : directNames) {
                                // Name matching runs before the descent filter, so a wanted folder
                                // is found at any examined level whatever its own name looks like
                                // otherwise.
                                if (child.name.equalsIgnoreCase(direct)) {
                                    String found = child.docId;
                                    prefs.edit().putString(prefKey, found).apply();
                                    return found;
                                }
                            }
                        }

                        String childName = child.name;
                        // Only directories whose name starts with the "whatsapp" prefix or equals
                        // "Media" are descended into; all others are skipped.
                        if (!StringUtils.startsWith(childName, "whatsapp", true) && !childName.equalsIgnoreCase("Media")
                                && !childName.equalsIgnoreCase("media")) {
                            continue;
                        }

                        nextLevel.add(child.docId);
                    }
                }

                // Only the first eight directories, in listing order, go on to the next level; for
                // example, with twelve eligible sub-folders at one level, four are never searched.
                // An empty level ends the search early.
                ancestors = CollectionsKt.take(nextLevel, 8);
                if (ancestors.isEmpty()) {
                    return null;
                }
            }

            return null;
        }

        return null;
    }

    /**
     * Runs the same search for the voice-notes folder, matching names that start with "Voice
     * Notes" or "Notas de voz", ignoring case, and caching the result under "notesDir". If the
     * root's last id segment already has such a prefix, the root itself is cached and returned.
     */
    public final String findNotesDir(Uri tree) {
        SharedPreferences prefs = this.prefs;
        String cached = prefs.getString("notesDir", null);
        if (cached != null) {
            return cached;
        }

        Object treeDocumentId;
        try {
            treeDocumentId = DocumentsContract.getTreeDocumentId(tree);
        } catch (Throwable e) {
            treeDocumentId = new Result.Failure(e);
        }

        String rootDocId = (String) (treeDocumentId instanceof Result.Failure ? null : treeDocumentId);
        if (rootDocId != null) {
            // Example: a root id ending in "/Voice Notes" gives "Voice Notes", which matches.
            String rootName = StringUtils.substringAfterLast(rootDocId, '/');
            if (!StringUtils.startsWith(rootName, "Voice Notes", true) && !StringUtils.startsWith(rootName, "Notas de voz", true)) {
                List ancestors = CollectionsKt.listOf(rootDocId);

                // breadth-first search, at most four levels deep
                for (int depth = 0; depth < 4; depth++) {
                    ArrayList nextLevel = new ArrayList();

                    for (String ancestorId : (List<String>) ancestors) {
                        ArrayList children = this.listChildren(tree, ancestorId);
                        ArrayList dirs = new ArrayList();

                        for (Object element : children) {
                            if (((ChildDocument) element).isDir) {
                                dirs.add(element);
                            }
                        }

                        for (Object element : dirs) {
                            ChildDocument child = (ChildDocument) element;
                            String childName = child.name;
                            String childId = child.docId;
                            // This is a prefix match, so a folder named "Voice Notes backup" is
                            // accepted as well; the first match in listing order wins.
                            if (StringUtils.startsWith(childName, "Voice Notes", true) || StringUtils.startsWith(childName, "Notas de voz", true)) {
                                prefs.edit().putString("notesDir", childId).apply();
                                return childId;
                            }

                            if (!StringUtils.startsWith(childName, "whatsapp", true) && !childName.equalsIgnoreCase("Media")
                                    && !childName.equalsIgnoreCase("media")) {
                                continue;
                            }

                            nextLevel.add(childId);
                        }
                    }

                    ancestors = CollectionsKt.take(nextLevel, 8);
                    if (ancestors.isEmpty()) {
                        return null;
                    }
                }

                return null;
            }

            prefs.edit().putString("notesDir", rootDocId).apply();
            return rootDocId;
        }

        return null;
    }

    /**
     * Decides which candidate file belongs to variant. The history is narrowed to entries with the
     * same media type and kind, de-duplicated by id, and turned into ClusterEntry values, which
     * findCluster pairs with candidate modification times. For audio, an Ambiguous answer gets a
     * second pass that grows a cluster using the anchor's duration. An empty candidate list gives
     * NotFound at once.
     */
    public final LookupResult resolveNoteMatch(HistoryEntry variant, ArrayList allEntries, List candidates) {
        if (candidates.isEmpty()) {
            return LookupResult.NotFound.INSTANCE;
        }

        // variant goes first and passes both filters against itself, so it survives de-duplication
        // at position 0, and the anchor search below finds index 0.
        ArrayList withVariant = new ArrayList(CollectionsKt.plus((Collection) CollectionsKt.listOf(variant), (Iterable) allEntries));
        ArrayList sameKind = new ArrayList();
        // A message's kind is MEDIA for photos, documents and voice notes alike: the same kind is also the same media.
        withVariant.removeIf(element -> ((HistoryEntry) element).mediaType != variant.mediaType);

        for (Object element : withVariant) {
            if (((HistoryEntry) element).kind == variant.kind) {
                sameKind.add(element);
            }
        }

        HashSet seenIds = new HashSet();
        ArrayList histories = new ArrayList();

        for (Object element : sameKind) {
            // The first occurrence of each id wins, so later duplicates from allEntries are
            // dropped.
            if (seenIds.add(((HistoryEntry) element).id)) {
                histories.add(element);
            }
        }

        int anchorIndex = 0;
        Iterator historyIterator = histories.iterator();

        while (true) {
            if (!historyIterator.hasNext()) {
                anchorIndex = -1;
                break;
            }

            HistoryEntry it = (HistoryEntry) historyIterator.next();
            if (it.id.equals(variant.id)) {
                break;
            }

            ++anchorIndex;
        }

        // Only audio entries carry a duration bucket; for other media every bucket is null.
        boolean isAudio = variant.isAudio();
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(histories, 10));

        for (Object element : histories) {
            HistoryEntry it = (HistoryEntry) element;
            Integer bucket = null;
            if (isAudio) {
                bucket = it.durationSeconds;
            }

            entries.add(new ClusterEntry(it.timestamp, it.name, bucket));
        }

        ClusterResult result;
        resolve:
        {
            if (isAudio) {
                // The times list keeps candidate order, so an index into it is also an index into
                // candidates.
                ArrayList mediaModifiedTimesMs = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));

                for (Object it : candidates) {
                    mediaModifiedTimesMs.add(Long.valueOf(((MediaFile) it).modified));
                }

                // Gives a per-file raw value for the expansion test; values are cached by file
                // index in rawTimeCache.
                TimestampLookup rawTimestampFor = new TimestampLookup(this, candidates, (byte) 4);
                result = TimeWindowClustering.findCluster(entries, mediaModifiedTimesMs, anchorIndex);
                ClusterResult.Ambiguous ambiguous = ClusterResult.Ambiguous.INSTANCE;
                if (Intrinsics.areEqual(result, ambiguous)) {
                    // The anchor's bucket is its duration in seconds; without one, the result
                    // stays Ambiguous.
                    Integer anchorBucket = ((ClusterEntry) entries.get(anchorIndex)).bucket;
                    if (anchorBucket != null) {
                        int anchor = anchorBucket;
                        HashMap rawTimeCache = new HashMap();
                        Integer[] start = {anchorIndex};
                        // The cluster starts with the anchor entry alone and no files.
                        HashSet clusterEntries = new HashSet(MapsKt.mapCapacity(1));
                        ArrayCollect.into(start, clusterEntries);
                        HashSet clusterFiles = new HashSet();

                        // grow the cluster of entries and files until neither side changes
                        boolean expanded = true;
                        // Each round first adds files near any entry in the cluster, then entries
                        // near any file in it. Only indices not yet present are added, so the sets
                        // only grow, and the loop ends after a round that adds nothing.
                        while (expanded) {
                            expanded = false;

                            for (Iterator entryIterator = CollectionsKt.toList(clusterEntries).iterator(); entryIterator.hasNext(); ) {
                                int entryIndex = ((Number) entryIterator.next()).intValue();
                                IntRange fileIndices = CollectionsKt.getIndices(mediaModifiedTimesMs);
                                ArrayList added = new ArrayList();
                                Iterator indexIterator = fileIndices.iterator();

                                while (((IntProgressionIterator) indexIterator).hasNext()) {
                                    Object index = ((IntProgressionIterator) indexIterator).next();
                                    int fileIndex = ((Number) index).intValue();
                                    if (!clusterFiles.contains(fileIndex)
                                            && TimeWindowClustering.isWithinWindow(
                                            (ClusterEntry) entries.get(entryIndex), ((Number) mediaModifiedTimesMs.get(fileIndex)).longValue()
                                    )) {
                                        Integer key = fileIndex;
                                        Object cachedRaw = rawTimeCache.get(key);
                                        if (cachedRaw == null) {
                                            cachedRaw = (Long) rawTimestampFor.invoke(fileIndex);
                                            rawTimeCache.put(key, cachedRaw);
                                        }

                                        Number raw = (Long) cachedRaw;
                                        // A file with no raw value never joins by this route.
                                        if (raw != null) {
                                            long rawMs = raw.longValue();
                                            long anchorMs = anchor * 1000L;
                                            // Example: an anchor of 7 s accepts raw values from
                                            // 6000 to 8500 ms, inclusive.
                                            if (rawMs >= anchorMs - BEFORE_MS && rawMs <= anchorMs + AFTER_MS) {
                                                added.add(index);
                                            }
                                        }
                                    }
                                }

                                for (Object index : added) {
                                    clusterFiles.add(((Number) index).intValue());
                                    expanded = true;
                                }
                            }

                            for (Iterator fileIterator = CollectionsKt.toList(clusterFiles).iterator(); fileIterator.hasNext(); ) {
                                int fileIndex = ((Number) fileIterator.next()).intValue();
                                IntRange entryIndices = CollectionsKt.getIndices(entries);
                                ArrayList added = new ArrayList();
                                Iterator indexIterator = entryIndices.iterator();

                                while (((IntProgressionIterator) indexIterator).hasNext()) {
                                    Object index = ((IntProgressionIterator) indexIterator).next();
                                    int entryIndex = ((Number) index).intValue();
                                    if (!clusterEntries.contains(entryIndex)) {
                                        Integer bucket = ((ClusterEntry) entries.get(entryIndex)).bucket;
                                        // Entries join only if their duration is within one second
                                        // of the anchor's or is unknown; an anchor of 7 accepts
                                        // buckets 6, 7 and 8. An entry with unknown duration can
                                        // join here, but it then makes the cluster Ambiguous
                                        // below.
                                        if (bucket != null && Math.abs(bucket.intValue() - anchor) > 1) {
                                            continue;
                                        }

                                        if (TimeWindowClustering.isWithinWindow(
                                                (ClusterEntry) entries.get(entryIndex),
                                                ((Number) mediaModifiedTimesMs.get(fileIndex)).longValue()
                                        )) {
                                            added.add(index);
                                        }
                                    }
                                }

                                for (Object index : added) {
                                    clusterEntries.add(((Number) index).intValue());
                                    expanded = true;
                                }
                            }
                        }

                        // No file passed the raw-value test, so there is nothing to pick.
                        if (clusterFiles.isEmpty()) {
                            result = ClusterResult.Ambiguous.INSTANCE;
                        } else {
                            List fileList = CollectionsKt.toList(clusterFiles);
                            List entryList = CollectionsKt.toList(clusterEntries);

                            // every entry in the cluster needs a known duration
                            if (!entryList.isEmpty()) {
                                for (Object index : entryList) {
                                    if (((ClusterEntry) entries.get(((Number) index).intValue())).bucket == null) {
                                        result = ClusterResult.Ambiguous.INSTANCE;
                                        break resolve;
                                    }
                                }
                            }

                            // Pairing one-to-one needs equal counts; otherwise the result is
                            // Ambiguous.
                            if (entryList.size() == fileList.size()) {
                                // Entries are ordered by EntryKeySelector with
                                // EntryOrderComparator and files by modification time with
                                // LongOrderComparator, then matched by rank.
                                List sortedEntries = CollectionsKt.sortedWith(entryList, ComparatorUtils.compareBy(
                                        new EntryKeySelector(entries, (byte) 1),
                                        new EntryOrderComparator((byte) 3)
                                ));
                                List sortedFiles = CollectionsKt.sortedWith(fileList, ComparatorUtils.compareBy(mediaModifiedTimesMs::get, new LongOrderComparator()));
                                int size = sortedEntries.size();

                                // pair entries and files in order; every pair must fit the time window
                                for (int i = 0; i < size; i++) {
                                    if (!TimeWindowClustering.isWithinWindow(
                                            (ClusterEntry) entries.get(((Number) sortedEntries.get(i)).intValue()),
                                            ((Number) mediaModifiedTimesMs.get(((Number) sortedFiles.get(i)).intValue())).longValue())) {
                                        result = ClusterResult.Ambiguous.INSTANCE;
                                        break resolve;
                                    }
                                }

                                // The anchor's rank among the entries picks the file with the same
                                // rank; for example, sorted entries [3, 0] and sorted files [5, 2]
                                // put anchor 0 at rank 1, so candidate 2 is matched.
                                int matchIndex = ((Number) sortedFiles.get(sortedEntries.indexOf(anchorIndex))).intValue();
                                result = new ClusterResult.Match(matchIndex);
                            } else {
                                result = ClusterResult.Ambiguous.INSTANCE;
                            }
                        }
                    } else {
                        result = ambiguous;
                    }
                }
            } else {
                // Non-audio media rely on findCluster alone, with every bucket null.
                ArrayList mediaModifiedTimesMs = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));

                for (Object it : candidates) {
                    mediaModifiedTimesMs.add(Long.valueOf(((MediaFile) it).modified));
                }

                result = TimeWindowClustering.findCluster(entries, mediaModifiedTimesMs, anchorIndex);
            }
        }

        if (result instanceof ClusterResult.Match) {
            // Match.index points into candidates, because the times list was built in the same
            // order.
            MediaFile file = (MediaFile) candidates.get(((ClusterResult.Match) result).index);
            return new LookupResult.Found(file);
        }

        if (Intrinsics.areEqual(result, ClusterResult.Ambiguous.INSTANCE)) {
            return LookupResult.Ambiguous.INSTANCE;
        }

        if (Intrinsics.areEqual(result, ClusterResult.NoMatch.INSTANCE)) {
            return LookupResult.NotFound.INSTANCE;
        }

        Unreachable.fail();
        return null;
    }

    /**
     * Returns the stored tree URI only while a persisted permission for that exact URI grants read
     * access; otherwise it returns null, so a revoked grant looks the same as no folder.
     */
    public final Uri getTreeUri() {
        String stored = this.prefs.getString("tree", null);
        if (stored != null) {
            Uri uri = Uri.parse(stored);
            if (uri != null) {
                List<UriPermission> permissions = this.app.getContentResolver().getPersistedUriPermissions();
                if (!permissions.isEmpty()) {
                    for (UriPermission permission : permissions) {
                        if (Intrinsics.areEqual(permission.getUri(), uri) && permission.isReadPermission()) {
                            return uri;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * prefKey is the preferences key that caches the folder's document id; folderNames are the
     * accepted directory names, compared ignoring case.
     */
    public enum NotesFolder {
        IMAGES("dir_images", CollectionsKt.listOf(new String[]{"WhatsApp Images", "WhatsApp Business Images"})),
        DOCUMENTS("dir_docs", CollectionsKt.listOf(new String[]{"WhatsApp Documents", "WhatsApp Business Documents"}));

        public final String prefKey;
        public final List<String> folderNames;

        NotesFolder(String prefKey, List<String> folderNames) {
            this.prefKey = prefKey;
            this.folderNames = folderNames;
        }
    }
}
