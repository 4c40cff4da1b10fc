// Stands in for the supertype R8 left of Orientation (an image property of an unidentified media library; no member of it is called).
package unnamed;

public interface ImageProperty {
}
