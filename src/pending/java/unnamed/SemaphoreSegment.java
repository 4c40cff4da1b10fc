package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends i74<SemaphoreSegment> {
    /**
     * The slot count ra4.f must stay equal to the value returned by g().
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(ra4.f);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int g() {
        return ra4.f;
    }

    @Override
    public final void h(int index, bz0 context) {
        // The slot holds ra4.e before i() runs.
        this.slots.set(index, ra4.e);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + g + ", hashCode=" + hashCode() + ']';
    }
}
