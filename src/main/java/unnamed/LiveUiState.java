/*
 * Immutable snapshot of the live screen: status, lines, notice, preview, minutesLeftToday,
 * provider, detail, replyReadyAt and savedAt. The short constructor fills in defaults through a
 * bitmask. copy rebuilds a state, replacing only the fields whose mask bits are clear. equals,
 * hashCode and toString cover all nine fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LiveUiState {
    public final LiveStatus status;
    public final List<TranscriptLine> lines;
    public final String notice;
    public final boolean preview;
    public final Long minutesLeftToday;
    public final AiProvider provider;
    public final String detail;
    public final long replyReadyAt;
    public final long savedAt;

    public LiveUiState(
            LiveStatus status,
            List<TranscriptLine> lines,
            String notice,
            boolean preview,
            Long minutesLeftToday,
            AiProvider provider,
            String detail,
            long replyReadyAt,
            long savedAt) {
        this.status = status;
        this.lines = lines;
        this.notice = notice;
        this.preview = preview;
        this.minutesLeftToday = minutesLeftToday;
        this.provider = provider;
        this.detail = detail;
        this.replyReadyAt = replyReadyAt;
        this.savedAt = savedAt;
    }

    public LiveUiState() {
        // Mask 511 sets all nine bits, so every defaultable field takes its default: IDLE status,
        // no notice, preview off, no minutes and the GEMINI provider.
        this(null, null, false, null, null, 511);
    }

    /**
     * Each set bit in i replaces the matching argument with its default: bit 0 status, bit 2
     * notice, bit 3 preview, bit 4 minutes and bit 5 provider. For example i = 33 keeps str, z and
     * l but uses IDLE and GEMINI. lines always starts empty, detail null and both longs 0,
     * whatever i holds.
     */
    public LiveUiState(LiveStatus liveStatus, String str, boolean z, Long l, AiProvider aiProvider, int i) {
        this(
                (i & 1) != 0 ? LiveStatus.IDLE : liveStatus,
                EmptyList.INSTANCE,
                (i & 4) != 0 ? null : str,
                (i & 8) != 0 ? false : z,
                (i & 16) != 0 ? null : l,
                (i & 32) != 0 ? AiProvider.GEMINI : aiProvider,
                null,
                0L,
                0L);
    }

    /**
     * A set bit keeps the old field, and a clear bit takes the argument: bit 0 status, bit 1
     * lines, bit 2 notice, bit 6 detail, bit 7 replyReadyAt, bit 8 savedAt. preview,
     * minutesLeftToday and provider are always copied from the source. For example i = 505 clears
     * only bits 1 and 2, so only lines and notice change.
     */
    public static LiveUiState copy(
            LiveUiState liveUiState,
            LiveStatus liveStatus,
            List list,
            String str,
            String str2,
            long j,
            long j2,
            int i) {
        LiveStatus liveStatus2 = (i & 1) != 0 ? liveUiState.status : liveStatus;
        List list2 = (i & 2) != 0 ? liveUiState.lines : list;
        String str3 = (i & 4) != 0 ? liveUiState.notice : str;
        boolean z = liveUiState.preview;
        Long l = liveUiState.minutesLeftToday;
        AiProvider aiProvider = liveUiState.provider;
        String str4 = (i & 64) != 0 ? liveUiState.detail : str2;
        long j3 = (i & 128) != 0 ? liveUiState.replyReadyAt : j;
        long j4 = (i & 256) != 0 ? liveUiState.savedAt : j2;
        return new LiveUiState(liveStatus2, list2, str3, z, l, aiProvider, str4, j3, j4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveUiState)) {
            return false;
        }
        LiveUiState liveUiState = (LiveUiState) obj;
        // status and provider are compared by reference. The list, the strings and the boxed Long
        // go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.status != liveUiState.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lines, liveUiState.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, liveUiState.notice)) {
            return false;
        }
        if (this.preview != liveUiState.preview) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutesLeftToday, liveUiState.minutesLeftToday)) {
            return false;
        }
        if (this.provider != liveUiState.provider) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, liveUiState.detail)) {
            return false;
        }
        if (this.replyReadyAt != liveUiState.replyReadyAt) {
            return false;
        }
        return this.savedAt == liveUiState.savedAt;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with a multiplier of 31 in declaration order, counting a null notice,
        // minutesLeftToday or detail as 0. status and provider must be non-null, or their hashCode
        // call throws NullPointerException.
        int iHashCode = (ListHash.combine(this.lines, this.status.hashCode() * 31, 31) + (this.notice == null ? 0 : this.notice.hashCode())) * 31;
        int i = BooleanHashing.combine(iHashCode, 31, this.preview);
        Long l = this.minutesLeftToday;
        int iHashCode2 = (i + (l == null ? 0 : l.hashCode())) * 31;
        int iHashCode3 = (this.provider.hashCode() + iHashCode2) * 31;
        String str = this.detail;
        return Long.hashCode(this.savedAt) + HashMixer.combine((iHashCode3 + (str != null ? str.hashCode() : 0)) * 31, 31, this.replyReadyAt);
    }

    @Override
    public final String toString() {
        return "LiveUi(status=" + this.status + ", lines=" + this.lines + ", notice=" + this.notice + ", preview=" + this.preview + ", minutesLeftToday=" + this.minutesLeftToday + ", provider=" + this.provider + ", detail=" + this.detail + ", replyReadyAt=" + this.replyReadyAt + ", savedAt=" + this.savedAt + ")";
    }
}
