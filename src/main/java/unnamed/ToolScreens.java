/*
 * Builds two Compose screens directly on the composer API. The first is a magnifier that, once
 * camera permission is granted, shows a CameraX preview under a top bar with zoom and torch
 * buttons. The second is a block of two button rows for quick tools. Each composable opens a
 * restart group, skips its body when its inputs are unchanged, and otherwise visits remembered
 * slots in a fixed order, launches its effects and emits layout nodes by opening and closing them
 * in strict nesting. In the magnifier, the camera, zoom index and torch flag are snapshot states
 * shared by the preview factory, the buttons' actions and two keyed effects that push zoom and
 * torch to the camera.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.compose.material3.ShapeDefaults;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Only static members: the two composables and the zoom table that ZoomEffect indexes.
 */
public final class ToolScreens {
    // Linear zoom steps picked by the magnifier's zoom index.
    public static final float[] zoomLevels = {0.0F, 0.3F, 0.55F, 0.8F};

    /**
     * Composes the magnifier for viewModel; changed holds the caller's change bits and is passed
     * on unchanged to the restarter at the end.
     */
    public static final void MagnifierScreen(MainViewModel viewModel, Composer parentComposer, int changed) {
        // The fixed group key places this function's slots in the slot table; every restart must
        // open the same group.
        Composer composer = parentComposer.startRestartGroup(537299338);
        Applier applier = composer.getApplier();
        // Bit 4 means the view model differs from last time and 2 means it matches. Example:
        // changed 0 with the same view model gives dirty 2, so (dirty & 3) is 2 and the body may
        // be skipped, while a new view model gives 4 and the body runs.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changedInstance(context);
            // changedInstance is called before the slot read on every pass, which keeps the read
            // order fixed.
            Object lifecycleSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The lifecycle owner is read once and read again only when the context instance
            // changes, so a change of owner alone keeps the stored one.
            if (contextChanged || lifecycleSlot == empty) {
                lifecycleSlot = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                composer.updateRememberedValue(lifecycleSlot);
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) lifecycleSlot;
            Object permissionSlot = composer.rememberedValue();
            // Permission is checked against the context only on first composition; after that the
            // value changes only through code that holds this MutableState.
            if (permissionSlot == empty) {
                permissionSlot = SnapshotStateKt.mutableStateOf(IntentHelper.hasPermission(context, "android.permission.CAMERA"), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(permissionSlot);
            }
            MutableState permissionGranted = (MutableState) permissionSlot;
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            // Every pass asks the composer whether the view model changed (Kotlin's form for an
            // unstable parameter), so every pass reads the same slots. Skipping the check when
            // dirty said "different" (only the first pass) shifted each later slot on recomposition.
            int viewModelBits = 0;
            int resultChanged = viewModelBits != 4 && !composer.changed(viewModel) ? 0 : 1;
            Object resultSlot = composer.rememberedValue();
            // A new view model replaces the result callback so it never keeps the old one; the
            // permission state passed in is the same remembered instance every time.
            if (resultChanged != 0 || resultSlot == empty) {
                resultSlot = new PermissionResultHandler(viewModel, permissionGranted, (byte) 1);
                composer.updateRememberedValue(resultSlot);
            }
            // The remembered launcher sends the permission dialog's answer to the callback in
            // resultSlot.
            ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultSlot, composer, 0);
            Object cameraSlot = composer.rememberedValue();
            if (cameraSlot == empty) {
                // Null until a Camera is stored in it; while it is null, the zoom and torch
                // effects return without touching any camera.
                cameraSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cameraSlot);
            }
            MutableState cameraState = (MutableState) cameraSlot;
            Object zoomSlot = composer.rememberedValue();
            if (zoomSlot == empty) {
                // Zoom index starts at 1, so the first zoom applied is zoomLevels[1], 0.3 of the
                // linear range; valid indexes run from 0 to 3.
                zoomSlot = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(zoomSlot);
            }
            MutableState zoomState = (MutableState) zoomSlot;
            Object torchSlot = composer.rememberedValue();
            if (torchSlot == empty) {
                // Torch starts off; the light button's action receives this state, and the label
                // below follows it.
                torchSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(torchSlot);
            }
            MutableState torchState = (MutableState) torchSlot;
            Unit unit = Unit.INSTANCE;
            // Rebuilding the lambda does not restart the effect: a LaunchedEffect keyed on Unit
            // starts once each time the screen enters composition, with the lambda current at that
            // moment.
            boolean announceChanged = (viewModelBits == 4 || composer.changed(viewModel)) | composer.changed(permissionLauncher);
            Object announceSlot = composer.rememberedValue();
            if (announceChanged || announceSlot == empty) {
                // The lambda captures the view model, the launcher and the permission state, so it
                // can both speak and launch the request.
                announceSlot = new MagnifierPermissionToast(viewModel, permissionLauncher, permissionGranted, null);
                composer.updateRememberedValue(announceSlot);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) announceSlot, composer, 6);
            // Reading the camera and zoom index here subscribes this scope to them, and passing
            // them as effect keys restarts the zoom effect whenever either value changes.
            Camera camera = (Camera) cameraState.getValue();
            Integer zoomIndex = ((Number) zoomState.getValue()).intValue();
            Object zoomEffectSlot = composer.rememberedValue();
            // Built once: the effect reads both states when it runs, so it needs no new instance
            // when their values change.
            if (zoomEffectSlot == empty) {
                // Applies the selected zoom level to the bound camera.
                @DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ToolScreensKt$MagnifierScreen$2$1", f = "ToolScreens.kt", l = {}, m = "invokeSuspend", v = 2)
                final class ZoomEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                    public Object scope;

                    public ZoomEffect(Continuation<? super ZoomEffect> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        // create makes a fresh coroutine instance for each launch and keeps the
                        // scope it is given.
                        ZoomEffect effect = new ZoomEffect((Continuation) continuation);
                        effect.scope = value;
                        return (Continuation<Unit>) (Continuation) effect;
                    }

                    @Override
                    public final Object invoke(Object o, Object o1) {
                        return ((ZoomEffect) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                        ResultKt.throwOnFailure(result);
                        State cameraValue = cameraState;
                        State zoomValue = zoomState;
                        // Any exception thrown while reading the states or calling the control is
                        // dropped, so the effect always completes normally.
                        try {
                            // The state is read when the coroutine runs, so the newest camera and
                            // index are used even if several changes came between launches.
                            Camera current = (Camera) cameraValue.getValue();
                            if (current != null) {
                                CameraControl cameraControl = current.getCameraControl();
                                if (cameraControl != null) {
                                    // Example: index 2 sets linear zoom 0.55, and index 0 sets
                                    // 0.0, the camera's minimum zoom.
                                    cameraControl.setLinearZoom(ToolScreens.zoomLevels[((Number) zoomValue.getValue()).intValue()]);
                                }
                            }
                        } catch (Throwable ignored) {}
                        return Unit.INSTANCE;
                    }
                }
                zoomEffectSlot = new ZoomEffect(null);
                composer.updateRememberedValue(zoomEffectSlot);
            }
            // Restarts when a camera first appears, so a zoom chosen before binding is still
            // applied.
            EffectsKt.LaunchedEffect(camera, zoomIndex, (Function2) zoomEffectSlot, composer, 0);
            Camera torchCamera = (Camera) cameraState.getValue();
            Boolean torchOn = (Boolean) torchState.getValue();
            Object torchEffectSlot = composer.rememberedValue();
            if (torchEffectSlot == empty) {
                // Switches the camera torch to match the light button.
                @DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ToolScreensKt$MagnifierScreen$3$1", f = "ToolScreens.kt", l = {}, m = "invokeSuspend", v = 2)
                final class TorchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                    public Object scope;

                    public TorchEffect(Continuation<? super TorchEffect> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        TorchEffect effect = new TorchEffect((Continuation) continuation);
                        effect.scope = value;
                        return (Continuation<Unit>) (Continuation) effect;
                    }

                    @Override
                    public final Object invoke(Object o, Object o1) {
                        return ((TorchEffect) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                        ResultKt.throwOnFailure(result);
                        State cameraValue = cameraState;
                        State torchValue = torchState;
                        try {
                            Camera current = (Camera) cameraValue.getValue();
                            if (current != null) {
                                CameraControl cameraControl = current.getCameraControl();
                                if (cameraControl != null) {
                                    // A torch setting chosen while the camera is null takes effect
                                    // when the camera key changes and this effect runs again.
                                    cameraControl.enableTorch((Boolean) torchValue.getValue());
                                }
                            }
                        } catch (Throwable ignored) {}
                        return Unit.INSTANCE;
                    }
                }
                torchEffectSlot = new TorchEffect(null);
                composer.updateRememberedValue(torchEffectSlot);
            }
            // Keys are the camera and the torch flag, mirroring the zoom effect.
            EffectsKt.LaunchedEffect(torchCamera, torchOn, (Function2) torchEffectSlot, composer, 0);
            boolean releaseChanged = composer.changed(context);
            Object releaseSlot = composer.rememberedValue();
            // Rebuilt when the context changes, yet with a Unit key the DisposableEffect below
            // runs it once on entry and disposes its result only when the screen leaves
            // composition.
            if (releaseChanged || releaseSlot == empty) {
                releaseSlot = new CameraReleaseEffect(context, (byte) 3);
                composer.updateRememberedValue(releaseSlot);
            }
            EffectsKt.DisposableEffect(unit, (Function1) releaseSlot, composer, 6);
            // Reused later as the preview's modifier, so the preview fills the box it is placed
            // in.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = AppColors.background;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier columnModifier = ComposeCalls.background(fillMaxSize, background, rectangle);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Top-aligned column, centred horizontally, holding the top bar, the weighted preview
            // box and the control row in that order.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 0);
            // The composite key hash identifies this node's position; it is stored on the node
            // with the other properties.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifiers against this composer before the node
            // receives the result.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Nodes need an applier; invalidApplier throws, so throw null is never reached.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Inserting is true only when this position is composed for the first time. Then a new
            // layout node is created; otherwise the existing one is reused and only its properties
            // are set again.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The outer column node gets its measure policy, composition locals, key hash and
            // materialized modifier through these setters, whose functions are reused for the
            // inner nodes.
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, setKeyHash, keyHashValue);
            Updater.syncKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, setModifier, materialized);
            int backChanged = viewModelBits != 4 && !composer.changed(viewModel) ? 0 : 1;
            Object backSlot = composer.rememberedValue();
            // The back action is rebuilt for a new view model, like every callback here that
            // captures it.
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new ActionInvoker2(viewModel, (byte) 1);
                composer.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            ComponentsKt.TopBar("Lupa", null, onBack, composer, 54, 0);
            // Weight 1 with fill gives the preview box all the height that the top bar and control
            // row leave over.
            Modifier boxModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            // The box defaults to top-start alignment; the message column overrides it with its
            // own centre alignment.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the box node, which stays open through either branch and is closed after it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The box node is set up with the same setters, now with the box policy and its own
            // locals, key hash and modifier.
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            KeyHashHelper.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, boxMaterialized);
            // Distinct replace-group keys keep the two branches' slots apart, so switching between
            // message and preview drops one branch's nodes instead of reusing them for the other.
            if ((Boolean) permissionGranted.getValue()) {
                composer.startReplaceGroup(-1172172229);
                // Rebuilt when the lifecycle owner or view model changes; it receives cameraState,
                // the same state both camera effects read.
                boolean previewChanged = composer.changed(lifecycleOwner) | (viewModelBits == 4 || composer.changed(viewModel));
                Object previewSlot = composer.rememberedValue();
                if (previewChanged || previewSlot == empty) {
                    previewSlot = new CameraPreviewFactory(lifecycleOwner, viewModel, cameraState);
                    composer.updateRememberedValue(previewSlot);
                }
                // AndroidView runs the factory once to create the preview view, which fills the
                // box.
                AndroidView_androidKt.AndroidView((Function1) previewSlot, fillMaxSize, null, composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1170916605);
                androidx.compose.ui.Alignment center = Alignment.Companion.getCenter();
                // Message column centred in the box, with padding of 24 and a gap of 12 between
                // its children.
                Modifier messageModifier = ComposeCalls.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, center), 24.0F);
                MeasurePolicy messagePolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12.0F), centerHorizontally, composer, 6);
                int messageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                Modifier messageMaterialized = ComposedModifierKt.materializeModifier(composer, messageModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, messagePolicy);
                Updater.set(composer, setLocals, messageLocals);
                KeyHashHelper.setKeyHash(messageKeyHash, composer, setKeyHash, composer);
                Updater.set(composer, setModifier, messageMaterialized);
                // The text colour comes from the app palette, and its style from the current
                // theme's body-large typography.
                ComposeCalls.Text("Sem permiss\u00e3o da c\u00e2mera.", null, AppColors.text,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 390);
                Integer permitIcon = 2131165301;
                boolean launcherChanged = composer.changed(permissionLauncher);
                Object permitSlot = composer.rememberedValue();
                if (launcherChanged || permitSlot == empty) {
                    // Rebuilt when the launcher changes; the card's action is built from the same
                    // launcher the announcement uses.
                    permitSlot = new LaunchPermissionAction(permissionLauncher, (byte) 2);
                    composer.updateRememberedValue(permitSlot);
                }
                ComponentsKt.ActionCard("Permitir c\u00e2mera", permitIcon, (Function0) permitSlot, null, 0L, 0L, null, 0, null, false, composer, 6, 1016);
                // Closes only the message column; the enclosing box is closed after the branch.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the box for both branches.
            composer.endNode();
            Modifier.Companion modifierBase = Modifier.Companion;
            // Control bar: full width, panel-coloured background, then padding of 12 inside it.
            Modifier barModifier = ComposeCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(modifierBase, 1.0F), AppColors.PANEL, rectangle), 12.0F);
            // The control row centres its buttons vertically with a gap of 10 between them.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10.0F), Alignment.Companion.getCenterVertically(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            KeyHashHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, rowMaterialized);
            int zoomInChanged = viewModelBits != 4 && !composer.changed(viewModel) ? 0 : 1;
            Object zoomInSlot = composer.rememberedValue();
            if (zoomInChanged != 0 || zoomInSlot == empty) {
                // Both zoom actions receive the zoom state; the zoom effect applies whatever index
                // they leave in it.
                zoomInSlot = new ZoomInAction(viewModel, zoomState);
                composer.updateRememberedValue(zoomInSlot);
            }
            Function0 onZoomIn = (Function0) zoomInSlot;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Three weight-1 buttons split the row's width equally.
            ComponentsKt.ControlButton("Maior", 2131165316, onZoomIn, rowScope.weight(modifierBase, 1.0F, true), AppColors.PRIMARY, 0L, 84, "Aumentar", composer, 14155782, 32);
            int zoomOutChanged = viewModelBits != 4 && !composer.changed(viewModel) ? 0 : 1;
            Object zoomOutSlot = composer.rememberedValue();
            if (zoomOutChanged != 0 || zoomOutSlot == empty) {
                zoomOutSlot = new ZoomOutAction(viewModel, zoomState);
                composer.updateRememberedValue(zoomOutSlot);
            }
            ComponentsKt.ControlButton("Menor", 2131165316, (Function0) zoomOutSlot, rowScope.weight(modifierBase, 1.0F, true), AppColors.SECONDARY, 0L, 84, "Diminuir", composer, 14155782, 32);
            // Reading the torch state here recomposes the screen when it flips, so the label
            // switches between its two texts.
            String torchLabel = ((Boolean) torchState.getValue()).booleanValue() ? "Apagar luz" : "Luz";
            Object toggleSlot = composer.rememberedValue();
            // Remembered once because it captures only torchState, which never changes identity.
            if (toggleSlot == empty) {
                toggleSlot = new ToggleAction(torchState, (byte) 1);
                composer.updateRememberedValue(toggleSlot);
            }
            ComponentsKt.ControlButton(torchLabel, 2131165307, (Function0) toggleSlot, rowScope.weight(modifierBase, 1.0F, true), AppColors.ACCENT, 0L, 84, null, composer, 1573248, 160);
            // The first endNode closes the control row and the second closes the outer column,
            // matching the two nodes still open.
            composer.endNode();
            composer.endNode();
        } else {
            // With unchanged inputs, the existing slots and nodes are kept and the body is not
            // run.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope lets the runtime rerun this function alone with the same view model and
        // change bits.
        if (scope != null) {
            scope.updateScope(new MagnifierScreenRestarter(viewModel, changed));
        }
    }

    /**
     * Emits two sibling rows of equally weighted buttons, torch and magnifier, then Wi-Fi and
     * gallery, using the same skip rule as MagnifierScreen.
     */
    public static final void QuickToolsRows(MainViewModel mainViewModel, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1935154545);
        Applier applier = composer.getApplier();
        int dirty = changed | (composer.changed(mainViewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Reading this state below subscribes the function to TorchController.state, so the
            // torch label and colour follow it.
            State torchOn = SnapshotStateKt.collectAsState(TorchController.state, null, composer, 0, 1);
            Unit unit = Unit.INSTANCE;
            boolean contextChanged = composer.changed(context);
            Object attachSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Attach runs once per entry into composition; a new context only replaces the stored
            // lambda, which a LaunchedEffect keyed on Unit does not restart.
            if (contextChanged || attachSlot == empty) {
                // Hands the current context to the torch controller.
                @DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ToolScreensKt$QuickToolsRows$1$1", f = "ToolScreens.kt", l = {}, m = "invokeSuspend", v = 2)
                final class TorchInitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                    public TorchInitEffect(Continuation<? super TorchInitEffect> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        // create builds a fresh instance; the context comes from the enclosing
                        // composition, not from the arguments.
                        return (Continuation<Unit>) (Continuation) new TorchInitEffect((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object o, Object o1) {
                        return ((TorchInitEffect) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        // The context is the one captured when this lambda was built.
                        TorchController.INSTANCE.attach(context);
                        return Unit.INSTANCE;
                    }
                }
                attachSlot = new TorchInitEffect(null);
                composer.updateRememberedValue(attachSlot);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) attachSlot, composer, 6);
            // Spacing and vertical centring are shared by both rows.
            Arrangement.Horizontal spacing = ComposeCalls.spacedBy(10.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierBase = Modifier.Companion;
            // Both rows use the plain modifier; inside each, weight 1 splits the row evenly
            // between its two buttons.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composer, setKeyHash, keyHashValue);
            Updater.syncKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, setModifier, materialized);
            // The label follows the controller's torch flag read above.
            String torchLabel = ((Boolean) torchOn.getValue()).booleanValue() ? "Apagar lanterna" : "Lanterna";
            // Held at zero as in MagnifierScreen, so each condition below reduces to one
            // composer.changed call, made on every pass.
            int viewModelBits = 0;
            int torchChanged = viewModelBits != 4 && !composer.changed(mainViewModel) ? 0 : 1;
            Object torchSlot = composer.rememberedValue();
            if (torchChanged != 0 || torchSlot == empty) {
                torchSlot = new FlashlightAction(mainViewModel, (byte) 1);
                composer.updateRememberedValue(torchSlot);
            }
            Function0 onTorch = (Function0) torchSlot;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The button switches to the active colour while the torch is on.
            ComponentsKt.ControlButton(torchLabel, 2131165307, onTorch, rowScope.weight(modifierBase, 1.0F, true), ((Boolean) torchOn.getValue()).booleanValue() ? AppColors.ACTIVE : AppColors.ACCENT, 0L, 0,
                    null, composer, 0, 224);
            int magnifierChanged = viewModelBits != 4 && !composer.changed(mainViewModel) ? 0 : 1;
            Object magnifierSlot = composer.rememberedValue();
            if (magnifierChanged != 0 || magnifierSlot == empty) {
                magnifierSlot = new OpenMagnifierAction(mainViewModel, (byte) 3);
                composer.updateRememberedValue(magnifierSlot);
            }
            ComponentsKt.ControlButton("Lupa", 2131165316, (Function0) magnifierSlot, rowScope.weight(modifierBase, 1.0F, true), AppColors.ACCENT, 0L, 0, "Lupa. Ver maior com a c\u00e2mera.", composer,
                    12582918, 96);
            // Closes the first row before opening the second, so the two rows are siblings in the
            // caller's layout.
            composer.endNode();
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10.0F), centerVertically, composer, 6);
            int secondKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondMaterialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, secondRowPolicy);
            Updater.set(composer, setLocals, secondLocals);
            KeyHashHelper.setKeyHash(secondKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, secondMaterialized);
            int wifiChanged = viewModelBits != 4 && !composer.changed(mainViewModel) ? 0 : 1;
            Object wifiSlot = composer.rememberedValue();
            if (wifiChanged != 0 || wifiSlot == empty) {
                wifiSlot = new OpenWifiAction(mainViewModel, (byte) 1);
                composer.updateRememberedValue(wifiSlot);
            }
            Function0 onWifi = (Function0) wifiSlot;
            Modifier wifiModifier = rowScope.weight(modifierBase, 1.0F, true);
            long neutral = AppColors.NEUTRAL;
            // Wi-Fi and gallery share the neutral colour.
            ComponentsKt.ControlButton("Wi-Fi", 2131165353, onWifi, wifiModifier, neutral, 0L, 0, "Abrir o Wi-Fi do celular", composer, 12582918, 96);
            // The operands are written in reverse order, but the test matches the others: a single
            // composer.changed check on every pass.
            int galleryChanged = viewModelBits == 4 || composer.changed(mainViewModel) ? 1 : 0;
            Object gallerySlot = composer.rememberedValue();
            if (galleryChanged != 0 || gallerySlot == empty) {
                gallerySlot = new PhotoActionHandler(mainViewModel, (byte) 2);
                composer.updateRememberedValue(gallerySlot);
            }
            ComponentsKt.ControlButton("Galeria", 2131165310, (Function0) gallerySlot, rowScope.weight(modifierBase, 1.0F, true), neutral, 0L, 0, "Abrir as fotos do celular", composer, 12582918,
                    96);
            // Closes the second row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the restarter lets the runtime rerun this function alone with
        // the same view model and change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuickToolsRowsRestarter(mainViewModel, changed));
        }
    }
}
