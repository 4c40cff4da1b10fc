/*
 * Immutable holder for every user setting of the app, with 52 public final fields. They are filled
 * either by the no-argument constructor with fixed defaults or by the full positional constructor.
 * copy() builds a changed instance from an existing one, choosing per field between the stored
 * value and a new argument through two bit masks, and always ends in the full constructor.
 * buildLiveConfig() narrows the announcing fields into an AnnounceSettings. equals, hashCode and
 * toString cover every field in declaration order, so a new field touches all of them, the
 * defaults and copy's bit layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/** Settings del usuario. */
public final class AppSettings {
    public final boolean onboardingDone;
    public final boolean superSimple;          // modo ultra-simple
    public final String voiceName;
    public final float speechRate;
    public final float pitch;
    public final OperationMode operationMode;
    public final AnnounceMode announceMode;
    public final boolean onlyWithHeadphones;
    public final boolean silent;               // modo silencioso
    public final boolean privateMode;          // modo privado
    public final boolean favoritesOnly;        // solo leer favoritos
    public final boolean quietEnabled;
    /**
     * Read only by buildLiveConfig, and only while quietEnabled is true; the defaults are 1320 for
     * quietStart and 420 for quietEnd, handed to QuietHours in that order.
     */
    public final int quietStart;
    public final int quietEnd;
    public final boolean announceGroups;
    public final boolean blockAllGroups;
    /**
     * equals compares the set fields by content, so different Set classes holding the same strings
     * are equal; hashCode dereferences each set, so none may be null.
     */
    public final Set<String> allowedGroups;    // conversaciones de grupo permitidas
    public final Set<String> blockedGroups;
    /**
     * The default content comes from defaultEnabledPackages(): the package names of the
     * SupportedApps.APPS entries flagged enabledByDefault.
     */
    public final Set<String> enabledPackages;
    public final boolean readSecurityCodes;
    public final Set<String> allowedSensitivePackages;
    public final int retentionHours;
    public final boolean memoryEnabled;        // historial de notificaciones
    public final boolean settingsLock;         // bloqueo de los Ajustes
    public final boolean aiEverywhere;
    public final BargeInMode bargeIn;
    public final int listenPatienceMs;
    public final boolean autoCapture;
    public final boolean fraudAlerts;
    public final float minVoiceVolume;
    public final boolean aiEnabled;
    /**
     * Stays 0 in the defaults together with aiEnabled false; copy() takes the stored value only
     * through the sign bit 0x80000000 of mask.
     */
    public final long aiConsentAt;
    public final String aiVoice;               // voz de la IA
    public final AiStyle aiStyle;
    public final String aiUserName;            // cómo quiere que la IA la llame
    public final int aiDailyLimitMin;          // minutos diarios de conversación
    public final String aiLiveModel;           // modelo de conversación en vivo
    public final String aiVisionModel;         // modelo de visión
    public final AiProvider aiProvider;        // qué IA hace las conversaciones en vivo
    public final String openAiVoice;           // voz OpenAI (p. ej. "marin")
    public final String openAiLiveModel;       // modelo realtime de OpenAI (p. ej. "gpt-realtime-2.1-mini")
    public final String openAiVisionModel;     // modelo de visión de OpenAI (p. ej. "gpt-6-luna")
    public final AiReading aiReading;          // qué puede leer la IA
    public final boolean listTapListens;
    public final String voiceGender;           // "" = automática
    public final int snoozeMinutes;            // minutos de posponer
    public final boolean suggestionsEnabled;   // sugerencias automáticas
    public final long lastSuggestionAt;        // momento de la última sugerencia
    public final boolean tourDone;             // primera vez ya guiada
    /**
     * hasExplicitListenMode() is true for every value except AUTO, which is the default.
     */
    public final ListenMode listenMode;        // modo de escucha
    public final boolean showCaptions;         // subtítulos en pantalla
    public final int pauseCount;               // veces que se pausó

