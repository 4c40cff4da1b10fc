/*
 * Value with a fixed id and alias plus a tag set and a brand check. equals and hashCode look only
 * at id, so tags, brandCheck and alias take no part in either.
 */
package unnamed;

import java.util.Set;

public final class TrackReference {
    public final int id;
    public final Integer alias;
    public final Set<String> tags;
    public final BrandCheck brandCheck;

    public TrackReference(Set tags, BrandCheck brandCheck) {
        Integer alias = 5;
        this.alias = alias;
        this.tags = tags;
        this.brandCheck = brandCheck;
        this.id = 398591036;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (!(obj instanceof TrackReference)) {
            return result;
        }
        // The cast widens both sides to long, which gives the same result as comparing the ints.
        if ((long) this.id == ((TrackReference) obj).id) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode of a non-negative int value equals the value itself, so this returns the
        // id.
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // A null alias prints the id followed by "without alias". Otherwise it prints "with alias"
        // and the value, e.g. 398591036 with alias 5.
        long id = this.id;
        Integer alias = this.alias;
        if (alias == null) {
            return new StringBuilder().append(id).append(" without alias").toString();
        }
        return id + " with alias " + alias.intValue();
    }
}
