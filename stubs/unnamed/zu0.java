// Stands in for the R8-made interface (zu0) of a composable content function of one argument that ScheduleAction recomposes; no served class has this shape.
package unnamed;

import androidx.compose.runtime.Composer;

public interface zu0 {
    /** Composes this content for argument with the given composer and changed flags. */
    void a(vu0 argument, Composer composer, int changedFlags);
}
