/*
 * Inserts keys into a min heap and returns a stable id for each, so a key stays findable through
 * positions while sifting moves it. insert grows the arrays by doubling, takes an id from the free
 * chain, places the key last and sifts it up.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Indexed binary min heap.
 *
 * The heap is stored in three arrays:
 *  - keys: heap position -> key
 *  - heapIndex: heap position -> node id
 *  - positions: node id -> heap position; unused entries chain the free node ids
 */
public final class IndexedMinHeap {
    public int size;
    public int[] heapIndex;
    public int[] positions;
    /**
     * Next free node id; positions at a free id holds the id after it.
     */
    public int freeHead;
    public long[] keys;

    public final int insert(long key) {
        if (this.size + 1 > this.keys.length) {
            int newSize = this.keys.length * 2;
            long[] newKeys = new long[newSize];
            int[] newHeapIndex = new int[newSize];
            long[] tempKeys = this.keys;
            int[] tempHeapIndex = this.heapIndex;
            ArraysKt.copyInto(tempKeys, newKeys, 0, 0, tempKeys.length);
            ArraysKt.copyInto(tempHeapIndex, newHeapIndex, 0, 0, tempHeapIndex.length);
            this.keys = newKeys;
            this.heapIndex = newHeapIndex;
        }
        int heapPos = this.size;
        this.size = heapPos + 1;
        int[] tempPositions = this.positions;
        if (this.freeHead >= tempPositions.length) {
            int newSize2 = tempPositions.length * 2;
            int[] newPositions = new int[newSize2];
            // New slots chain each id to the next, and the copy then restores the old entries, so
            // ids from the old length upward stay chained to their successors.
            for (int i = 0; i < newSize2; i++) {
                newPositions[i] = i + 1;
            }
            ArraysKt.copyInto(this.positions, newPositions, 0, 0, this.positions.length);
            this.positions = newPositions;
        }
        int id = this.freeHead;
        this.freeHead = this.positions[id];
        this.keys[heapPos] = key;
        this.heapIndex[heapPos] = id;
        this.positions[id] = heapPos;
        while (heapPos > 0) {
            // The parent of position p is ((p + 1) >> 1) - 1: position 4 gives 1, and positions 1
            // and 2 give 0.
            int parent = ((heapPos + 1) >> 1) - 1;
            int k = Intrinsics.compare(this.keys[parent], key);
            // Equal keys stop the climb, so an equal key stays below the earlier one.
            if (k <= 0) {
                break;
            }
            swap(parent, heapPos);
            heapPos = parent;
        }
        return id;
    }

    public final void swap(int p1, int p2) {
        long[] tempKeys = this.keys;
        int[] tempHeapIndex = this.heapIndex;
        int[] tempPositions = this.positions;
        long tempKey = tempKeys[p1];
        tempKeys[p1] = tempKeys[p2];
        tempKeys[p2] = tempKey;
        int tempId = tempHeapIndex[p1];
        tempHeapIndex[p1] = tempHeapIndex[p2];
        tempHeapIndex[p2] = tempId;
        // After swapping, the id map is rewritten for both positions so that
        // positions[heapIndex[p]] == p holds.
        tempPositions[tempHeapIndex[p1]] = p1;
        tempPositions[tempHeapIndex[p2]] = p2;
    }
}
