/*
 * Value holding an optional origin, a required destination and a mode, with equality, hashing and
 * a string form over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RouteRequest {
    public final DestinationState origin;

    public final DestinationState destination;

    public final LocationInfo mode;

    public RouteRequest(DestinationState origin, DestinationState destination, LocationInfo mode) {
        this.origin = origin;
        this.destination = destination;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RouteRequest) {
                RouteRequest other = (RouteRequest) obj;
                // Origin is compared null-safely, destination with equals, and mode by reference
                // identity, so two equal but distinct mode objects make the requests unequal.
                if (Intrinsics.areEqual(origin, other.origin) && destination.equals(other.destination) && mode == other.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash;
        DestinationState destinationState = origin;
        // A null origin hashes as 0, while destination and mode are dereferenced and must be
        // non-null. The result is (origin * 31 + destination) * 31 + mode.
        hash = (destinationState == null ? 0 : destinationState.hashCode()) * 31;
        hash = (destination.hashCode() + hash) * 31;
        hash += mode.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "RouteRequest(origin=" + origin + ", destination=" + destination + ", mode=" + mode + ")";
    }
}
