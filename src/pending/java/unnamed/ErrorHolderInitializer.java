package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ErrorHolderInitializer implements Function0 {
    public final ErrorHolder holder;
    public final Function0 block;

    public ErrorHolderInitializer(ErrorHolder holder, Function0 block) {
        this.holder = holder;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // The holder gets the block's result; if the block throws, value keeps its previous
        // content.
        this.holder.value = this.block.invoke();
        return Unit.INSTANCE;
    }
}
