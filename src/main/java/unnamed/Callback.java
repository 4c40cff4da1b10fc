/*
 * Declares a single callback method that receives an eo1 value and an ho1 value.
 */
package unnamed;

public interface Callback {
    void dispatch(eo1 InfoRunnable, ho1 Result);
}
