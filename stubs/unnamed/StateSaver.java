// Stands in for the library-internal saver that PairMapper kind 1 reads through its restore
// function (see PairResult). Only the member PairMapper reads.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateSaver {
    public final Function1<Object, Object> restore;

    public StateSaver(Function1<Object, Object> restore) {
        this.restore = restore;
    }
}
