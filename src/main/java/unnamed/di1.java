package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The trial banner's text. */
public final class di1 implements Function3 {
    public final String message;
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public di1(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        HomeCards.BannerText(this.message, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
