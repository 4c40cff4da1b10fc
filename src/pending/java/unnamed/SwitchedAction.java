package unnamed;

public final class SwitchedAction implements Function1 {
    public final byte mode;
    public final Object target;

    public SwitchedAction(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte currentMode = this.mode;
        Object targetObj = this.target;
        // The target's type depends on the mode: a FrameInfo for modes 0 and 1, and a MutableState
        // holding a Boolean for any other mode.
        switch (currentMode) {
            case 0:
                FrameInfo frameInfo = (FrameInfo) targetObj;
                FrameInfo.Scope scope = (FrameInfo.Scope) obj;
                if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getPosition() != 0) {
                    // Cast to long before shifting, because an int shifted by 32 is unchanged. For
                    // example, position 100 and origin 40 put 60 into the upper 32 bits.
                    long offset = ((long) (scope.getPosition() - frameInfo.origin)) << 32;
                    scope.place(frameInfo);
                    frameInfo.setPosition(OffsetUtils.pack(offset, frameInfo.windowSize), 0.0f, null);
                } else {
                    scope.place(frameInfo);
                    frameInfo.setPosition(OffsetUtils.pack(0L, frameInfo.windowSize), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 1:
                FrameInfo.Scope.layout((FrameInfo.Scope) obj, (FrameInfo) targetObj, 0, 0);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) targetObj;
                DrawableScope drawableScope = (DrawableScope) obj;
                // Throws NullPointerException for a null scope before the state is read.
                drawableScope.getClass();
                // The overlay is drawn only while the state holds true.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    drawableScope.drawOverlay();
                }
                return Unit.INSTANCE;
        }
    }
}
