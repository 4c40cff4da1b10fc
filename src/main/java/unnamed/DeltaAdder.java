/*
 * Action that adds a fixed delta to a number held as text in Compose state and writes the
 * formatted sum back to that state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DeltaAdder implements Function0 {
    public final MutableState<String> text;
    public final double delta;

    public DeltaAdder(double d, MutableState<String> mutableState) {
        this.delta = d;
        this.text = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState<String> mutableState = this.text;
        // A comma is turned into a point before parsing, and a null parse result counts as 0, so
        // "1,5" with delta 0.5 stores the formatted 2.0.
        Double doubleOrNull = NumberParser.toDoubleOrNull(StringsKt.replace(mutableState.getValue(), ',', '.', false));
        mutableState.setValue(DoseParser.formatNumber(this.delta + (doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d)));
        return Unit.INSTANCE;
    }
}
