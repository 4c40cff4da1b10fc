/*
 * Holds the seven values of a data-transport log event in final fields and returns them through
 * the getters of the base LogEvent it extends. equals, hashCode and toString all walk the same
 * seven fields in the same order. They treat the event code, both source extensions and the
 * network info as possibly null. Byte arrays are compared, hashed and printed by content rather
 * than by reference.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import java.util.Arrays;

/**
 * Value type whose equals accepts any LogEvent, comparing through its accessors, so other
 * implementations with the same values compare equal.
 */
public final class LogEvent extends com.google.android.datatransport.cct.internal.LogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * The array reference is stored and returned as given, so later writes to it change what
     * equals, hashCode and toString see.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    /**
     * Builder fields are boxed, so unset values stay null.
     * Abstract: R8 left only its fields, and LogEvent.Builder's package-private setters
     * (setSourceExtension, setSourceExtensionJsonProto3) cannot be implemented outside its package.
     */
    public abstract static class LogEventBuilder extends com.google.android.datatransport.cct.internal.LogEvent.Builder {
        public Long eventTimeMs;
        public Integer eventCode;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfo networkConnectionInfo;
    }

    @Override
    public final Integer getEventCode() {
        return this.eventCode;
    }

    @Override
    public final long getEventTimeMs() {
        return this.eventTimeMs;
    }

    @Override
    public final long getEventUptimeMs() {
        return this.eventUptimeMs;
    }

    @Override
    public final NetworkConnectionInfo getNetworkConnectionInfo() {
        return this.networkConnectionInfo;
    }

    @Override
    public final byte[] getSourceExtension() {
        return this.sourceExtension;
    }

    @Override
    public final String getSourceExtensionJsonProto3() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public final long getTimezoneOffsetSeconds() {
        return this.timezoneOffsetSeconds;
    }

    /**
     * Stores every argument as given, without checks; the Integer, array, String and
     * NetworkConnectionInfo may each be null.
     */
    public LogEvent(long j, Integer num, long j2, byte[] bArr, String str, long j3, NetworkConnectionInfo y43Var) {
        this.eventTimeMs = j;
        this.eventCode = num;
        this.eventUptimeMs = j2;
        this.sourceExtension = bArr;
        this.sourceExtensionJsonProto3 = str;
        this.timezoneOffsetSeconds = j3;
        this.networkConnectionInfo = y43Var;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not a base LogEvent, including null, is unequal.
        if (!(obj instanceof com.google.android.datatransport.cct.internal.LogEvent)) {
            return false;
        }
        com.google.android.datatransport.cct.internal.LogEvent vn2Var = (com.google.android.datatransport.cct.internal.LogEvent) obj;
        // Fields are compared in the order hashCode mixes them, and any mismatch falls through to
        // the final false.
        if (this.eventTimeMs == vn2Var.getEventTimeMs()) {
            Integer num = this.eventCode;
            if ((num == null ? vn2Var.getEventCode() == null : num.equals(vn2Var.getEventCode())) && this.eventUptimeMs == vn2Var.getEventUptimeMs()) {
                // For another instance of this class the array field is read directly; for any
                // other LogEvent it comes through the getter. Arrays.equals then matches two
                // distinct arrays that hold the same bytes, and also two nulls.
                if (Arrays.equals(this.sourceExtension, vn2Var instanceof LogEvent ? ((LogEvent) vn2Var).sourceExtension : vn2Var.getSourceExtension())) {
                    String str = this.sourceExtensionJsonProto3;
                    if ((str == null ? vn2Var.getSourceExtensionJsonProto3() == null : str.equals(vn2Var.getSourceExtensionJsonProto3())) && this.timezoneOffsetSeconds == vn2Var.getTimezoneOffsetSeconds()) {
                        NetworkConnectionInfo y43Var = this.networkConnectionInfo;
                        // Two null network infos count as equal, and a non-null one delegates to
                        // its own equals.
                        if (y43Var == null) {
                            if (vn2Var.getNetworkConnectionInfo() == null) {
                                return true;
                            }
                        } else if (y43Var.equals(vn2Var.getNetworkConnectionInfo())) {
                            return true;
                        }
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimeMs;
        Integer num = this.eventCode;
        // Each long is folded to an int by xoring its high and low halves, then mixed in with
        // multiply-by-1000003 steps that wrap on int overflow. Example: an eventTimeMs of
        // 0x100000002 folds to 3, and 3 ^ 1000003 is 1000000 before the multiply. A null eventCode
        // adds 0.
        int iHashCode = ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ (num == null ? 0 : num.hashCode());
        long j2 = this.eventUptimeMs;
        // Arrays.hashCode gives 0 for a null array, so hashing never fails on the nullable fields.
        int iHashCode2 = (((iHashCode * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension);
        String str = this.sourceExtensionJsonProto3;
        int iHashCode3 = ((iHashCode2 * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003;
        long j3 = this.timezoneOffsetSeconds;
        int i = (iHashCode3 ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003;
        NetworkConnectionInfo y43Var = this.networkConnectionInfo;
        return i ^ (y43Var != null ? y43Var.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long j = this.eventTimeMs;
        Integer num = this.eventCode;
        long j2 = this.eventUptimeMs;
        // Prints the array's elements, such as [1, 2], or null when the array is absent.
        String string = Arrays.toString(this.sourceExtension);
        String str = this.sourceExtensionJsonProto3;
        long j3 = this.timezoneOffsetSeconds;
        NetworkConnectionInfo y43Var = this.networkConnectionInfo;
        StringBuilder sb = new StringBuilder("LogEvent{eventTimeMs=");
        sb.append(j);
        sb.append(", eventCode=");
        sb.append(num);
        sb.append(", eventUptimeMs=");
        sb.append(j2);
        sb.append(", sourceExtension=");
        sb.append(string);
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(str);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(j3);
        sb.append(", networkConnectionInfo=");
        sb.append(y43Var);
        sb.append("}");
        return sb.toString();
    }
}
