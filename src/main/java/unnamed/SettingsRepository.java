/*
 * Keeps the app settings in the SharedPreferences file "meescuta_settings" and mirrors them in a
 * MutableStateFlow. The constructor reads every key once through loadSettings, which uses a
 * default for any missing key or unknown enum name, and exposes a read-only StateFlow.
 * updateSettings applies a function to the current value, tells the optional listener, writes
 * every field back with apply() and then publishes the new value. getSettings, current and get all
 * read the flow's value, so readers see the latest update without going to disk.
 */
package unnamed;

import android.content.SharedPreferences;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsRepository {

    /**
     * Optional hook that updateSettings calls with each new value before saving it. It is
     * volatile, so a listener set from another thread is seen by the next update.
     */
    public volatile SettingsListener listener;

    public final SharedPreferences prefs;

    public SettingsRepository(MeEscutaApp app) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = app.getApplicationContext()
                .getSharedPreferences("meescuta_settings", 0);
        this.prefs = prefs;
        // loadSettings reads this.prefs, so the assignment above must come first.
        this.state = StateFlowKt.MutableStateFlow(loadSettings());
        this.settingsFlow = FlowKt.asStateFlow(state);
    }

    /**
     * After construction, only updateSettings sets this, within this class.
     */
    public final MutableStateFlow<AppSettings> state;

    /**
     * Read-only view of state for collectors.
     */
    public final StateFlow<AppSettings> settingsFlow;

    /** The settings now: {@link #getSettings()}, as the Announcer reads them. */
    public final AppSettings current() {
        return getSettings();
    }

    public final AppSettings getSettings() {
        // Reads the in-memory value, not SharedPreferences; nothing here reloads the file, so
        // outside writes to it are not seen.
        return (AppSettings) state.getValue();
    }

    /**
     * Builds a complete AppSettings from prefs. Each enum is stored by name() and restored by an
     * exact, case-sensitive match against values(). A missing or unknown name falls back to a
     * fixed default instead of throwing.
     */
    public final AppSettings loadSettings() {
        // Apps flagged as enabled by default supply the fallback for "enabledPackages".
        Iterable apps = SupportedApps.APPS;
        // Filters the supported apps down to those flagged enabledByDefault; their package names
        // become the fallback for enabledPackages.
        ArrayList defaultApps = new ArrayList<>();
        for (Object app : apps) {
            if (((SupportedApp) app).enabledByDefault) {
                defaultApps.add(app);
            }
        }
        ArrayList defaultPackageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defaultApps, 10));
        int size = defaultApps.size();
        int index = 0;
        while (index < size) {
            Object app = defaultApps.get(index);
            index++;
            defaultPackageNames.add(((SupportedApp) app).packageName);
        }
        // Converting to a set collapses duplicate package names.
        Set defaultPackages = CollectionsKt.toSet(defaultPackageNames);

        SharedPreferences prefs = this.prefs;
        boolean onboardingDone = prefs.getBoolean("onboardingDone", false);
        boolean superSimple = prefs.getBoolean("superSimple", true);
        String voiceName = prefs.getString("voiceName", null);
        float speechRate = prefs.getFloat("speechRate", 0.9F);
        float pitch = prefs.getFloat("pitch", 1.0F);

        // A null or unmatched name leaves operationMode null, and ECONOMICO is used below.
        String opMode = prefs.getString("operationMode", null);
        OperationMode operationMode = null;
        if (opMode != null) {
            for (OperationMode candidate : OperationMode.values()) {
                if (Intrinsics.areEqual(candidate.name(), opMode)) {
                    operationMode = candidate;
                    break;
                }
            }
        }
        if (operationMode == null) {
            operationMode = OperationMode.ECONOMICO;
        }

        String announce = prefs.getString("announceMode", null);
        AnnounceMode announceMode = null;
        if (announce != null) {
            for (AnnounceMode candidate : AnnounceMode.values()) {
                if (Intrinsics.areEqual(candidate.name(), announce)) {
                    announceMode = candidate;
                    break;
                }
            }
        }
        if (announceMode == null) {
            announceMode = AnnounceMode.SENDER;
        }

        boolean onlyWithHeadphones = prefs.getBoolean("onlyWithHeadphones", false);
        boolean silent = prefs.getBoolean("silent", false);
        boolean privateMode = prefs.getBoolean("privateMode", false);
        boolean favoritesOnly = prefs.getBoolean("favoritesOnly", false);
        boolean quietEnabled = prefs.getBoolean("quietEnabled", true);
        int quietStart = prefs.getInt("quietStart", 1320);
        int quietEnd = prefs.getInt("quietEnd", 420);
        boolean announceGroups = prefs.getBoolean("announceGroups", true);
        boolean blockAllGroups = prefs.getBoolean("blockAllGroups", false);
        Set<String> storedAllowedGroups = prefs.getStringSet("allowedGroups", null);
        Set emptySet = EmptySet.INSTANCE;
        // A stored set is copied with toSet; a missing key gives the empty set.
        Set allowedGroups = storedAllowedGroups != null ? CollectionsKt.toSet((Iterable) storedAllowedGroups) : emptySet;
        Set<String> storedBlockedGroups = prefs.getStringSet("blockedGroups", null);
        Set blockedGroups = storedBlockedGroups != null ? CollectionsKt.toSet((Iterable) storedBlockedGroups) : emptySet;
        Set<String> storedEnabledPackages = prefs.getStringSet("enabledPackages", null);
        // Only enabledPackages falls back to the default apps. A stored empty set stays empty, so
        // the user can switch every app off.
        Set enabledPackages = storedEnabledPackages != null
                ? CollectionsKt.toSet((Iterable) storedEnabledPackages) : defaultPackages;
        boolean readSecurityCodes = prefs.getBoolean("readSecurityCodes", false);
        Set<String> storedSensitive = prefs.getStringSet("allowedSensitivePackages", null);
        Set allowedSensitivePackages = storedSensitive != null ? CollectionsKt.toSet((Iterable) storedSensitive) : emptySet;
        // The default of 168 hours equals seven days.
        int retentionHours = prefs.getInt("retentionHours", 168);
        boolean memoryEnabled = prefs.getBoolean("memoryEnabled", true);
        boolean settingsLock = prefs.getBoolean("settingsLock", false);
        boolean aiEverywhere = prefs.getBoolean("aiEverywhere", false);

        String bargeInName = prefs.getString("bargeIn", null);
        BargeInMode bargeIn = null;
        if (bargeInName != null) {
            for (BargeInMode candidate : BargeInMode.values()) {
                if (Intrinsics.areEqual(candidate.name(), bargeInName)) {
                    bargeIn = candidate;
                    break;
                }
            }
        }
        if (bargeIn == null) {
            bargeIn = BargeInMode.HEADPHONES_ONLY;
        }

        int listenPatienceMs = prefs.getInt("listenPatienceMs", 2200);
        boolean autoCapture = prefs.getBoolean("autoCapture", true);
        boolean fraudAlerts = prefs.getBoolean("fraudAlerts", true);
        float minVoiceVolume = prefs.getFloat("minVoiceVolume", 0.7F);
        boolean aiEnabled = prefs.getBoolean("aiEnabled", false);
        long aiConsentAt = prefs.getLong("aiConsentAt", 0L);
        // Plain string defaults apply only when the key is absent. A stored blank aiVoice is kept,
        // unlike the model names below, which also replace blank values.
        String aiVoice = prefs.getString("aiVoice", null);
        if (aiVoice == null) {
            aiVoice = "Kore";
        }

        String styleName = prefs.getString("aiStyle", null);
        AiStyle aiStyle = null;
        if (styleName != null) {
            for (AiStyle candidate : AiStyle.values()) {
                if (Intrinsics.areEqual(candidate.name(), styleName)) {
                    aiStyle = candidate;
                    break;
                }
            }
        }
        if (aiStyle == null) {
            aiStyle = AiStyle.CALMO;
        }

        String storedUserName = prefs.getString("aiUserName", null);
        String aiUserName = storedUserName == null ? "" : storedUserName;
        int aiDailyLimitMin = prefs.getInt("aiDailyLimitMin", 30);

        String aiLiveModel = prefs.getString("aiLiveModel", null);
        // Blank counts as missing for model names, so clearing the stored value brings back the
        // default model.
        if (aiLiveModel == null || StringsKt.isBlank(aiLiveModel)) {
            aiLiveModel = "gemini-3.8-live";
        }
        String aiVisionModel = prefs.getString("aiVisionModel", null);
        if (aiVisionModel == null || StringsKt.isBlank(aiVisionModel)) {
            aiVisionModel = "gemini-flash-latest";
        }

        String providerName = prefs.getString("aiProvider", null);
        AiProvider aiProvider = null;
        if (providerName != null) {
            for (AiProvider candidate : AiProvider.values()) {
                if (Intrinsics.areEqual(candidate.name(), providerName)) {
                    aiProvider = candidate;
                    break;
                }
            }
        }
        if (aiProvider == null) {
            aiProvider = AiProvider.GEMINI;
        }

        String openAiVoice = prefs.getString("openAiVoice", null);
        if (openAiVoice == null) {
            openAiVoice = "marin";
        }
        String openAiLiveModel = prefs.getString("openAiLiveModel", null);
        if (openAiLiveModel == null || StringsKt.isBlank(openAiLiveModel)) {
            openAiLiveModel = "gpt-realtime-2.1-mini";
        }
        String openAiVisionModel = prefs.getString("openAiVisionModel", null);
        if (openAiVisionModel == null || StringsKt.isBlank(openAiVisionModel)) {
            openAiVisionModel = "gpt-6-luna";
        }

        String readingName = prefs.getString("aiReading", null);
        AiReading aiReading = null;
        if (readingName != null) {
            for (AiReading candidate : AiReading.values()) {
                if (Intrinsics.areEqual(candidate.name(), readingName)) {
                    aiReading = candidate;
                    break;
                }
            }
        }
        if (aiReading == null) {
            aiReading = AiReading.OFF;
        }

        boolean listTapListens = prefs.getBoolean("listTapListens", true);
        String voiceGender = prefs.getString("voiceGender", null);
        if (voiceGender == null) {
            voiceGender = "";
        }
        int snoozeMinutes = prefs.getInt("snoozeMinutes", 10);
        boolean suggestionsEnabled = prefs.getBoolean("suggestionsEnabled", false);
        long lastSuggestionAt = prefs.getLong("lastSuggestionAt", 0L);
        boolean tourDone = prefs.getBoolean("tourDone", false);

        String listenModeName = prefs.getString("listenMode", null);
        ListenMode listenMode = null;
        if (listenModeName != null) {
            for (ListenMode candidate : ListenMode.values()) {
                if (Intrinsics.areEqual(candidate.name(), listenModeName)) {
                    listenMode = candidate;
                    break;
                }
            }
        }
        if (listenMode == null) {
            listenMode = ListenMode.AUTO;
        }

        boolean showCaptions = prefs.getBoolean("showCaptions", true);
        int pauseCount = prefs.getInt("pauseCount", 0);
        // Arguments must follow the AppSettings constructor order exactly. Many neighbours share a
        // type (booleans, sets, strings), so swapping two still compiles and mixes up settings.
        return new AppSettings(onboardingDone, superSimple, voiceName, speechRate, pitch, operationMode,
                announceMode, onlyWithHeadphones, silent, privateMode, favoritesOnly, quietEnabled, quietStart,
                quietEnd, announceGroups, blockAllGroups, allowedGroups, blockedGroups, enabledPackages,
                readSecurityCodes, allowedSensitivePackages, retentionHours, memoryEnabled, settingsLock,
                aiEverywhere, bargeIn, listenPatienceMs, autoCapture, fraudAlerts, minVoiceVolume, aiEnabled,
                aiConsentAt, aiVoice, aiStyle, aiUserName, aiDailyLimitMin, aiLiveModel, aiVisionModel, aiProvider,
                openAiVoice, openAiLiveModel, openAiVisionModel, aiReading, listTapListens, voiceGender,
                snoozeMinutes, suggestionsEnabled, lastSuggestionAt, tourDone, listenMode, showCaptions,
                pauseCount);
    }

    /**
     * synchronized so that updates run one at a time, each applied to the latest value. Without
     * it, two updates could read the same old value and one would be lost.
     */
    public final synchronized void updateSettings(Function1<? super AppSettings, AppSettings> update) {
        // The update function runs under this object's lock. Its result's enum fields are read
        // with name() below, so they must be non-null.
        AppSettings updated = (AppSettings) ((Function1) update).invoke(state.getValue());
        SettingsListener listener = this.listener;
        // The listener sees the new value before it is saved or published to the flow.
        if (listener != null) {
            listener.invoke(updated);
        }

        // Every field is rewritten on each update, changed or not. apply() updates the in-memory
        // preferences at once and writes to disk asynchronously, so a failed disk write is not
        // reported here. Enums are saved by name(), the form loadSettings matches.
        this.prefs.edit().putBoolean("onboardingDone", updated.onboardingDone)
                .putBoolean("superSimple", updated.superSimple).putString("voiceName", updated.voiceName)
                .putFloat("speechRate", updated.speechRate).putFloat("pitch", updated.pitch)
                .putString("operationMode", updated.operationMode.name())
                .putString("announceMode", updated.announceMode.name())
                .putBoolean("onlyWithHeadphones", updated.onlyWithHeadphones)
                .putBoolean("silent", updated.silent).putBoolean("privateMode", updated.privateMode)
                .putBoolean("favoritesOnly", updated.favoritesOnly)
                .putBoolean("quietEnabled", updated.quietEnabled).putInt("quietStart", updated.quietStart)
                .putInt("quietEnd", updated.quietEnd).putBoolean("announceGroups", updated.announceGroups)
                .putBoolean("blockAllGroups", updated.blockAllGroups).putStringSet("allowedGroups", updated.allowedGroups)
                .putStringSet("blockedGroups", updated.blockedGroups).putStringSet("enabledPackages", updated.enabledPackages)
                .putBoolean("readSecurityCodes", updated.readSecurityCodes)
                .putStringSet("allowedSensitivePackages", updated.allowedSensitivePackages)
                .putInt("retentionHours", updated.retentionHours).putBoolean("memoryEnabled", updated.memoryEnabled)
                .putBoolean("settingsLock", updated.settingsLock).putBoolean("aiEverywhere", updated.aiEverywhere)
                .putString("bargeIn", updated.bargeIn.name()).putInt("listenPatienceMs", updated.listenPatienceMs)
                .putBoolean("autoCapture", updated.autoCapture).putBoolean("fraudAlerts", updated.fraudAlerts)
                .putFloat("minVoiceVolume", updated.minVoiceVolume).putBoolean("aiEnabled", updated.aiEnabled)
                .putLong("aiConsentAt", updated.aiConsentAt).putString("aiVoice", updated.aiVoice)
                .putString("aiStyle", updated.aiStyle.name()).putString("aiUserName", updated.aiUserName)
                .putInt("aiDailyLimitMin", updated.aiDailyLimitMin).putString("aiLiveModel", updated.aiLiveModel)
                .putString("aiVisionModel", updated.aiVisionModel).putString("aiProvider", updated.aiProvider.name())
                .putString("openAiVoice", updated.openAiVoice).putString("openAiLiveModel", updated.openAiLiveModel)
                .putString("openAiVisionModel", updated.openAiVisionModel).putString("aiReading", updated.aiReading.name())
                .putBoolean("listTapListens", updated.listTapListens).putString("voiceGender", updated.voiceGender)
                .putInt("snoozeMinutes", updated.snoozeMinutes)
                .putBoolean("suggestionsEnabled", updated.suggestionsEnabled)
                .putLong("lastSuggestionAt", updated.lastSuggestionAt)
                .putBoolean("tourDone", updated.tourDone).putString("listenMode", updated.listenMode.name())
                .putBoolean("showCaptions", updated.showCaptions).putInt("pauseCount", updated.pauseCount)
                .apply();
        MutableStateFlow state = this.state;
        state.getClass();
        // Published last, so collectors only see a value already passed to the listener and queued
        // for saving.
        state.setValue(updated);
    }

    /** The current settings, as the reminder receiver reads them (getSettings). */
    public final AppSettings get() {
        return getSettings();
    }
}
