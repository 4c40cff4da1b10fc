package unnamed;

/**
 * Box-style layout whose child content sits in a remembered MutableState that starts as null.
 * Nothing is drawn inside until that state holds a Function2.
 */
public final class NullableSlotLayout implements Function3 {
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        jl scope = (jl) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        kf3 padding = pd0.a_4;
        composer.J(-1218863531);
        composer.A();
        Object slotState = composer.e();
        if (slotState == Composer.a.a) {
            slotState = rb2.e(null);
            composer.B(slotState);
        }
        State contentState = (MutableState) slotState;
        // Emits a layout node that hosts the remembered content, if any.
        ks2 measurePolicy = v00.c(b8.a.e, false);
        int currentCompositeKeyHash = composer.C();
        ph3 currentCompositionLocalMap = composer.w();
        zw2 modifier = uq0.c(composer, zw2.a.d);
        iq0.b.getClass();
        // Emitting a node needs an applier. Without one, this path ends in km.d().
        if (composer.q() == null) {
            km.d();
            throw null;
        }
        composer.p();
        // A new node is created while inserting. Otherwise the existing node is reused.
        if (composer.k()) {
            composer.j(androidx.compose.ui.node.e.V);
        } else {
            composer.y();
        }
        z10.d(composer, iq0.a.e, measurePolicy);
        z10.d(composer, iq0.a.d, currentCompositionLocalMap);
        // The key hash is written only on insert or when it differs from the stored one.
        if (composer.k() || !w72.b(composer.e(), currentCompositeKeyHash)) {
            q7.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, iq0.a.f);
        }
        z10.d(composer, iq0.a.c, modifier);
        Function2 content = (Function2) contentState.getValue();
        // Null and non-null content open groups with different keys. The single A() below closes
        // whichever one was opened.
        if (content == null) {
            composer.J(-2101783313);
        } else {
            composer.J(-344894126);
            content.invoke(composer, 0);
        }
        composer.A();
        composer.H();
        return Unit.a;
    }
}
