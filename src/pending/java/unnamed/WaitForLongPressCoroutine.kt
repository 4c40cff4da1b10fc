package unnamed

/**
 * Waits until every pressed pointer is released, the gesture is consumed or leaves the touch
 * bounds, or the pointers are released without going up, and stores the outcome in [h].
 */
class mr4(
    @JvmField val g: dl3,
    @JvmField val h: nt3<do2>,
    continuation: lv0<in mr4>?,
) : vw3(continuation), zr1 {
    /**
     * Resume point: 0 is the first start, 1 waits for an event on pass g, and 2 waits for the
     * Final pass.
     */
    @JvmField var e: Byte = 0
    /**
     * This holds the scope across suspensions.
     */
    @JvmField var f: Any? = null

    /**
     * Each call builds a fresh instance that shares g and h and keeps the receiver in f.
     */
    override fun create(value: Any?, completion: lv0<*>): lv0<Unit> {
        val next = mr4(g, h, completion as lv0<in mr4>)
        next.f = value
        return next as lv0<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as wv, p2 as lv0<*>) as mr4).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val state = e
        val outcome = h
        val suspended = pz0.COROUTINE_SUSPENDED
        var pending: Any? = result
        val scope: wv
        val awaitPress: Boolean
        // Each resumed state loads the scope again from f.
        when (state.toInt()) {
            0 -> {
                zw3.b(pending)
                scope = f as wv
                awaitPress = true
            }
            1 -> {
                scope = f as wv
                zw3.b(pending)
                awaitPress = false
            }
            2 -> {
                scope = f as wv
                zw3.b(pending)
                // When a change already reported in the Final pass is consumed, the outcome is
                // do2.a.a.
                val finalChanges: List<ml3> = (pending as cl3).a
                val size = finalChanges.size
                for (i in 0 until size) {
                    if (finalChanges[i].c()) {
                        outcome.d = do2.a.a
                        return Unit
                    }
                }
                awaitPress = true
            }
            else -> {
                // Any other state means the coroutine was resumed without being started.
                p20.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (awaitPress) {
            f = scope
            e = 1
            val next = scope.e1(g, this)
            if (next === suspended) return suspended
            pending = next
        }
        // The event must hold at least one change, since changes[0] is read when no change fails
        // xr.c.
        loop@ while (true) {
            val event = pending as cl3
            val changes: List<ml3> = event.a
            val size = changes.size
            // Only the first change that fails xr.c is handled; every path inside then returns or
            // restarts the loop.
            for (i in 0 until size) {
                if (!xr.c(changes[i])) {
                    // Event type 2 ends the wait with do2.c.a before any change is checked.
                    if (event.c == 2) {
                        outcome.d = do2.c.a
                        return Unit
                    }
                    val size1 = changes.size
                    for (j in 0 until size1) {
                        val change = changes[j]
                        // Any change that is consumed or fails xr.e against the scope sizes gives
                        // the do2.a.a outcome.
                        if (change.c() || xr.e(change, scope.a(), scope.V0())) {
                            outcome.d = do2.a.a
                            return Unit
                        }
                    }
                    // f and e are set before each suspension, so resuming continues at the
                    // matching branch.
                    f = scope
                    e = 2
                    // The same event is checked again on the Final pass to see consumption made
                    // after pass g.
                    val finalEvent = scope.e1(dl3.Final, this)
                    if (finalEvent === suspended) return suspended
                    val finalChanges: List<ml3> = (finalEvent as cl3).a
                    val size2 = finalChanges.size
                    for (j in 0 until size2) {
                        if (finalChanges[j].c()) {
                            outcome.d = do2.a.a
                            return Unit
                        }
                    }
                    f = scope
                    e = 1
                    val next = scope.e1(g, this)
                    if (next === suspended) return suspended
                    pending = next
                    continue@loop
                }
            }
            // When every change passes xr.c, the outcome is built from the first change.
            outcome.d = do2.b(changes[0])
            return Unit
        }
    }
}
