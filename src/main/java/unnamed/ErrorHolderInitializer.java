/*
 * Runs the wrapped block and stores its result in holder.element, where the caller reads it after
 * invoking; the function itself returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ErrorHolderInitializer implements Function0 {
    public final Ref.ObjectRef holder;
    public final Function0 block;

    public ErrorHolderInitializer(Ref.ObjectRef holder, Function0 block) {
        this.holder = holder;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        this.holder.element = this.block.invoke();
        return Unit.INSTANCE;
    }
}
