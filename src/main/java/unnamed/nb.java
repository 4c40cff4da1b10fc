package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The menu's "Ativar WhatsApp": notification access, then WhatsApp among the apps read. */
public final class nb implements Function0 {
    public final MainViewModel vm;
    public final Context context;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public nb(MainViewModel vm, Context context, byte kind) {
        this.vm = vm;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.activateWhatsApp(this.context);
        return Unit.INSTANCE;
    }
}
