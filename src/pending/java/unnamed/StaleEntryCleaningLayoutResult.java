/*
 * Wraps an approach-pass measure result: the getters forward to $measureResult, and placeChildren
 * restores lookaheadCount, places the children, then removes every slot entry whose key is not
 * among the first lookaheadCount keys of keyIndexMap before sweeping with measureCount.
 */
package unnamed;

import java.util.Map;

public final class StaleEntryCleaningLayoutResult implements LayoutResult {
    public final SubcompositionsState state;
    public final int $approachLookaheadCount;
    public final LayoutResult $result;
    public final LayoutResult $measureResult;

    public StaleEntryCleaningLayoutResult(LayoutResult measureResult, SubcompositionsState subcompositionsState, int i, LayoutResult measureResult2) {
        this.state = subcompositionsState;
        this.$approachLookaheadCount = i;
        this.$result = measureResult2;
        this.$measureResult = measureResult;
    }

    @Override
    public final Map<Combiner, Integer> getAlignmentLines() {
        return this.$measureResult.getAlignmentLines();
    }

    @Override
    public final int getHeight() {
        return this.$measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.$measureResult.getWidth();
    }

    @Override
    public final void placeChildren() {
        int slotsInGroup;
        SubcompositionsState subcompositionsState = this.state;
        // Restores the count from measure time, since the stale test below compares key positions
        // against it.
        subcompositionsState.lookaheadCount = this.$approachLookaheadCount;
        this.$result.placeChildren();
        KeyIndexMap keyIndexMap = subcompositionsState.keyIndexMap;
        SlotEntries slots = subcompositionsState.slots;
        long[] control = slots.control;
        // length is the index of the last group scanned; control.length 3, for example, scans
        // groups 0 and 1.
        int length = control.length - 2;
        // walk every occupied slot and drop entries past the current lookahead count
        if (length >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // The mask holds the top bit of each of the eight bytes; a group is skipped only
                // when every byte has its top bit set and its lowest bit clear.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    if (group == length) {
                        // For the last group ~0 >>> 31 is 1, so only 7 slots are read, and the
                        // loop ends after it.
                        slotsInGroup = 8 - ((~(group - length)) >>> 31);
                    } else {
                        slotsInGroup = 8;
                    }
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // Only a control byte below 128 marks a slot whose key is checked; index
                        // is group * 8 + slot.
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            Object key = slots.keys[index];
                            SubcomposeHost.LookaheadSubcomposerImpl handle = (SubcomposeHost.LookaheadSubcomposerImpl) slots.handles[index];
                            int keyIndex = keyIndexMap.indexOf(key);
                            // A key is stale when keyIndexMap lacks it or holds it at or past
                            // lookaheadCount: with count 2 and keys A, B, C, only C is stale.
                            if (keyIndex < 0 || keyIndex >= subcompositionsState.lookaheadCount) {
                                if (keyIndex >= 0) {
                                    Object[] keys = keyIndexMap.keys;
                                    Object previous = keys[keyIndex];
                                    // Marks the map entry REMOVED in place, so the other keys keep
                                    // their indexes.
                                    keys[keyIndex] = Tombstones.REMOVED;
                                }
                                if (subcompositionsState.retainPolicy.shouldRetain(key)) {
                                    handle.dispose();
                                }
                                // Removal happens for every stale slot; the handle is disposed
                                // first only when retainPolicy.shouldRetain returns true.
                                slots.remove(index);
                            }
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == length) {
                    break;
                } else {
                    group++;
                }
            }
        }
        // Unlike SimpleLayoutResult, this always sweeps, after the stale slots are gone.
        subcompositionsState.sweep(subcompositionsState.measureCount);
    }

    @Override
    public final Lambda1<PlacementCoordinates, Boolean> getRulers() {
        return this.$measureResult.getRulers();
    }

    @Override
    public final Lambda2<PlacementContext, PlacementCoordinates, UnitValue> getPlacementScope() {
        return this.$measureResult.getPlacementScope();
    }

    @Override
    public final Lambda1<PlacementContext, UnitValue> getPlacementAction() {
        return this.$measureResult.getPlacementAction();
    }
}
