package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * The slot count ra4.f must stay equal to the value returned by g().
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreKt.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int g() {
        return SemaphoreKt.SEGMENT_SIZE;
    }

    @Override
    public final void h(int index, CoroutineContext context) {
        // The slot holds ra4.e before i() runs.
        this.slots.set(index, SemaphoreKt.CANCELLED);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + g + ", hashCode=" + hashCode() + ']';
    }
}
