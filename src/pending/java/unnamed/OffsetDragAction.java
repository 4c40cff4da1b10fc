package unnamed;

public final class OffsetDragAction
implements Action2 {
    public final ScrollDelta offset;
    public final ScrollMapper mapper;
    public final CoroutineScopeDrag decay;

    public OffsetDragAction(ScrollDelta scrollDelta, ScrollMapper scrollMapper, CoroutineScopeDrag coroutineScopeDrag) {
        this.offset = scrollDelta;
        this.mapper = scrollMapper;
        this.decay = coroutineScopeDrag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is the new absolute position. Only the change since the last consumed
        // position is scrolled.
        float floatValue = (Float) object;
        ((Float) object2).floatValue();
        ScrollDelta scrollDelta = this.offset;
        float f = floatValue - scrollDelta.value;
        ScrollMapper scrollMapper = this.mapper;
        long l = scrollMapper.reverseIfNeeded(scrollMapper.toOffset(f));
        float f3 = scrollMapper.toFloat(scrollMapper.reverseResult(this.decay.scrollBy(l)));
        // Only the distance actually consumed is added, so the next call requests the leftover
        // again. For example, with value 10 and input 25 the request is 15; if 12 is consumed,
        // value becomes 22.
        scrollDelta.value += f3;
        return UnitResult.INSTANCE;
    }
}
