// Stands in for Compose animation-core's SpringSimulation, under the name the first commit's
// spring spec (SpringMotion) uses: that code reads and writes the simulation's final position,
// natural frequency and damping ratio as fields, which the library keeps private, and calls its
// internal updateValues. The step itself is the library's: a SpringSimulation set up from these
// fields.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.SpringSimulation

class yk4 {
    /** The position the spring settles at. */
    @JvmField var a: Float = 0f
    /** The natural frequency: the square root of the stiffness. */
    @JvmField var b: Double = 0.0
    /** The damping ratio. */
    @JvmField var c: Float = 0f

    /**
     * Where the spring is after [timeMillis] from [initialValue] at [initialVelocity]: the value in
     * the high 32 bits and the velocity in the low 32 bits of the result, as float bits.
     */
    fun a(initialValue: Float, initialVelocity: Float, timeMillis: Long): Long {
        val simulation = SpringSimulation(a)
        simulation.dampingRatio = c
        simulation.stiffness = (b * b).toFloat()
        return simulation.updateValues(initialValue, initialVelocity, timeMillis).packedValue
    }
}
