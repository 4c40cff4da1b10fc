package unnamed;

import androidx.collection.MutableIntList;
import androidx.collection.MutableObjectList;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implementação de {@link Applier} que grava as operações recebidas como <i>opcodes</i> e operandos, para
 * reproduzi-las depois noutro destino através de {@link #applyChanges}.
 */
public final class OperationRecorder<N> implements Applier<N> {
    /**
     * <i>Opcodes</i> gravados, cada um seguido de seus operandos inteiros.
     */
    public final MutableIntList opcodes = new MutableIntList();
    /**
     * Operandos de objeto (nós, funções e valores), na ordem de gravação.
     */
    public final MutableObjectList<Object> values = new MutableObjectList<>();
    /**
     * Nó raíz da árvore gerida.
     */
    public final N root;

    public OperationRecorder(N root) {
        this.root = root;
    }

    @Override
    public final N getCurrent() {
        return root;
    }

    @Override
    public final void apply(Function2<? super N, Object, Unit> block, Object value) {
        // Opcode 7 writes no int operands but two values, block then value, which applyChanges
        // reads in that same order.
        opcodes.add(7);
        MutableObjectList<Object> arrayList = values;
        arrayList.add(block);
        arrayList.add(value);
    }

    @Override
    public final void insertBottomUp(int index, N instance) {
        MutableIntList intArrayList = opcodes;
        // Opcode 5 stores the index among the ints and the instance among the values.
        intArrayList.add(5);
        intArrayList.add(index);
        values.add(instance);
    }

    @Override
    public final void down(N node) {
        opcodes.add(1);
        values.add(node);
    }

    @Override
    public final void reuse() {
        opcodes.add(8);
    }

    @Override
    public final void move(int from, int to, int count) {
        MutableIntList intArrayList = opcodes;
        // Opcode 3 writes three ints, and replay reads them back as from, to, count.
        intArrayList.add(3);
        intArrayList.add(from);
        intArrayList.add(to);
        intArrayList.add(count);
    }

    @Override
    public final void remove(int index, int count) {
        MutableIntList intArrayList = opcodes;
        intArrayList.add(2);
        intArrayList.add(index);
        intArrayList.add(count);
    }

    @Override
    public final void up() {
        opcodes.add(0);
    }

    @Override
    public final void insertTopDown(int index, N instance) {
        MutableIntList intArrayList = opcodes;
        intArrayList.add(6);
        intArrayList.add(index);
        values.add(instance);
    }

    /**
     * Reproduz os <i>opcodes</i> gravados em {@code applier} e esvazia o gravador ao final.
     * Falhas são encapsuladas em {@code ComposePausableCompositionException} com o índice da última posição lida de {@link #opcodes}.
     */
    public final void applyChanges(Applier applier, Object slots) {
        MutableIntList opcodes = this.opcodes;
        int size = opcodes._size;
        MutableObjectList stack = new MutableObjectList<>();
        MutableObjectList<Object> values = this.values;
        int opcodeIndex = 0;
        int valueIndex = 0;
        try {
            while (opcodeIndex < size) {
                // Each case must read exactly the operands its recording method wrote, or every
                // later opcode and value is read out of step.
                switch (opcodes.get(opcodeIndex++)) {
                    case 0:
                        applier.up();
                        break;
                    case 1:
                        applier.down(values.get(valueIndex++));
                        break;
                    case 2: {
                        int index = opcodes.get(opcodeIndex++);
                        applier.remove(index, opcodes.get(opcodeIndex++));
                        break;
                    }
                    case 3: {
                        int from = opcodes.get(opcodeIndex++);
                        int to = opcodes.get(opcodeIndex++);
                        applier.move(from, to, opcodes.get(opcodeIndex++));
                        break;
                    }
                    case 4:
                        applier.clear();
                        break;
                    case 5:
                        applier.insertBottomUp(opcodes.get(opcodeIndex++), values.get(valueIndex++));
                        break;
                    case 6: {
                        // os operandos são lidos e repassados ao applier
                        int index = opcodes.get(opcodeIndex++);
                        androidx.compose.ui.node.LayoutNode node = (androidx.compose.ui.node.LayoutNode) values.get(valueIndex++);
                        applier.insertTopDown(index, node);
                        break;
                    }
                    case 7: {
                        Function2 block = (Function2) values.get(valueIndex++);
                        applier.apply(block, values.get(valueIndex++));
                        break;
                    }
                    case 8: {
                        // Opcode 8 saves the applier's current node before reuse() moves away from it.
                        // The stack is used only in the exception raised on failure.
                        Object currentValue = applier.getCurrent();
                        if (currentValue instanceof ComposeNodeLifecycleCallback) {
                            ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback) currentValue;
                            if (PausableCompositionAccess.leaving(slots).contains(callback)) {
                                callback.onDeactivate();
                            }
                        }
                        stack.add(currentValue);
                        applier.reuse();
                        break;
                    }
                    // Unknown opcodes read no operands.
                    default:
                        break;
                }
            }
            // Every recorded value must be used; a leftover means recording and replay disagree.
            if (valueIndex != values._size) {
                ComposerKt.composeImmediateRuntimeError("Applier operation size mismatch");
            }
            // The recorder is cleared only after a full replay; after an exception it keeps its
            // contents.
            values.clear();
            opcodes._size = 0;
        } catch (Exception e) {
            // Every read post-increments, so opcodeIndex - 1 is the position read last.
            throw PausableCompositionAccess.exception(values, stack, opcodes, opcodeIndex - 1, e);
        } finally {
            // applier.onEndChanges() runs whether replay succeeds or fails.
            applier.onEndChanges();
        }
    }

    // Applier.clear, which R8 dropped from the recorder (RecordingApplier records it as opcode 4).
    @Override
    public final void clear() {
        opcodes.add(4);
    }
}
