package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The messages list's "Ativar WhatsApp": notification access, then WhatsApp among the apps read. */
public final class ChatButtonAction implements Function0 {
    public final MainViewModel vm;
    public final Context context;

    public ChatButtonAction(MainViewModel vm, Context context) {
        this.vm = vm;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.vm.activateWhatsApp(this.context);
        return Unit.INSTANCE;
    }
}
