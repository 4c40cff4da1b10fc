package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The PDF picked on the image-reading screen (kind 1 of R8's lambda group): it is read ([MainViewModel#handlePdf]); none picked, nothing. */
public final class jp2 implements Function1<Object, Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public jp2(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        if (picked != null) {
            vm.handlePdf((Uri) picked);
        }
        return Unit.INSTANCE;
    }
}
