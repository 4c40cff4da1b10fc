/*
 * Key wrapping an int index: equal exactly when the indexes match, hashed as index times 31.
 */
package unnamed;

public final class IndexKey extends IndexKeyBase {

    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IndexKey && ((IndexKey) obj).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.index * 31;
    }

}
