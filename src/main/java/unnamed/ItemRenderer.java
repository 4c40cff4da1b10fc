/*
 * Captures all arguments of one AnimatedEnterExitImpl call and repeats that call with the given
 * Composer on each invoke. The transition, visibility test, modifier, enter and exit transitions,
 * disposal test and content pass through unchanged, so every invoke works on the objects captured
 * at construction.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemRenderer extends Lambda implements Function2 {
    public final Transition transition;
    public final Function1<Object, Boolean> visible;
    public final Modifier modifier;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final Function2<EnterExitState, EnterExitState, Boolean> shouldDisposeBlock;
    public final ComposableLambdaImpl content;
    /**
     * The flags word at capture time, reused on every invoke.
     */
    public final int changed;

    public ItemRenderer(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function2 shouldDisposeBlock, ComposableLambdaImpl content, int changed) {
        // Arity 2 matches invoke's two parameters, a Composer and an integer.
        super(2);
        this.transition = transition;
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.shouldDisposeBlock = shouldDisposeBlock;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them. The integer
        // argument must be a non-null Number, but its value is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The content is passed as a Function3, null fills the seventh parameter, and 64 is the
        // final argument.
        AnimatedVisibilityKt.AnimatedEnterExitImpl(this.transition, this.visible, this.modifier, this.enter, this.exit, this.shouldDisposeBlock, null, (Function3) this.content, composer, changedFlags, 64);
        return Unit.INSTANCE;
    }
}
