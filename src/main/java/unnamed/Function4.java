/*
 * Declares a four-argument Kotlin function type whose invoke returns R.
 */
package unnamed;

public abstract interface Function4<P1 extends Object, P2 extends Object, P3 extends Object, P4 extends Object, R extends Object> extends kotlin.Function<R> {

    public abstract R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
