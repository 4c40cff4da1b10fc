// Stands in for an R8 outline (not identified; called only by CameraMetadataSupplier's default case) that unwraps a
// result: a failed kotlin.Result throws its exception, any other value is given as it is.
package unnamed;

import kotlin.ResultKt;

public final class ResultUnwrapper {
    private ResultUnwrapper() {}

    /** result's value; its exception thrown when it is a failure. */
    public static Object unwrap(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