    /**
     * Arguments follow the field order of the full constructor one to one. Both group sets and
     * allowedSensitivePackages share the Kotlin EmptySet singleton, and voiceName starts null.
     * enabledPackages is rebuilt from SupportedApps.APPS on every call, so a change to that list
     * changes every later default instance.
     */
    public AppSettings() {
        // Every argument is positional, and neighbours often share a type, with runs of up to four
        // booleans. A value moved one place still compiles, so check each one against the
        // parameter list of the full constructor.
        this(
                false, true,
                null, 0.9f, 1.0f,
                OperationMode.ECONOMICO,
                AnnounceMode.SENDER,
                false, false, false, false,
                true, 1320, 420, true, false,
                EmptySet.INSTANCE,
                EmptySet.INSTANCE,
                defaultEnabledPackages(), false,
                EmptySet.INSTANCE,
                168,          // guarda 7 días
                true,
                false,
                false,
                BargeInMode.HEADPHONES_ONLY,
                2200,         // 2,2 s de paciencia de escucha
                true,
                true,
                0.7f,
                false, 0L,    // IA apagada, sin consentimiento
                "Kore",       // voz de la IA
                AiStyle.CALMO,
                "",
                30,           // 30 min/día de conversación
                "gemini-3.8-live",
                "gemini-flash-latest",
                AiProvider.GEMINI,
                "marin",                    // voz OpenAI
                "gpt-realtime-2.1-mini",
                "gpt-6-luna",
                AiReading.OFF,              // lectura por IA apagada
                true,
                "",                         // voz automática
                10,                         // dormir = 10 min
                false,                      // sugerencias solas: opt-in
                0L,                         // sin sugerencia todavía
                false,                      // primera vez guiada pendiente
                ListenMode.AUTO,
                true,                       // subtítulos encendidos
                0);                         // pausó 0 veces
    }

    /**
     * Stores each argument as given, with no checks and no copying. The sets are kept by
     * reference, so a caller that later mutates a passed set changes what equals, hashCode and
     * toString see on this instance.
     */
    public AppSettings(boolean onboardingDone, boolean superSimple, String voiceName, float speechRate, float pitch,
            OperationMode operationMode, AnnounceMode announceMode, boolean onlyWithHeadphones, boolean silent,
            boolean privateMode, boolean favoritesOnly, boolean quietEnabled, int quietStart, int quietEnd,
            boolean announceGroups, boolean blockAllGroups, Set<String> allowedGroups, Set<String> blockedGroups,
            Set<String> enabledPackages, boolean readSecurityCodes, Set<String> allowedSensitivePackages,
            int retentionHours, boolean memoryEnabled, boolean settingsLock, boolean aiEverywhere,
            BargeInMode bargeIn, int listenPatienceMs, boolean autoCapture, boolean fraudAlerts, float minVoiceVolume,
            boolean aiEnabled, long aiConsentAt, String aiVoice, AiStyle aiStyle, String aiUserName,
            int aiDailyLimitMin, String aiLiveModel, String aiVisionModel, AiProvider aiProvider, String openAiVoice,
            String openAiLiveModel, String openAiVisionModel, AiReading aiReading, boolean listTapListens,
            String voiceGender, int snoozeMinutes, boolean suggestionsEnabled, long lastSuggestionAt,
            boolean tourDone, ListenMode listenMode, boolean showCaptions, int pauseCount) {
        this.onboardingDone = onboardingDone;
        this.superSimple = superSimple;
        this.voiceName = voiceName;
        this.speechRate = speechRate;
        this.pitch = pitch;
        this.operationMode = operationMode;
        this.announceMode = announceMode;
        this.onlyWithHeadphones = onlyWithHeadphones;
        this.silent = silent;
        this.privateMode = privateMode;
        this.favoritesOnly = favoritesOnly;
        this.quietEnabled = quietEnabled;
        this.quietStart = quietStart;
        this.quietEnd = quietEnd;
        this.announceGroups = announceGroups;
        this.blockAllGroups = blockAllGroups;
        this.allowedGroups = allowedGroups;
        this.blockedGroups = blockedGroups;
        this.enabledPackages = enabledPackages;
        this.readSecurityCodes = readSecurityCodes;
        this.allowedSensitivePackages = allowedSensitivePackages;
        this.retentionHours = retentionHours;
        this.memoryEnabled = memoryEnabled;
        this.settingsLock = settingsLock;
        this.aiEverywhere = aiEverywhere;
        this.bargeIn = bargeIn;
        this.listenPatienceMs = listenPatienceMs;
        this.autoCapture = autoCapture;
        this.fraudAlerts = fraudAlerts;
        this.minVoiceVolume = minVoiceVolume;
        this.aiEnabled = aiEnabled;
        this.aiConsentAt = aiConsentAt;
        this.aiVoice = aiVoice;
        this.aiStyle = aiStyle;
        this.aiUserName = aiUserName;
        this.aiDailyLimitMin = aiDailyLimitMin;
        this.aiLiveModel = aiLiveModel;
        this.aiVisionModel = aiVisionModel;
        this.aiProvider = aiProvider;
        this.openAiVoice = openAiVoice;
        this.openAiLiveModel = openAiLiveModel;
        this.openAiVisionModel = openAiVisionModel;
        this.aiReading = aiReading;
        this.listTapListens = listTapListens;
        this.voiceGender = voiceGender;
        this.snoozeMinutes = snoozeMinutes;
        this.suggestionsEnabled = suggestionsEnabled;
        this.lastSuggestionAt = lastSuggestionAt;
        this.tourDone = tourDone;
        this.listenMode = listenMode;
        this.showCaptions = showCaptions;
        this.pauseCount = pauseCount;
    }

