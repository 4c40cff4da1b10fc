// Stands in for R8's ft1, the supertype of PageFragmentState (an unidentified library): built from a manager and a number.
package unnamed;

public abstract class ft1 {
    public final hu3 manager;
    public final int index;

    public ft1(hu3 manager, int index) {
        this.manager = manager;
        this.index = index;
    }
}
