/*
 * Read observer for a derived-state calculation. A read of the derived state itself fails through
 * ContinuationErrors.fail. Each StateObjectImpl read stores in objectIndex the smallest value of
 * the IntRef's element minus snapshotOffset seen for that object. Other objects are ignored.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.internal.IntRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DerivedStateMinimizer implements Function1 {
    public final DerivedState derivedState;
    public final IntRef snapshot;
    public final MutableObjectIntMap objectIndex;
    public final int snapshotOffset;

    public DerivedStateMinimizer(DerivedState derivedState, IntRef snapshot, MutableObjectIntMap objectIndex, int snapshotOffset) {
        this.derivedState = derivedState;
        this.snapshot = snapshot;
        this.objectIndex = objectIndex;
        this.snapshotOffset = snapshotOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj == this.derivedState) {
            ContinuationErrors.fail("A derived state calculation cannot read itself");
            return null;
        }
        if (obj instanceof StateObjectImpl) {
            int version = this.snapshot.getElement() - this.snapshotOffset;
            MutableObjectIntMap objectIndex = this.objectIndex;
            int index = objectIndex.findKeyIndex(obj);
            // A missing key counts as Integer.MAX_VALUE, so the first read stores the current
            // value. For example, element 7 with offset 2 gives 5, which is stored when the key is
            // absent but leaves an existing 3 unchanged.
            objectIndex.set(obj, Math.min(version, index >= 0 ? objectIndex.values[index] : Integer.MAX_VALUE));
        }
        return Unit.INSTANCE;
    }
}
