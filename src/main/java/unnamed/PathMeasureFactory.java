/*
 * A no-argument factory whose behaviour depends on a kind byte. Kind 0 reports a missing
 * LocalWindowInfo composition local. Any other kind returns a new path measurer.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPathMeasure;

import android.graphics.PathMeasure;
import kotlin.jvm.functions.Function0;

public final class PathMeasureFactory implements Function0 {

    public final byte kind;

    public PathMeasureFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LocalsKt.noLocalProvidedFor("LocalWindowInfo");
                // If noLocalProvidedFor returns, throw null raises NullPointerException, so kind 0
                // never returns a value.
                throw null;
            default:
                // A new AndroidPathMeasure is made on each call, so callers never share measuring
                // state.
                return new AndroidPathMeasure(new PathMeasure());
        }
    }
}
