package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Restart lambda that shows the same state and content again with the captured flags.
 */
public final class RecomposeAction2 implements Function2 {
    public final UiState state;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public RecomposeAction2(UiState state, ComposableLambdaImpl content, int changedFlags) {
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The flags captured at the first call are reused with the lowest bit set. The incoming
        // flag argument is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UiStateContent.show(this.state, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
