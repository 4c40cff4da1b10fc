/*
 * Holds one value and a mutable link to the following node.
 */
package unnamed;

public final class ListNode {
    public Object value;
    public ListNode next;
}
