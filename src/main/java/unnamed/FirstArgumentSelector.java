/*
 * A Function2 that casts both arguments to Shape and returns the first one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class FirstArgumentSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Shape shape = (Shape) obj;
        Shape other = (Shape) obj2;
        return shape;
    }
}
