/*
 * Supplies Compose helpers: a binary search over sorted longs, the saveable-state remember logic,
 * and a depth-first scan for vertically scrollable semantics nodes. rememberSaveable and
 * rememberSaveableWithSaver copy the inputs array and pass it, with a saver and flag bits, to
 * rememberSaveableInternal. That method keeps two remembered slots: a holder created once per call
 * site, and an update object recorded as a side effect after each composition.
 * forEachSemanticsNode hands each scrollable node to a visitor and then searches inside it with
 * the depth raised by one.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import java.util.Arrays;
import java.util.List;

public final class ComposeUtils {

    /**
     * Searches an ascending array and returns the index of a match, or -(insertion point + 1) when
     * the value is absent; the unsigned shift keeps the midpoint right even if the sum overflows.
     * Example: searching {2, 5, 9} for 6 checks index 1 (5, go right), then index 2 (9, go left),
     * and ends with low at 2, so it returns -3. With duplicates, any matching index may come back.
     */
    public static final int binarySearch(long[] jArr, long j) {
        int length = jArr.length - 1;
        int i2 = 0;
        while (i2 <= length) {
            int i3 = (i2 + length) >>> 1;
            long j2 = jArr[i3];
            if (j > j2) {
                i2 = i3 + 1;
            } else {
                if (j >= j2) {
                    return i3;
                }
                length = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Builds the error text for a value the registry cannot store, with the value's toString at
     * the front.
     */
    public static final String notSaveableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Uses the automatic saver. Flag 3456 has none of bits 4 to 6 set, so whether the saver
     * changed is always asked of the composer.
     */
    public static final Object rememberSaveable(Object[] objArr, Function0 function0, Composer composer) {
        return rememberSaveableInternal(Arrays.copyOf(objArr, objArr.length), SaverKt.autoSaver(), function0, composer, 3456);
    }

    @Composable
    public static final Object rememberSaveableInternal(Object[] objArr, Saver saver, Function0 function0, Composer composer, int i) {
        // The restore key is the call site's compound key hash written in base 36, so 100 becomes
        // 2s, and each position in the composition gets its own key.
        long t = composer.getCompoundKeyHash();
        CharsKt.checkRadix(36);
        String key = Long.toString(t, 36);
        saver.getClass();
        SaveableStateRegistry registry = (SaveableStateRegistry) composer.consume(SaveableStateRegistryKt.getLocalSaveableStateRegistry());
        Object e = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Runs on first composition only. A restored entry is turned back into a value by the
        // saver, and function0 supplies the value when nothing was restored or restoring gave
        // null.
        if (e == empty) {
            Object restored = registry != null ? registry.consumeRestored(key) : null;
            Object invoke = restored != null ? saver.restore(restored) : null;
            if (invoke == null) {
                invoke = function0.invoke();
            }
            SaveableHolder holder = new SaveableHolder<>(saver, registry, key, invoke, objArr);
            composer.updateRememberedValue(holder);
            e = holder;
        }
        SaveableHolder holder2 = (SaveableHolder) e;
        Object obj = null;
        // The stored value is reused only while the inputs equal those kept in the holder. Changed
        // inputs, or a null stored value, call function0 again.
        if (Arrays.equals(objArr, holder2.inputs)) {
            obj = holder2.value;
        }
        if (obj == null) {
            obj = function0.invoke();
        }
        // The bits of i decide how the saver is checked: when (i & 48) == 32 it counts as changed
        // without asking, and otherwise it is asked only when ((i & 112) ^ 48) > 32. The bitwise
        // ORs make every other changed call run on each pass.
        boolean changed = composer.changed(holder2) | (((i & 112) ^ 48) > 32 && composer.changed(saver) || (i & 48) == 32) | composer.changed(registry) | composer.changedInstance(key) | composer.changed(obj) | composer.changed(objArr);
        Object e2 = composer.rememberedValue();
        // A fresh update object is remembered whenever any checked value changed, and whichever
        // one is remembered is recorded to run after this composition applies.
        if (changed || e2 == empty) {
            SaveableHolderUpdate update = new SaveableHolderUpdate(holder2, saver, registry, key, obj, objArr);
            composer.updateRememberedValue(update);
            e2 = update;
        }
        Function0 effect = (Function0) e2;
        composer.recordSideEffect(effect);
        return obj;
    }

    /**
     * Shifts the caller's flags three bits left, keeping bits 10 to 12, and adds 384. Bits 4 to 6
     * stay clear, so the saver is always checked through the composer.
     */
    public static final Object rememberSaveableWithSaver(Object[] objArr, Saver saver, Function0 function0, Composer composer, int i) {
        return rememberSaveableInternal(Arrays.copyOf(objArr, objArr.length), saver, function0, composer, ((i << 3) & 7168) | 384);
    }

    // Walks the children depth-first; nodes that are skipped, excluded or have an empty
    // area are dropped together with their subtree, scrollable nodes are reported and
    // searched recursively with an increased depth.
    public static final void forEachSemanticsNode(SemanticsNode node, int depth, Function1 visitor) {
        MutableVector stack = new MutableVector<>(new SemanticsNode[16], 0);
        List children = node.getChildren$ui_release(false, false, false);
        while (true) {
            // Appends the next batch at the end of the stack. Nodes are popped from the end, so
            // the last child of a batch is visited first.
            stack.addAll(stack.getSize(), children);
            while (true) {
                int size = stack.getSize();
                if (size == 0) {
                    return;
                }
                size--;
                SemanticsNode child = (SemanticsNode) stack.removeAt(size);
                boolean skipped = SemanticsOwnerKt.isHidden(child);
                SemanticsConfiguration config = child.getUnmergedConfig$ui_release();
                if (!skipped && !config.contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    NodeCoordinator coordinator = child.findCoordinatorToGetBounds$ui_release();
                    if (coordinator == null) {
                        throw Crash.illegalArgument("Expected semantics node to have a coordinator.");
                    }
                    IntRect bounds = IntRectKt.roundToIntRect(LayoutCoordinatesKt.boundsInWindow(coordinator));
                    // A box with no width or no height, such as left 10 and right 10, drops the
                    // node and its subtree.
                    if (bounds.getLeft() < bounds.getRight() && bounds.getTop() < bounds.getBottom()) {
                        Function2 action = (Function2) SemanticsConfigurationKt.getOrNull(config, SemanticsActions.INSTANCE.getScrollByOffset());
                        ScrollAxisRange range = (ScrollAxisRange) SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                        // Only nodes with a scroll-by-offset action and a vertical range whose
                        // maximum is above zero count as scrollable.
                        if (action != null && range != null && ((Number) range.getMaxValue().invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            visitor.invoke(new ScrollableNode(child, childDepth, bounds, coordinator));
                            // The nested call searches this node's subtree, so its children are
                            // not pushed here and the loop goes on with what is left on the stack.
                            forEachSemanticsNode(child, childDepth, visitor);
                            continue;
                        }
                        // A visible node that does not scroll passes its children on at the same
                        // depth: the break returns to the outer loop, which pushes them.
                        children = child.getChildren$ui_release(false, false, false);
                        break;
                    }
                }
            }
        }
    }
}
