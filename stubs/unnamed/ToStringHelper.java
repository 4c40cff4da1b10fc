// Stands in for MoreObjects.ToStringHelper of Play Billing's shaded Guava (Play Billing is not served):
// a chain of value holders that toString prints as "Name{v1, v2}".
package unnamed;

public final class ToStringHelper {
    private final String className;
    private final ValueHolder holderHead = new ValueHolder();
    /** The last holder of the chain; a caller links a new holder after it. */
    public ValueHolder holderTail = holderHead;

    public ToStringHelper(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueHolder holder = holderHead.next; holder != null; holder = holder.next) {
            out.append(separator).append(holder.value);
            separator = ", ";
        }
        return out.append('}').toString();
    }

    /** One value of the chain. */
    public static final class ValueHolder {
        public Object value;
        public ValueHolder next;
    }
}
