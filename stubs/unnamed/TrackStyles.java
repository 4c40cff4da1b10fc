// Stands in for the R8-renamed holder of TrackState's style type (empty R8 shape: TrackState only compares and hashes the style).
package unnamed;

public final class TrackStyles {
    private TrackStyles() {}

    /** A track's style; TrackState compares it by identity. */
    public interface Kind {
    }
}
