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
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToolScreens {
    // Linear zoom steps picked by the magnifier's zoom index.
    public static final float[] zoomLevels = {0.0F, 0.3F, 0.55F, 0.8F};

    /**
     * Magnifier screen: a camera preview with zoom and torch buttons, or a permission message when
     * the camera is not granted. Remembered slots are read back in a fixed sequence, so adding,
     * removing or reordering a rememberedValue call shifts every later slot.
     */
    public static final void MagnifierScreen(MainViewModel viewModel, Composer parentComposer, int changed) {
        UiComposerImpl composer = parentComposer.startRestartGroup(537299338);
        NodeApplier applier = composer.applier;
        // Bit 4 means the view model differs from the last composition and bit 2 means it is the
        // same. The body is skipped only when dirty & 3 equals 2, so a caller flag in bit 1 forces
        // a run.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changedInstance(context);
            Object lifecycleSlot = composer.rememberedValue();
            Composer.Slots.Empty empty = Composer.Slots.EMPTY;
            // The owner is looked up again whenever a different context instance arrives, so the
            // preview binds to the current lifecycle.
            if (contextChanged || lifecycleSlot == empty) {
                lifecycleSlot = ReadingScreensKt.findLifecycleOwner(context);
                composer.updateRememberedValue(lifecycleSlot);
            }
            LifecycleHost lifecycleOwner = (LifecycleHost) lifecycleSlot;
            Object permissionSlot = composer.rememberedValue();
            // Seeded once from the current grant and not re-read on later compositions. Changes
            // after that reach it only through the result handler below, which is given this
            // state.
            if (permissionSlot == empty) {
                permissionSlot = SnapshotStateKt.mutableStateOf$default(IntentHelper.hasPermission(context, "android.permission.CAMERA"));
                composer.updateRememberedValue(permissionSlot);
            }
            MutableState permissionGranted = (MutableState) permissionSlot;
            RequestPermissionContract contract = new RequestPermissionContract();
            int viewModelBits = dirty & 0xe;
            // viewModelBits == 4 means the caller already reported a new view model, so the
            // changed check is skipped. Rebuilding the handler keeps its view model current.
            int resultChanged = viewModelBits != 4 && !composer.changed(viewModel) ? 0 : 1;
            Object resultSlot = composer.rememberedValue();
            if (resultChanged != 0 || resultSlot == empty) {
                resultSlot = new PermissionResultHandler(viewModel, permissionGranted, (byte) 1);
                composer.updateRememberedValue(resultSlot);
            }
            ManagedActivityResultLauncher permissionLauncher = ActivityResults.rememberLauncher(contract, (Function1) resultSlot, composer, 0);
            Object cameraSlot = composer.rememberedValue();
            // Null until a camera is stored by the preview factory, which is given this state.
            // Both camera effects do nothing while it is null.
            if (cameraSlot == empty) {
                cameraSlot = SnapshotStateKt.mutableStateOf$default(null);
                composer.updateRememberedValue(cameraSlot);
            }
            MutableState cameraState = (MutableState) cameraSlot;
            Object zoomSlot = composer.rememberedValue();
            if (zoomSlot == empty) {
                // Starting index 1 selects zoomLevels[1], a linear zoom of 0.3.
                zoomSlot = SnapshotStateKt.mutableStateOf$default(1);
                composer.updateRememberedValue(zoomSlot);
            }
            MutableState zoomState = (MutableState) zoomSlot;
            Object torchSlot = composer.rememberedValue();
            if (torchSlot == empty) {
                torchSlot = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE);
                composer.updateRememberedValue(torchSlot);
            }
            MutableState torchState = (MutableState) torchSlot;
            Unit unit = Unit.INSTANCE;
            // Uses | rather than || so the launcher check always runs, even when the view model
            // already counts as changed.
            boolean announceChanged = (viewModelBits == 4 || composer.changed(viewModel)) | composer.changed(permissionLauncher);
            Object announceSlot = composer.rememberedValue();
            if (announceChanged || announceSlot == empty) {
                announceSlot = new MagnifierPermissionToast(viewModel, permissionLauncher, permissionGranted, null);
                composer.updateRememberedValue(announceSlot);
            }
            // Keyed on unit, so the announcement and any permission request run once when the
            // screen enters composition, not on every recomposition.
            EffectsKt.launchEffect(composer, (Function2) announceSlot, unit);
            Camera camera = (Camera) cameraState.getValue();
            Integer zoomIndex = ((Number) zoomState.getValue()).intValue();
            Object zoomEffectSlot = composer.rememberedValue();
            // Remembered with no keys because it captures only cameraState and zoomState, which
            // are remembered once and keep their identity.
            if (zoomEffectSlot == empty) {
                // Applies the selected zoom level to the bound camera.
                @DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ToolScreensKt$MagnifierScreen$2$1", f = "ToolScreens.kt", l = {}, m = "invokeSuspend", v = 2)
                final class ZoomEffect extends SuspendLambda implements Function2 {
                    public Object scope;

                    public ZoomEffect(Continuation<? super ZoomEffect> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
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
                        ObservableValue cameraValue = cameraState;
                        ObservableValue zoomValue = zoomState;
                        try {
                            // State is read when the effect runs, not when it was keyed, so the
                            // latest camera and index are used.
                            Camera current = (Camera) cameraValue.getValue();
                            if (current != null) {
                                CameraControl cameraControl = current.getCameraControl();
                                if (cameraControl != null) {
                                    // The index must stay within 0..3. An out-of-range index
                                    // throws inside the try and leaves the zoom as it was.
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
            // Re-runs when either the camera or the index changes. A camera bound after the index
            // was set therefore still receives the chosen level.
            EffectsKt.launchEffectForKeys(camera, zoomIndex, (Function2) zoomEffectSlot, composer);
            Camera torchCamera = (Camera) cameraState.getValue();
            Boolean torchOn = (Boolean) torchState.getValue();
            Object torchEffectSlot = composer.rememberedValue();
            if (torchEffectSlot == empty) {
                // Switches the camera torch to match the light button.
                @DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ToolScreensKt$MagnifierScreen$3$1", f = "ToolScreens.kt", l = {}, m = "invokeSuspend", v = 2)
                final class TorchEffect extends SuspendLambda implements Function2 {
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
                        ObservableValue cameraValue = cameraState;
                        ObservableValue torchValue = torchState;
                        try {
                            Camera current = (Camera) cameraValue.getValue();
                            if (current != null) {
                                CameraControl cameraControl = current.getCameraControl();
                                if (cameraControl != null) {
                                    // The value is unboxed here. It starts as FALSE, so it is not
                                    // null unless something else stores null.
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
            // Keyed like the zoom effect: a newly bound camera also picks up the current torch
            // setting.
            EffectsKt.launchEffectForKeys(torchCamera, torchOn, (Function2) torchEffectSlot, composer);
            boolean releaseChanged = composer.changed(context);
            Object releaseSlot = composer.rememberedValue();
            // Rebuilt when the context changes. Because the effect is keyed on unit, its disposal
            // runs when the screen leaves composition.
            if (releaseChanged || releaseSlot == empty) {
                releaseSlot = new CameraReleaseEffect(context, (byte) 3);
                composer.updateRememberedValue(releaseSlot);
            }
            EffectsKt.disposableEffect(unit, (Function1) releaseSlot, composer);
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            long background = BaseColors.SCREEN_BACKGROUND;
            ShapeDefaults.Rectangle rectangle = ShapeDefaults.RECTANGLE;
            UiModifier columnModifier = BackgroundKt.background(fillMaxSize, background, rectangle);
            Arrangement.Vertical top = Arrangement.getTop();
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentDefaults.Values.HORIZONTAL_CENTER;
            ColumnPolicy columnPolicy = ColumnKt.measurePolicy(top, centerHorizontally, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposedModifierKt.materialize(composer, columnModifier);
            // Layout nodes cannot be emitted without an applier. invalidApplier reports this, and
            // throw null only marks the branch as ending.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The first composition creates the node; later passes reuse the node already in
            // place.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.e.V;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.Setters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            LocalsSetter setLocals = UiNodeOps.Setters.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeOps.Setters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            Updater.syncKeyHash(composer);
            Function2 setModifier = UiNodeOps.Setters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            int backChanged = viewModelBits != 4 && !composer.changed(viewModel) ? 0 : 1;
            Object backSlot = composer.rememberedValue();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new BackAction(viewModel, (byte) 1);
                composer.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            Components.screenHeader("Lupa", null, onBack, composer, 54, 0);
            // Weight 1 gives the preview area all the height left between the header and the
            // button bar.
            UiModifier boxModifier = SizeKt.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            BoxPolicy boxPolicy = BoxKt.measurePolicy(AlignmentDefaults.Values.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = ComposedModifierKt.materialize(composer, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            KeyHashHelper.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, boxMaterialized);
            // The two branches use different replace-group keys. Granting the permission therefore
            // swaps the message for the preview instead of patching one into the other.
            if ((Boolean) permissionGranted.getValue()) {
                composer.startReplaceGroup(-1172172229);
                // The preview factory is rebuilt when the lifecycle owner or the view model
                // changes. Otherwise the view would keep binding to a stale owner.
                boolean previewChanged = composer.changed(lifecycleOwner) | (viewModelBits == 4 || composer.changed(viewModel));
                Object previewSlot = composer.rememberedValue();
                if (previewChanged || previewSlot == empty) {
                    previewSlot = new CameraPreviewFactory(lifecycleOwner, viewModel, cameraState);
                    composer.updateRememberedValue(previewSlot);
                }
                // The Android view fills the box. It is given cameraState, which the zoom and
                // torch effects read.
                AndroidViews.androidView((Function1) previewSlot, fillMaxSize, null, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1170916605);
                androidx.compose.ui.Alignment center = AlignmentDefaults.Values.CENTER;
                UiModifier messageModifier = PaddingModifiers.padding(BoxScopeImpl.INSTANCE.align(center), 24.0F);
                ColumnPolicy messagePolicy = ColumnKt.measurePolicy(new Arrangement.SpacedAligned(12.0F, new SpacingAligner()), centerHorizontally, composer, 6);
                int messageKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap messageLocals = composer.currentLocals();
                UiModifier messageMaterialized = ComposedModifierKt.materialize(composer, messageModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, messagePolicy);
                Updater.set(composer, setLocals, messageLocals);
                KeyHashHelper.setKeyHash(messageKeyHash, composer, setKeyHash, composer);
                Updater.set(composer, setModifier, messageMaterialized);
                TextViews.text("Sem permiss\u00e3o da c\u00e2mera.", null, BaseColors.TEXT_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((TypeStyles) composer.consume(TypeLocals.LOCAL_TYPE_STYLES)).body, composer, 390, 0, 131066);
                Integer permitIcon = 2131165301;
                boolean launcherChanged = composer.changed(permissionLauncher);
                Object permitSlot = composer.rememberedValue();
                if (launcherChanged || permitSlot == empty) {
                    permitSlot = new LaunchPermissionAction(permissionLauncher, (byte) 2);
                    composer.updateRememberedValue(permitSlot);
                }
                Components.bigButton("Permitir c\u00e2mera", permitIcon, (Function0) permitSlot, null, 0L, 0L, null, 0, null, false, composer, 6, 1016);
                // The first call closes the message column node, the second closes the replace
                // group. The preview branch emits no column of its own, so it closes only its
                // group.
                composer.end(true);
                composer.end(false);
            }
            // Closes the weighted box; the button bar follows as its sibling in the outer column.
            composer.end(true);
            UiModifier.Base modifierBase = UiModifier.Base.INSTANCE;
            UiModifier barModifier = PaddingModifiers.padding(BackgroundKt.background(SizeKt.fillMaxWidth(modifierBase, 1.0F), AppColors.PANEL, rectangle), 12.0F);
            RowPolicy rowPolicy = RowKt.measurePolicy(new Arrangement.SpacedAligned(10.0F, new SpacingAligner()), AlignmentDefaults.Values.VERTICAL_CENTER, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ComposedModifierKt.materialize(composer, barModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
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
                // The zoom buttons get zoomState itself. Keeping the index within zoomLevels is up
                // to these actions.
                zoomInSlot = new ZoomInAction(viewModel, zoomState);
                composer.updateRememberedValue(zoomInSlot);
            }
            Function0 onZoomIn = (Function0) zoomInSlot;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Components.toolButton("Maior", 2131165316, onZoomIn, rowScope.weight(modifierBase, 1.0F), AppColors.PRIMARY, 0L, 84, "Aumentar", composer, 14155782, 32);
            int zoomOutChanged = viewModelBits != 4 && !composer.changed(viewModel) ? 0 : 1;
            Object zoomOutSlot = composer.rememberedValue();
            if (zoomOutChanged != 0 || zoomOutSlot == empty) {
                zoomOutSlot = new ZoomOutAction(viewModel, zoomState);
                composer.updateRememberedValue(zoomOutSlot);
            }
            Components.toolButton("Menor", 2131165316, (Function0) zoomOutSlot, rowScope.weight(modifierBase, 1.0F), AppColors.SECONDARY, 0L, 84, "Diminuir", composer, 14155782, 32);
            // The label follows this screen's own torch state, not the TorchController state used
            // by QuickToolsRows.
            String torchLabel = ((Boolean) torchState.getValue()).booleanValue() ? "Apagar luz" : "Luz";
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                // Remembered once, since it touches only torchState, whose identity never changes.
                toggleSlot = new ToggleAction(torchState, (byte) 1);
                composer.updateRememberedValue(toggleSlot);
            }
            Components.toolButton(torchLabel, 2131165307, (Function0) toggleSlot, rowScope.weight(modifierBase, 1.0F), AppColors.ACCENT, 0L, 84, null, composer, 1573248, 160);
            // Closes the button row, then the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restarter that calls this method again with the original
        // arguments, so the screen can recompose on its own.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MagnifierScreenRestarter(viewModel, changed);
        }
    }

    /**
     * Two rows of quick-tool buttons: torch and magnifier in the first, Wi-Fi and gallery in the
     * second.
     */
    public static final void QuickToolsRows(MainViewModel mainViewModel, Composer parentComposer, int changed) {
        UiComposerImpl composer = parentComposer.startRestartGroup(1935154545);
        NodeApplier applier = composer.applier;
        int dirty = changed | (composer.changed(mainViewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The torch label and color follow TorchController.state, so they change even when the
            // torch is switched elsewhere.
            ObservableValue torchOn = FlowStates.collectAsState(TorchController.state, composer);
            Unit unit = Unit.INSTANCE;
            boolean contextChanged = composer.changed(context);
            Object attachSlot = composer.rememberedValue();
            Composer.Slots.Empty empty = Composer.Slots.EMPTY;
            // Rebuilt when the context changes. Keyed on unit, the effect launches once when the
            // rows enter composition.
            if (contextChanged || attachSlot == empty) {
                // Hands the current context to the torch controller.
                @DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ToolScreensKt$QuickToolsRows$1$1", f = "ToolScreens.kt", l = {}, m = "invokeSuspend", v = 2)
                final class TorchInitEffect extends SuspendLambda implements Function2 {
                    public TorchInitEffect(Continuation<? super TorchInitEffect> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new TorchInitEffect((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object o, Object o1) {
                        return ((TorchInitEffect) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        // Uses the context captured from the enclosing composition when this block
                        // was built.
                        TorchController.INSTANCE.attach(context);
                        return Unit.INSTANCE;
                    }
                }
                attachSlot = new TorchInitEffect(null);
                composer.updateRememberedValue(attachSlot);
            }
            EffectsKt.launchEffect(composer, (Function2) attachSlot, unit);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(10.0F, new SpacingAligner());
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentDefaults.Values.VERTICAL_CENTER;
            RowPolicy rowPolicy = RowKt.measurePolicy(spacing, centerVertically, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier.Base modifierBase = UiModifier.Base.INSTANCE;
            UiModifier materialized = ComposedModifierKt.materialize(composer, modifierBase);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = androidx.compose.ui.node.e.V;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.Setters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            LocalsSetter setLocals = UiNodeOps.Setters.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeOps.Setters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            Updater.syncKeyHash(composer);
            Function2 setModifier = UiNodeOps.Setters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            String torchLabel = ((Boolean) torchOn.getValue()).booleanValue() ? "Apagar lanterna" : "Lanterna";
            int viewModelBits = dirty & 0xe;
            int torchChanged = viewModelBits != 4 && !composer.changed(mainViewModel) ? 0 : 1;
            Object torchSlot = composer.rememberedValue();
            if (torchChanged != 0 || torchSlot == empty) {
                torchSlot = new FlashlightAction(mainViewModel, (byte) 1);
                composer.updateRememberedValue(torchSlot);
            }
            Function0 onTorch = (Function0) torchSlot;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The torch button uses the ACTIVE color while the torch is on and ACCENT otherwise.
            Components.toolButton(torchLabel, 2131165307, onTorch, rowScope.weight(modifierBase, 1.0F), ((Boolean) torchOn.getValue()).booleanValue() ? AppColors.ACTIVE : AppColors.ACCENT, 0L, 0,
                    null, composer, 0, 224);
            int magnifierChanged = viewModelBits != 4 && !composer.changed(mainViewModel) ? 0 : 1;
            Object magnifierSlot = composer.rememberedValue();
            if (magnifierChanged != 0 || magnifierSlot == empty) {
                magnifierSlot = new OpenMagnifierAction(mainViewModel, (byte) 3);
                composer.updateRememberedValue(magnifierSlot);
            }
            Components.toolButton("Lupa", 2131165316, (Function0) magnifierSlot, rowScope.weight(modifierBase, 1.0F), AppColors.ACCENT, 0L, 0, "Lupa. Ver maior com a c\u00e2mera.", composer,
                    12582918, 96);
            // Ends the first row; the second row is emitted next as its sibling.
            composer.end(true);
            RowPolicy secondRowPolicy = RowKt.measurePolicy(new Arrangement.SpacedAligned(10.0F, new SpacingAligner()), centerVertically, composer, 6);
            int secondKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap secondLocals = composer.currentLocals();
            UiModifier secondMaterialized = ComposedModifierKt.materialize(composer, modifierBase);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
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
            UiModifier wifiModifier = rowScope.weight(modifierBase, 1.0F);
            long neutral = AppColors.NEUTRAL;
            Components.toolButton("Wi-Fi", 2131165353, onWifi, wifiModifier, neutral, 0L, 0, "Abrir o Wi-Fi do celular", composer, 12582918, 96);
            // The same rebuild condition as the other buttons, written positively.
            int galleryChanged = viewModelBits == 4 || composer.changed(mainViewModel) ? 1 : 0;
            Object gallerySlot = composer.rememberedValue();
            if (galleryChanged != 0 || gallerySlot == empty) {
                gallerySlot = new OpenGalleryAction(mainViewModel, (byte) 2);
                composer.updateRememberedValue(gallerySlot);
            }
            Components.toolButton("Galeria", 2131165310, (Function0) gallerySlot, rowScope.weight(modifierBase, 1.0F), neutral, 0L, 0, "Abrir as fotos do celular", composer, 12582918,
                    96);
            // Closes the second row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restarter that calls this method again with the original view
        // model and flags.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new QuickToolsRowsRestarter(mainViewModel, changed);
        }
    }
}
