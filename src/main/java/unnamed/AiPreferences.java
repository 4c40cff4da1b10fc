/*
 * Keeps the AI settings in the private SharedPreferences file "meescuta_ai": encrypted API keys
 * per provider and a per-day running total of usage seconds. The Gemini provider uses the key
 * "keyEnc" and every other provider uses "keyEnc_openai". That rule is repeated in
 * providersWithKeys and loadApiKey, so both must change together. The set of providers with a
 * stored key is computed once at construction into enabledProviders, and usageFlow exposes that
 * same flow read-only. Stored keys pass through FieldCipher when read.
 */
package unnamed;

import android.content.SharedPreferences;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Set;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AiPreferences {
    public final SharedPreferences prefs;
    public final FieldCipher cipher;
    public final MutableStateFlow enabledProviders;
    public final StateFlow usageFlow;

    public AiPreferences(MeEscutaApp app, FieldCipher cipher) {
        this.cipher = cipher;
        this.prefs = app.getApplicationContext().getSharedPreferences("meescuta_ai", 0);
        // prefs must already be assigned here because providersWithKeys reads it; the flow starts
        // from the keys present at construction time.
        this.enabledProviders = StateFlowKt.MutableStateFlow(providersWithKeys());
        this.usageFlow = FlowKt.asStateFlow(enabledProviders);
    }

    // providers that have a stored key
    public final Set<AiProvider> providersWithKeys() {
        ArrayList result = new ArrayList();
        EnumEntries entries = AiProvider.getEntries();
        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            Object entry = iter.next();
            AiProvider p = (AiProvider) entry;
            // Only the presence of the preference counts; the value is neither decrypted nor
            // checked for blankness, so a provider can be listed while loadApiKey still returns
            // null for it.
            String keyName = p == AiProvider.GEMINI ? "keyEnc" : "keyEnc_openai";
            if (prefs.contains(keyName)) {
                result.add(entry);
            }
        }
        return CollectionsKt.toSet(result);
    }

    public final DailyUsage readUsage() {
        SharedPreferences p = prefs;
        // A missing day reads as the empty string and a missing counter as 0, so a fresh install
        // yields ("", 0).
        String day = p.getString("usageDay", "");
        if (day == null) {
            day = "";
        }
        long sec = p.getLong("usageSec", 0L);
        return new DailyUsage(day, sec);
    }

    // adds the seconds to today's usage; negative values count as zero
    public final synchronized void addUsageSeconds(long seconds) {
        DailyUsage current = readUsage();
        // ISO yyyy-MM-dd form of today's date in the default time zone.
        String today = LocalDate.now().toString();
        DailyUsage todayUsage = current.withDay(today);
        // Example: a stored total of 120 plus an input of -30 stays 120, while plus 45 gives 165.
        long clamped = seconds >= 0 ? seconds : 0L;
        long newSec = todayUsage.usedSeconds + clamped;
        String day2 = todayUsage.day;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following readUsage in the same process already sees the new total.
        prefs.edit().putString("usageDay", day2).putLong("usageSec", newSec).apply();
    }

    public final String loadApiKey(AiProvider provider) {
        String keyName = (provider == AiProvider.GEMINI) ? "keyEnc" : "keyEnc_openai";
        String encrypted = prefs.getString(keyName, null);
        // The result is the decrypted key with surrounding whitespace removed, or null when
        // decryption yields null or only whitespace; e.g. "  abc \n" gives "abc".
        String decrypted = cipher.decrypt(encrypted);
        if (decrypted != null) {
            String trimmed = StringsKt.trim(decrypted).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }
}
