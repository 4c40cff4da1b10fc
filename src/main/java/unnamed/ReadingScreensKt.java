/*
 * Builds three Compose screens for reading text aloud, plus a photo capture helper and a context
 * walker. CameraScreen requests camera permission, hosts a preview in an AndroidView, and offers
 * capture and torch buttons; its state lives in remembered slots that survive recomposition.
 * ResultScreen switches on the view model's image state and shows a spinner, an error, or the text
 * with its actions. ReadImageScreen lists the reading sources. Each screen opens a restart group,
 * may skip when the view model is unchanged, remembers callbacks keyed on changed inputs, emits
 * nested nodes closed in reverse, then registers a restart lambda.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import br.com.ixlavo.meescuta.camera.CameraReaderKt;
import br.com.ixlavo.meescuta.ocr.OcrResult;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReadingScreensKt {

    /** Leitura de papéis pela câmera. */
    public static final void CameraScreen(final MainViewModel mainViewModel, Composer composer, final int i) {
        // Fails with NullPointerException right away if the view model is null.
        mainViewModel.getClass();
        // The fixed key pairs with endRestartGroup at the bottom. Every node and replace group
        // opened in between must be closed before it.
        Composer cmp = composer.startRestartGroup(563831997);
        Applier applier = cmp.getApplier();
        // Adds 4 when the view model instance differs from the last composition and 2 when it is
        // the same. Example: i = 0 and the same instance gives dirty = 2.
        int dirty = i | (cmp.changedInstance(mainViewModel) ? 4 : 2);
        // With dirty = 2, (dirty & 3) == 2, so the composer may skip the body and keep the
        // previous output through skipToGroupEnd.
        if (cmp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) cmp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = cmp.changed(context);
            Object owner = cmp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The lifecycle owner is looked up again only when the context changes or on the first
            // composition. Otherwise the remembered one is reused.
            if (contextChanged || owner == empty) {
                owner = findActivity(context);
                cmp.updateRememberedValue(owner);
            }
            // findActivity returns null when no LifecycleOwner is in the wrapper chain, so this
            // value can be null here.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
            Object permission = cmp.rememberedValue();
            if (permission == empty) {
                IntentHelper.INSTANCE.getClass();
                // Seeded once from the current grant on first composition. Later changes must come
                // through the yy0 handler and the permission effect, which both receive this state
                // object.
                permission = SnapshotStateKt.mutableStateOf(IntentHelper.hasPermission(context, "android.permission.CAMERA"), SnapshotStateKt.structuralEqualityPolicy());
                cmp.updateRememberedValue(permission);
            }
            MutableState hasPermission = (MutableState) permission;
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            // Fixed at 0, so every changedFlags == 4 test in this method is false. Each key then
            // rests on cmp.changedInstance alone.
            int changedFlags = 0;
            // 1 forces a new result handler. That happens when the caller flagged the view model
            // (changedFlags == 4) or cmp.changedInstance(mainViewModel) is true.
            int resultKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object onResult = cmp.rememberedValue();
            if (resultKey != 0 || onResult == empty) {
                onResult = new yy0(mainViewModel, hasPermission, (byte) 1);
                cmp.updateRememberedValue(onResult);
            }
            // Registers the RequestPermission contract. Its Boolean answer goes to the remembered
            // onResult, which holds the view model and the permission state.
            ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, cmp, 0);
            Unit unit = Unit.INSTANCE;
            // The effect object is rebuilt when the view model or the launcher instance changes,
            // so it always holds current references.
            boolean effectKey = (changedFlags == 4 || cmp.changedInstance(mainViewModel)) | cmp.changedInstance(permissionLauncher);
            Object effect = cmp.rememberedValue();
            if (effectKey || effect == empty) {
                effect = new CameraPermissionEffect(mainViewModel, permissionLauncher, hasPermission, null);
                cmp.updateRememberedValue(effect);
            }
            // Keyed on Unit, so the effect starts once when this screen enters composition. A
            // rebuilt effect object does not restart it, because the key never changes.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, cmp, 6);
            Object modeValue = cmp.rememberedValue();
            if (modeValue == empty) {
                // Mode starts at POINT; its label is the overlay text drawn near the top of the
                // preview.
                modeValue = SnapshotStateKt.mutableStateOf(CaptureState.POINT, SnapshotStateKt.structuralEqualityPolicy());
                cmp.updateRememberedValue(modeValue);
            }
            MutableState mode = (MutableState) modeValue;
            Object torchValue = cmp.rememberedValue();
            if (torchValue == empty) {
                // The torch starts off. Only TorchToggleAction, which also holds the camera state,
                // is given this holder.
                torchValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                cmp.updateRememberedValue(torchValue);
            }
            MutableState torchOn = (MutableState) torchValue;
            Object cameraValue = cmp.rememberedValue();
            if (cameraValue == empty) {
                // Starts as null and is handed to rq3 and TorchToggleAction, the only holders of
                // this state shown here.
                cameraValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                cmp.updateRememberedValue(cameraValue);
            }
            MutableState camera = (MutableState) cameraValue;
            Object capturingValue = cmp.rememberedValue();
            if (capturingValue == empty) {
                // Busy flag shared by the read handler and the progress spinner. takePhoto sets it
                // before a capture and relies on callbacks to clear it.
                capturingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                cmp.updateRememberedValue(capturingValue);
            }
            MutableState capturing = (MutableState) capturingValue;
            // The autoCapture setting is read on every composition but reaches only the first
            // tracker. A later change to the setting does not alter an existing
            // CaptureStateTracker.
            boolean cameraFlag = mainViewModel.container.settings.current().autoCapture;
            State permissionState = hasPermission;
            Object trackerValue = cmp.rememberedValue();
            if (trackerValue == empty) {
                trackerValue = new CaptureStateTracker(cameraFlag);
                cmp.updateRememberedValue(trackerValue);
            }
            CaptureStateTracker tracker = (CaptureStateTracker) trackerValue;
            Object executorValue = cmp.rememberedValue();
            if (executorValue == empty) {
                // Single thread, so capture callbacks run one at a time off the main thread. The
                // executor is created once per entry into composition and handed to zy0 for the
                // dispose step.
                executorValue = Executors.newSingleThreadExecutor();
                cmp.updateRememberedValue(executorValue);
            }
            ExecutorService executorService = (ExecutorService) executorValue;
            Object captureValue = cmp.rememberedValue();
            if (captureValue == empty) {
                // Built once and shared by the preview factory and the read handler, so the photo
                // comes from the same use case that is bound with the preview.
                captureValue = new ImageCapture.Builder().setCaptureMode(1).build();
                cmp.updateRememberedValue(captureValue);
            }
            ImageCapture imageCapture = (ImageCapture) captureValue;
            imageCapture.getClass();
            Object scopeValue = cmp.rememberedValue();
            if (scopeValue == empty) {
                // Coroutine scope bound to this composition; Compose cancels it when the screen
                // leaves composition.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, cmp);
                cmp.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The dispose handler is rebuilt when the context or executor instance changes, so
            // disposal acts on the current ones.
            boolean shutdownKey = cmp.changedInstance(context) | cmp.changedInstance(executorService);
            Object onDispose = cmp.rememberedValue();
            if (shutdownKey || onDispose == empty) {
                onDispose = new zy0(executorService, context, (byte) 1);
                cmp.updateRememberedValue(onDispose);
            }
            // Keyed on Unit, so its dispose result runs once, when the screen leaves composition.
            EffectsKt.DisposableEffect(unit, (Function1) onDispose, cmp, 6);

            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long black = ColorKt.Color(0xFF000000L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Root column: full size, opaque black background, rectangular clip shape.
            Modifier rootModifier = ComposeCalls.background(fillMax, black, rectangle);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, cmp, 0);
            int columnHash = Long.hashCode(cmp.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = cmp.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(cmp, rootModifier);
            ComposeUiNode.Companion.getClass();
            // Without an applier, the body stops by calling km.d() and then throw null, which
            // raises a NullPointerException.
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.startReusableNode();
            boolean inserting = cmp.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only the setters below apply changes.
            if (inserting) {
                cmp.createNode(factory);
            } else {
                cmp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied to the node in
            // the same order for every node in this file.
            Updater.d(cmp, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(cmp, setLocals, columnLocals);
            Integer hashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(cmp, setHash, hashKey);
            Updater.c(cmp);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(cmp, setModifier, columnModifier);

            // Back handler, rebuilt only when the view model instance changes.
            int backKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object onBack = cmp.rememberedValue();
            if (backKey != 0 || onBack == empty) {
                onBack = new uy1(mainViewModel, (byte) 1);
                cmp.updateRememberedValue(onBack);
            }
            ComponentsKt.TopBar("Câmera que lê", null, (Function0) onBack, cmp, 54, 0);

            // A weight of 1 with fill makes the box take all height left between the top bar and
            // the control row.
            Modifier boxModifier = SizeKt.fillMaxSize(new LayoutWeightElement(1.0F, true), 1.0F);
            // Children stack from the top-left. false means the box does not pass its minimum size
            // constraints to children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(cmp.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = cmp.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(cmp, boxModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.startReusableNode();
            if (cmp.getInserting()) {
                cmp.createNode(factory);
            } else {
                cmp.useNode();
            }
            Updater.d(cmp, setMeasurePolicy, boxPolicy);
            Updater.d(cmp, setLocals, boxLocals);
            Updater.a(boxHash, cmp, setHash, cmp);
            Updater.d(cmp, setModifier, boxMaterialized);

            // Reading the State here subscribes this composition, so a change in permission
            // recomposes and switches between the preview and the message.
            boolean granted = (Boolean) permissionState.getValue();
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (granted) {
                // Different group keys for the two branches make Compose replace, not patch, the
                // content when permission flips.
                cmp.startReplaceGroup(-1011657228);
                // The preview factory is rebuilt when any of these seven inputs changes. mode,
                // capturing and camera are remembered holders whose instance never changes, so
                // they are passed but not keyed.
                boolean previewKey = cmp.changedInstance(imageCapture) | (changedFlags == 4 || cmp.changedInstance(mainViewModel))
                        | cmp.changedInstance(executorService) | cmp.changedInstance(coroutineScope) | cmp.changedInstance(tracker) | cmp.changedInstance(context)
                        | cmp.changedInstance(lifecycleOwner);
                Object preview = cmp.rememberedValue();
                if (previewKey || preview == empty) {
                    preview = new rq3(imageCapture, executorService, coroutineScope, lifecycleOwner, mainViewModel,
                            tracker, mode, capturing, context, camera);
                    cmp.updateRememberedValue(preview);
                }
                // The remembered rq3 receives the capture use case, executor, scope, lifecycle
                // owner, tracker and shared states. The preview fills the box.
                AndroidView_androidKt.AndroidView((Function1) preview, fillMax, null, cmp, 48, 4);
                cmp.endReplaceGroup();
            } else {
                cmp.startReplaceGroup(-1008754109);
                // The message column is centred in the box with 24 of padding on every side.
                Modifier messageModifier = ComposeCalls.padding(boxScope.align(Modifier.Companion, center), 24.0F);
                MeasurePolicy messagePolicy = ColumnKt.columnMeasurePolicy(top, start, cmp, 0);
                int messageHash = Long.hashCode(cmp.getCompositeKeyHashCode());
                CompositionLocalMap messageLocals = cmp.getCurrentCompositionLocalMap();
                Modifier messageMaterialized = ComposedModifierKt.materializeModifier(cmp, messageModifier);
                if (applier == null) {
                    km.d();
                    throw null;
                }
                cmp.startReusableNode();
                if (cmp.getInserting()) {
                    cmp.createNode(factory);
                } else {
                    cmp.useNode();
                }
                Updater.d(cmp, setMeasurePolicy, messagePolicy);
                Updater.d(cmp, setLocals, messageLocals);
                Updater.a(messageHash, cmp, setHash, cmp);
                Updater.d(cmp, setModifier, messageMaterialized);
                ComposeCalls.Text("Sem permissão da câmera.", null, ColorKt.Color(0xFFFFFFFFL),
                        ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), cmp, 0);
                Integer cameraIcon = 2131165301;
                boolean launcherChanged = cmp.changedInstance(permissionLauncher);
                Object onAllow = cmp.rememberedValue();
                if (launcherChanged || onAllow == empty) {
                    // Allow-button handler holding the permission launcher, rebuilt only when the
                    // launcher instance changes.
                    onAllow = new sq3(permissionLauncher, (byte) 0);
                    cmp.updateRememberedValue(onAllow);
                }
                ComponentsKt.BigButton("Permitir câmera", cameraIcon, (Function0) onAllow, null, 0L, 0L, null, 0, null,
                        false, cmp, 6, 1016);
                // Closes the message column opened above; the replace group is closed right after.
                cmp.endNode();
                cmp.endReplaceGroup();
            }

            // Reading mode's value here recomposes the label whenever the capture mode changes.
            String label = ((CaptureState) mode.getValue()).label;
            Modifier labelModifier = yj0.b(16.0F, ComposeCalls.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 12.0F), ColorKt.Color(3422552064L), 14.0F);
            Object semantics = cmp.rememberedValue();
            if (semantics == empty) {
                // Semantics lambda with no inputs, so it is built once and never replaced.
                semantics = new u71((byte) 2);
                cmp.updateRememberedValue(semantics);
            }
            Modifier labelSemantics = SemanticsModifierKt.semantics(labelModifier, false, (Function1) semantics);
            long white = ColorKt.Color(0xFFFFFFFFL);
            ComposeCalls.Text(label, labelSemantics, white,
                    ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getTitleLarge(), cmp, 0);
            // Both branches open a replace group so the single endReplaceGroup below closes either
            // one. The spinner appears only while a capture is in flight.
            if ((Boolean) capturing.getValue()) {
                cmp.startReplaceGroup(-1972178959);
                ReadingCalls.CircularProgress(boxScope.align(Modifier.Companion, center), white, cmp, 0);
            } else {
                cmp.startReplaceGroup(-1007928703);
            }
            cmp.endReplaceGroup();
            // Closes the preview box; the control row below is a sibling inside the root column.
            cmp.endNode();

            // Full-width bar with the control-bar colour and 12 of padding; children are spaced 10
            // apart.
            Modifier rowModifier = ComposeCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Palette.controlBar, rectangle), 12.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10.0F), Alignment.Companion.getTop(), cmp, 6);
            int rowHash = Long.hashCode(cmp.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = cmp.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(cmp, rowModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.startReusableNode();
            if (cmp.getInserting()) {
                cmp.createNode(factory);
            } else {
                cmp.useNode();
            }
            Updater.d(cmp, setMeasurePolicy, rowPolicy);
            Updater.d(cmp, setLocals, rowLocals);
            Updater.a(rowHash, cmp, setHash, cmp);
            Updater.d(cmp, setModifier, rowMaterialized);

            // Read handler, rebuilt when the executor, capture use case, context or view model
            // instance changes. The capturing holder is stable, so it is not keyed.
            boolean captureKey = cmp.changedInstance(executorService) | cmp.changedInstance(imageCapture) | cmp.changedInstance(context)
                    | (changedFlags == 4 || cmp.changedInstance(mainViewModel));
            Object onRead = cmp.rememberedValue();
            if (captureKey || onRead == empty) {
                tq3 readAction = new tq3(executorService, imageCapture, context, mainViewModel, capturing);
                cmp.updateRememberedValue(readAction);
                onRead = readAction;
            }
            Function0 readNow = (Function0) onRead;
            float readWeight = 1.3F;
            // 1.3 is positive, so this check never throws.
            if (!(1.3F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            ComponentsKt.RowButton("Ler agora", 2131165301, readNow,
                    new LayoutWeightElement(1.3F > Float.MAX_VALUE ? Float.MAX_VALUE : readWeight, true), 0L, 0L, 84, null, cmp,
                    1572870, 176);

            // The label follows torchOn, so the button reads "Apagar luz" while the light is on
            // and "Lanterna" when it is off.
            String torchLabel = ((Boolean) torchOn.getValue()).booleanValue() ? "Apagar luz" : "Lanterna";
            Object onTorch = cmp.rememberedValue();
            // Remembered with no keys, since torchOn and camera are holders that keep the same
            // instance for the life of the screen.
            if (onTorch == empty) {
                onTorch = new TorchToggleAction(torchOn, camera);
                cmp.updateRememberedValue(onTorch);
            }
            Function0 toggleTorch = (Function0) onTorch;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            ComponentsKt.RowButton(torchLabel, 2131165307, toggleTorch,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), Palette.secondaryAction, 0L, 84,
                    null, cmp, 1573248, 160);
            // Closes the control row and then the root column, in the reverse of the order they
            // were opened.
            cmp.endNode();
            cmp.endNode();
        } else {
            // Skipped case: the previous output for this group is kept unchanged.
            cmp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = cmp.endRestartGroup();
        if (scope != null) {
            // Lets Compose rerun only this function later with the same view model and flags, for
            // example after a State it read changes.
            scope.updateScope(new vq3(mainViewModel, i));
        }
    }

    /** Takes a photo unless one is already being taken; the flag is cleared by the result callbacks. */
    public static final void takePhoto(
        final ExecutorService executorService,
        final ImageCapture imageCapture,
        final Context context,
        final MainViewModel mainViewModel,
        final MutableState<Boolean> mutableState
    ) {
        // A second tap while a capture is in flight returns at once, so at most one takePicture
        // runs per flag.
        if (mutableState.getValue().booleanValue()) return;

        // The flag is set before the shutdown check, so the spinner shows as soon as a capture is
        // accepted.
        mutableState.setValue(Boolean.TRUE);

        // A shut-down executor means the screen has been disposed. The flag is cleared silently
        // and nothing is spoken.
        if (executorService.isShutdown()) {
            mutableState.setValue(Boolean.FALSE);
            return;
        }

        try {
            // Callbacks run on the given executor thread, not on the main thread.
            imageCapture.takePicture(
                executorService,
                new ImageCapture.OnImageCapturedCallback() {
                    @Override
                    public final void onCaptureSuccess(ImageProxy imageProxy) {
                        imageProxy.getClass();

                        Object bitmapResult;
                        try {
                            // Any throwable from the conversion is wrapped in Result.Failure
                            // instead of escaping the callback.
                            bitmapResult = CameraReaderKt.toUprightBitmap(imageProxy);
                        } catch (Throwable e1) {
                            bitmapResult = new Result.Failure(e1);
                        }

                        // On failure the bitmap is null, and that null is what br3 receives.
                        Bitmap bitmap = (Bitmap) (bitmapResult instanceof Result.Failure ? null : bitmapResult);
                        // The image is closed after conversion on every path, so its camera buffer
                        // is released whether or not a bitmap was made.
                        imageProxy.close();

                        // State and UI work move to the main thread. br3 gets the bitmap, the view
                        // model and the busy flag.
                        ContextCompat.getMainExecutor(context).execute(new br3(bitmap, mainViewModel, mutableState));
                    }

                    @Override
                    public final void onError(ImageCaptureException e1) {
                        e1.getClass();
                        // Capture errors also hop to the main thread, where cr3 receives the view
                        // model and the busy flag.
                        ContextCompat.getMainExecutor(context).execute(new cr3(mainViewModel, mutableState));
                    }
                }
            );
        } catch (Throwable e) {
            // takePicture threw before any callback could be registered, so no callback will clear
            // the flag. It is cleared here, the failure is reported under "camera_foto", and the
            // user is asked to try again.
            mutableState.setValue(Boolean.FALSE);
            CrashReporter.instance.reportWarning(context, e, "camera_foto");

            MainViewModel.speak(
                mainViewModel,
                "Não consegui tirar a foto. Tente de novo."
            );
        }

    }

    public static final void ResultScreen(final MainViewModel mainViewModel, Composer composer, final int i) {
        Integer askIcon = 2131165338;
        Integer cameraIcon = 2131165301;
        mainViewModel.getClass();
        // The saved-texts set and the AI explanation states are taken from the view model before
        // the restart group and read later inside branches.
        State savedTexts = mainViewModel.savedTexts;
        State aiExplanation = mainViewModel.aiExplanation;
        AppContainer container = mainViewModel.container;
        Composer cmp = composer.startRestartGroup(1354590807);
        Applier applier = cmp.getApplier();
        int dirty = i | (cmp.changedInstance(mainViewModel) ? 4 : 2);
        if (cmp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Four ImageInput cases are handled: Pending and Loading show a spinner, Failed shows
            // the error, and Done shows the result. Any other subtype calls se2.a() and returns.
            ImageInput state = mainViewModel.getImageState();
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, cmp, 0);
            int columnHash = Long.hashCode(cmp.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = cmp.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(cmp, fillMax);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.startReusableNode();
            boolean inserting = cmp.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                cmp.createNode(factory);
            } else {
                cmp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.d(cmp, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(cmp, setLocals, columnLocals);
            Integer hashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(cmp, setHash, hashKey);
            Updater.c(cmp);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(cmp, setModifier, columnModifier);

            // Fixed at 0, so every changedFlags test in this method is false and each key depends
            // only on cmp.changedInstance.
            int changedFlags = 0;
            int backKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object onBack = cmp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backKey != 0 || onBack == empty) {
                onBack = new pq3(mainViewModel, (byte) 0);
                cmp.updateRememberedValue(onBack);
            }
            ComponentsKt.TopBar("Texto identificado", null, (Function0) onBack, cmp, 54, 0);

            // Scrollable content area. It takes the remaining height through weight 1, with 16 of
            // padding and 12 between children.
            Modifier contentModifier = ComposeCalls.padding(ComposeCalls.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, cmp, 0, 1)), 16.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12.0F), start, cmp, 6);
            int contentHash = Long.hashCode(cmp.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = cmp.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(cmp, contentModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.startReusableNode();
            if (cmp.getInserting()) {
                cmp.createNode(factory);
            } else {
                cmp.useNode();
            }
            Updater.d(cmp, setMeasurePolicy, contentPolicy);
            Updater.d(cmp, setLocals, contentLocals);
            Updater.a(contentHash, cmp, setHash, cmp);
            Updater.d(cmp, setModifier, contentMaterialized);

            // Neither Pending nor Loading, so the image has been processed; otherwise the spinner
            // branch at the end runs.
            if (!Intrinsics.areEqual(state, ImageInput.Pending.INSTANCE) && !Intrinsics.areEqual(state, ImageInput.Loading.INSTANCE)) {
                boolean failed = state instanceof ImageInput.Failed;
                // Despite the variable name, this is ContentScale Fit, so the whole photo is shown
                // inside the bounds without cropping.
                ContentScale crop = ContentScale.Companion.getFit();
                Modifier.Companion base = Modifier.Companion;
                if (failed) {
                    cmp.startReplaceGroup(275866719);
                    Identification.Result result = mainViewModel.getIdentification();
                    // A failed read still shows the photo when the view model holds an
                    // identification result; with no result, an empty group keeps group structure
                    // stable.
                    if (result == null) {
                        cmp.startReplaceGroup(275973947);
                        cmp.endReplaceGroup();
                    } else {
                        cmp.startReplaceGroup(275973948);
                        Bitmap photo = result.bitmap;
                        // heightIn(0, 220) caps the photo at 220 in height while it fills the
                        // width.
                        ReadingCalls.Image(photo, "Foto tirada", ReadingCalls.heightIn(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 220.0F), crop, cmp,
                                25008);
                        cmp.endReplaceGroup();
                    }
                    IdentifyViewsKt.PhotoActions(mainViewModel, cmp, 8 | changedFlags);
                    ComponentsKt.InfoText(((ImageInput.Failed) state).message, Palette.errorText, 0L, cmp, 0, 4);
                    int retakeKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                    Object onRetake = cmp.rememberedValue();
                    if (retakeKey != 0 || onRetake == empty) {
                        // Retake handler, rebuilt only when the view model instance changes.
                        onRetake = new gz1(mainViewModel, (byte) 1);
                        cmp.updateRememberedValue(onRetake);
                    }
                    ComponentsKt.BigButton("Tirar outra", cameraIcon, (Function0) onRetake, null, Palette.primaryAction, 0L,
                            null, 64, null, false, cmp, 12582918, 872);
                    cmp.endReplaceGroup();
                } else {
                    // Any state other than Done reaching this point calls se2.a() and leaves the
                    // method early.
                    if (!(state instanceof ImageInput.Done)) {
                        cmp.startReplaceGroup(701632380);
                        cmp.endReplaceGroup();
                        se2.a();
                        return;
                    }
                    cmp.startReplaceGroup(276651949);
                    ImageInput.Done done = (ImageInput.Done) state;
                    OcrResult ocr = done.result;
                    Bitmap photo = done.bitmap;
                    // The photo comes from the Done result first. Only when that is null does the
                    // identification's bitmap stand in; with neither, no image is drawn.
                    if (photo == null) {
                        Identification.Result identification = mainViewModel.getIdentification();
                        if (identification != null) {
                            photo = identification.bitmap;
                        } else {
                            photo = null;
                        }
                    }
                    if (photo == null) {
                        cmp.startReplaceGroup(276519981);
                        cmp.endReplaceGroup();
                    } else {
                        cmp.startReplaceGroup(276519982);
                        ReadingCalls.Image(photo, "Foto", ReadingCalls.heightIn(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 220.0F), crop, cmp, 25008);
                        cmp.endReplaceGroup();
                    }
                    // 8 with changedFlags 0 gives 8, passed unchanged to the child composables
                    // that take the view model.
                    int childFlags = 8 | changedFlags;
                    IdentifyViewsKt.PhotoActions(mainViewModel, cmp, childFlags);

                    Integer listenIcon = 2131165346;
                    int listenKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                    Object onListen = cmp.rememberedValue();
                    if (listenKey != 0 || onListen == empty) {
                        onListen = new hz1(mainViewModel, (byte) 1);
                        cmp.updateRememberedValue(onListen);
                    }
                    // Each action button below gets a handler remembered against the view model
                    // instance, so a new view model rebuilds all of them.
                    ComponentsKt.BigButton("Ouvir o texto", listenIcon, (Function0) onListen, null, 0L, 0L, null, 80, null,
                            false, cmp, 12582918, 888);

                    long summaryColor = Palette.secondaryAction;
                    Integer summaryIcon = 2131165302;
                    int summaryKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                    Object onSummary = cmp.rememberedValue();
                    if (summaryKey != 0 || onSummary == empty) {
                        onSummary = new FactsSummaryAction(mainViewModel, (byte) 0);
                        cmp.updateRememberedValue(onSummary);
                    }
                    ComponentsKt.BigButton("Pontos principais", summaryIcon, (Function0) onSummary, null, summaryColor, 0L,
                            "Resumo feito pelo aplicativo", 72, null, false, cmp, 14155782, 808);

                    long askColor = Palette.questionAction;
                    int askKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                    Object onAsk = cmp.rememberedValue();
                    if (askKey != 0 || onAsk == empty) {
                        onAsk = new kz(mainViewModel, (byte) 4);
                        cmp.updateRememberedValue(onAsk);
                    }
                    ComponentsKt.BigButton("Perguntar", askIcon, (Function0) onAsk, null, askColor, 0L,
                            "Quanto custa? Qual o vencimento?", 72, null, false, cmp, 14155782, 808);

                    DocumentReminder reminder = mainViewModel.getReminder();
                    if (reminder == null) {
                        cmp.startReplaceGroup(277471836);
                        cmp.endReplaceGroup();
                    } else {
                        cmp.startReplaceGroup(277471837);
                        String reminderTitle = reminder.button;
                        // Only the MEDICINE category picks the first icon id; every other category
                        // gets the second.
                        int reminderIconId = reminder.draft.category == ReminderCategory.MEDICINE
                                ? 2131165332 : 2131165322;
                        long reminderColor = Palette.documentAction;
                        String reminderDetail = reminder.buttonHint;
                        Integer reminderIcon = reminderIconId;
                        int reminderKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                        Object onReminder = cmp.rememberedValue();
                        if (reminderKey != 0 || onReminder == empty) {
                            onReminder = new kz1(mainViewModel, (byte) 2);
                            cmp.updateRememberedValue(onReminder);
                        }
                        ComponentsKt.BigButton(reminderTitle, reminderIcon, (Function0) onReminder, null, reminderColor, 0L,
                                reminderDetail, 72, null, false, cmp, 12582912, 808);
                        cmp.endReplaceGroup();
                    }

                    // The whole AI section, whether the explain buttons or the identification
                    // card, is drawn only when the container reports AI as enabled.
                    if (container.aiEnabled()) {
                        cmp.startReplaceGroup(278016259);
                        Identification.Result identified = mainViewModel.getIdentification();
                        if (identified != null) {
                            ObjectRecord details = identified.details;
                            // An identification with no items, a blank name and a blank summary
                            // counts as none. Example: items empty, name "  ", summary "" gives
                            // identified = null, so the explain buttons show instead of the card.
                            if (details.items.isEmpty() && StringsKt.isBlank(details.name) && StringsKt.isBlank(details.summary)) {
                                identified = null;
                            }
                        } else {
                            identified = null;
                        }
                        if (identified == null) {
                            cmp.startReplaceGroup(278200399);
                            // The same button shows "Identificando…" while identification runs.
                            // The handler stays the same; only the label changes.
                            String explainLabel = mainViewModel.isIdentifying() ? "Identificando…" : "Explicar com IA";
                            long explainColor = Palette.aiAction;
                            Integer explainIcon = 2131165310;
                            int explainKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                            Object onExplain = cmp.rememberedValue();
                            if (explainKey != 0 || onExplain == empty) {
                                onExplain = new lz1(mainViewModel, (byte) 2);
                                cmp.updateRememberedValue(onExplain);
                            }
                            ComponentsKt.BigButton(explainLabel, explainIcon, (Function0) onExplain, null, explainColor, 0L,
                                    "O que é, a marca e como usar tudo", 72, null, false, cmp, 14155776, 808);
                            // While identifying, a stage indicator with a cancel handler appears
                            // under the explain button.
                            if (mainViewModel.isIdentifying()) {
                                cmp.startReplaceGroup(278530208);
                                int cancelKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                                Object cancel = cmp.rememberedValue();
                                if (cancelKey != 0 || cancel == empty) {
                                    cancel = new qq3(mainViewModel, (byte) 0);
                                    cmp.updateRememberedValue(cancel);
                                }
                                Function0 onCancel = (Function0) cancel;
                                StageViewsKt.StageIndicator(Identification.Stage.IDENTIFYING, onCancel, null, cmp, 6, 4);
                                cmp.endReplaceGroup();
                            } else {
                                cmp.startReplaceGroup(278806015);
                                cmp.endReplaceGroup();
                            }
                            int askAiKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                            Object onAskAi = cmp.rememberedValue();
                            if (askAiKey != 0 || onAskAi == empty) {
                                onAskAi = new hy1(mainViewModel, (byte) 2);
                                cmp.updateRememberedValue(onAskAi);
                            }
                            ComponentsKt.BigButton("Perguntar à IA", askIcon, (Function0) onAskAi, null, summaryColor, 0L,
                                    null, 64, null, false, cmp, 12582918, 872);
                            String explanation = (String) aiExplanation.getValue();
                            if (explanation == null) {
                                cmp.startReplaceGroup(279014520);
                                cmp.endReplaceGroup();
                            } else {
                                cmp.startReplaceGroup(279014521);
                                // The explanation is always shown with the prefix marking it as
                                // the AI's interpretation.
                                ComponentsKt.InfoText("Interpretação da IA (pode errar):\n".concat(explanation),
                                        Palette.aiText, 0L, cmp, 0, 4);
                                // With an identification present, nothing more is drawn. In the
                                // else branch the identification is null, so the savedEntry test
                                // is true and the outcome rests on whether the explanation is
                                // already in savedTexts.
                                if (mainViewModel.getIdentification() != null) {
                                    cmp.startReplaceGroup(276251411);
                                    cmp.endReplaceGroup();
                                } else {
                                    Identification.Result latest = mainViewModel.getIdentification();
                                    // Example: an explanation "X" with savedTexts = {"X"} makes
                                    // contains true, so the condition is false and the "Guardado"
                                    // notice is shown instead of the keep button.
                                    if ((latest != null ? latest.savedEntry : null) == null
                                            && (mainViewModel.getIdentification() != null
                                            || (String) aiExplanation.getValue() == null
                                            || !CollectionsKt.contains((Iterable) (Set) savedTexts.getValue(),
                                            (String) aiExplanation.getValue()))) {
                                        cmp.startReplaceGroup(276603788);
                                        long keepColor = Palette.documentAction;
                                        Integer keepIcon = 2131165344;
                                        int keepKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                                        Object onKeep = cmp.rememberedValue();
                                        if (keepKey != 0 || onKeep == empty) {
                                            onKeep = new ChatControllerAction(mainViewModel, (byte) 2);
                                            cmp.updateRememberedValue(onKeep);
                                        }
                                        ComponentsKt.BigButton("Guardar esta explicação", keepIcon, (Function0) onKeep,
                                                null, keepColor, 0L, "Para ouvir depois, sem internet", 72, null,
                                                false, cmp, 14155782, 808);
                                        cmp.endReplaceGroup();
                                    } else {
                                        cmp.startReplaceGroup(276365894);
                                        ComponentsKt.InfoText(
                                                "Guardado. Está na tela Guardados (no início). Ou pergunte na conversa: o que você guardou?",
                                                Palette.savedText, 0L, cmp, 6, 4);
                                        cmp.endReplaceGroup();
                                    }
                                }
                                cmp.endReplaceGroup();
                            }
                            cmp.endReplaceGroup();
                        } else {
                            cmp.startReplaceGroup(280011574);
                            // A non-empty identification replaces the explain buttons with its
                            // card; flags 0x48 go to the card.
                            IdentifyViewsKt.IdentificationCard(mainViewModel, identified, cmp, changedFlags | 0x48);
                            cmp.endReplaceGroup();
                        }
                        cmp.endReplaceGroup();
                    } else {
                        cmp.startReplaceGroup(280226559);
                        cmp.endReplaceGroup();
                    }

                    ComponentsKt.ReadingControls(mainViewModel, null, null, cmp, childFlags, 6);
                    // The quality level's enum position picks the warning: 0 none, 1 partial, 2
                    // hard to read; any other value calls se2.a() and returns. Reordering that
                    // enum changes which message appears.
                    int ordinal = ocr.getQuality().level.ordinal();
                    String warning;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                se2.a();
                                return;
                            }
                            warning = "A imagem está difícil de ler e eu posso errar. Tente tirar outra foto, com mais luz e o celular parado.";
                        } else {
                            warning = "Algumas partes ficaram difíceis de ler. Vou ler o que consegui; se for importante, confira com alguém.";
                        }
                    } else {
                        warning = null;
                    }
                    if (warning == null) {
                        cmp.startReplaceGroup(280324766);
                        cmp.endReplaceGroup();
                    } else {
                        cmp.startReplaceGroup(280324767);
                        ComponentsKt.InfoText(warning, Palette.warningText, 0L, cmp, 0, 4);
                        cmp.endReplaceGroup();
                    }
                    String notice = (String) mainViewModel.notice.getValue();
                    if (notice == null) {
                        // Both branches open a replace group so the one endReplaceGroup after them
                        // closes either.
                        cmp.startReplaceGroup(280390858);
                    } else {
                        cmp.startReplaceGroup(280390859);
                        ComponentsKt.InfoText(notice, 0L, 0L, cmp, 0, 6);
                    }
                    cmp.endReplaceGroup();

                    ComponentsKt.SectionTitle("Texto original", cmp, 6);
                    // The highlight style is passed only when showCaptions is on in the current
                    // settings. Otherwise the text is built with a null style.
                    boolean highlight = ((AppSettings) SnapshotStateKt.collectAsState(container.settings.settingsFlow, null, cmp, 0, 1).getValue()).showCaptions;
                    // The highlight style is always remembered, so the composable call order stays
                    // the same whether or not it is used below.
                    SpanStyle style = TextHighlightKt.rememberHighlightStyle(mainViewModel, cmp, 0);
                    // Blank OCR text, including whitespace only, shows the placeholder with no
                    // highlighting and no annotations.
                    AnnotatedString text = StringsKt.isBlank(ocr.getText()) ? new AnnotatedString("(nenhum texto encontrado)", CollectionsKt.emptyList(), CollectionsKt.emptyList())
                            : TextHighlightKt.buildReadableText(ocr.getText(), !highlight ? null : style);
                    TextStyle bodyStyle = ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    ReadingCalls.Text(text, yj0.b(16.0F, SizeKt.fillMaxWidth(base, 1.0F), ColorKt.Color(0xFFFFFFFFL), 14.0F),
                            bodyStyle, cmp, 0);

                    // The save offer appears only for non-blank text with no identification. If
                    // the exact text is already in savedTexts, a saved notice replaces the button.
                    if (!StringsKt.isBlank(ocr.getText()) && mainViewModel.getIdentification() == null) {
                        cmp.startReplaceGroup(281619110);
                        if (((Set) savedTexts.getValue()).contains(ocr.getText())) {
                            cmp.startReplaceGroup(281659317);
                            ComponentsKt.InfoText("Texto guardado. Está na tela Guardados (no início).",
                                    Palette.savedText, 0L, cmp, 6, 4);
                            cmp.endReplaceGroup();
                        } else {
                            cmp.startReplaceGroup(281848262);
                            long saveTextColor = Palette.primaryAction;
                            Integer saveTextIcon = 2131165303;
                            // Also keyed on the image state, because DeferredTask captures the
                            // current Done result; a new result must not be saved through a
                            // handler holding the old one.
                            boolean saveKey = (changedFlags == 4 || cmp.changedInstance(mainViewModel)) | cmp.changedInstance(state);
                            Object onSave = cmp.rememberedValue();
                            if (saveKey || onSave == empty) {
                                onSave = new DeferredTask(mainViewModel, done, (byte) 1);
                                cmp.updateRememberedValue(onSave);
                            }
                            ComponentsKt.BigButton("Guardar este texto", saveTextIcon, (Function0) onSave, null,
                                    saveTextColor, 0L, "Para ouvir depois, sem a câmera", 64, null, false, cmp,
                                    14155782, 808);
                            cmp.endReplaceGroup();
                        }
                        cmp.endReplaceGroup();
                    } else {
                        cmp.startReplaceGroup(282534943);
                        cmp.endReplaceGroup();
                    }

                    int againKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
                    Object onAgain = cmp.rememberedValue();
                    if (againKey != 0 || onAgain == empty) {
                        // Read-again handler, rebuilt only when the view model instance changes.
                        onAgain = new bz1(mainViewModel, (byte) 2);
                        cmp.updateRememberedValue(onAgain);
                    }
                    ComponentsKt.BigButton("Ler outra", cameraIcon, (Function0) onAgain, null, Palette.primaryAction, 0L,
                            null, 64, null, false, cmp, 12582918, 872);
                    cmp.endReplaceGroup();
                }
            } else {
                cmp.startReplaceGroup(275615092);
                // Pending and Loading share this branch: a centred spinner in the primary colour
                // above the "Lendo a imagem…" headline.
                ReadingCalls.CircularProgress(new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally()), AppColors.PRIMARY, cmp, 0);
                ComposeCalls.Text("Lendo a imagem…", null, AppColors.text,
                        ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), cmp, 0);
                cmp.endReplaceGroup();
            }
            // Closes the scrollable content column, then the root column.
            cmp.endNode();
            cmp.endNode();
        } else {
            cmp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = cmp.endRestartGroup();
        if (scope != null) {
            // Restart lambda that reruns this screen with the same view model and flags.
            scope.updateScope(new k83(mainViewModel, i));
        }
    }

    public static final void ReadImageScreen(final MainViewModel mainViewModel, Composer composer, final int i) {
        mainViewModel.getClass();
        Composer cmp = composer.startRestartGroup(-1617845791);
        Applier applier = cmp.getApplier();
        int dirty = i | (cmp.changedInstance(mainViewModel) ? 4 : 2);
        if (cmp.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // GetContent picks a single piece of content; its result goes to the remembered ip2
            // handler.
            ActivityResultContracts.GetContent imageContract = new ActivityResultContracts.GetContent();
            int changedFlags = 0;
            int imageKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object onImage = cmp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (imageKey != 0 || onImage == empty) {
                onImage = new ip2(mainViewModel, (byte) 1);
                cmp.updateRememberedValue(onImage);
            }
            // The launcher is stable across recompositions; the handler is replaced only when the
            // view model instance changes.
            ManagedActivityResultLauncher imagePicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageContract, (Function1) onImage, cmp, 0);
            ActivityResultContracts.OpenDocument pdfContract = new ActivityResultContracts.OpenDocument();
            int pdfKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object onPdf = cmp.rememberedValue();
            if (pdfKey != 0 || onPdf == empty) {
                onPdf = new jp2(mainViewModel, (byte) 1);
                cmp.updateRememberedValue(onPdf);
            }
            // The OpenDocument result goes to the remembered jp2 handler.
            ManagedActivityResultLauncher pdfPicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(pdfContract, (Function1) onPdf, cmp, 0);
            Unit unit = Unit.INSTANCE;
            // The intro effect is rebuilt when the view model changes, but LaunchedEffect is keyed
            // on Unit below, so the prompt is spoken once per entry into composition.
            int introKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object intro = cmp.rememberedValue();
            if (introKey != 0 || intro == empty) {
                // Speaks the available reading options when the screen opens.
                @DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ReadingScreensKt$ReadImageScreen$1$1", f = "ReadingScreens.kt", l = {}, m = "invokeSuspend", v = 2)
                final class IntroMessage extends SuspendLambda implements Function2<Object, Object, Object> {
                    // Arity 2, matching Function2 with a scope and a continuation.
                    public IntroMessage(Continuation<? super IntroMessage> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        // The scope argument is ignored; each run gets a fresh instance that still
                        // refers to the enclosing view model.
                        return (Continuation<Unit>) (Continuation) new IntroMessage((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        // Runs the whole body at once, since it has no suspension points.
                        return ((IntroMessage) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // Rethrows a failure carried by the resumed value before anything is
                        // spoken.
                        ResultKt.throwOnFailure(result);
                        MainViewModel.speak(mainViewModel,
                                "Você quer ler com a câmera, escolher uma imagem ou um PDF do celular, ou ouvir uma mensagem que você copiou?");
                        return Unit.INSTANCE;
                    }
                }
                intro = new IntroMessage(null);
                cmp.updateRememberedValue(intro);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) intro, cmp, 6);

            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, cmp, 0);
            int columnHash = Long.hashCode(cmp.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = cmp.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(cmp, fillMax);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.startReusableNode();
            boolean inserting = cmp.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                cmp.createNode(factory);
            } else {
                cmp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.d(cmp, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.d(cmp, setLocals, columnLocals);
            Integer hashKey = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.d(cmp, setHash, hashKey);
            Updater.c(cmp);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.d(cmp, setModifier, columnModifier);

            int backKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object onBack = cmp.rememberedValue();
            if (backKey != 0 || onBack == empty) {
                onBack = new kp2(mainViewModel, (byte) 1);
                cmp.updateRememberedValue(onBack);
            }
            ComponentsKt.TopBar("Leitura de imagens", null, (Function0) onBack, cmp, 54, 0);

            Modifier contentModifier = ComposeCalls.padding(ComposeCalls.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState(0, cmp, 0, 1)), 16.0F);
            // Content column spaced 14 apart, slightly wider than the result screen's 12.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(14.0F), start, cmp, 6);
            int contentHash = Long.hashCode(cmp.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = cmp.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(cmp, contentModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.startReusableNode();
            if (cmp.getInserting()) {
                cmp.createNode(factory);
            } else {
                cmp.useNode();
            }
            Updater.d(cmp, setMeasurePolicy, contentPolicy);
            Updater.d(cmp, setLocals, contentLocals);
            Updater.a(contentHash, cmp, setHash, cmp);
            Updater.d(cmp, setModifier, contentMaterialized);

            long cameraColor = Palette.primaryAction;
            Integer cameraIcon = 2131165301;
            int cameraKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object onCamera = cmp.rememberedValue();
            if (cameraKey != 0 || onCamera == empty) {
                // Camera button handler, rebuilt only when the view model instance changes.
                onCamera = new jq(mainViewModel, (byte) 5);
                cmp.updateRememberedValue(onCamera);
            }
            ComponentsKt.BigButton("Ler com a câmera", cameraIcon, (Function0) onCamera, null, cameraColor, 0L, null, 104,
                    null, false, cmp, 12582918, 872);

            long imageColor = Palette.secondaryAction;
            Integer imageIcon = 2131165310;
            boolean imagePickerChanged = cmp.changedInstance(imagePicker);
            Object onPickImage = cmp.rememberedValue();
            if (imagePickerChanged || onPickImage == empty) {
                // Image button handler built around the image picker launcher and rebuilt only
                // when that launcher instance changes.
                onPickImage = new ly(imagePicker, (byte) 3);
                cmp.updateRememberedValue(onPickImage);
            }
            ComponentsKt.BigButton("Ler uma imagem", imageIcon, (Function0) onPickImage, null, imageColor, 0L,
                    "Print ou foto da galeria", 104, null, false, cmp, 14155782, 808);

            long pdfColor = Palette.documentAction;
            Integer pdfIcon = 2131165305;
            boolean pdfPickerChanged = cmp.changedInstance(pdfPicker);
            Object onPickPdf = cmp.rememberedValue();
            if (pdfPickerChanged || onPickPdf == empty) {
                // PDF button handler built around the document picker launcher and keyed on that
                // launcher instance.
                onPickPdf = new o50(pdfPicker, (byte) 2);
                cmp.updateRememberedValue(onPickPdf);
            }
            ComponentsKt.BigButton("Ler um PDF", pdfIcon, (Function0) onPickPdf, null, pdfColor, 0L,
                    "Conta, boleto, documento", 104, null, false, cmp, 14155782, 808);

            long copiedColor = Palette.questionAction;
            Integer copiedIcon = 2131165302;
            int copiedKey = changedFlags != 4 && !cmp.changedInstance(mainViewModel) ? 0 : 1;
            Object onCopied = cmp.rememberedValue();
            if (copiedKey != 0 || onCopied == empty) {
                // Copied-message handler, rebuilt only when the view model instance changes.
                onCopied = new p50(mainViewModel, (byte) 1);
                cmp.updateRememberedValue(onCopied);
            }
            ComponentsKt.BigButton("Ler mensagem copiada", copiedIcon, (Function0) onCopied, null, copiedColor, 0L,
                    "Mensagem antiga do WhatsApp", 104, null, false, cmp, 14155782, 808);
            ComponentsKt.InfoText(
                    "Mensagem antiga: no WhatsApp, segure o dedo na mensagem, toque em \"Copiar\" e volte aqui. Foto ou PDF: segure, toque em \"Compartilhar\" e escolha Voz Mira.",
                    0L, 0L, cmp, 6, 6);
            // Closes the content column, then the root column.
            cmp.endNode();
            cmp.endNode();
        } else {
            cmp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = cmp.endRestartGroup();
        if (scope != null) {
            // Restart lambda that reruns this screen with the same view model and flags.
            scope.updateScope(new eq2(mainViewModel, i));
        }
    }

    /** Walks the ContextWrapper chain until a lifecycle owner is found. */
    public static final LifecycleOwner findActivity(Context context) {
        // A null argument fails here with NullPointerException, so the loop's null test only
        // matters after unwrapping.
        context.getClass();

        // Example: a theme wrapper around an activity that is a LifecycleOwner is not an owner
        // itself, so it is unwrapped once and the activity is returned on the next pass.
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }

            ContextWrapper cw;
            if (context instanceof ContextWrapper) {
                cw = (ContextWrapper) context;
            } else {
                cw = null;
            }

            // A wrapper whose base context is null also ends the loop on the next check.
            if (cw != null) {
                context = cw.getBaseContext();
                continue;
            }
            // A context that is neither an owner nor a wrapper ends the walk, and the method
            // returns null.
            context = null;
        }

        return null;
    }
}
