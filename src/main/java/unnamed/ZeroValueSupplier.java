/*
 * A Function0 that returns an IntOffset boxed by InlineValues.boxIntOffset from the packed value
 * 0L.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.IntOffset;

public final class ZeroValueSupplier implements Function0 {

    @Override
    public final Object invoke() {
        Object o = InlineValues.boxIntOffset(0L); return o;
    }
}
