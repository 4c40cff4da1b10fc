/*
 * Resources subclass built with a null AssetManager; only subclasses or code in the same package
 * can construct it.
 */
package unnamed;

import android.content.res.Resources;

public class DummyResources extends Resources {
    protected DummyResources() {
        super(null);
    }
}
