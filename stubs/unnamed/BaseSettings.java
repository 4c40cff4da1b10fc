// Stands in for the supertype R8 left of DefaultSettings (a class of an unidentified library; no member of it is called).
package unnamed;

public class BaseSettings {
}
