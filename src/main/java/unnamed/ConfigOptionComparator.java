/*
 * Orders Config.Option values for a Comparator by casting both arguments and returning the result
 * of OptionsBundle.b on them unchanged.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

public final class ConfigOptionComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return OptionsBundle.b((Config.Option) o1, (Config.Option) o2);
    }
}
