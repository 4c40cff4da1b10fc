/*
 * Composable helpers that make sure the two pt4 composition locals exist before a content block
 * runs. ensureLocals checks which of pt4.a and pt4.b are already provided. With both, it emits a
 * layout node that holds the content directly; with one, it hands off to ni.a or o31.d; with
 * neither, it calls provideLocals. provideLocals remembers a state and an action built from it,
 * collects StateFlows.b, then provides both locals and shows the content through hj3. Each helper
 * stores a restart lambda (ij3 or fj3) built from its original arguments.
 */
package unnamed;

public final class ComposeHelpersKt {
    // Provides both pt4 locals before showing the content.
    public static final void provideLocals(final Modifier2 modifier2, final ComposeBlock composeBlock, vq0 composer, final int i) {
        ys1 composerImpl = composer.n(790527681);
        int i2;
        // When i has no bits under mask 6, modifier2's bits are filled in: 4 when I(modifier2) is
        // true and 2 otherwise. Bits under mask 48 are filled the same way for composeBlock, with
        // 32 or 16.
        if ((i & 6) == 0) {
            i2 = i | (true != composerImpl.I(modifier2) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != composerImpl.i(composeBlock) ? 16 : 32;
        }
        // The second argument to z is false only when i2 & 19 equals 18, that is 2 for modifier2
        // plus 16 for composeBlock: i2 = 18 gives false, while i2 = 20 gives true.
        if (composerImpl.z(i2 & 1, (i2 & 19) != 18)) {
            Object remembered = composerImpl.e();
            // When e() returns vq0.a.a, a new MutableState2 is created and stored with B;
            // otherwise the stored one is reused, which keeps the same state across
            // recompositions.
            if (remembered == vq0.a.a) {
                remembered = new MutableState2(null, z43.b);
                composerImpl.B(remembered);
            }
            final MutableFlag mutableFlag = (MutableFlag) remembered;
            Object rememberedAction = composerImpl.e();
            if (rememberedAction == vq0.a.a) {
                // The action is kept the same way and is built from the remembered mutableFlag, so
                // it works on the same state instance.
                rememberedAction = new gj3(mutableFlag, (byte) 0);
                composerImpl.B(rememberedAction);
            }
            final jr1 action = (jr1) rememberedAction;
            nm3 ignored = o31.a_4;
            final xx collected = ey.b(StateFlows.b, composerImpl, 6);
            // pt4.b gets the value that ni.c builds from the action, and pt4.a gets the collected
            // value. The content lambda hj3 receives modifier2, the state, the block, the
            // collected value and the action.
            CompositionProvidersKt.b(new pp3[]{pt4.b.a(ni.c(action, composerImpl, 2)), pt4.a.a(collected)}, fk0.b(1070596993, new hj3(modifier2, mutableFlag, composeBlock, collected, action), composerImpl), composerImpl, 56);
        } else {
            composerImpl.s();
        }
        // A non-null scope from W() gets ij3, built from the original modifier2, composeBlock and
        // i, as its d field.
        ScopeUpdate scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ij3(modifier2, composeBlock, i);
        }
    }

    // Shows the content with whichever pt4 locals are still missing provided.
    public static final void ensureLocals(Modifier2 modifier2, ComposeBlock composeBlock, vq0 composer, int i) {
        ys1 composerImpl = composer.n(155925518);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (true != composerImpl.I(modifier2) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != composerImpl.i(composeBlock) ? 16 : 32;
        }
        if (composerImpl.z(i2 & 1, (i2 & 19) != 18)) {
            // A local counts as present when E returns non-null for it.
            boolean hasFirst = composerImpl.E(pt4.a) != null;
            boolean hasSecond = composerImpl.E(pt4.b) != null;
            // With both locals present, the block runs inside a layout node set up here, with the
            // measure policy from MeasureHelper.c, the current ComposeState, the composite key and
            // the materialized modifier.
            if (hasFirst && hasSecond) {
                composerImpl.J(-1977187922);
                ks2 measurePolicy = MeasureHelper.c(b8.a.a, true);
                int compositeKey = Long.hashCode(composerImpl.T);
                ComposeState composeState = composerImpl.P();
                Modifier2 materialized = ComposeHelpersKt2.c(composerImpl, modifier2);
                ComposeNodeFactories.b.getClass();
                // If a_4 is null, km.d() runs and then "throw null" raises a NullPointerException.
                if (composerImpl.a_4 == null) {
                    km.d();
                    throw null;
                }
                composerImpl.p();
                if (composerImpl.S) {
                    composerImpl.j(androidx.compose.ui.node.e.V);
                } else {
                    composerImpl.y();
                }
                ComposerSetters.d(composerImpl, ComposeNodeFactories.a.e, measurePolicy);
                ComposerSetters.d(composerImpl, ComposeNodeFactories.a.d, composeState);
                ComposerSetters.d(composerImpl, ComposeNodeFactories.a.f, Integer.valueOf(compositeKey));
                ComposerSetters.c(composerImpl);
                ComposerSetters.d(composerImpl, ComposeNodeFactories.a.c, materialized);
                // (i2 >> 3) & 14 moves composeBlock's bits down into the block's own parameter
                // slot; for example, i2 = 32 gives 4 and i2 = 16 gives 2.
                composeBlock.invoke(composerImpl, Integer.valueOf((i2 >> 3) & 14));
                // The two U calls close what p and J opened above; each other branch opens a
                // single J group and closes it with a single U(false).
                composerImpl.U(true);
                composerImpl.U(false);
            } else if (hasFirst) {
                composerImpl.J(-1976997706);
                // i2 & 126 passes on bits 1 through 6, the two argument slots, and drops the force
                // bit.
                ni.a(modifier2, composeBlock, composerImpl, i2 & 126);
                composerImpl.U(false);
            } else if (hasSecond) {
                composerImpl.J(-1976846922);
                o31.d(modifier2, composeBlock, composerImpl, i2 & 126);
                composerImpl.U(false);
            } else {
                composerImpl.J(-1976716505);
                // With neither local present, provideLocals supplies both of them before the block
                // runs.
                provideLocals(modifier2, composeBlock, composerImpl, i2 & 126);
                composerImpl.U(false);
            }
        } else {
            composerImpl.s();
        }
        // fj3 keeps the original i, not the computed i2, so the call can be run again with the
        // caller's own bits.
        ScopeUpdate scopeUpdate = composerImpl.W();
        if (scopeUpdate != null) {
            scopeUpdate.d = new fj3(modifier2, composeBlock, i);
        }
    }
}
