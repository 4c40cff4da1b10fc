/*
 * One-argument callback whose type picks one of three uses of the target: filtering events,
 * copying a value between nodes, or completing a Completer with null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {

    public final byte type;
    public final Object target;

    public ResultHandler(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * The callback argument is not kept; this constructor always sets type 2.
     */
    public ResultHandler(Completer completer, Completer.Callback callback) {
        this.type = 2;
        this.target = completer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                EventPredicate predicate = (EventPredicate) obj2;
                Event event = (Event) obj;
                // Events that are not SpecialEvent always pass; only a SpecialEvent is judged by
                // the predicate.
                return event instanceof SpecialEvent ? ((Boolean) predicate.invoke(event)).booleanValue() : true;
            }
            case 1: {
                ParentValueNode node = (ParentValueNode) obj2;
                DropTargetModifier other = (DropTargetModifier) obj;
                // The argument must also be a ParentValueNode, since it is cast to one to read its
                // value.
                node.inheritedValue = ((ParentValueNode) other).value;
                return Boolean.FALSE;
            }
            default: {
                Completer completer = (Completer) obj2;
                Throwable error = (Throwable) obj;
                // The throwable is ignored, and the completer is completed with null whatever it
                // holds.
                completer.complete(null);
                return Unit.INSTANCE;
            }
        }
    }
}
