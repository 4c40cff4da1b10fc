package unnamed;

import androidx.collection.MutableIntList;
import androidx.collection.MutableObjectList;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.ComposePausableCompositionException;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.RememberEventDispatcher;
import androidx.compose.ui.node.UiApplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implementação de {@link qr} que grava as operações recebidas como <i>opcodes</i> e operandos, para
 * reproduzi-las depois noutro destino através de {@link #applyChanges}.
 */
public final class OperationRecorder<N> implements qr<N> {
    /**
     * <i>Opcodes</i> gravados, cada um seguido de seus operandos inteiros.
     */
    public final MutableIntList opcodes = new MutableIntList();
    /**
     * Operandos de objeto (nós, funções e valores), na ordem de gravação.
     */
    public final MutableObjectList<Object> values = new MutableObjectList<>(null);
    /**
     * Nó raíz da árvore gerida.
     */
    public final N root;

    public OperationRecorder(N root) {
        this.root = root;
    }

    @Override
    public final N a() {
        return root;
    }

    @Override
    public final void b(Function2<? super N, Object, Unit> block, Object value) {
        // Opcode 7 writes no int operands but two values, block then value, which applyChanges
        // reads in that same order.
        opcodes.add(7);
        MutableObjectList<Object> arrayList = values;
        arrayList.add(block);
        arrayList.add(value);
    }

    @Override
    public final void c(int index, N instance) {
        MutableIntList intArrayList = opcodes;
        // Opcode 5 stores the index among the ints and the instance among the values.
        intArrayList.add(5);
        intArrayList.add(index);
        values.add(instance);
    }

    @Override
    public final void d(N node) {
        opcodes.add(1);
        values.add(node);
    }

    @Override
    public final void e() {
        opcodes.add(8);
    }

    @Override
    public final void f(int from, int to, int count) {
        MutableIntList intArrayList = opcodes;
        // Opcode 3 writes three ints, and replay reads them back as from, to, count.
        intArrayList.add(3);
        intArrayList.add(from);
        intArrayList.add(to);
        intArrayList.add(count);
    }

    @Override
    public final void g(int index, int count) {
        MutableIntList intArrayList = opcodes;
        intArrayList.add(2);
        intArrayList.add(index);
        intArrayList.add(count);
    }

    @Override
    public final void h() {
        opcodes.add(0);
    }

    @Override
    public final void i(int index, N instance) {
        MutableIntList intArrayList = opcodes;
        intArrayList.add(6);
        intArrayList.add(index);
        values.add(instance);
    }

    /**
     * Reproduz os <i>opcodes</i> gravados em {@code applier} e esvazia o gravador ao final.
     * Falhas são encapsuladas em {@link up0} com o índice da última posição lida de {@link #opcodes}.
     */
    public final void applyChanges(UiApplier applier, RememberEventDispatcher slots) {
        MutableIntList opcodes = this.opcodes;
        int size = opcodes._size;
        MutableObjectList stack = new MutableObjectList<>(null);
        MutableObjectList<Object> values = this.values;
        int opcodeIndex = 0;
        int valueIndex = 0;
        try {
            while (opcodeIndex < size) {
                // Each case must read exactly the operands its recording method wrote, or every
                // later opcode and value is read out of step.
                switch (opcodes.c(opcodeIndex++)) {
                    case 0:
                        applier.up();
                        break;
                    case 1:
                        applier.down(values.get(valueIndex++));
                        break;
                    case 2: {
                        int index = opcodes.c(opcodeIndex++);
                        applier.g(index, opcodes.c(opcodeIndex++));
                        break;
                    }
                    case 3: {
                        int from = opcodes.c(opcodeIndex++);
                        int to = opcodes.c(opcodeIndex++);
                        applier.f(from, to, opcodes.c(opcodeIndex++));
                        break;
                    }
                    case 4:
                        applier.clear();
                        break;
                    case 5:
                        applier.c(opcodes.c(opcodeIndex++), values.get(valueIndex++));
                        break;
                    case 6: {
                        // os operandos são lidos e descartados
                        opcodes.c(opcodeIndex++);
                        androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) values.get(valueIndex++);
                        break;
                    }
                    case 7: {
                        Function2 block = (Function2) values.get(valueIndex++);
                        applier.apply(block, values.get(valueIndex++));
                        break;
                    }
                    case 8: {
                        // Opcode 8 saves the applier's current node before e() moves away from it.
                        // The stack is used only in the up0 raised on failure.
                        Object currentValue = applier.c;
                        if (currentValue instanceof ComposeNodeLifecycleCallback) {
                            ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback) currentValue;
                            if (slots.f.k(callback)) {
                                callback.i();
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
            if (valueIndex != values.b) {
                ComposerKt.composeImmediateRuntimeError("Applier operation size mismatch");
            }
            // The recorder is cleared only after a full replay; after an exception it keeps its
            // contents.
            values.clear();
            opcodes._size = 0;
        } catch (Exception e) {
            // Every read post-increments, so opcodeIndex - 1 is the position read last.
            throw new ComposePausableCompositionException(values, stack, opcodes, opcodeIndex - 1, e);
        } finally {
            // applier.j() runs whether replay succeeds or fails.
            applier.onEndChanges();
        }
    }
}