    /**
     * Copia de settings: cada bit puesto en mask/mask2 toma el campo de settings en lugar del parámetro.
     * allowedSensitivePackages, aiVisionModel, aiProvider, openAiLiveModel y openAiVisionModel se copian siempre;
     * tourDone queda en true si su bit no está puesto.
     */
    public static AppSettings copy(AppSettings settings, boolean onboardingDone, boolean superSimple,
            String voiceName, float speechRate, float pitch, OperationMode operationMode, AnnounceMode announceMode,
            boolean onlyWithHeadphones, boolean silent, boolean privateMode, boolean favoritesOnly,
            boolean quietEnabled, int quietStart, int quietEnd, boolean announceGroups, boolean blockAllGroups,
            Set allowedGroups, Set blockedGroups, LinkedHashSet enabledPackages, boolean readSecurityCodes,
            int retentionHours, boolean memoryEnabled, boolean settingsLock, boolean aiEverywhere,
            BargeInMode bargeIn, int listenPatienceMs, boolean autoCapture, boolean fraudAlerts,
            float minVoiceVolume, boolean aiEnabled, long aiConsentAt, String aiVoice, AiStyle aiStyle,
            String aiUserName, int aiDailyLimitMin, String aiLiveModel, String openAiVoice, AiReading aiReading,
            boolean listTapListens, String voiceGender, int snoozeMinutes, boolean suggestionsEnabled,
            long lastSuggestionAt, ListenMode listenMode, boolean showCaptions, int pauseCount, int mask,
            int mask2) {
        // Bits follow the field order of the full constructor: in mask, bit 0 (1) is
        // onboardingDone and bit 31 (0x80000000) is aiConsentAt; mask2 starts again with aiVoice
        // at bit 0. A cleared bit keeps the argument. Example: mask = 0x0C takes voiceName (0x4)
        // and speechRate (0x8) from settings and every other mask-controlled field from the
        // arguments.
        if ((mask & 1) != 0) onboardingDone = settings.onboardingDone;
        if ((mask & 2) != 0) superSimple = settings.superSimple;
        if ((mask & 4) != 0) voiceName = settings.voiceName;
        if ((mask & 8) != 0) speechRate = settings.speechRate;
        if ((mask & 0x10) != 0) pitch = settings.pitch;
        if ((mask & 0x20) != 0) operationMode = settings.operationMode;
        if ((mask & 0x40) != 0) announceMode = settings.announceMode;
        if ((mask & 0x80) != 0) onlyWithHeadphones = settings.onlyWithHeadphones;
        if ((mask & 0x100) != 0) silent = settings.silent;
        if ((mask & 0x200) != 0) privateMode = settings.privateMode;
        if ((mask & 0x400) != 0) favoritesOnly = settings.favoritesOnly;
        if ((mask & 0x800) != 0) quietEnabled = settings.quietEnabled;
        if ((mask & 0x1000) != 0) quietStart = settings.quietStart;
        if ((mask & 0x2000) != 0) quietEnd = settings.quietEnd;
        if ((mask & 0x4000) != 0) announceGroups = settings.announceGroups;
        if ((mask & 0x8000) != 0) blockAllGroups = settings.blockAllGroups;
        if ((mask & 0x10000) != 0) allowedGroups = settings.allowedGroups;
        if ((mask & 0x20000) != 0) blockedGroups = settings.blockedGroups;
        // The enabledPackages argument is typed LinkedHashSet but the result field is a plain Set,
        // so with bit 0x40000 set the stored set is kept whatever its class.
        Set newEnabledPackages = (mask & 0x40000) != 0 ? settings.enabledPackages : enabledPackages;
        if ((mask & 0x80000) != 0) readSecurityCodes = settings.readSecurityCodes;
        // Bit 0x100000 sits at this field's position but is never tested, so setting it changes
        // nothing in the result.
        Set<String> allowedSensitivePackages = settings.allowedSensitivePackages;
        if ((mask & 0x200000) != 0) retentionHours = settings.retentionHours;
        if ((mask & 0x400000) != 0) memoryEnabled = settings.memoryEnabled;
        if ((mask & 0x800000) != 0) settingsLock = settings.settingsLock;
        if ((mask & 0x1000000) != 0) aiEverywhere = settings.aiEverywhere;
        if ((mask & 0x2000000) != 0) bargeIn = settings.bargeIn;
        if ((mask & 0x4000000) != 0) listenPatienceMs = settings.listenPatienceMs;
        if ((mask & 0x8000000) != 0) autoCapture = settings.autoCapture;
        if ((mask & 0x10000000) != 0) fraudAlerts = settings.fraudAlerts;
        if ((mask & 0x20000000) != 0) minVoiceVolume = settings.minVoiceVolume;
        if ((mask & 0x40000000) != 0) aiEnabled = settings.aiEnabled;
        // 0x80000000 is the sign bit (Integer.MIN_VALUE); the test only checks for a nonzero
        // result, so it works, and mask = -1 selects every field that mask controls.
        if ((mask & 0x80000000) != 0) aiConsentAt = settings.aiConsentAt;
        if ((mask2 & 1) != 0) aiVoice = settings.aiVoice;
        if ((mask2 & 2) != 0) aiStyle = settings.aiStyle;
        if ((mask2 & 4) != 0) aiUserName = settings.aiUserName;
        if ((mask2 & 8) != 0) aiDailyLimitMin = settings.aiDailyLimitMin;
        if ((mask2 & 0x10) != 0) aiLiveModel = settings.aiLiveModel;
        // mask2 bits 0x20 and 0x40, at the positions of these two fields, are not tested; both
        // values come from settings whatever mask2 holds.
        String aiVisionModel = settings.aiVisionModel;
        AiProvider aiProvider = settings.aiProvider;
        if ((mask2 & 0x80) != 0) openAiVoice = settings.openAiVoice;
        // mask2 bits 0x100 and 0x200 are likewise not tested, so both values come from settings.
        String openAiLiveModel = settings.openAiLiveModel;
        String openAiVisionModel = settings.openAiVisionModel;
        if ((mask2 & 0x400) != 0) aiReading = settings.aiReading;
        if ((mask2 & 0x800) != 0) listTapListens = settings.listTapListens;
        if ((mask2 & 0x1000) != 0) voiceGender = settings.voiceGender;
        if ((mask2 & 0x2000) != 0) snoozeMinutes = settings.snoozeMinutes;
        if ((mask2 & 0x4000) != 0) suggestionsEnabled = settings.suggestionsEnabled;
        if ((mask2 & 0x8000) != 0) lastSuggestionAt = settings.lastSuggestionAt;
        // Example: with mask2 = 0 and settings.tourDone false, the new instance has tourDone true.
        boolean tourDone = (mask2 & 0x10000) != 0 ? settings.tourDone : true;
        if ((mask2 & 0x20000) != 0) listenMode = settings.listenMode;
        if ((mask2 & 0x40000) != 0) showCaptions = settings.showCaptions;
        if ((mask2 & 0x80000) != 0) pauseCount = settings.pauseCount;
        // The source instance is never modified. Every field taken from it, the sets included, is
        // shared by reference with the new instance.
        return new AppSettings(onboardingDone, superSimple, voiceName, speechRate, pitch, operationMode,
                announceMode, onlyWithHeadphones, silent, privateMode, favoritesOnly, quietEnabled, quietStart,
                quietEnd, announceGroups, blockAllGroups, allowedGroups, blockedGroups, newEnabledPackages,
                readSecurityCodes, allowedSensitivePackages, retentionHours, memoryEnabled, settingsLock,
                aiEverywhere, bargeIn, listenPatienceMs, autoCapture, fraudAlerts, minVoiceVolume, aiEnabled,
                aiConsentAt, aiVoice, aiStyle, aiUserName, aiDailyLimitMin, aiLiveModel, aiVisionModel, aiProvider,
                openAiVoice, openAiLiveModel, openAiVisionModel, aiReading, listTapListens, voiceGender,
                snoozeMinutes, suggestionsEnabled, lastSuggestionAt, tourDone, listenMode, showCaptions, pauseCount);
    }

