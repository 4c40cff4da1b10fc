package unnamed

import androidx.compose.ui.node.m

val sessionLocal = em4(qk3())

suspend fun pk3.establishTextInputSession(session: Function2<Any?, Any?, Any?>) {
    // Sessions start only from an attached node.
    if (r().q) {
        establishTextInputSessionWith(e41.g(this), e41.f(this).E.a(sessionLocal) as hb0?, session)
    } else {
        o20.b("establishTextInputSession called from an unattached node")
    }
}

suspend fun establishTextInputSessionWith(
    owner: m,
    sessionManager: hb0?,
    session: Function2<Any?, Any?, Any?>
): Nothing {
    // Without a session manager, the owner runs the session directly.
    if (sessionManager == null) {
        owner.v(session)
    } else {
        sessionManager.a(owner, session)
    }
}
