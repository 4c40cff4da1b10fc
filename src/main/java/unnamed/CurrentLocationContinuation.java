/*
 * Suspension state for LocationHelper.currentLocation: it holds a Location, a long, the result it
 * resumes with and a label, and resuming re-enters that method.
 */
package unnamed;

import android.location.Location;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "br.com.ixlavo.meescuta.util.LocationHelper", f = "LocationHelper.kt", l = 58, m = "current", v = 2)
public final class CurrentLocationContinuation extends ContinuationImpl {
    public Location L$0;
    public long J$0;
    public Object result;
    public int label;
    public final LocationHelper this$0;

    public CurrentLocationContinuation(LocationHelper locationHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before currentLocation is called again with null, 0L and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.currentLocation(null, 0L, this);
    }
}
