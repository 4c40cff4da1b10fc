/*
 * Compose UI pieces drawn around an ImageBitmap and related data: a pulsing wave, a location hint
 * card with a highlighted crop, a listen button for a GuideItem, a status chip for an
 * ObjectsController.ProcessStage, and a remembered bitmap producer. Each composable opens a
 * restart group, folds every parameter's change state into a bitmask of three bits per parameter
 * (bit 0 forces execution), runs its body unless every parameter reads as same or static, and
 * registers a restart lambda that calls it again with the same arguments and masks. Layout nodes
 * are emitted directly through ComposeUiNode setters, so every startReusableNode must be matched
 * by one endNode. showLocationHint composes drawPulsingWave and, when bounds is present,
 * drawHighlightCrop, remapping its own bits to their parameter positions. rememberPulseState
 * returns null until its producer sets a bitmap.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PulseComposables {
    public static final long HIGHLIGHT_YELLOW = ColorKt.Color(4294961979L);

    /**
     * Draws the wave for canvasSize inside a full-width, centered BoxWithConstraints. onTap is
     * optional through defaults bit 0x20 and becomes null when that bit is set; canvasSize must be
     * non-null.
     */
    public static final void drawPulsingWave(ImageBitmap canvasSize, ItemBounds bounds, Modifier modifier, int imageHeight,
            String description, Function2<? super Float, ? super Float, Unit> onTap, Composer composer, int changed,
            int defaults) {
        // Throws NullPointerException for a null canvasSize before any group is opened.
        canvasSize.getClass();
        Composer composerImpl = composer.startRestartGroup(-1761337143);
        int dirty;
        // A nonzero value in bits 1-2 means the caller already knows canvasSize's state. Otherwise
        // it is compared here, with changedInstance when bit 3 asks for an instance check and
        // changed otherwise. The result is 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(canvasSize) : composerImpl.changedInstance(canvasSize)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // bounds uses slot 1, which is 32 for different or 16 for same. 0x180 sets the modifier
        // slot (bits 7-9) to static, so that parameter never forces the body to run.
        int flags = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(bounds) ? 32 : 16) : dirty) | 0x180;
        // imageHeight sits in slot 3: 2048 means different and 1024 means same.
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changed(imageHeight) ? 2048 : 1024;
        }
        // description sits in slot 4: 16384 means different and 8192 means same.
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changed(description) ? 16384 : 8192;
        }
        // When onTap is defaulted, its slot (bits 16-18) is marked static with 0x30000 and no
        // comparison is made.
        int tapDefault = defaults & 0x20;
        Function2 tapHandler;
        if (tapDefault != 0) {
            flags |= 0x30000;
            tapHandler = onTap;
        } else if ((0x30000 & changed) == 0) {
            tapHandler = onTap;
            flags |= composerImpl.changedInstance(onTap) ? 131072 : 65536;
        } else {
            tapHandler = onTap;
        }
        Modifier usedModifier;
        // The mask keeps bit 0 and the low bit of each of the six slots, and 74898 is 0x12492,
        // every low bit set with bit 0 clear. Same (0b01) and static (0b11) both set the low bit.
        // Example: a new onTap puts 0b10 in its slot, which clears bit 16, so the values differ
        // and the body runs.
        if (composerImpl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            if (tapDefault != 0) {
                tapHandler = null;
            }
            // An 800 ms FastOutSlowIn tween repeated in Reverse mode makes pulse run from 0 to 1
            // and back again, so one full cycle takes 1600 ms. "onde" and "pulso" are only labels
            // used by Compose tooling.
            State<Float> pulse = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("onde", composerImpl, 0, 0), 0.0F, 1.0F,
                    PulseCalls.infiniteRepeatable(AnimationSpecKt.tween(800, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "pulso", composerImpl, 29112, 0);
            // Example: a 1200 by 800 bitmap gives an aspect ratio of 1.5.
            float width = canvasSize.getWidth();
            int height = canvasSize.getHeight();
            // A height below 1 is treated as 1 so the aspect ratio stays finite.
            float aspectRatio = width / (height < 1 ? 1 : height);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // WaveContent receives the pulse State object rather than its current value, so this
            // function never reads the animating value itself.
            Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(2044498207, true,
                    new WaveContent(imageHeight, aspectRatio, description, canvasSize, tapHandler, bounds, pulse),
                    composerImpl, 54);
            BoxWithConstraintsKt.BoxWithConstraints(fillModifier, Alignment.Companion.getCenter(), false, content, composerImpl, 3120, 4);
            usedModifier = companion;
        } else {
            // On a skip the earlier UI stays, and the incoming modifier is handed to the restart
            // lambda.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the body can invalidate this scope.
        // Otherwise RecomposeAction calls this composable again with the same arguments, changed
        // and defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeAction(canvasSize, bounds, usedModifier, imageHeight, description, tapHandler, changed,
                    defaults));
        }
    }

    /**
     * Shows a full-width column with 10 spacing: the pulsing wave first, then, only when bounds is
     * non-null, a card row holding the highlighted crop beside a bold headline and a body line.
     * imageHeight defaults to 420 (defaults bit 8) and onTap to null (bit 0x10).
     */
    public static final void showLocationHint(ImageBitmap canvasSize, ItemBounds bounds, String description, int imageHeight,
            Function2<? super Float, ? super Float, Unit> onTap, Composer composer, int changed, int defaults) {
        canvasSize.getClass();
        Composer composerImpl = composer.startRestartGroup(-1143620705);
        Applier applier = composerImpl.getApplier();
        // canvasSize and bounds are compared on every call, and their results are ORed with
        // whatever changed already holds.
        int dirty = (composerImpl.changed(canvasSize) ? 4 : 2) | changed | (composerImpl.changedInstance(bounds) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(description) ? 256 : 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(imageHeight) ? 2048 : 1024;
        }
        int tapDefault = defaults & 0x10;
        int flags;
        Function2 tapHandler;
        if (tapDefault != 0) {
            flags = dirty | 0x6000;
            tapHandler = onTap;
        } else {
            tapHandler = onTap;
            flags = dirty | (composerImpl.changedInstance(onTap) ? 16384 : 8192);
        }
        // Five slots are checked here: 0x2493 keeps bit 0 and the low bit of slots 0 to 4, and
        // 9362 is 0x2492.
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            if (heightDefault != 0) {
                // The defaults are applied only when the body runs.
                imageHeight = 420;
            }
            if (tapDefault != 0) {
                tapHandler = null;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(10.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 6);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            ComposeUiNode.Companion.getClass();
            // Nodes can be emitted only through an applier. Without one, invalidApplier is called
            // and the throw that follows ends the method either way.
            if (applier == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // Emits the column node. On first composition (inserting) a node is created; later
            // compositions reuse it. In both cases the measure policy, composition locals, key
            // hash and modifier are written before any children. The final endNode after the
            // bounds branch closes this node.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setCompositeKey, keyValue);
            Updater.syncKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, columnModifier);
            // Keeps the canvasSize and bounds slots (0 and 1), which sit at the same positions in
            // drawHighlightCrop.
            int boundsFlags = flags & 0x7e;
            // Remaps this function's bits to drawPulsingWave's slots. canvasSize, bounds and
            // imageHeight stay in place (0x1c7e). description moves from slot 2 to slot 4 (shift
            // 6, mask 0xe000). onTap moves from slot 4 to slot 5 (shift 3, mask 0x70000). defaults
            // 4 marks the null modifier as defaulted.
            drawPulsingWave(canvasSize, bounds, null, imageHeight, description, tapHandler, composerImpl,
                    flags << 3 & 0x70000 | (flags & 0x1c7e | flags << 6 & 0xe000), 4);
            // Each branch uses a replace group with its own key, so switching bounds between null
            // and non-null replaces a whole group instead of mismatching slots.
            if (bounds != null) {
                composerImpl.startReplaceGroup(-1938664650);
                Modifier cardModifier = yj0.b(20.0F, SizeKt.fillMaxWidth(companion, 1.0F), AppColors.suggestion, 10.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                if (applier == null) {
                    ApplierErrors.invalidApplier();
                    throw null;
                }
                // Opens the card row node, using the same create-or-reuse step and setters as the
                // column.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updater.set(composerImpl, setLocals, rowLocals);
                KeyHashes.update(rowKey, composerImpl, setCompositeKey, composerImpl);
                Updater.set(composerImpl, setModifier, rowModifier);
                // drawHighlightCrop requires non-null bounds, which this branch guarantees.
                drawHighlightCrop(canvasSize, bounds, null, 0, composerImpl, boundsFlags);
                SpacerKt.Spacer(ComposeCalls.width(companion, 14.0F), composerImpl, 0);
                // Weight 1 with fill true gives the text column all the width left after the 168
                // crop and the 14 spacer.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
                int textColumnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                if (applier == null) {
                    ApplierErrors.invalidApplier();
                    throw null;
                }
                // Opens the text column node inside the row.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, textColumnPolicy);
                Updater.set(composerImpl, setLocals, textColumnLocals);
                KeyHashes.update(textColumnKey, composerImpl, setCompositeKey, composerImpl);
                Updater.set(composerImpl, setModifier, textColumnModifier);
                ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                // The headline uses the theme's headlineSmall style, overridden to bold and the
                // app text color; the line below uses bodyLarge.
                TextStyle titleStyle = ((Typography) composerImpl.consume(typography)).getHeadlineSmall();
                FontWeight fontWeight = FontWeight.Companion.getBold();
                long textColor = AppColors.text;
                TextCalls.text("\u00c9 aqui", null, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composerImpl, 1572870, 0, 131002);
                TextCalls.text("O lugar est\u00e1 marcado em amarelo na foto.", null, textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ((Typography) composerImpl.consume(typography)).getBodyLarge(), composerImpl, 6, 0, 131066);
                // Closes the text column and then the row. The column opened before
                // drawPulsingWave closes after the branch.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1938046727);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LocationHintRestart(canvasSize, bounds, description, imageHeight, tapHandler, changed,
                    defaults));
        }
    }

    /**
     * Draws a 168 square with 20 rounded corners on an AppColors.text background. A Canvas draws
     * it using a remembered HighlightDrawer for canvasSize and bounds, and both must be non-null.
     * The incoming modifier and size go back to the restart lambda only on a skip.
     */
    public static final void drawHighlightCrop(ImageBitmap canvasSize, ItemBounds bounds, Modifier modifier, int size,
            Composer composer, int changed) {
        canvasSize.getClass();
        bounds.getClass();
        Composer composerImpl = composer.startRestartGroup(-181892709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(canvasSize) : composerImpl.changedInstance(canvasSize)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xd80 sets slot 2 (bits 7-9) and slot 3 (bits 10-12) to static, so only canvasSize and
        // bounds can make the body run.
        int flags = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(bounds) ? 32 : 16) : dirty) | 0xd80;
        boolean matched = true;
        Modifier usedModifier;
        // Four slots are checked here: 0x493 keeps bit 0 and the low bits of slots 0 to 3, and
        // 1170 is 0x492.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier cropModifier = ComposeCalls.background(ClipKt.clip(ComposeCalls.size(companion, 168.0F), ComposeCalls.roundedCorners(20.0F)), AppColors.text, RectangleShapeKt.getRectangleShape());
            // The semantics lambda takes no inputs, so it is created once and then reused from the
            // slot table.
            Object semantics = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semantics == empty) {
                semantics = new DefaultLambdas((byte) 1);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(cropModifier, false, (Function1) semantics);
            // True when slot 0 reads different (4), or when bit 3 asks for an instance check and
            // changedInstance reports a new bitmap.
            boolean canvasChanged = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(canvasSize))
                    ? false
                    : matched;
            // The non-short-circuit | makes changedInstance(bounds) run on every pass, which keeps
            // the composer's slots in step.
            boolean invalid = composerImpl.changedInstance(bounds) | canvasChanged;
            Object drawBlock = composerImpl.rememberedValue();
            // The draw block is rebuilt only for a new bitmap or new bounds. Otherwise the Canvas
            // keeps the same lambda instance.
            if (invalid || drawBlock == empty) {
                drawBlock = new HighlightDrawer(canvasSize, bounds);
                composerImpl.updateRememberedValue(drawBlock);
            }
            CanvasKt.Canvas(semanticsModifier, (Function1) drawBlock, composerImpl, 0);
            // After a full run, the restart lambda receives 168 as size, the size the crop draws
            // at.
            size = 168;
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HighlightRestart(canvasSize, bounds, usedModifier, size, changed));
        }
    }

    /**
     * Shows a clickable full-width card with an icon, the item's question and, when the item's
     * source is the user, a check icon. The first icon and its description depend on whether the
     * item has valid region bounds. onListen must be non-null and runs on click.
     */
    public static final void showListenButton(GuideItem item, boolean isInsideList, Function0<Unit> onListen, Composer composer,
            int changed) {
        onListen.getClass();
        Composer composerImpl = composer.startRestartGroup(-305943377);
        // All three parameters are compared on every call. item uses slot 0 (4 or 2), isInsideList
        // slot 1 (32 or 16) and onListen slot 2 (256 or 128).
        int flags = (composerImpl.changedInstance(item) ? 4 : 2) | changed | (composerImpl.changed(isInsideList) ? 32 : 16)
                | (composerImpl.changedInstance(onListen) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits of the three slots, and 146 is 0x92.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            ItemBounds itemBounds = item.region;
            int hasBounds;
            // hasBounds needs both a region and isValid(). A null region, or one that fails the
            // check, selects the other icon and a null description.
            if (itemBounds != null && itemBounds.isValid()) {
                hasBounds = 1;
            } else {
                hasBounds = 0;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The card background depends on isInsideList: active when true, menuBackground
            // otherwise.
            Modifier cardModifier = ComposeCalls.background(ClipKt.clip(ReadingCalls.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), 64.0F, Float.NaN), ComposeCalls.roundedCorners(18.0F)),
                    isInsideList ? AppColors.active : AppColors.menuBackground, RectangleShapeKt.getRectangleShape());
            // 256 in slot 2 means onListen was reported different, so the click lambda is rebuilt.
            // Otherwise the remembered lambda, holding the earlier onListen, is reused.
            int listenerChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object clickAction = composerImpl.rememberedValue();
            if (listenerChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new CallbackLambdas(onListen, (byte) 3);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier rowModifier = PaddingCalls.padding(PulseCalls.clickable(cardModifier, true, "Ouvir a resposta", null, (Function0) clickAction),
                    14.0F, 10.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Applier applier = composerImpl.getApplier();
            String noDescription = null;
            if (applier == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // Creates or reuses the row node, then writes its policy, locals, key hash and
            // modifier before any children.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyValue = compositeKey;
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
            Updater.syncKeyHash(composerImpl);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Both the drawable and the content description follow hasBounds; with no bounds the
            // description is null.
            Painter icon = PainterResources_androidKt.painterResource(hasBounds != 0 ? 2131165329 : 2131165346, composerImpl, 0);
            String iconDescription = hasBounds != 0 ? "Mostra na foto" : noDescription;
            long tint = AppColors.text;
            ComposeCalls.Icon(icon, iconDescription, ComposeCalls.size(companion, 32.0F), tint, composerImpl, 392);
            SpacerKt.Spacer(ComposeCalls.width(companion, 12.0F), composerImpl, 0);
            String text = item.question;
            TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            long textColor = AppColors.text;
            // Weight 1 lets the question take the remaining width, so the trailing check icon
            // keeps its 26 size.
            TextCalls.text(text, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, 0, 0, 131064);
            // Both branches open a replace group with its own key, even the empty one, so a change
            // in the source swaps whole groups.
            if (item.source.isUser()) {
                composerImpl.startReplaceGroup(1961748618);
                SpacerKt.Spacer(ComposeCalls.width(companion, 8.0F), composerImpl, 0);
                Painter checkIcon = PainterResources_androidKt.painterResource(2131165303, composerImpl, 0);
                long checkTint = AppColors.positive;
                ComposeCalls.Icon(checkIcon, "Conferida por voc\u00ea", ComposeCalls.size(companion, 26.0F), checkTint, composerImpl, 440);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1961945623);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListenButtonRestart(item, isInsideList, onListen, changed));
        }
    }

    /**
     * Shows a full-width rounded chip for a stage: a progress spinner while busy, or an icon
     * otherwise, followed by the stage label. At most one button appears, because retry needs a
     * busy stage and cancel needs a non-busy one. onRetry and onCancel default to null through
     * defaults bits 2 and 4.
     */
    public static final void showStatusChip(ObjectsController.ProcessStage stage, Function0<Unit> onRetry, Function0<Unit> onCancel,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(242538018);
        int dirty;
        if ((changed & 6) == 0) {
            // The stage is compared by its ordinal, which is an int, not by the enum instance.
            dirty = changed | (composerImpl.changed(stage.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int retryDefault = defaults & 2;
        int retryFlags;
        Function0<Unit> retryAction;
        // A defaulted onRetry marks slot 1 static (0x30) and is replaced by null once the body
        // runs. onCancel works the same way in slot 2.
        if (retryDefault != 0) {
            retryFlags = dirty | 0x30;
            retryAction = onRetry;
        } else {
            retryAction = onRetry;
            retryFlags = dirty | (composerImpl.changedInstance(onRetry) ? 32 : 16);
        }
        int cancelDefault = defaults & 4;
        int flags;
        Function0<Unit> cancelAction;
        if (cancelDefault != 0) {
            flags = retryFlags | 0x180;
            cancelAction = onCancel;
        } else {
            cancelAction = onCancel;
            flags = retryFlags | (composerImpl.changedInstance(onCancel) ? 256 : 128);
        }
        // 0x93 keeps bit 0 and the low bits of the three slots, and 146 is 0x92.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (retryDefault != 0) {
                retryAction = null;
            }
            if (cancelDefault != 0) {
                cancelAction = null;
            }
            ObjectsController.ProcessStage identifying = ObjectsController.ProcessStage.IDENTIFYING;
            ObjectsController.ProcessStage saving = ObjectsController.ProcessStage.SAVING;
            // busy is set for four stages: IDENTIFYING, SAVING, LEARNING and VOICE. Every other
            // stage shows an icon instead of the spinner.
            int busy;
            if (stage != identifying && stage != saving && stage != ObjectsController.ProcessStage.LEARNING
                    && stage != ObjectsController.ProcessStage.VOICE) {
                busy = 0;
            } else {
                busy = 1;
            }
            int ordinal = stage.ordinal();
            // The background is chosen by ordinal: 4 gives suggestion, 5 gives alert, and every
            // other ordinal gives menuBackground. Reordering the enum constants changes which
            // stages get these colors.
            long background = ordinal != 4
                    ? ordinal != 5 ? AppColors.menuBackground : AppColors.alert
                    : AppColors.suggestion;
            Modifier.Companion companion = Modifier.Companion;
            Modifier chipModifier = PaddingCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(companion, 1.0F), background, ComposeCalls.roundedCorners(18.0F)), 14.0F, 10.0F);
            // 4 in slot 0 means the stage differs, so the semantics lambda is rebuilt for the new
            // stage. semantics is applied with true, so the chip's children merge into one
            // semantics node.
            int stageChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object semantics = composerImpl.rememberedValue();
            if (stageChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsLambdas(stage, (byte) 2);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(chipModifier, true, (Function1) semantics);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            if (composerImpl.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyValue = compositeKey;
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
            Updater.syncKeyHash(composerImpl);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (busy != 0) {
                composerImpl.startReplaceGroup(1344874485);
                ReadingCalls.CircularProgress(ComposeCalls.size(companion, 30.0F), AppColors.primary, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1345008684);
                // OFFLINE gets its own drawable, and every other non-busy stage shares the second
                // one.
                Painter icon = PainterResources_androidKt.painterResource(stage == ObjectsController.ProcessStage.OFFLINE ? 2131165336 : 2131165352, composerImpl, 0);
                long iconColor = AppColors.text;
                ComposeCalls.Icon(icon, null, ComposeCalls.size(companion, 30.0F), iconColor, composerImpl, 440);
                composerImpl.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeCalls.width(companion, 12.0F), composerImpl, 0);
            String label = stage.label;
            TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            long textColor = AppColors.text;
            TextCalls.text(label, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, 0, 0, 131064);
            // Retry appears only while busy, only when an action was given, and never during
            // SAVING.
            if (busy != 0 && retryAction != null && stage != saving) {
                composerImpl.startReplaceGroup(1345496593);
                // flags >> 3 & 0xe moves onRetry's slot (bits 4-6) into Button's first slot, which
                // receives retryAction.
                ComposeCalls.Button(retryAction, Modifier.Companion, false, ComposeCalls.roundedCorners(18.0F), StatusButtonContents.busyButtonContent,
                        composerImpl, flags >> 3 & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1345607108);
                composerImpl.endReplaceGroup();
            }
            // Cancel appears only for a non-busy stage, and only when an action was given.
            if (busy == 0 && cancelAction != null) {
                composerImpl.startReplaceGroup(1345649609);
                // flags >> 6 & 0xe moves onCancel's slot (bits 7-9) into Button's first slot.
                ComposeCalls.Button(cancelAction, Modifier.Companion, false, ComposeCalls.roundedCorners(18.0F), StatusButtonContents.idleButtonContent,
                        composerImpl, flags >> 6 & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1345767812);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the actions after defaulting, along with the original
            // defaults, so a defaulted action comes back null again.
            scope.updateScope(new StatusChipRestart(stage, retryAction, cancelAction, changed, defaults));
        }
    }

    /**
     * Returns the current value of a produceState that starts at null, with the remembered
     * BitmapLoader as its producer, so callers get null until the loader sets a bitmap. scale
     * defaults to 1 (defaults bit 4), refreshKey to 0 (bit 8), and enabled is false only when bit
     * 0x10 is set.
     */
    public static final ImageBitmap rememberPulseState(MainViewModel viewModel, long screenId, int scale, long refreshKey,
            Composer composer, int changed, int defaults) {
        viewModel.getClass();
        boolean matched = true;
        if ((defaults & 4) != 0) {
            scale = 1;
        }
        // key is used only in the produceState keys. A new refreshKey therefore restarts the
        // producer without rebuilding the BitmapLoader.
        long key = (defaults & 8) != 0 ? 0L : refreshKey;
        boolean enabled;
        if ((defaults & 0x10) != 0) {
            enabled = false;
        } else {
            enabled = true;
        }
        Object[] keys = {screenId, scale, key, enabled};
        // Slot 4 is checked in the usual Compose way. enabledChanged is true when the caller
        // marked it different (0x4000 under mask 0x6000), or when the caller left it uncertain and
        // composer.changed(enabled) reports a new value.
        boolean enabledChanged = ((0xe000 & changed ^ 0x6000) <= 16384 || !composer.changed(enabled))
                && (changed & 0x6000) != 16384 ? false : matched;
        // | rather than || makes every changed call run, so each one consumes its slot.
        boolean invalid = composer.changedInstance(viewModel) | enabledChanged | composer.changed(screenId) | composer.changed(scale);
        Object producer = composer.rememberedValue();
        // The loader is rebuilt when the view model instance, enabled, screenId or scale changes.
        if (invalid || producer == Composer.Companion.getEmpty()) {
            BitmapLoader loader = new BitmapLoader(enabled, viewModel, screenId, scale, null);
            composer.updateRememberedValue(loader);
            producer = loader;
        }
        // produceState cancels and restarts the producer whenever any element of keys differs from
        // the previous composition.
        return (ImageBitmap) SnapshotStateKt.produceState(null, keys, (Function2) producer, composer, 0).getValue();
    }
}
