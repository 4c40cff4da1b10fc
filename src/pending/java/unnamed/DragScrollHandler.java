package unnamed;

import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RequestCloseById;

/**
 * The byte input selects the role. A nonzero value passes a Throwable to the camera device
 * manager. Zero turns a drag delta into list scroll and returns the part consumed.
 */
public final class DragScrollHandler implements Function1 {

    public final byte input;
    public final Object target;

    public DragScrollHandler(Object target, byte input) {
        this.input = input;
        this.target = target;
    }

    public final Object invoke(Object p1) {
        if (this.input != 0) {
            RequestCloseById request = (RequestCloseById) this.target;
            return PruningCamera2DeviceManager.a(request, (Throwable) p1);
        }
        IntPair state = (IntPair) this.target;
        AnchorSource anchorSource = state.prefetcher;
        FocusSlot slot = state.prefetchSlot;
        boolean prefetchEnabled = state.prefetchEnabled;
        // The delta is negated for scrolling and negated back on return, so the consumed amount
        // has the caller's sign.
        float negDelta = -(Float) p1;
        // At the edge in the drag direction nothing is consumed and 0 is returned.
        if (negDelta < 0.0F && !state.canScrollForward() || negDelta > 0.0F && !state.canScrollBackward()) {
            negDelta = 0.0F;
        } else {
            // Up to 0.5 of sub-pixel leftover may carry between drags. More than that means an
            // earlier scroll was never applied.
            if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                Failures.throwIllegalState("entered drag with non-zero pending scroll");
            }
            state.scrolled = true;
            // Only whole pixels are applied, through Math.round. For example, a pending 2.7 shifts
            // the layout by 3.
            state.pendingScroll = state.pendingScroll + negDelta;
            if (Math.abs(state.pendingScroll) > 0.5F) {
                float localPending = state.pendingScroll;
                int round = Math.round(localPending);
                // First the current layout is shifted in place. A null result forces the remeasure
                // branch below.
                ScrollItem item = ((ScrollItem) state.layoutInfoState.getValue()).shiftedBy(round, !state.lookingAhead);
                if (item != null) {
                    // With an approach layout present, it must shift too. If it can't, the
                    // remeasure path is taken.
                    ScrollItem approach = state.approachLayout;
                    if (approach != null) {
                        ScrollItem next = approach.shiftedBy(round, true);
                        if (next != null) {
                            state.approachLayout = next;
                        } else {
                            item = null;
                        }
                    }
                }
                if (item != null) {
                    state.applyMeasureResult(item, state.lookingAhead, true);
                    state.remeasureTrigger.setValue(Unit.INSTANCE);
                    // overrun is the amount actually applied, since applying the result reduces
                    // pendingScroll. A negative value means scrolling forward.
                    float overrun = localPending - state.pendingScroll;
                    if (prefetchEnabled) {
                        if (!item.getVisibleItems().isEmpty()) {
                            boolean forward = overrun < 0.0F;
                            // Prefetches the item just past the visible ones in the scroll
                            // direction. A change of direction cancels the old request first.
                            int index = FocusSlot.neighborIndex(item, forward);
                            if (index >= 0 && index < item.getTotalItemsCount()) {
                                if (index != slot.index) {
                                    if (slot.reversed != forward) {
                                        slot.index = -1;
                                        FocusHandle handle = slot.anchor;
                                        if (handle != null) {
                                            handle.cancel();
                                        }
                                        slot.anchor = null;
                                    }
                                    slot.reversed = forward;
                                    slot.index = index;
                                    slot.anchor = anchorSource.schedule(index);
                                }
                                if (forward) {
                                    ScrollEdge lastEdge = ListUtils.last(item.getVisibleItems());
                                    int afterPadding = item.getAfterPadding();
                                    int offset = lastEdge.getOffset();
                                    // The request is marked urgent when the space left after the
                                    // last item and padding is smaller than this scroll. For
                                    // example, 20 remaining against an overrun of -30 gives 20 <
                                    // 30.
                                    if (lastEdge.getSize() + offset + afterPadding - item.getViewportEnd() < -overrun) {
                                        FocusHandle handle = slot.anchor;
                                        if (handle != null) {
                                            handle.markUrgent();
                                        }
                                    }
                                } else {
                                    ScrollEdge firstEdge = ListUtils.first(item.getVisibleItems());
                                    if (item.getViewportStart() - firstEdge.getOffset() < overrun) {
                                        FocusHandle handle = slot.anchor;
                                        if (handle != null) {
                                            handle.markUrgent();
                                        }
                                    }
                                }
                            }
                        }
                        slot.weight = overrun;
                    }
                } else {
                    // Fallback: a full remeasure is requested, and prefetch runs against the
                    // current layout info the same way as above.
                    ScrollJob remeasurement = state.remeasurement;
                    if (remeasurement != null) {
                        remeasurement.forceRemeasure();
                    }
                    float overrun = localPending - state.pendingScroll;
                    ScrollLayoutInfo layoutInfo = state.getLayoutInfo();
                    if (prefetchEnabled) {
                        if (!layoutInfo.getVisibleItems().isEmpty()) {
                            boolean forward = overrun < 0.0F;
                            int index = FocusSlot.neighborIndex(layoutInfo, forward);
                            if (index >= 0 && index < layoutInfo.getTotalItemsCount()) {
                                if (index != slot.index) {
                                    if (slot.reversed != forward) {
                                        slot.index = -1;
                                        FocusHandle handle = slot.anchor;
                                        if (handle != null) {
                                            handle.cancel();
                                        }
                                        slot.anchor = null;
                                    }
                                    slot.reversed = forward;
                                    slot.index = index;
                                    slot.anchor = anchorSource.schedule(index);
                                }
                                if (forward) {
                                    ScrollEdge lastEdge = ListUtils.last(layoutInfo.getVisibleItems());
                                    int afterPadding = layoutInfo.getAfterPadding();
                                    int offset = lastEdge.getOffset();
                                    if (lastEdge.getSize() + offset + afterPadding - layoutInfo.getViewportEnd() < -overrun) {
                                        FocusHandle handle = slot.anchor;
                                        if (handle != null) {
                                            handle.markUrgent();
                                        }
                                    }
                                } else {
                                    ScrollEdge firstEdge = ListUtils.first(layoutInfo.getVisibleItems());
                                    if (layoutInfo.getViewportStart() - firstEdge.getOffset() < overrun) {
                                        FocusHandle handle = slot.anchor;
                                        if (handle != null) {
                                            handle.markUrgent();
                                        }
                                    }
                                }
                            }
                        }
                        slot.weight = overrun;
                    }
                }
            }

            // Whatever is still pending could not be applied, so it is taken off the consumed
            // delta. For example, -10 with -3 left over consumes -7.
            if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                negDelta -= state.pendingScroll;
                state.pendingScroll = 0.0F;
            }
        }
        return -negDelta;
    }
}
