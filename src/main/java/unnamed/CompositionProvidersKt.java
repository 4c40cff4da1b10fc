/*
 * Makes CompositionLocal values visible to a content lambda by driving the Composer's provider
 * bookkeeping through ComposerAccess. Each function opens a restart group and a provider group
 * (201) and works out the merged local map from the current scope and the slot table. On
 * recomposition it records a provider update when that map changed. It then opens group 202
 * carrying the map, runs content and closes both groups. The providersInvalid flag is saved on an
 * IntStack and restored afterwards, and the provider cache is cleared, so nested providers unwind
 * in order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.IntStack;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CompositionProvidersKt {

    /** Provides a single local value to the given content. */
    public static final void ProvideLocal(ProvidedValue<?> value,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Composer core = composer.startRestartGroup(-149765515);
        IntStack invalidStack = ComposerAccess.providersInvalidStack(core);
        PersistentCompositionLocalMap providers = ComposerAccess.currentCompositionLocalScope(core);
        ComposerAccess.startGroup(core, 201, ComposerKt.getProvider());
        // On first composition the slot holds the Composer empty sentinel, which becomes a null
        // previous holder.
        Object remembered = core.rememberedValue();
        ValueHolder oldHolder;
        if (Intrinsics.areEqual(remembered, Composer.Companion.getEmpty())) {
            oldHolder = null;
        } else {
            oldHolder = (ValueHolder) remembered;
        }
        CompositionLocal local = value.getCompositionLocal();
        // The CompositionLocal builds the new holder from the provided value and the previous
        // holder. unchanged is decided by equals, and only a changed holder is written back to the
        // slot.
        ValueHolder newHolder = local.updatedStateOf$runtime(value, oldHolder);
        boolean unchanged = newHolder.equals(oldHolder);
        if (!unchanged) {
            core.updateRememberedValue(newHolder);
        }
        boolean invalid;
        if (core.getInserting()) {
            // While inserting, a value that cannot override leaves an already present key with the
            // parent's value.
            if (value.getCanOverride() || !providers.containsKey(local)) {
                providers = providers.putValue(local, newHolder);
            }
            ComposerAccess.setWriterHasAProvider(core, true);
            invalid = false;
        } else {
            // During recomposition, the scope stored in this group's aux slot is the baseline the
            // new map is compared against.
            SlotReader reader = ComposerAccess.reader(core);
            int group = reader.getCurrentGroup();
            PersistentCompositionLocalMap oldScope = (PersistentCompositionLocalMap) reader.groupAux(group);
            // The old scope is kept when skipping with an unchanged holder, or when the value
            // cannot override a key already present; otherwise the new holder goes into the
            // current scope.
            if (core.getSkipping() && unchanged || !value.getCanOverride() && providers.containsKey(local)) {
                // keep the previous scope unless providers are already invalid
                if (unchanged && !ComposerAccess.providersInvalid(core) || !ComposerAccess.providersInvalid(core)) {
                    providers = oldScope;
                }
            } else {
                providers = providers.putValue(local, newHolder);
            }
            // The maps are compared by reference, so a freshly built map counts as a change even
            // with equal contents, and reuse always forces invalid.
            invalid = ComposerAccess.reusing(core) || oldScope != providers;
        }
        if (invalid && !core.getInserting()) {
            ComposerAccess.recordProviderUpdate(core, providers);
        }
        // The outer flag is pushed before it is overwritten and popped after content, so nested
        // providers restore the caller's state.
        invalidStack.push(ComposerAccess.providersInvalid(core) ? 1 : 0);
        ComposerAccess.setProvidersInvalid(core, invalid);
        ComposerAccess.setProviderCache(core, providers);
        ComposerAccess.start(core, 202, ComposerKt.getCompositionLocalMap(), 0, providers);
        // changed >> 3 & 0xe moves bits 4 to 6 of the caller's flags into bits 1 to 3 and drops
        // the rest; for changed = 48 (0b110000), content receives 6.
        content.invoke(core, changed >> 3 & 0xe);
        // The two ends close group 202 and then group 201, in reverse of the order they were
        // opened.
        ComposerAccess.end(core, false);
        ComposerAccess.end(core, false);
        ComposerAccess.setProvidersInvalid(core, invalidStack.pop() != 0);
        ComposerAccess.setProviderCache(core, null);
        // endRestartGroup returns null when no restart scope is needed; otherwise the registered
        // ProvideLocalRestart reruns this call with the same value, content and changed.
        ScopeUpdateScope scope = core.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvideLocalRestart(value, content, changed));
        }
    }

    /** Provides several local values to the given content. */
    public static final void ProvideLocals(ProvidedValue<?>[] values,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Composer core = composer.startRestartGroup(415205898);
        IntStack invalidStack = ComposerAccess.providersInvalidStack(core);
        PersistentCompositionLocalMap parentScope = ComposerAccess.currentCompositionLocalScope(core);
        ComposerAccess.startGroup(core, 201, ComposerKt.getProvider());
        Object valuesKey = ComposerKt.getProviderMaps();
        PersistentCompositionLocalMap providers;
        boolean invalid;
        if (core.getInserting()) {
            // On insert there is no stored map, so the provided values are resolved against the
            // parent scope with an empty previous map.
            PersistentCompositionLocalMap currentProviders = CompositionLocalMapKt.updateCompositionMap(values, parentScope, PersistentCompositionLocalHashMap.Companion.getEmpty());
            // Building from the parent scope and then putting all provided entries lets them
            // override parent entries with the same key.
            PersistentCompositionLocalMap.Builder builder = parentScope.builder();
            builder.putAll(currentProviders);
            providers = builder.build();
            // Group 204 stores two slots in a fixed order: slot 0 holds the merged scope and slot
            // 1 the provided-only map. The recomposition branch reads them back by these indexes.
            ComposerAccess.startGroup(core, 204, valuesKey);
            ComposerAccess.nextSlot(core);
            ComposerAccess.updateValue(core, providers);
            ComposerAccess.nextSlot(core);
            ComposerAccess.updateValue(core, currentProviders);
            ComposerAccess.end(core, false);
            ComposerAccess.setWriterHasAProvider(core, true);
            invalid = false;
        } else {
            SlotReader reader = ComposerAccess.reader(core);
            PersistentCompositionLocalMap oldScope = (PersistentCompositionLocalMap) reader.groupGet(reader.getCurrentGroup(), 0);
            SlotReader valuesReader = ComposerAccess.reader(core);
            PersistentCompositionLocalMap oldValues = (PersistentCompositionLocalMap) valuesReader.groupGet(valuesReader.getCurrentGroup(), 1);
            PersistentCompositionLocalMap currentProviders = CompositionLocalMapKt.updateCompositionMap(values, parentScope, oldValues);
            // When skipping without reuse and the provided values equal the stored ones, the
            // stored group is skipped. Its node count is added to the current one, so the parent's
            // node total stays right.
            if (core.getSkipping() && !ComposerAccess.reusing(core) && oldValues.equals(currentProviders)) {
                // nothing changed: skip the stored provider group
                int nodeCount = ComposerAccess.groupNodeCount(core);
                ComposerAccess.setGroupNodeCount(core, ComposerAccess.reader(core).skipGroup() + nodeCount);
                providers = oldScope;
                invalid = false;
            } else {
                PersistentCompositionLocalMap.Builder builder = parentScope.builder();
                builder.putAll(currentProviders);
                providers = builder.build();
                ComposerAccess.startGroup(core, 204, valuesKey);
                ComposerAccess.nextSlot(core);
                ComposerAccess.updateValue(core, providers);
                ComposerAccess.nextSlot(core);
                ComposerAccess.updateValue(core, currentProviders);
                ComposerAccess.end(core, false);
                // Unlike ProvideLocal, this compares the maps with equals, so a rebuilt map with
                // equal contents is not invalid unless the composer is reusing.
                invalid = ComposerAccess.reusing(core) || !Intrinsics.areEqual(providers, oldScope);
            }
        }
        if (invalid && !core.getInserting()) {
            ComposerAccess.recordProviderUpdate(core, providers);
        }
        invalidStack.push(ComposerAccess.providersInvalid(core) ? 1 : 0);
        ComposerAccess.setProvidersInvalid(core, invalid);
        ComposerAccess.setProviderCache(core, providers);
        ComposerAccess.start(core, 202, ComposerKt.getCompositionLocalMap(), 0, providers);
        content.invoke(core, changed >> 3 & 0xe);
        ComposerAccess.end(core, false);
        ComposerAccess.end(core, false);
        ComposerAccess.setProvidersInvalid(core, invalidStack.pop() != 0);
        ComposerAccess.setProviderCache(core, null);
        ScopeUpdateScope scope = core.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvideLocalsRestart(values, content, changed));
        }
    }
}
