/*
 * A shared predicate that accepts only the codes 0, 1 and 2 and rejects every other int.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ResultCodeFilter2 implements zbuj {
    public static final ResultCodeFilter2 INSTANCE = new ResultCodeFilter2();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
