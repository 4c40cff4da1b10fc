/*
 * Consumer that hands each delivered Location to LocationHelper.finishLocationRequest, together
 * with the flag, lists, continuation and LocationManager captured when it was built; the helper
 * holds all the logic.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.function.Consumer;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

// Passes a single location result on to LocationHelper.
public final class LocationResultConsumer<T> implements Consumer<T> {
    public final Ref.BooleanRef context;
    public final ArrayList candidates;
    public final ArrayList results;
    public final CancellableContinuation fallback;
    public final LocationManager locationManager;

    /**
     * Stores the references as given, so the helper works on the same flag and lists the caller
     * holds.
     */
    public LocationResultConsumer(Ref.BooleanRef context, ArrayList candidates, ArrayList results, CancellableContinuation fallback, LocationManager manager) {
        this.context = context;
        this.candidates = candidates;
        this.results = results;
        this.fallback = fallback;
        this.locationManager = manager;
    }

    @Override
    public final void accept(Object r) {
        // A value that is not a Location fails the cast with ClassCastException before the helper
        // is called.
        Location location = (Location) r;
        LocationHelper.finishLocationRequest(this.context, this.candidates, this.results, this.fallback, this.locationManager, location);
    }
}
