package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * The slot count SEGMENT_SIZE must stay equal to the value returned by getNumberOfSlots().
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreSymbols.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The slot holds CANCELLED before onSlotCleaned() runs.
        this.slots.set(index, SemaphoreSymbols.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
