package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of the bar at the foot of Home: the menu, folded until asked for. */
public final class iz1 implements Function2 {
    public final MainViewModel vm;

    public iz1(MainViewModel vm) {
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        HomeCards.MenuSheet(this.vm, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
