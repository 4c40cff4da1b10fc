/*
 * Immutable value object for one frame of a Compose stack trace: a group key, optional source
 * information and an optional offset within the group. Equality and hashing cover all three fields
 * with null-aware comparison, so frames can serve as map keys or be deduplicated in sets. toString
 * prints every field.
 */
package unnamed;

import androidx.compose.runtime.tooling.SourceInformation;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final SourceInformation sourceInfo;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, SourceInformation sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.sourceInfo = sourceInfo;
        this.groupOffset = groupOffset;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        // The int key is compared first because it is the cheapest check. The two nullable fields
        // then compare with areEqual, under which two nulls are equal.
        if (this.groupKey != composeStackTraceFrame.groupKey) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceInfo, composeStackTraceFrame.sourceInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier hash with 0 for a null field. For groupKey 5 and both
        // fields null, the result is (5*31 + 0)*31 + 0 = 4805.
        int result = Integer.hashCode(this.groupKey) * 31;
        SourceInformation info = this.sourceInfo;
        int result2 = (result + (info == null ? 0 : info.hashCode())) * 31;
        Integer num = this.groupOffset;
        return result2 + (num != null ? num.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + this.sourceInfo + ", groupOffset=" + this.groupOffset + ")";
    }
}
