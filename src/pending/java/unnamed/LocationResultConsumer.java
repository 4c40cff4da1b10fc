package unnamed;

import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.function.Consumer;

// Passes a single location result on to LocationHelper.
public final class LocationResultConsumer<T> implements Consumer {
    public final BooleanFlag context;
    public final ArrayList candidates;
    public final ArrayList results;
    public final LocationContinuation fallback;
    public final LocationManager locationManager;

    public LocationResultConsumer(BooleanFlag context, ArrayList candidates, ArrayList results, LocationContinuation fallback, LocationManager manager) {
        this.context = context;
        this.candidates = candidates;
        this.results = results;
        this.fallback = fallback;
        this.locationManager = manager;
    }

    @Override
    public final void accept(Object r) {
        Location location = (Location) r;
        LocationHelper.finishLocationRequest(this.context, this.candidates, this.results, this.fallback, this.locationManager, location);
    }
}