    /**
     * Seven values reach AnnounceSettings: announceMode, onlyWithHeadphones, silent, privateMode,
     * favoritesOnly, the quiet window and announceGroups. A new object is built on every call.
     * Changing any other field, such as blockAllGroups or the group sets, leaves the result the
     * same.
     */
    public AnnounceSettings buildLiveConfig() {
        // With quietEnabled false the window is null whatever quietStart and quietEnd hold; with
        // it true, the defaults give new QuietHours(1320, 420).
        QuietHours qh = quietEnabled ? new QuietHours(quietStart, quietEnd) : null;
        return new AnnounceSettings(announceMode, onlyWithHeadphones, silent, privateMode,
                favoritesOnly, qh, announceGroups);
    }

    /** ¿El modo de escucha es distinto de AUTO? */
    public boolean hasExplicitListenMode() {
        // The comparison is by identity, so a null listenMode also yields true.
        return listenMode != ListenMode.AUTO;
    }

    /**
     * Compares all 52 fields: Intrinsics.areEqual (null-safe equals) for reference fields, == for
     * enums and primitives, and Float.compare for the three floats. Under Float.compare NaN equals
     * NaN while 0.0f and -0.0f differ, which matches Float.hashCode in hashCode().
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this type test cannot accept a subclass that would break
        // symmetry.
        if (!(o instanceof AppSettings s)) return false;
        // Set fields are equal by content under the Set contract, so an empty LinkedHashSet
        // matches the default EmptySet.
        return onboardingDone == s.onboardingDone && superSimple == s.superSimple
                && Intrinsics.areEqual(voiceName, s.voiceName)
                && Float.compare(speechRate, s.speechRate) == 0
                && Float.compare(pitch, s.pitch) == 0
                && operationMode == s.operationMode && announceMode == s.announceMode
                && onlyWithHeadphones == s.onlyWithHeadphones && silent == s.silent
                && privateMode == s.privateMode && favoritesOnly == s.favoritesOnly
                && quietEnabled == s.quietEnabled && quietStart == s.quietStart
                && quietEnd == s.quietEnd && announceGroups == s.announceGroups
                && blockAllGroups == s.blockAllGroups
                && Intrinsics.areEqual(allowedGroups, s.allowedGroups)
                && Intrinsics.areEqual(blockedGroups, s.blockedGroups)
                && Intrinsics.areEqual(enabledPackages, s.enabledPackages)
                && readSecurityCodes == s.readSecurityCodes
                && Intrinsics.areEqual(allowedSensitivePackages, s.allowedSensitivePackages)
                && retentionHours == s.retentionHours && memoryEnabled == s.memoryEnabled
                && settingsLock == s.settingsLock && aiEverywhere == s.aiEverywhere
                && bargeIn == s.bargeIn && listenPatienceMs == s.listenPatienceMs
                && autoCapture == s.autoCapture && fraudAlerts == s.fraudAlerts
                && Float.compare(minVoiceVolume, s.minVoiceVolume) == 0
                && aiEnabled == s.aiEnabled && aiConsentAt == s.aiConsentAt
                && Intrinsics.areEqual(aiVoice, s.aiVoice)
                && aiStyle == s.aiStyle
                && Intrinsics.areEqual(aiUserName, s.aiUserName)
                && aiDailyLimitMin == s.aiDailyLimitMin
                && Intrinsics.areEqual(aiLiveModel, s.aiLiveModel)
                && Intrinsics.areEqual(aiVisionModel, s.aiVisionModel)
                && aiProvider == s.aiProvider
                && Intrinsics.areEqual(openAiVoice, s.openAiVoice)
                && Intrinsics.areEqual(openAiLiveModel, s.openAiLiveModel)
                && Intrinsics.areEqual(openAiVisionModel, s.openAiVisionModel)
                && aiReading == s.aiReading
                && listTapListens == s.listTapListens
                && Intrinsics.areEqual(voiceGender, s.voiceGender)
                && snoozeMinutes == s.snoozeMinutes
                && suggestionsEnabled == s.suggestionsEnabled
                && lastSuggestionAt == s.lastSuggestionAt
                && tourDone == s.tourDone
                && listenMode == s.listenMode
                && showCaptions == s.showCaptions
                && pauseCount == s.pauseCount;
    }

    /**
     * Folds the fields in the same order as equals with r = 31 * r + h, letting int overflow wrap.
     * voiceName is the only reference field with a null guard, since it defaults to null; a null
     * in any other reference field makes this throw NullPointerException.
     */
    @Override public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With the defaults,
        // onboardingDone false gives 1237, and then superSimple true gives 31 × 1237 + 1231 =
        // 39578.
        int r = Boolean.hashCode(onboardingDone);
        r = 31 * r + Boolean.hashCode(superSimple);
        r = 31 * r + (voiceName == null ? 0 : voiceName.hashCode());
        // Float.hashCode hashes the float's bit pattern, the same basis Float.compare uses in
        // equals, so equal floats hash alike.
        r = 31 * r + Float.hashCode(speechRate);
        r = 31 * r + Float.hashCode(pitch);
        r = 31 * r + operationMode.hashCode();
        r = 31 * r + announceMode.hashCode();
        r = 31 * r + Boolean.hashCode(onlyWithHeadphones);
        r = 31 * r + Boolean.hashCode(silent);
        r = 31 * r + Boolean.hashCode(privateMode);
        r = 31 * r + Boolean.hashCode(favoritesOnly);
        r = 31 * r + Boolean.hashCode(quietEnabled);
        r = 31 * r + Integer.hashCode(quietStart);
        r = 31 * r + Integer.hashCode(quietEnd);
        r = 31 * r + Boolean.hashCode(announceGroups);
        r = 31 * r + Boolean.hashCode(blockAllGroups);
        // Set.hashCode sums the element hashes, so equal sets of different classes hash alike, as
        // equals requires.
        r = 31 * r + allowedGroups.hashCode();
        r = 31 * r + blockedGroups.hashCode();
        r = 31 * r + enabledPackages.hashCode();
        r = 31 * r + Boolean.hashCode(readSecurityCodes);
        r = 31 * r + allowedSensitivePackages.hashCode();
        r = 31 * r + Integer.hashCode(retentionHours);
        r = 31 * r + Boolean.hashCode(memoryEnabled);
        r = 31 * r + Boolean.hashCode(settingsLock);
        r = 31 * r + Boolean.hashCode(aiEverywhere);
        r = 31 * r + bargeIn.hashCode();
        r = 31 * r + Integer.hashCode(listenPatienceMs);
        r = 31 * r + Boolean.hashCode(autoCapture);
        r = 31 * r + Boolean.hashCode(fraudAlerts);
        r = 31 * r + Float.hashCode(minVoiceVolume);
        r = 31 * r + Boolean.hashCode(aiEnabled);
        r = 31 * r + Long.hashCode(aiConsentAt);
        r = 31 * r + aiVoice.hashCode();
        r = 31 * r + aiStyle.hashCode();
        r = 31 * r + aiUserName.hashCode();
        r = 31 * r + Integer.hashCode(aiDailyLimitMin);
        r = 31 * r + aiLiveModel.hashCode();
        r = 31 * r + aiVisionModel.hashCode();
        r = 31 * r + aiProvider.hashCode();
        r = 31 * r + openAiVoice.hashCode();
        r = 31 * r + openAiLiveModel.hashCode();
        r = 31 * r + openAiVisionModel.hashCode();
        r = 31 * r + aiReading.hashCode();
        r = 31 * r + Boolean.hashCode(listTapListens);
        r = 31 * r + voiceGender.hashCode();
        r = 31 * r + Integer.hashCode(snoozeMinutes);
        r = 31 * r + Boolean.hashCode(suggestionsEnabled);
        r = 31 * r + Long.hashCode(lastSuggestionAt);
        r = 31 * r + Boolean.hashCode(tourDone);
        r = 31 * r + listenMode.hashCode();
        r = 31 * r + Boolean.hashCode(showCaptions);
        r = 31 * r + Integer.hashCode(pauseCount);
        return r;
    }

    /**
     * Prints every field in declaration order as name=value. The sets print through their own
     * toString, a null voiceName prints as null, and values such as aiUserName appear verbatim.
     */
    @Override public String toString() {
        return "AppSettings(onboardingDone=" + onboardingDone
                + ", superSimple=" + superSimple
                + ", voiceName=" + voiceName
                + ", speechRate=" + speechRate
                + ", pitch=" + pitch
                + ", operationMode=" + operationMode
                + ", announceMode=" + announceMode
                + ", onlyWithHeadphones=" + onlyWithHeadphones
                + ", silent=" + silent
                + ", privateMode=" + privateMode
                + ", favoritesOnly=" + favoritesOnly
                + ", quietEnabled=" + quietEnabled
                + ", quietStart=" + quietStart
                + ", quietEnd=" + quietEnd
                + ", announceGroups=" + announceGroups
                + ", blockAllGroups=" + blockAllGroups
                + ", allowedGroups=" + allowedGroups
                + ", blockedGroups=" + blockedGroups
                + ", enabledPackages=" + enabledPackages
                + ", readSecurityCodes=" + readSecurityCodes
                + ", allowedSensitivePackages=" + allowedSensitivePackages
                + ", retentionHours=" + retentionHours
                + ", memoryEnabled=" + memoryEnabled
                + ", settingsLock=" + settingsLock
                + ", aiEverywhere=" + aiEverywhere
                + ", bargeIn=" + bargeIn
                + ", listenPatienceMs=" + listenPatienceMs
                + ", autoCapture=" + autoCapture
                + ", fraudAlerts=" + fraudAlerts
                + ", minVoiceVolume=" + minVoiceVolume
                + ", aiEnabled=" + aiEnabled
                + ", aiConsentAt=" + aiConsentAt
                + ", aiVoice=" + aiVoice
                + ", aiStyle=" + aiStyle
                + ", aiUserName=" + aiUserName
                + ", aiDailyLimitMin=" + aiDailyLimitMin
                + ", aiLiveModel=" + aiLiveModel
                + ", aiVisionModel=" + aiVisionModel
                + ", aiProvider=" + aiProvider
                + ", openAiVoice=" + openAiVoice
                + ", openAiLiveModel=" + openAiLiveModel
                + ", openAiVisionModel=" + openAiVisionModel
                + ", aiReading=" + aiReading
                + ", listTapListens=" + listTapListens
                + ", voiceGender=" + voiceGender
                + ", snoozeMinutes=" + snoozeMinutes
                + ", suggestionsEnabled=" + suggestionsEnabled
                + ", lastSuggestionAt=" + lastSuggestionAt
                + ", tourDone=" + tourDone
                + ", listenMode=" + listenMode
                + ", showCaptions=" + showCaptions
                + ", pauseCount=" + pauseCount
                + ")";
    }

    /** Paquetes de las apps escuchadas que vienen activadas por defecto. */
    private static Set<String> defaultEnabledPackages() {
        // Each APPS entry is cast to SupportedApp, and an entry of any other type throws
        // ClassCastException.
        ArrayList<SupportedApp> on = new ArrayList<>();
        for (Object entry : SupportedApps.APPS) {
            SupportedApp app = (SupportedApp) entry;
            if (app.enabledByDefault) on.add(app);
        }
        // collectionSizeOrDefault returns on.size() because on is a Collection, so the list is
        // sized exactly; the 10 only applies to iterables that are not collections.
        ArrayList<String> pkgs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(on, 10));
        for (SupportedApp app : on) {
            pkgs.add(app.packageName);
        }
        // toSet collapses duplicate package names. With two or more entries the result keeps APPS
        // order; with none it is an empty read-only set, like the other default sets.
        return CollectionsKt.toSet(pkgs);
    }
}
