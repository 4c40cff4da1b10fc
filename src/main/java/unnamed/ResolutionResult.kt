package unnamed

/**
 * What resolving a spoken name to a message target gave: one target, several close ones, or none.
 *
 * Callers ask the same three outcomes under different names, so each outcome is one class
 * reachable by all of them: one target is [Single] (also a [Found] and a [Resolved]), several are
 * [Multiple] (also [Several] and [Ambiguous]), none is [NotFound] (also [Unresolved.INSTANCE]).
 */
sealed class ResolutionResult {
    /** Exactly one target. */
    open class Resolved(@JvmField val target: TargetChannel) : ResolutionResult() {
        override fun equals(other: Any?) =
            other is Resolved && other.javaClass == javaClass && other.target == target

        override fun hashCode() = target.hashCode()

        override fun toString() = "Single(target=$target)"
    }

    /** [Resolved], read as [channel]. */
    open class Found(target: TargetChannel) : Resolved(target) {
        @JvmField val channel: TargetChannel = target
    }

    /** [Resolved]: the one the resolver builds. */
    class Single(target: TargetChannel) : Found(target)

    /** Several targets scored close to each other, best first. */
    open class Ambiguous(targets: List<TargetChannel>) : ResolutionResult() {
        @JvmField val candidates: ArrayList<TargetChannel> = ArrayList(targets)

        @JvmField val channels: ArrayList<TargetChannel> = candidates

        override fun equals(other: Any?) =
            other is Ambiguous && other.javaClass == javaClass && other.candidates == candidates

        override fun hashCode() = candidates.hashCode()

        override fun toString() = "Multiple(candidates=$candidates)"
    }

    /** [Ambiguous], read as [contacts]. */
    open class Several(targets: List<TargetChannel>) : Ambiguous(targets) {
        @JvmField val contacts: ArrayList<TargetChannel> = candidates
    }

    /** [Ambiguous]: the one the resolver builds. */
    class Multiple(targets: List<TargetChannel>) : Several(targets)

    /** No target scored high enough. */
    object NotFound : ResolutionResult() {
        override fun toString() = "NotFound"
    }

    /** [NotFound] under the name the contact index returns it by. */
    class Unresolved private constructor() {
        companion object {
            @JvmField val INSTANCE: ResolutionResult = NotFound
        }
    }
}
