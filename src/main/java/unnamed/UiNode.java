/*
 * Exposes the four node setters of ComposeUiNode.Companion as static Function2 fields of a nested
 * holder, and each companion getter is called once, when Setters is first initialised.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node setters under the names the decompiled Java reads. */
public final class UiNode {
    private UiNode() {}

    /** ComposeUiNode.Companion's SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier. */
    public static final class Setters {
        private Setters() {}

        /**
         * Every read of these fields returns the same function object that the getter gave at
         * class initialisation.
         */
        public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 compositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2 compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
    }
}
