/*
 * Loops until i.d.c is set after a round of calls on h and g.a. On every other pass it replaces
 * i.d, feeds that value's packed offset and time to the two trackers in g.e, and merges in any
 * further value that o05.e returns.
 */
package unnamed

internal class q05(
    val g: o05,
    val h: a74,
    val i: nt3<o05.a>
) : suspend (x43) -> Unit {

    override suspend fun invoke(f: x43) {
        while (true) {
            val j = h.j(h.f(i.d.a))
            val logic = g.a
            logic.h(logic.f(f.b(1, logic.i(logic.e(j)))))
            if (i.d.c) {
                return
            }
            i.d = oz0.c(a63(g.f))

            val event = i.d
            val tracker = g.e
            val time = event.b
            // The offset packs two floats: the upper 32 bits go to tracker.a and the lower 32 bits
            // to tracker.b, so 0x3F800000_40000000 gives 1.0 and 2.0.
            val offset = event.a
            (tracker.a as m75).a(Float.fromBits((offset shr 32).toInt()), time)
            (tracker.b as m75).a(Float.fromBits((offset and 0xffffffffL).toInt()), time)

            // Drain an already queued event and merge it into the current one
            val next = o05.e(g.f)
            if (next != null) {
                val nextTracker = g.e
                val nextTime = next.b
                val nextOffset = next.a
                (nextTracker.a as m75).a(Float.fromBits((nextOffset shr 32).toInt()), nextTime)
                (nextTracker.b as m75).a(Float.fromBits((nextOffset and 0xffffffffL).toInt()), nextTime)
                i.d = i.d.a(next)
            }
        }
    }
}
