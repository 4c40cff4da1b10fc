/*
 * A two-argument function whose behavior depends on kind. With kind 0, the payload is a function
 * that produces a list; the list is checked for saveability against the SaverScope and then
 * copied. Any other kind renders an ActionButtons button, with a remembered click action built
 * around the payload MutableState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaggedInvoker implements Function2 {
    public final byte kind;
    public final Object payload;

    public TaggedInvoker(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Function2 function2 = (Function2) payload;
                SaverScope saverScope = (SaverScope) p1;
                List list = (List) function2.invoke(saverScope, p2);
                int size = list.size();
                for (int i2 = 0; i2 < size; i2 += 1) {
                    Object obj = list.get(i2);
                    // Null items pass the check. The first item the scope rejects throws
                    // IllegalArgumentException naming its index, for example item at index 2 can't
                    // be saved.
                    if (obj != null && !saverScope.canBeSaved(obj)) {
                        String m = "item at index " + i2 + " can't be saved: " + obj;
                        throw new IllegalArgumentException(m.toString());
                    }
                }
                // An empty list is saved as null; otherwise a new ArrayList copy is returned, so
                // later changes to the source list are not saved.
                return !list.isEmpty() ? new ArrayList(list) : null;
            default:
                MutableState mutableState = (MutableState) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The click action is created only on first composition and then reused on
                    // every recomposition.
                    if (remembered == Composer.Companion.Empty) {
                        remembered = new StateClickAction(mutableState, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionButtons.button((Function0) remembered, null, false, null, null, null, RegexFactory.content, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
