// Stands in for the supertype R8 left of LabelProvider (an unidentified library; no member of it is called).
package unnamed;

public interface Labeled {
}
