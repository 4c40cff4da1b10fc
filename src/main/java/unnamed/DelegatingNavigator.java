/*
 * Subclass of pv5 that adds nothing and passes its tv5 argument straight to super.
 */
package unnamed;

public final class DelegatingNavigator extends pv5 {
    public DelegatingNavigator(tv5 source) {
        super(source);
    }
}
