package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics a screen title sets: kind 1 marks it as a heading (TalkBack jumps between headings). */
public final class SemanticsBlock implements Function1<SemanticsPropertyReceiver, Unit> {
    /** Which semantics: 1 = heading. */
    public final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        if (kind == 1) {
            SemanticsPropertiesKt.heading(receiver);
        }
        return Unit.INSTANCE;
    }
}
