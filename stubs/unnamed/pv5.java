// Stands in for R8's pv5, the supertype of DelegatingNavigator (an unidentified library): it keeps the source it is built from.
package unnamed;

public abstract class pv5 {
    public final tv5 source;

    public pv5(tv5 source) {
        this.source = source;
    }
}
