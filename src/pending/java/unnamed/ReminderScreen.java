package unnamed;

import android.content.Context;
import android.view.View;

public final class ReminderScreen {

    /**
     * One shared instance, so the changed() checks on it see the same reference on every
     * recomposition.
     */
    public static final ViewOrIntFunction NO_OP = new ViewOrIntFunction((byte) 0);

    // Hosts a platform view created by the factory as a node of the composition.
    public static final void ReminderContent(int changed, Composer composer, Function1 factory, Modifier2 modifier) {
        // Hosts a view built by factory as a composition node. Bits of changed describe each
        // argument: per slot, 4 means changed, 2 means unchanged, and both bits set mean the
        // argument is static.
        ComposerImpl impl = composer.startRestartGroup(-180024211);
        int dirty;
        // The caller gave no change info for factory, so it is compared here.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the third slot as static, so it is never compared.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (impl.changedInstance(modifier) ? 32 : 16) : dirty) | 0x180;
        int releaseFlags = changed & 0xc00;
        ViewOrIntFunction noOp = NO_OP;
        if (releaseFlags == 0) {
            dirty2 |= impl.changed(noOp) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= impl.changed(noOp) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reads unchanged (0x2492 under the 0x2493 mask)
        // and bit 0 is clear.
        if (impl.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            Modifier2 materializedModifier = ComposeHelpersKt2.materialize(impl, modifier.then(SafeDrawingPadding.ELEMENT).then(ImePadding.Companion.ELEMENT).then(SystemBarsPadding.ELEMENT).then(BackgroundModifier.ELEMENT));
            Density density = (Density) impl.consume(CompositionLocals.LOCAL_DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) impl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            ComposeState locals = impl.currentLocalMap();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(LocalLifecycleOwnerHolder.KEY);
            SavedStateOwner savedStateOwner = (SavedStateOwner) impl.consume(LocalSavedStateOwnerHolder.KEY);
            impl.startGroup(1314774735);
            int keyHash = Long.hashCode(impl.currentKeyHash());
            Context context = (Context) impl.consume(AndroidContextKey.LOCAL_CONTEXT);
            ComposerImpl.CompositionContext compositionContext = impl.compositionContext();
            StateRegistry stateRegistry = (StateRegistry) impl.consume(LocalStateRegistryHolder.KEY);
            int factoryFlags = dirty2 & 0xe;
            View view = (View) impl.consume(AndroidContextKey.LOCAL_VIEW);
            // The node factory is rebuilt if any input it captures changes. factoryFlags of 4
            // means factory is known to have changed; otherwise its instance is compared.
            boolean invalid = impl.changed(context)
                    | ((((factoryFlags & 0xe) ^ 6) > 4 && impl.changedInstance(factory)) || (factoryFlags & 6) == 4)
                    | impl.changed(compositionContext) | impl.changed(stateRegistry)
                    | impl.changedInt(keyHash) | impl.changed(view);
            Object remembered = impl.rememberedValue();
            // EMPTY means this is the first composition at this position.
            if (invalid || remembered == Composer.Companion.EMPTY) {
                ReminderLifecycleObserver observer = new ReminderLifecycleObserver(context, factory, compositionContext, stateRegistry, keyHash, view);
                impl.updateRememberedValue(observer);
                remembered = observer;
            }
            Function0 nodeFactory = (Function0) remembered;
            // A node can be emitted only while the composer has an applier.
            if (impl.applier == null) {
                NotificationTextBuilder.invalidApplier();
                throw null;
            }
            impl.start(null, 125, 1, null);
            impl.nodeExpected = true;
            // The node is created only when inserting; on recomposition the existing node is
            // reused.
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // The setters run after createNode/useNode so that each value applies to the current
            // node.
            ComposerSetters.set(impl, ComposeNodeFactories.Companion.SET_LOCALS, locals);
            ComposerSetters.set(impl, new ApplierSetter((byte) 0), materializedModifier);
            ComposerSetters.set(impl, new DensitySetter((byte) 0), density);
            ComposerSetters.set(impl, new MultiCaseLambda((byte) 0), lifecycleOwner);
            ComposerSetters.set(impl, new LifecycleSetter((byte) 0), savedStateOwner);
            ComposerSetters.set(impl, new LayoutDirectionSetter(), layoutDirection);
            Integer boxedHash = hashCode;
            ComposerSetters.set(impl, ComposeNodeFactories.Companion.SET_KEY_HASH, boxedHash);
            ComposerSetters.set(impl, new ProvidedSetter((byte) 0), noOp);
            ComposerSetters.set(impl, new ProvidedSetter2((byte) 0), noOp);
            impl.end(true);
            impl.end(false);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block receives the original changed, not dirty2, so it recomputes the
            // flags itself.
            scopeUpdate.block = new RecomposeBlock(changed, factory, modifier);
        }
    }

    public static final void ReminderPreview(Function1 factory, Modifier2 modifier, Function1 update, Composer composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(-1783766393);
        int dirty = (impl.changed(factory) ? 4 : 2) | changed | 0x180;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // 0x6c30 sets both bits of the modifier and both no-op slots, so ReminderContent
            // compares only factory.
            ReminderContent((dirty & 0xe) | 0x6c30, impl, factory, modifier);
            update = NO_OP;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PreviewBlock(factory, modifier, update, changed);
        }
    }

    public static final <T extends View> NodeRef<T> requireLayoutNode(androidx.compose.ui.node.e layoutNode) {
        NodeRef node = layoutNode.r;
        // Fails here rather than handing back a missing reference.
        if (node == null) {
            throw Crash.create("Required value was null.");
        }
        return node;
    }
}
