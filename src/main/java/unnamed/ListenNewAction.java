package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The messages list's "Ouvir as novas": the new messages are read (as the menu's "Ouvir mensagens"). */
public final class ListenNewAction implements Function0 {
    public final MainViewModel vm;
    public final byte kind;

    public ListenNewAction(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.startListening();
        return Unit.INSTANCE;
    }
}
