/*
 * Single-method callback that receives a TResult value through onSuccess.
 */
package unnamed;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
