/*
 * Three small mappers chosen by input. Input 0 accepts a ScopeItem and returns Unit, and input 1
 * turns an Integer into a ScrollState starting at that position. Any other input turns a
 * ChartLabelNode into a delete-before-cursor command, or null.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final byte input;

    public MappingFunction(byte input) {
        this.input = input;
    }

    public final Object invoke(Object p0) {
        switch(this.input) {
            case 0: {
                ScopeItem item = (ScopeItem) p0;
                return Unit.INSTANCE;
            }
            case 1: {
                int value = (Integer) p0;
                return new ScrollState(value);
            }
            default: {
                ChartLabelNode navigator = (ChartLabelNode) p0;
                Number lineEnd = navigator.getLineStartByOffset();
                DeleteSurroundingTextCommand span;
                // A null line start yields a null command.
                if (lineEnd != null) {
                    int end = lineEnd.intValue();
                    long selection = navigator.packedSelection();
                    int rangeMarker = DeleteSurroundingTextCommand.$stable;
                    // Deletes from the line start up to the low 32 bits of packedSelection and
                    // nothing after it. For example, line start 5 and low bits 12 give
                    // DeleteSurroundingTextCommand(7, 0).
                    span = new DeleteSurroundingTextCommand((int) (selection & 0xffffffffL) - end, 0);
                } else {
                    span = null;
                }
                return span;
            }
        }
    }
}
