/*
 * Lays out a vertically scrolling, lazily measured column of contacts in Compose. ContactColumn
 * first turns each parameter into change bits, then remembers an item provider derived from the
 * latest content lambda and uiState, a layout-info object, a coroutine scope and a measure policy,
 * each rebuilt only when the inputs it is keyed on change. It then passes the provider, a modifier
 * chain of semantics, optional beyond-bounds layout, item animation and scrolling, the prefetch
 * state and the measure policy to ContactColumnLayout.layout.
 */
package unnamed;

// ============================================================================
// ContactColumn
// ============================================================================

public final class ContactScreens {

    public static final void ContactColumn(Modifier2 modifier, ContactUiState uiState, ContactActions onActions, ContactItemsSource itemsSource, ContactStyle style, boolean isEnabled, ContactSettings settings, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Function1 content, Composer composer, int i2, int i3) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(708740370);

        // Bit flags record which parameters changed since the last composition.
        int i4;
        // Each parameter owns a three-bit field in i2 or i3; when the caller's bits are zero the
        // value is compared here and 4 (changed) or 2 (same) is written into the field, e.g. 32 or
        // 16 for uiState.
        if ((i2 & 6) == 0) {
            i4 = (startRestartGroup.changed(modifier) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i4 |= startRestartGroup.changed(uiState) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            // If the caller set 0x200 in onActions' field, the argument is compared by identity
            // with changedInstance, otherwise by equals through changed.
            i4 |= ((i2 & 0x200) == 0 ? startRestartGroup.changed(onActions) : startRestartGroup.changedInstance(onActions)) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            i4 |= startRestartGroup.changed(itemsSource) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            // These two fields hold the constants false and true, not parameters, so after the
            // first composition they compare as unchanged.
            i4 |= startRestartGroup.changedFlag(false) ? 16384 : 8192;
        }
        if ((i2 & 0x30000) == 0) {
            i4 |= startRestartGroup.changedFlag(true) ? 131072 : 65536;
        }
        if ((i2 & 0x180000) == 0) {
            i4 |= startRestartGroup.changed(style) ? 1048576 : 524288;
        }
        if ((i2 & 0xc00000) == 0) {
            i4 |= startRestartGroup.changedFlag(isEnabled) ? 8388608 : 4194304;
        }
        if ((i2 & 0x6000000) == 0) {
            i4 |= startRestartGroup.changed(settings) ? 67108864 : 33554432;
        }
        int i5 = (i2 & 0x30000000) == 0 ? i4 | (startRestartGroup.changed(verticalArrangement) ? 536870912 : 268435456) : i4;

        int i6;
        if ((i3 & 6) == 0) {
            i6 = i3 | (startRestartGroup.changed(horizontalArrangement) ? 4 : 2);
        } else {
            i6 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i6 |= startRestartGroup.changedInstance(content) ? 32 : 16;
        }

        // The mask keeps bit 0 and the low bit of every field; 306783378 is 0x12492492, so the
        // second argument is false only when every field of i5 has that bit set with bit 0 clear
        // and i6's two fields pass the same test with 0x13 and 18.
        if (startRestartGroup.shouldExecute(i5 & 1, (i5 & 0x12492493) != 306783378 || (i6 & 0x13) != 18)) {
            startRestartGroup.startDefaults();
            // When bit 0 of i2 is set and the defaults are still valid, the defaults group is
            // skipped.
            if ((i2 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            // i7 moves every field down one slot, so uiState's field lands in 0xe as i8, e.g. 32
            // becomes 4; i9 adds content's field from i6.
            int i7 = i5 >> 3;
            int i8 = i7 & 0xe;
            int i9 = i8 | i6 & 0x70;
            MutableState currentState2 = StateFactory.rememberUpdatedState(content, startRestartGroup);
            // Only a zero field makes (field ^ 6) > 4 and calls changed(); a field of 4 forces a
            // rebuild, while 2 or 6 keeps the remembered provider.
            boolean z = (i9 & 0xe ^ 6) > 4 && startRestartGroup.changed(uiState) || (i9 & 6) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion.Empty emptySlot = Composer.Companion.EMPTY;
            if (z || rememberedValue == emptySlot) {
                // content is read through rememberUpdatedState, so a new lambda updates the first
                // derived state without rebuilding this block; the second derived state builds the
                // item provider from it and uiState, and the remembered value is a reference to
                // that state's getValue.
                ContentIntervalLambda aVar = new ContentIntervalLambda(currentState2, (byte) 1);
                MutationPolicy<ItemProvider> structuralPolicy = SnapshotPolicies.STRUCTURAL;
                StatePolicy policy = StatePolicy.DEFAULT;
                DerivedState intervalState = new DerivedState<>(aVar, policy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(intervalState, uiState, (byte) 1);
                DerivedState providerState = new DerivedState<>(providerLambda, policy);
                rememberedValue = new FunctionReference(providerState, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ProviderGetter sVar = (ProviderGetter) rememberedValue;
            int i10 = i8 | i5 >> 9 & 0x70;
            boolean z2 = (i10 & 0xe ^ 6) > 4 && startRestartGroup.changed(uiState) || (i10 & 6) == 4;
            boolean z3 = ((i10 & 0x70 ^ 0x30) > 32 && startRestartGroup.changedFlag(false) || (i10 & 0x30) == 32) | z2;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (z3 || rememberedValue2 == emptySlot) {
                rememberedValue2 = new ContactLayoutInfo(uiState);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            ContactLayoutInfo aVar2 = (ContactLayoutInfo) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == emptySlot) {
                rememberedValue3 = EffectHelperKt.createCoroutineScope(startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue3;

            GraphicsService current = (GraphicsService) startRestartGroup.consume(CompositionLocals.GRAPHICS_SERVICE);
            // In inspection mode prefetching is switched off by passing a null strategy.
            PrefetchStrategy prefetchStrategy = !((Boolean) startRestartGroup.consume(CompositionLocals.INSPECTION_MODE)).booleanValue() ? PrefetchStrategy.Defaults.INSTANCE : null;
            int i14 = i5 & 0x70;
            // i12 gathers the measure policy's keys into one word: i5's fields from uiState to the
            // true flag stay in place, horizontalArrangement moves from i6 into 0x380000, and
            // verticalArrangement from i5's top field into 0x1c00000.
            int i12 = i5 & 0x7fff0 | i6 << 18 & 0x380000 | i5 >> 6 & 0x1c00000;
            boolean z4 = (i12 & 0x70 ^ 0x30) > 32 && startRestartGroup.changed(uiState) || (i12 & 0x30) == 32;
            // changed(current) is evaluated on every pass, so a new graphics service alone also
            // rebuilds the policy.
            boolean z5 = ((i12 & 0x380 ^ 0x180) > 256 && startRestartGroup.changed(onActions) || (i12 & 0x180) == 256) | z4
                    | ((i12 & 0x1c00 ^ 0xc00) > 2048 && startRestartGroup.changed(itemsSource) || (i12 & 0xc00) == 2048)
                    | ((0xe000 & i12 ^ 0x6000) > 16384 && startRestartGroup.changedFlag(false) || (i12 & 0x6000) == 16384)
                    | ((0x70000 & i12 ^ 0x30000) > 131072 && startRestartGroup.changedFlag(true) || (i12 & 0x30000) == 131072)
                    | ((i12 & 0x380000 ^ 0x180000) > 1048576 && startRestartGroup.changed(horizontalArrangement) || (i12 & 0x180000) == 1048576)
                    | ((i12 & 0x1c00000 ^ 0xc00000) > 8388608 && startRestartGroup.changed(verticalArrangement) || (i12 & 0xc00000) == 8388608) | startRestartGroup.changed(current);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (z5 || rememberedValue4 == emptySlot) {
                rememberedValue4 = new ContactMeasure(uiState, itemsSource, sVar, onActions, verticalArrangement, horizontalArrangement, coroutineScope, current, prefetchStrategy);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            LazyMeasurePolicy daVar = (LazyMeasurePolicy) rememberedValue4;
            // i14 == 32 means uiState's field says changed, the only case that rebuilds the scroll
            // lambda.
            boolean z6 = i14 == 32;
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (z6 || rememberedValue5 == emptySlot) {
                rememberedValue5 = new ContactScroll(uiState, (byte) 0);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            OffsetInterpolator al_ = OverscrollHelpers.remember((Function0) rememberedValue5, startRestartGroup, i5 >> 12 & 0x7e);
            Orientation tw2 = Orientation.Vertical;
            Modifier2 zw;
            // The beyond-bounds modifier is built only when isEnabled; the other branch emits an
            // empty group and the empty modifier.
            if (isEnabled) {
                startRestartGroup.startReplaceableGroup(27471107);
                boolean z7 = !(((i8 ^ 6) <= 4 || !startRestartGroup.changed(uiState)) && (i7 & 6) != 4);
                Object rememberedValue6 = startRestartGroup.rememberedValue();
                if (z7 || rememberedValue6 == emptySlot) {
                    rememberedValue6 = new ContactLayoutInfoAdapter(uiState);
                    startRestartGroup.updateRememberedValue(rememberedValue6);
                }
                zw = ContactLayoutHelper.create((ContactLayoutInfoAdapter) rememberedValue6, uiState.beyondBoundsInfo, tw2);
                startRestartGroup.endGroup(false);
            } else {
                startRestartGroup.startReplaceableGroup(27767312);
                startRestartGroup.endGroup(false);
                zw = Modifier2.Companion.INSTANCE;
            }
            // Modifier order: caller's modifier, the state's remeasurement and await-layout
            // modifiers, semantics, the optional beyond-bounds modifier, item animation, then
            // scrolling with overscroll.
            ContactColumnLayout.layout(sVar, ContactSection.scrollable(ContactHelper.animate(ContactSizing.semantics(modifier.then(uiState.remeasurementModifier).then(uiState.awaitLayoutModifier), sVar, aVar2, tw2, isEnabled).then(zw), uiState.itemAnimator), uiState, tw2, settings, isEnabled, style, uiState.interactionSource, al_),
                    uiState.prefetchState, daVar, startRestartGroup, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdate r = startRestartGroup.endRestartGroup();
        if (r != null) {
            r.block = new ContactColumnUpdate(modifier, uiState, onActions, itemsSource, style, isEnabled, settings, verticalArrangement, horizontalArrangement, content, i2, i3);
        }
    }
}
