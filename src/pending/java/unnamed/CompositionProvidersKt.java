package unnamed;

public final class CompositionProvidersKt {

    /** Provides a single local value to the given content. */
    public static final void ProvideLocal(ProvidedLocal<?> value,
            Func2<? super ComposerApi, ? super Integer, UnitResult> content, ComposerApi composer, int changed) {
        // The restart group key must stay constant across recompositions, or the stored group will
        // not match.
        ComposerCore core = composer.startRestartGroup(-149765515);
        FlagStack invalidStack = core.providersInvalidStack;
        LocalValueMap providers = core.currentLocalScope();
        core.startGroup(201, ComposerKeys.providerKey);
        Object remembered = core.rememberedValue();
        LocalValueHolder oldHolder;
        // The Empty sentinel means nothing has been remembered yet in this slot, so there is no
        // previous holder.
        if (Equality.areEqual(remembered, ComposerApi.Companion.Empty)) {
            oldHolder = null;
        } else {
            oldHolder = (LocalValueHolder) remembered;
        }
        ProvidableLocal local = value.local;
        LocalValueHolder newHolder = local.updatedHolder(value, oldHolder);
        boolean unchanged = newHolder.equals(oldHolder);
        if (!unchanged) {
            core.updateRememberedValue(newHolder);
        }
        boolean invalid;
        if (core.inserting) {
            // While inserting, a value with canOverride false does not replace a holder that an
            // outer provider already set for the same local.
            if (value.canOverride || !providers.containsKey(local)) {
                providers = providers.putValue(local, newHolder);
            }
            core.writerHasProvider = true;
            invalid = false;
        } else {
            SlotTableReader reader = core.reader;
            int group = reader.currentGroup;
            LocalValueMap oldScope = (LocalValueMap) reader.auxOf(reader.groups, group);
            // Parses as (isSkipping() && unchanged) || (!canOverride && containsKey).
            if (core.isSkipping() && unchanged || !value.canOverride && providers.containsKey(local)) {
                // keep the previous scope unless providers are already invalid
                if (unchanged && !core.providersInvalid || !core.providersInvalid) {
                    providers = oldScope;
                }
            } else {
                providers = providers.putValue(local, newHolder);
            }
            // Compares by reference, so a newly built map with equal contents still counts as
            // invalid.
            invalid = core.reusing || oldScope != providers;
        }
        if (invalid && !core.inserting) {
            core.recordProviderUpdate(providers);
        }
        // Saves the outer flag before overwriting it. The pop after content restores it, so every
        // push needs its matching pop.
        invalidStack.push(core.providersInvalid ? 1 : 0);
        core.providersInvalid = invalid;
        core.providerCache = providers;
        core.start(ComposerKeys.localMapKey, 202, 0, providers);
        // Parses as (changed >> 3) & 0xe. For example, changed = 112 gives 14 & 14 = 14.
        content.invoke(core, changed >> 3 & 0xe);
        // The first end closes the local map group (202) and the second closes the provider group
        // (201), in reverse order of opening.
        core.end(false);
        core.end(false);
        core.providersInvalid = invalidStack.pop() != 0;
        core.providerCache = null;
        RestartScope scope = core.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvideLocalRestart(value, content, changed);
        }
    }

    /** Provides several local values to the given content. */
    public static final void ProvideLocals(ProvidedLocal<?>[] values,
            Func2<? super ComposerApi, ? super Integer, UnitResult> content, ComposerApi composer, int changed) {
        ComposerCore core = composer.startRestartGroup(415205898);
        FlagStack invalidStack = core.providersInvalidStack;
        LocalValueMap parentScope = core.currentLocalScope();
        core.startGroup(201, ComposerKeys.providerKey);
        GroupKey valuesKey = ComposerKeys.providerValuesKey;
        LocalValueMap providers;
        boolean invalid;
        if (core.inserting) {
            LocalValueMap currentProviders = LocalMaps.updateMap(values, parentScope, HashLocalMap.EMPTY);
            HashLocalMap.Builder builder = parentScope.builder();
            builder.putAll(currentProviders);
            providers = builder.build();
            // Group 204 holds two slots: slot 0 is the merged scope and slot 1 is only the values
            // provided here. The reads at 524 and 526 depend on this exact order.
            core.startGroup(204, valuesKey);
            core.nextSlot();
            core.updateValue(providers);
            core.nextSlot();
            core.updateValue(currentProviders);
            core.end(false);
            core.writerHasProvider = true;
            invalid = false;
        } else {
            SlotTableReader reader = core.reader;
            LocalValueMap oldScope = (LocalValueMap) reader.groupSlot(reader.currentGroup, 0);
            SlotTableReader valuesReader = core.reader;
            LocalValueMap oldValues = (LocalValueMap) valuesReader.groupSlot(valuesReader.currentGroup, 1);
            LocalValueMap currentProviders = LocalMaps.updateMap(values, parentScope, oldValues);
            // Skips only when the provided values equal the stored ones and the group is not being
            // reused.
            if (core.isSkipping() && !core.reusing && oldValues.equals(currentProviders)) {
                // nothing changed: skip the stored provider group
                int nodeCount = core.groupNodeCount;
                // The node count returned by skipGroup is added, so the parent's node total still
                // includes the skipped nodes.
                core.groupNodeCount = core.reader.skipGroup() + nodeCount;
                providers = oldScope;
                invalid = false;
            } else {
                HashLocalMap.Builder builder = parentScope.builder();
                builder.putAll(currentProviders);
                providers = builder.build();
                core.startGroup(204, valuesKey);
                core.nextSlot();
                core.updateValue(providers);
                core.nextSlot();
                core.updateValue(currentProviders);
                core.end(false);
                // Unlike ProvideLocal, this compares map contents, not identity.
                invalid = core.reusing || !Equality.areEqual(providers, oldScope);
            }
        }
        if (invalid && !core.inserting) {
            core.recordProviderUpdate(providers);
        }
        invalidStack.push(core.providersInvalid ? 1 : 0);
        core.providersInvalid = invalid;
        core.providerCache = providers;
        core.start(ComposerKeys.localMapKey, 202, 0, providers);
        content.invoke(core, changed >> 3 & 0xe);
        core.end(false);
        core.end(false);
        core.providersInvalid = invalidStack.pop() != 0;
        core.providerCache = null;
        RestartScope scope = core.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvideLocalsRestart(values, content, changed);
        }
    }
}
