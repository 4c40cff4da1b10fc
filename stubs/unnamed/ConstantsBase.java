// Stands in for the class R8 left of ConstantsHolder's shared instance (an unidentified library; no member of it is called).
package unnamed;

public class ConstantsBase {
}
