package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Home's "Ativar WhatsApp" card. */
public final class kz1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public kz1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // 2: the reminder offered for the paper read.
        if (this.kind == 2) {
            this.vm.openDocumentReminder();
        } else {
            this.vm.activateWhatsApp(this.vm.getApplication());
        }
        return Unit.INSTANCE;
    }
}
