/*
 * Drag callback that scrolls by the change in its first argument since the last call; the second
 * argument is ignored. The delta is mapped to an Offset, reversed if needed, and scrolled through
 * the NestedScrollScope, and the consumed amount is mapped back and added to offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;

public final class OffsetDragAction
implements Function2<Float, Float, Unit> {
    public final Ref.FloatRef offset;
    public final ScrollingLogic mapper;
    public final NestedScrollScope decay;

    public OffsetDragAction(Ref.FloatRef scrollDelta, ScrollingLogic scrollMapper, NestedScrollScope coroutineScopeDrag) {
        this.offset = scrollDelta;
        this.mapper = scrollMapper;
        this.decay = coroutineScopeDrag;
    }

    @Override
    public final Unit invoke(Float object, Float object2) {
        float floatValue = (Float) object;
        ((Float) object2).floatValue();
        Ref.FloatRef scrollDelta = this.offset;
        float f = floatValue - scrollDelta.element;
        ScrollingLogic scrollMapper = this.mapper;
        long l = ScrollingLogicCalls.reverseIfNeeded(scrollMapper, ScrollingLogicCalls.toOffset(scrollMapper, f));
        float f3 = ScrollingLogicCalls.toFloat(scrollMapper, ScrollingLogicCalls.reverseIfNeeded(scrollMapper, ScrollingLogicCalls.scrollBy(this.decay, l)));
        // Only the consumed part is added. With offset 10, value 25 and 12 consumed, offset
        // becomes 22, so a next call with 25 sends the remaining 3.
        scrollDelta.element += f3;
        return Unit.INSTANCE;
    }
}
