/*
 * Abstract task base that passes its int straight to the superclass and makes subclasses report
 * the required features and availability for a given session state.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zai;

public abstract class FeatureTask extends zai {
    public FeatureTask(int i) {
        super(i);
    }

    public abstract Feature[] getFeatures(zabq sessionState);

    public abstract boolean isAvailable(zabq sessionState);
}
