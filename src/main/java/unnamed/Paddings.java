package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.padding(all.dp), as the decompiled Java calls it. */
public final class Paddings {
    private Paddings() {}

    public static Modifier padding(Modifier modifier, float all) {
        return ComposeCalls.padding(modifier, all);
    }
}
