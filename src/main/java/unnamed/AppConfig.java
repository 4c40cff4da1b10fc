/*
 * Immutable value holding a configuration: schema and version numbers, issue and expiry times, a
 * URL map, boolean flags and a discovery list. equals, hashCode and toString all cover the same
 * seven fields, so two configs are interchangeable exactly when every field matches. DEFAULT is
 * the built-in baseline, and URL_KEYS names the eight keys that its URL map is built with.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    public static final AppConfig DEFAULT;
    /**
     * These are the same eight keys that DEFAULT's URL map is created with.
     */
    public static final List<String> URL_KEYS;
    public final Map<String, Boolean> flags;
    public final long expiresAt;
    public final long issuedAt;
    public final int schema;
    public final long version;
    public final List<String> discovery;
    public final Map<String, String> urls;

    public AppConfig(int schema, long version, long issuedAt, long expiresAt, Map<String, String> urls, Map<String, Boolean> flags, List<String> discovery) {
        // Throws NullPointerException for a null discovery list; the other arguments are stored
        // without checks.
        discovery.getClass();
        this.schema = schema;
        this.version = version;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.urls = urls;
        this.flags = flags;
        this.discovery = discovery;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        if (this.schema == appConfig.schema && this.version == appConfig.version && this.issuedAt == appConfig.issuedAt && this.expiresAt == appConfig.expiresAt && this.urls.equals(appConfig.urls) && this.flags.equals(appConfig.flags) && Intrinsics.areEqual(this.discovery, appConfig.discovery)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds in the four numeric fields first and then the three collections, scaling by 31 at
        // each step. Every input is also checked by equals, so configs that are equal hash
        // equally.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.schema) * 31, 31, this.version), 31, this.issuedAt), 31, this.expiresAt);
        int urlsHash = (this.urls.hashCode() + hash) * 31;
        int flagsHash = (this.flags.hashCode() + urlsHash) * 31;
        return this.discovery.hashCode() + flagsHash;
    }

    public final String toString() {
        return "AppConfig(schema=" + this.schema + ", version=" + this.version + ", issuedAt=" + this.issuedAt + ", expiresAt=" + this.expiresAt + ", urls=" + this.urls + ", flags=" + this.flags + ", discovery=" + this.discovery + ")";
    }

    static {
        URL_KEYS = CollectionsKt.listOf(new String[]{"WEBSITE_URL", "ADMIN_API_URL", "SUPPORT_URL", "PRIVACY_URL", "TUTORIAL_URL", "SKILLS_UPDATE_URL", "CONFIG_URL", "FALLBACK_CONFIG_URL"});
        // Every URL entry except the privacy one is an empty string, every flag is false, and
        // discovery is empty.
        DEFAULT = new AppConfig(1, 1L, 0L, 0L, MapsKt.mapOf(new Pair<>("WEBSITE_URL", ""), new Pair<>("ADMIN_API_URL", ""), new Pair<>("SUPPORT_URL", ""), new Pair<>("PRIVACY_URL", "https://privacy.example/policy/"), new Pair<>("TUTORIAL_URL", ""), new Pair<>("SKILLS_UPDATE_URL", ""), new Pair<>("CONFIG_URL", ""), new Pair<>("FALLBACK_CONFIG_URL", "")), MapsKt.mapOf(new Pair<>("remote_config", Boolean.FALSE), new Pair<>("tutorial_updates", Boolean.FALSE), new Pair<>("aggregate_diagnostics", Boolean.FALSE)), EmptyList.INSTANCE);
    }
}
