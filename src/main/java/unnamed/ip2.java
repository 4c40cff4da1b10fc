package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The image picked on the image-reading screen (kind 1 of R8's lambda group): it is read ([MainViewModel#handleImage]); none picked, nothing. */
public final class ip2 implements Function1<Object, Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public ip2(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        if (picked != null) {
            vm.handleImage((Uri) picked);
        }
        return Unit.INSTANCE;
    }
}
