package unnamed;

/**
 * Records which tracked objects a derived-state calculation reads; a calculation that reads its
 * own state is rejected.
 */
public final class DerivedStateMinimizer implements lr1 {
    public final LazyShader derivedState;
    public final s62 snapshot;
    public final ObjectIndex objectIndex;
    public final int snapshotOffset;

    public DerivedStateMinimizer(LazyShader derivedState, s62 snapshot, ObjectIndex objectIndex, int snapshotOffset) {
        this.derivedState = derivedState;
        this.snapshot = snapshot;
        this.objectIndex = objectIndex;
        this.snapshotOffset = snapshotOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // The self-read check runs before any dependency is recorded, so a self-read never enters
        // the index.
        if (obj == this.derivedState) {
            ContinuationErrors.fail("A derived state calculation cannot read itself");
            return null;
        }
        if (obj instanceof TrackedObject) {
            int version = this.snapshot.a - this.snapshotOffset;
            ObjectIndex objectIndex = this.objectIndex;
            int index = objectIndex.indexOf(obj);
            // Each object keeps the smaller of the stored offset and the current relative version,
            // so repeated reads never raise it.
            objectIndex.update(Math.min(version, index >= 0 ? objectIndex.offsets[index] : Integer.MAX_VALUE), obj);
        }
        return m45.a;
    }
}
