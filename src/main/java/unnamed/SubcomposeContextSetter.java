package unnamed;

import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SubcomposeLayoutState's setCompositionContext (the first commit's copy of Compose UI's
 * SubcomposeLayoutState): the attached state takes the parent composition, as Compose UI 1.9.4
 * does. No first-commit file holds it (its R8 name there, h02, is the Home menu's restart here);
 * SubcomposeLayoutState creates it.
 */
public final class SubcomposeContextSetter implements Function2 {
    public final SubcomposeLayoutState owner;

    public SubcomposeContextSetter(SubcomposeLayoutState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object node, Object context) {
        this.owner.requireState().setCompositionContext((CompositionContext) context);
        return Unit.INSTANCE;
    }
}
