/*
 * Callback with one method that receives a Change.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(Change change);
}
