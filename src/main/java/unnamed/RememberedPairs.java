/*
 * Remembers a RowMeasurePolicy for a horizontal arrangement and vertical alignment within a
 * composition. It returns one shared default for Start and Top, and otherwise rebuilds the policy
 * only when an input changed or nothing is stored yet.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

public final class RememberedPairs {
    public static final RowMeasurePolicy defaultValue = new RowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop());

    public static final RowMeasurePolicy rememberPair(Arrangement.Horizontal spacing, Alignment.Vertical intAligner, Composer composer, int changed) {
        // The default branch still opens and closes its own group key, so the group structure
        // stays consistent whichever branch runs.
        if (spacing.equals(Arrangement.INSTANCE.getStart()) && Intrinsics.areEqual(intAligner, Alignment.Companion.getTop())) {
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup();
            return defaultValue;
        }
        composer.startReplaceableGroup(-1073779616);
        boolean alignerChanged = true;
        // The low bits of changed say what the caller already knows. Example: changed 4 gives
        // (4^6)=2, not above 4, and (4&6)==4, so the result is true. Changed 2 gives false without
        // asking the composer. Changed 0 gives 6 > 4, so composer.changed(spacing) decides.
        boolean spacingChanged = ((((changed & 14) ^ 6) > 4 && composer.changed(spacing)) || (changed & 6) == 4) | false;
        // The same test as for spacing, three bits higher: masks 112, 48 and 32 replace 14, 6 and
        // 4.
        if ((((changed & 112) ^ 48) <= 32 || !composer.changed(intAligner)) && (changed & 48) != 32) {
            alignerChanged = false;
        }
        boolean invalid = alignerChanged | spacingChanged;
        Object rememberedValue = composer.rememberedValue();
        // The stored slot is empty on first composition, so a policy is always created and stored
        // then.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RowMeasurePolicy(spacing, intAligner);
            composer.updateRememberedValue(rememberedValue);
        }
        RowMeasurePolicy pair = (RowMeasurePolicy) rememberedValue;
        composer.endReplaceableGroup();
        return pair;
    }
}
