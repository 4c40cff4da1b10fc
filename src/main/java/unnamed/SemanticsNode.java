/*
 * A modifier node that supplies semantics. Its flags say whether descendants are merged into this
 * node or cleared. applySemantics runs the stored properties block against the given setter on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SemanticsNode extends Modifier.Node implements ScreenBase {
    /**
     * Can be replaced after construction, as can mergeDescendants; clearDescendants stays fixed.
     */
    public Function1<? super KeyValueSetter, Unit> propertiesBlock;
    public boolean mergeDescendants;
    public final boolean clearDescendants;

    public SemanticsNode(boolean merge, boolean clear, Function1<? super KeyValueSetter, Unit> props) {
        this.mergeDescendants = merge;
        this.clearDescendants = clear;
        this.propertiesBlock = props;
    }

    @Override
    public final boolean isMergingDescendants() {
        return mergeDescendants;
    }

    @Override
    public final boolean isClearingDescendants() {
        return clearDescendants;
    }

    @Override
    public final void applySemantics(KeyValueSetter keyValueSetter) {
        this.propertiesBlock.invoke(keyValueSetter);
    }
}
