// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KeyHashUpdater {
    private KeyHashUpdater() {}

    /**
     * Inlined Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash). The callers pass
     * the same composer twice (an outliner artefact).
     */
    public static void update(int hash, Composer composer, Function2 setter, Composer applyComposer) {
        Integer value = Integer.valueOf(hash);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            applyComposer.apply(value, setter);
        }
    }
}
