// Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle (R8 name la1), a sealed Kotlin class Java cannot extend; EmptyStack is its Fill object, so callers use Fill.INSTANCE.
package unnamed;

public abstract class la1 {
}
