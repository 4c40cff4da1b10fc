// Stands in for a library id allocator (not identified; made only by Scheduler, starting from 0).
package unnamed;

public final class IdAllocator {
    public int next;

    public IdAllocator(int start) {
        this.next = start;
    }
}
