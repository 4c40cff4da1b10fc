/*
 * One Function1 type with two behaviors chosen by kind. Kind 0 renders a collection element and
 * prints "(this Collection)" when the element is the collection itself, which avoids recursing.
 * Any other kind stores its non-null String argument into the target MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedFunction implements Function1 {
    public final byte kind;
    public final Object target;

    public TaggedFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return obj == ((kotlin.collections.AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            default:
                MutableState state = (MutableState) this.target;
                String text = (String) obj;
                text.getClass();
                state.setValue(text);
                return Unit.INSTANCE;
        }
    }
}
