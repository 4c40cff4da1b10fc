/*
 * Consumes scroll deltas for a LazyListState drag when input is 0; any other input hands a
 * Throwable and a RequestCloseById to PruningCamera2DeviceManager.a. For a drag, the delta is
 * negated and added to the state's pending scroll. That pending scroll is applied by shifting the
 * last measure result without remeasuring when possible, and by forcing a remeasure otherwise.
 * Either way, the amount consumed drives prefetch of the next item in the scroll direction. The
 * method returns only the part of the delta that was applied.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RequestCloseById;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListPrefetchScope;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle;
import androidx.compose.ui.layout.Remeasurement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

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
        LazyListState state = (LazyListState) this.target;
        LazyListPrefetchScope anchorSource = LazyListStateAccess.prefetchScope(state);
        LazyListPrefetchStrategy slot = state.getPrefetchStrategy$foundation_release();
        boolean prefetchEnabled = state.getPrefetchingEnabled$foundation_release();
        // A negative negDelta means scrolling forward, a positive one backward. At an end of the
        // list the delta is dropped and -0.0 is returned, meaning nothing was consumed.
        float negDelta = -(Float) p1;
        if (negDelta < 0.0F && !state.getCanScrollForward() || negDelta > 0.0F && !state.getCanScrollBackward()) {
            negDelta = 0.0F;
        } else {
            // A new drag may start only with at most half a pixel still pending.
            if (!(Math.abs(LazyListStateAccess.scrollToBeConsumed(state)) <= 0.5F)) {
                InlineClassHelperKt.throwIllegalStateException("entered drag with non-zero pending scroll");
            }
            // Prefetch requests issued during this drag run in high-priority mode.
            LazyListStateAccess.setExecuteRequestsInHighPriorityMode(state, true);
            LazyListStateAccess.setScrollToBeConsumed(state, LazyListStateAccess.scrollToBeConsumed(state) + negDelta);
            // Pending magnitudes up to 0.5 cause no layout work; they wait until later deltas add
            // up past half a pixel.
            if (Math.abs(LazyListStateAccess.scrollToBeConsumed(state)) > 0.5F) {
                float localPending = LazyListStateAccess.scrollToBeConsumed(state);
                // For example, pending -12.6 rounds to -13, the whole-pixel shift passed to both
                // the main result and the approach result.
                int round = Math.round(localPending);
                // A null result from either the main copy or the approach copy sends the code to
                // the remeasure branch.
                LazyListMeasureResult item = ((LazyListMeasureResult) LazyListStateAccess.layoutInfoState(state).getValue()).copyWithScrollDeltaWithoutRemeasure(round, !LazyListStateAccess.hasLookaheadOccurred(state));
                if (item != null) {
                    LazyListMeasureResult approach = LazyListStateAccess.approachLayoutInfo(state);
                    // When an approach layout exists it must shift as well. If it cannot, the fast
                    // path is abandoned so that both layouts stay in step.
                    if (approach != null) {
                        LazyListMeasureResult next = approach.copyWithScrollDeltaWithoutRemeasure(round, true);
                        if (next != null) {
                            LazyListStateAccess.setApproachLayoutInfo(state, next);
                        } else {
                            item = null;
                        }
                    }
                }
                if (item != null) {
                    // Applying the result lowers scrollToBeConsumed, and the drop read next is the
                    // amount consumed.
                    state.applyMeasureResult$foundation_release(item, LazyListStateAccess.hasLookaheadOccurred(state), true);
                    LazyListStateAccess.placementScopeInvalidator(state).setValue(Unit.INSTANCE);
                    // For example, pending -12.6 that leaves 0.4 after a -13 shift gives -13.0. A
                    // negative value means the scroll went forward.
                    float overrun = localPending - LazyListStateAccess.scrollToBeConsumed(state);
                    if (prefetchEnabled) {
                        if (!item.getVisibleItemsInfo().isEmpty()) {
                            boolean forward = overrun < 0.0F;
                            int index = LazyListStateAccess.calculateIndexToPrefetch(item, forward);
                            // Indexes outside the range from 0 up to the total item count are not
                            // prefetched.
                            if (index >= 0 && index < item.getTotalItemsCount()) {
                                // A request is scheduled only when the target index changes. If
                                // the direction has reversed, the pending handle is first
                                // cancelled and the stored index reset to -1.
                                if (index != LazyListStateAccess.indexToPrefetch(slot)) {
                                    if (LazyListStateAccess.wasScrollingForward(slot) != forward) {
                                        LazyListStateAccess.setIndexToPrefetch(slot, -1);
                                        PrefetchHandle handle = LazyListStateAccess.currentPrefetchHandle(slot);
                                        if (handle != null) {
                                            handle.cancel();
                                        }
                                        LazyListStateAccess.setCurrentPrefetchHandle(slot, null);
                                    }
                                    LazyListStateAccess.setWasScrollingForward(slot, forward);
                                    LazyListStateAccess.setIndexToPrefetch(slot, index);
                                    LazyListStateAccess.setCurrentPrefetchHandle(slot, anchorSource.schedulePrefetch(index, null));
                                }
                                if (forward) {
                                    LazyListItemInfo lastEdge = (LazyListItemInfo) CollectionsKt.last(item.getVisibleItemsInfo());
                                    int afterPadding = item.getMainAxisItemSpacing();
                                    int offset = lastEdge.getOffset();
                                    // Going forward, this measures the space between the last
                                    // visible item's end plus spacing and the viewport end. If the
                                    // consumed amount already exceeds that space, the prefetched
                                    // item is needed now and is marked urgent. For example, offset
                                    // 900, size 150, spacing 8 and viewport end 1000 leave 58, so
                                    // a consumed -60 makes it urgent.
                                    if (lastEdge.getSize() + offset + afterPadding - item.getViewportEndOffset() < -overrun) {
                                        PrefetchHandle handle = LazyListStateAccess.currentPrefetchHandle(slot);
                                        if (handle != null) {
                                            handle.markAsUrgent();
                                        }
                                    }
                                } else {
                                    LazyListItemInfo firstEdge = (LazyListItemInfo) CollectionsKt.first(item.getVisibleItemsInfo());
                                    // Going backward, this measures the hidden part of the first
                                    // visible item. For example, viewport start 0 and offset -40
                                    // leave 40, so consuming 50 marks the prefetch urgent.
                                    if (item.getViewportStartOffset() - firstEdge.getOffset() < overrun) {
                                        PrefetchHandle handle = LazyListStateAccess.currentPrefetchHandle(slot);
                                        if (handle != null) {
                                            handle.markAsUrgent();
                                        }
                                    }
                                }
                            }
                        }
                        // Whenever prefetching is enabled, the consumed amount is stored as the
                        // previous pass delta, even when no index was scheduled.
                        LazyListStateAccess.setPreviousPassDelta(slot, overrun);
                    }
                } else {
                    // Slow path: a forced remeasure consumes the pending scroll. Prefetch then
                    // applies the same rules as above to the fresh layout info.
                    Remeasurement remeasurement = state.getRemeasurement$foundation_release();
                    if (remeasurement != null) {
                        remeasurement.forceRemeasure();
                    }
                    float overrun = localPending - LazyListStateAccess.scrollToBeConsumed(state);
                    LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
                    if (prefetchEnabled) {
                        if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
                            boolean forward = overrun < 0.0F;
                            int index = LazyListStateAccess.calculateIndexToPrefetch(layoutInfo, forward);
                            if (index >= 0 && index < layoutInfo.getTotalItemsCount()) {
                                if (index != LazyListStateAccess.indexToPrefetch(slot)) {
                                    if (LazyListStateAccess.wasScrollingForward(slot) != forward) {
                                        LazyListStateAccess.setIndexToPrefetch(slot, -1);
                                        PrefetchHandle handle = LazyListStateAccess.currentPrefetchHandle(slot);
                                        if (handle != null) {
                                            handle.cancel();
                                        }
                                        LazyListStateAccess.setCurrentPrefetchHandle(slot, null);
                                    }
                                    LazyListStateAccess.setWasScrollingForward(slot, forward);
                                    LazyListStateAccess.setIndexToPrefetch(slot, index);
                                    LazyListStateAccess.setCurrentPrefetchHandle(slot, anchorSource.schedulePrefetch(index, null));
                                }
                                if (forward) {
                                    LazyListItemInfo lastEdge = (LazyListItemInfo) CollectionsKt.last(layoutInfo.getVisibleItemsInfo());
                                    int afterPadding = layoutInfo.getMainAxisItemSpacing();
                                    int offset = lastEdge.getOffset();
                                    if (lastEdge.getSize() + offset + afterPadding - layoutInfo.getViewportEndOffset() < -overrun) {
                                        PrefetchHandle handle = LazyListStateAccess.currentPrefetchHandle(slot);
                                        if (handle != null) {
                                            handle.markAsUrgent();
                                        }
                                    }
                                } else {
                                    LazyListItemInfo firstEdge = (LazyListItemInfo) CollectionsKt.first(layoutInfo.getVisibleItemsInfo());
                                    if (layoutInfo.getViewportStartOffset() - firstEdge.getOffset() < overrun) {
                                        PrefetchHandle handle = LazyListStateAccess.currentPrefetchHandle(slot);
                                        if (handle != null) {
                                            handle.markAsUrgent();
                                        }
                                    }
                                }
                            }
                        }
                        LazyListStateAccess.setPreviousPassDelta(slot, overrun);
                    }
                }
            }

            // Any leftover above half a pixel counts as not consumed, so it is taken out of
            // negDelta and cleared. For example, a delta of 20 gives negDelta -20; with -3 left
            // over, negDelta becomes -17 and 17 is returned.
            if (!(Math.abs(LazyListStateAccess.scrollToBeConsumed(state)) <= 0.5F)) {
                negDelta -= LazyListStateAccess.scrollToBeConsumed(state);
                LazyListStateAccess.setScrollToBeConsumed(state, 0.0F);
            }
        }
        return -negDelta;
    }
}
