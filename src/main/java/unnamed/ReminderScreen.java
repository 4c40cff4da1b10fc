/*
 * Embeds an Android View, built by a caller-supplied factory, as a layout node of a Compose tree.
 * ReminderContent records which arguments changed in dirty bits and remembers a node factory keyed
 * on context, factory, composition context, saveable registry, key hash and host view. It creates
 * or reuses the node, then hands it the composition locals, modifier, density, lifecycle and
 * saved-state owners, layout direction and key hash. ReminderPreview calls it with NO_OP fixed in
 * the two remaining slots, and requireLayoutNode pulls the view holder back out of a node.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReminderScreen {

    /**
     * One shared instance, so changed(NO_OP) compares the same object on every composition.
     */
    public static final ViewOrIntFunction NO_OP = new ViewOrIntFunction((byte) 0);

    // Hosts a platform view created by the factory as a node of the composition.
    public static final void ReminderContent(int changed, Composer composer, Function1 factory, Modifier modifier) {
        Composer impl = composer.startRestartGroup(-180024211);
        int dirty;
        // The factory slot sits in bits 1 to 3. When bits 1 and 2 of changed are 0, the composer
        // compares the factory, giving 4 if it differs and 2 if it matches.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is compared by instance into the next slot, 32 when changed and 16 when the
        // same. 0x180 marks the third slot as static without any comparison.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (impl.changedInstance(modifier) ? 32 : 16) : dirty) | 0x180;
        int releaseFlags = changed & 0xc00;
        ViewOrIntFunction noOp = NO_OP;
        if (releaseFlags == 0) {
            dirty2 |= impl.changed(noOp) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= impl.changed(noOp) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 means all five are
        // the same or static, so the body is skipped, with bit 0 passed on separately.
        if (impl.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            // The focus interop modifier (focus group, target, target properties, target), as the library writes it.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, FocusGroupNode_androidKt.focusInteropModifier(modifier));
            Density density = (Density) impl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) impl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) impl.consume(LocalSavedStateRegistryOwnerKt.getLocalSavedStateRegistryOwner());
            impl.startReplaceGroup(1314774735);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CompositionContext compositionContext = impl.buildContext();
            SaveableStateRegistry stateRegistry = (SaveableStateRegistry) impl.consume(SaveableStateRegistryKt.getLocalSaveableStateRegistry());
            int factoryFlags = dirty2 & 0xe;
            View view = (View) impl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Factory trace: with slot value 0 the instance is compared, 4 counts as changed, and
            // 2 and 6 count as unchanged. The non-short-circuit | makes every changed call run, so
            // the composer reads the same number of slots each time.
            boolean invalid = impl.changed(context)
                    | ((((factoryFlags & 0xe) ^ 6) > 4 && impl.changedInstance(factory)) || (factoryFlags & 6) == 4)
                    | impl.changed(compositionContext) | impl.changed(stateRegistry)
                    | impl.changed(keyHash) | impl.changed(view);
            Object remembered = impl.rememberedValue();
            // Empty marks the first composition, when nothing has been remembered yet.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ReminderLifecycleObserver observer = new ReminderLifecycleObserver(context, factory, compositionContext, stateRegistry, keyHash, view);
                impl.updateRememberedValue(observer);
                remembered = observer;
            }
            Function0 nodeFactory = (Function0) remembered;
            if (impl.getApplier() == null) {
                NotificationTextBuilder.invalidApplier();
                throw null;
            }
            impl.startNode();
            // While inserting, the composer builds the node with the remembered factory. Otherwise
            // it reuses the node already in place.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // Each call pairs a setter with the value it applies to the node.
            Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Updater.set(impl, new ApplierSetter((byte) 0), materializedModifier);
            Updater.set(impl, new DensitySetter((byte) 0), density);
            Updater.set(impl, new MultiCaseLambda((byte) 0), lifecycleOwner);
            Updater.set(impl, new LifecycleSetter((byte) 0), savedStateOwner);
            Updater.set(impl, new LayoutDirectionSetter(), layoutDirection);
            Integer boxedHash = hashCode;
            Updater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            Updater.set(impl, new ProvidedSetter((byte) 0), noOp);
            Updater.set(impl, new ProvidedSetter2((byte) 0), noOp);
            impl.endNode();
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. It reruns with the same
        // changed bits, factory and modifier.
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeBlock(changed, factory, modifier));
        }
    }

    public static final void ReminderPreview(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1783766393);
        // The factory is compared here in every case, and 0x180 marks update as static.
        int dirty = (impl.changed(factory) ? 4 : 2) | changed | 0x180;
        // 0x93 covers bit 0 and the low bit of the three slots. 146 means all three are unchanged.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // 0x6c00 sets both bits of both no-op slots; the factory and modifier flags are passed
            // on, so ReminderContent compares those arguments.
            ReminderContent((dirty & 0x7e) | 0x6c00, impl, factory, modifier);
            // update is replaced by NO_OP, so the restart block registered below carries NO_OP
            // rather than the caller's value.
            update = NO_OP;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PreviewBlock(factory, modifier, update, changed));
        }
    }

    /**
     * Throws when the node holds no view factory holder. The cast to the caller's view type is
     * unchecked.
     */
    public static final <T extends View> ViewFactoryHolder<T> requireLayoutNode(LayoutNode layoutNode) {
        AndroidViewHolder node = layoutNode.getInteropViewFactoryHolder$ui_release();
        if (node == null) {
            throw Crash.create("Required value was null.");
        }
        return (ViewFactoryHolder<T>) node;
    }
}
