package unnamed;

/**
 * Implementação de {@link qr} que grava as operações recebidas como <i>opcodes</i> e operandos, para
 * reproduzi-las depois noutro destino através de {@link #applyChanges}.
 */
public final class OperationRecorder<N> implements qr<N> {
    /**
     * <i>Opcodes</i> gravados, cada um seguido de seus operandos inteiros.
     */
    public final f13 opcodes = new f13();
    /**
     * Operandos de objeto (nós, funções e valores), na ordem de gravação.
     */
    public final t13<Object> values = new t13<>(null);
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
    public final void b(zr1<? super N, Object, m45> block, Object value) {
        // Opcode 7 writes no int operands but two values, block then value, which applyChanges
        // reads in that same order.
        opcodes.a(7);
        t13<Object> arrayList = values;
        arrayList.g(block);
        arrayList.g(value);
    }

    @Override
    public final void c(int index, N instance) {
        f13 intArrayList = opcodes;
        // Opcode 5 stores the index among the ints and the instance among the values.
        intArrayList.a(5);
        intArrayList.a(index);
        values.g(instance);
    }

    @Override
    public final void d(N node) {
        opcodes.a(1);
        values.g(node);
    }

    @Override
    public final void e() {
        opcodes.a(8);
    }

    @Override
    public final void f(int from, int to, int count) {
        f13 intArrayList = opcodes;
        // Opcode 3 writes three ints, and replay reads them back as from, to, count.
        intArrayList.a(3);
        intArrayList.a(from);
        intArrayList.a(to);
        intArrayList.a(count);
    }

    @Override
    public final void g(int index, int count) {
        f13 intArrayList = opcodes;
        intArrayList.a(2);
        intArrayList.a(index);
        intArrayList.a(count);
    }

    @Override
    public final void h() {
        opcodes.a(0);
    }

    @Override
    public final void i(int index, N instance) {
        f13 intArrayList = opcodes;
        intArrayList.a(6);
        intArrayList.a(index);
        values.g(instance);
    }

    /**
     * Reproduz os <i>opcodes</i> gravados em {@code applier} e esvazia o gravador ao final.
     * Falhas são encapsuladas em {@link up0} com o índice da última posição lida de {@link #opcodes}.
     */
    public final void applyChanges(c45 applier, gu3 slots) {
        f13 opcodes = this.opcodes;
        int size = opcodes.b;
        t13 stack = new t13<>(null);
        t13<Object> values = this.values;
        int opcodeIndex = 0;
        int valueIndex = 0;
        try {
            while (opcodeIndex < size) {
                // Each case must read exactly the operands its recording method wrote, or every
                // later opcode and value is read out of step.
                switch (opcodes.c(opcodeIndex++)) {
                    case 0:
                        applier.h();
                        break;
                    case 1:
                        applier.d(values.b(valueIndex++));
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
                        applier.k();
                        break;
                    case 5:
                        applier.c(opcodes.c(opcodeIndex++), values.b(valueIndex++));
                        break;
                    case 6: {
                        // os operandos são lidos e descartados
                        opcodes.c(opcodeIndex++);
                        androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) values.b(valueIndex++);
                        break;
                    }
                    case 7: {
                        zr1 block = (zr1) values.b(valueIndex++);
                        applier.b(block, values.b(valueIndex++));
                        break;
                    }
                    case 8: {
                        // Opcode 8 saves the applier's current node before e() moves away from it.
                        // The stack is used only in the up0 raised on failure.
                        Object currentValue = applier.c;
                        if (currentValue instanceof sp0) {
                            sp0 callback = (sp0) currentValue;
                            if (slots.f.k(callback)) {
                                callback.i();
                            }
                        }
                        stack.g(currentValue);
                        applier.e();
                        break;
                    }
                    // Unknown opcodes read no operands.
                    default:
                        break;
                }
            }
            // Every recorded value must be used; a leftover means recording and replay disagree.
            if (valueIndex != values.b) {
                xq0.a("Applier operation size mismatch");
            }
            // The recorder is cleared only after a full replay; after an exception it keeps its
            // contents.
            values.j();
            opcodes.b = 0;
        } catch (Exception e) {
            // Every read post-increments, so opcodeIndex - 1 is the position read last.
            throw new up0(values, stack, opcodes, opcodeIndex - 1, e);
        } finally {
            // applier.j() runs whether replay succeeds or fails.
            applier.j();
        }
    }
}
