package unnamed;

import androidx.camera.camera2.impl.CapturePipelineImpl;

/**
 * Zero-argument function that picks its behaviour by kind. The target must be of the type the
 * chosen branch casts it to, or the cast throws ClassCastException.
 */
public final class PayloadThunk implements Function0 {
    public final byte kind;
    public final Object target;

    public PayloadThunk(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return CapturePipelineImpl.a((CapturePipelineImpl) target);
            case 1:
                SessionHolder sessionHolder = (SessionHolder) target;
                // The flow is exposed through a ReadOnlyFlow together with a SessionProvider built
                // with kind 0 over the same holder.
                return new ReadOnlyFlow(sessionHolder.flow, new SessionProvider(sessionHolder, (byte) 0));
            case 2:
                ((MainViewModel) target).navigate(AppRoute.Tutorials.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.ui.node.j passDelegate = (androidx.compose.ui.node.j) target;
                androidx.compose.ui.node.f layoutDelegate = passDelegate.i;
                // Reset before walking the children, so this pass starts from 0.
                layoutDelegate.i = 0;
                androidx.compose.ui.node.e node = layoutDelegate.a;
                NodeVector children = node.M();
                Object[] childArray = children.content;
                int i = children.size;
                int i2 = 0;
                while (i2 < i) {
                    androidx.compose.ui.node.j childDelegate = ((androidx.compose.ui.node.e) childArray[i2]).J.p;
                    childDelegate.k = childDelegate.l;
                    childDelegate.l = Integer.MAX_VALUE;
                    childDelegate.x = false;
                    if (childDelegate.o == androidx.compose.ui.node.e.e_2.InLayoutBlock) {
                        childDelegate.o = androidx.compose.ui.node.e.e_2.NotUsed;
                    }
                    i2++;
                }
                NodeVector children2 = node.M();
                Object[] childArray2 = children2.content;
                int i3 = children2.size;
                int i4 = 0;
                while (i4 < i3) {
                    ((androidx.compose.ui.node.e) childArray2[i4]).J.p.B.dirty = false;
                    Unit unit = Unit.INSTANCE;
                    i4++;
                }
                // Flag r is set on every child only around the B0().k() call and cleared straight
                // after it. It is never left set when this branch returns.
                if (passDelegate.r().r) {
                    NodeVector.Snapshot snapshot = (NodeVector.Snapshot) node.B();
                    int i5 = snapshot.vector.size;
                    for (int i6 = 0; i6 < i5; i6++) {
                        ((androidx.compose.ui.node.e) snapshot.get(i6)).I.d.r = true;
                    }
                }
                passDelegate.r().B0().k();
                if (passDelegate.r().r) {
                    NodeVector.Snapshot snapshot2 = (NodeVector.Snapshot) node.B();
                    int i7 = snapshot2.vector.size;
                    for (int i8 = 0; i8 < i7; i8++) {
                        ((androidx.compose.ui.node.e) snapshot2.get(i8)).I.d.r = false;
                    }
                }
                NodeVector children3 = node.M();
                Object[] childArray3 = children3.content;
                int i9 = children3.size;
                for (int i10 = 0; i10 < i9; i10++) {
                    androidx.compose.ui.node.e child = (androidx.compose.ui.node.e) childArray3[i10];
                    androidx.compose.ui.node.f childLayout = child.J;
                    // A child whose stored k no longer matches J() after the pass makes the parent
                    // run a0() and P().
                    if (childLayout.p.k != child.J()) {
                        node.a0();
                        node.P();
                        // Runs only when J() is still Integer.MAX_VALUE after the pass.
                        if (child.J() == Integer.MAX_VALUE) {
                            if (childLayout.c_3 || LayoutHelper.needsRemeasure(child)) {
                                androidx.compose.ui.node.h lookaheadDelegate = childLayout.q;
                                lookaheadDelegate.getClass();
                                lookaheadDelegate.t0(false);
                            }
                            childLayout.p.u0();
                        }
                    }
                }
                NodeVector children4 = node.M();
                Object[] childArray4 = children4.content;
                int i11 = children4.size;
                for (int i12 = 0; i12 < i11; i12++) {
                    MeasurePassState measurePassState = ((androidx.compose.ui.node.e) childArray4[i12]).J.p.B;
                    measurePassState.previousDirty = measurePassState.dirty;
                    Unit unit2 = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                MutableFlag mutableFlag = (MutableFlag) target;
                // Toggles between "conversa" and the empty string. Any other current value also
                // becomes "conversa".
                mutableFlag.setValue(Intrinsics.areEqual((String) mutableFlag.getValue(), "conversa") ? "" : "conversa");
                return Unit.INSTANCE;
        }
    }
}
