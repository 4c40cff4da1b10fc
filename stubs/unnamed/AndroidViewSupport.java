// Stands in for the private AndroidView_androidKt.requireViewFactoryHolder(LayoutNode) of Compose UI, which
// the app's merged lambda MultiCaseLambda (kind 0, AndroidView's lifecycle-owner setter) calls: reached
// through the library's own accessor, access$requireViewFactoryHolder, which javac cannot name.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import java.lang.reflect.Method;

public final class AndroidViewSupport {
    private AndroidViewSupport() {}

    private static final Method REQUIRE_HOLDER =
            ReflectiveCalls.method(AndroidView_androidKt.class, "requireViewFactoryHolder", LayoutNode.class);

    /** The view holder an AndroidView keeps on its layout node (an error when the node holds no view). */
    public static ViewFactoryHolder<?> requireViewHolder(LayoutNode node) {
        return (ViewFactoryHolder<?>) ReflectiveCalls.invoke(REQUIRE_HOLDER, null, node);
    }
}
