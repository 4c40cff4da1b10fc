package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Guardar este texto" (kind 1 of R8's lambda group): the text read becomes a saved note. */
public final class qy1 implements Function0<Object> {
    public final MainViewModel vm;
    public final ImageInput.Done done;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public qy1(MainViewModel vm, ImageInput.Done done, byte kind) {
        this.vm = vm;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.saveText(done);
        return Unit.INSTANCE;
    }
}
