/*
 * Runs one of two reset actions, picked by the kind byte each constructor fixes, and both end on
 * the onboarding route. The wipe path (kind 0) lowers a state flag, then works through the shared
 * app container one store at a time. It clears preference files, database tables and the files in
 * the avatar, weather, note and voice-cache folders. It also cancels scheduled reminders, resets
 * in-memory flows and counters, and cancels one notification. The callback path hands a new
 * TypedMapper to the supplied function before navigating.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearUserData implements Function0 {
    public final byte kind;
    /**
     * Either a MutableState (kind 0) or a Function1 (kind 1); invoke casts it by kind, so the two
     * must stay paired as the constructors set them.
     */
    public final Object target;
    public final MainViewModel viewModel;

    public ClearUserData(MainViewModel mainViewModel, MutableState mutableFlag) {
        this.kind = (byte)0;
        this.viewModel = mainViewModel;
        this.target = mutableFlag;
    }

    public ClearUserData(Function1 eventCallback, MainViewModel mainViewModel) {
        this.kind = (byte)1;
        this.target = eventCallback;
        this.viewModel = mainViewModel;
    }

    @Override
    public Object invoke() {
        MainViewModel viewModel;
        // Any kind other than 0 runs the default branch; case 0 is empty and falls out of the
        // switch into the wipe below.
        switch (this.kind) {
            default: {
                ((Function1)this.target).invoke(new TypedMapper((byte)2));
                this.viewModel.navigate(AppRoute.Onboarding.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Only the steps inside try blocks tolerate failure; an exception from any other step
        // leaves invoke early, so the later stores stay untouched and navigation never happens.
        viewModel = this.viewModel;
        ((MutableState)this.target).setValue(false);
        AppContainer appContainer = viewModel.container;
        appContainer.localAi.prefs.edit().clear().apply();
        appContainer.localAi.clearApiKey();
        appContainer.licenseManager.setAccountUnlocked(false);
        // If clearing the cache throws, the outer catch skips the preference clear too; a failure
        // in the preference clear alone is caught by the inner block.
        try {
            PhoneNormalizer.cache.clear();
            try {
                SharedPreferences sharedPreferences = PhoneNormalizer.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor clearedEditor = editor.clear();
                        if (clearedEditor != null) {
                            clearedEditor.apply();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                }
            }
            catch (Throwable ignored) {}
            Unit unit = Unit.INSTANCE;
        }
        catch (Throwable ignored) {}
        appContainer.messages.clear();
        SQLiteOpenHelper seenHelper = appContainer.database;
        seenHelper.getWritableDatabase().delete("seen", null, null);
        // listFiles gives null when the folder is missing or unreadable, and only its direct
        // entries are deleted; File.delete does not remove a non-empty subfolder.
        File[] files = appContainer.getAvatars().dir.listFiles();
        if (files != null) {
            int n = files.length;
            for (int i = 0; i < n; ++i) {
                File file = files[i];
                file.delete();
            }
        }
        appContainer.aiProviders.prefs.edit().clear().apply();
        MutableStateFlow folderStateFlow = appContainer.aiProviders.enabledProviders;
        Set emptySetHolder = SetsKt.emptySet();
        folderStateFlow.setValue(emptySetHolder);
        SearchKeyManager searchKeyManager = appContainer.searchKeys;
        // The prefs clear and the dropped mac happen under the manager's monitor, so code
        // synchronized on the same instance sees both changes or neither.
        synchronized (searchKeyManager) {
            searchKeyManager.prefs.edit().clear().apply();
            searchKeyManager.mac = null;
        }
        // Reminders are read before their table is deleted, because cancelling needs each stored
        // id; after the delete there would be nothing left to cancel.
        ArrayList list = appContainer.reminderStore.loadAll();
        for (Object item : list) {
            Reminder reminder = (Reminder)item;
            appContainer.routineManager().cancel(reminder.id);
        }
        ReminderStore reminderStore = appContainer.reminderStore;
        SQLiteOpenHelper reminderHelper = reminderStore.database;
        reminderHelper.getWritableDatabase().delete("reminders", null, null);
        reminderHelper.getWritableDatabase().delete("reminder_log", null, null);
        reminderStore.loadAll();
        appContainer.wordStore.clearAll();
        try {
            appContainer.memory().clear();
            Unit unit = Unit.INSTANCE;
        }
        catch (Throwable ignored) {}
        try {
            WeatherRepository weatherRepository = appContainer.cityRepository;
            weatherRepository.prefs.edit().clear().apply();
            files = weatherRepository.cacheDir.listFiles();
            if (files != null) {
                int n = files.length;
                for (int i = 0; i < n; ++i) {
                    File file = files[i];
                    // Each delete is guarded on its own, so one failing file does not stop the
                    // rest of the folder.
                    try {
                        file.delete();
                    }
                    catch (Throwable ignored) {}
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        catch (Throwable ignored) {}
        NoteStore noteStore = appContainer.documentStore;
        // Rows, audio files and photo files are removed and the notes reloaded while the store's
        // monitor is held, so the reload reflects the empty state.
        synchronized (noteStore) {
            noteStore.database.getWritableDatabase().delete("saved_notes", null, null);
            files = noteStore.audioDir.listFiles();
            if (files != null) {
                int n = files.length;
                for (int i = 0; i < n; ++i) {
                    File file = files[i];
                    try {
                        file.delete();
                    }
                    catch (Throwable ignored) {}
                }
            }
            files = noteStore.photoDir.listFiles();
            if (files != null) {
                int n = files.length;
                for (int i = 0; i < n; ++i) {
                    File file = files[i];
                    try {
                        file.delete();
                    }
                    catch (Throwable ignored) {}
                }
            }
            noteStore.loadNotes();
        }
        FamilyContactStore contactStore = appContainer.vocabStore;
        contactStore.database.getWritableDatabase().delete("contacts", null, null);
        contactStore.clear();
        SettingsRepository settingsRepository = appContainer.settings;
        settingsRepository.prefs.edit().clear().apply();
        MutableStateFlow settingsFlow = settingsRepository.state;
        // loadSettings runs after the clear, so the flow receives settings read from the emptied
        // preferences.
        AppSettings appSettings = settingsRepository.loadSettings();
        settingsFlow.setValue(appSettings);
        DiagnosticsStore diagnosticsStore = appContainer.analytics;
        synchronized (diagnosticsStore) {
            diagnosticsStore.prefs.edit().clear().apply();
            Set<SttErrorMetric> metrics = diagnosticsStore.counters.keySet();
            for (SttErrorMetric sttErrorMetric : metrics) {
                diagnosticsStore.counters.put(sttErrorMetric, 0L);
            }
            diagnosticsStore.events.clear();
            diagnosticsStore.latencyTracker.load(MapsKt.emptyMap());
            MutableStateFlow revision = diagnosticsStore.revision;
            // Bumps the revision by one, for example 5 to 6, so the flow emits a new value even
            // though the set of metric keys is unchanged.
            revision.setValue(((Number)revision.getValue()).longValue() + 1L);
        }
        ObjectsController counterState = appContainer.getObjects();
        synchronized (counterState) {
            counterState.getRetryCounts().clear();
            counterState.getActiveIds().clear();
        }
        appContainer.getWeatherSource().forgetFolder();
        try {
            GeminiSpeech geminiSpeech = appContainer.voiceEngine();
            files = geminiSpeech.getCacheDir().listFiles();
            if (files != null) {
                // Unlike the weather loop, these deletes are not guarded one by one; a throw
                // aborts the rest and is caught by the outer block.
                for (File file : files) {
                    file.delete();
                }
            }
            files = geminiSpeech.getVoiceCacheDir().listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        catch (Throwable ignored) {}
        appContainer.app.getSystemService(NotificationManager.class).cancel(1001);
        this.viewModel.navigate(AppRoute.Onboarding.INSTANCE);
        return Unit.INSTANCE;
    }
}
