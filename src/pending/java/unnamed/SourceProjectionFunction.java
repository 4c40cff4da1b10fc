package unnamed;

public final class SourceProjectionFunction implements lr1 {
    public final TextFieldStateHolder holder;

    public SourceProjectionFunction(TextFieldStateHolder textFieldStateHolder) {
        this.holder = textFieldStateHolder;
    }

    /**
     * Maps the i32's a field through holder.r.
     */
    @Override
    public final Object invoke(Object obj) {
        return this.holder.r.b(((i32) obj).a);
    }
}
