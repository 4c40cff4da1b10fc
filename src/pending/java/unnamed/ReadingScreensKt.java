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

public final class ReadingScreensKt {

    /** Leitura de papéis pela câmera. */
    public static final void CameraScreen(final MainViewModel mainViewModel, vq0 composer, final int i) {
        // Throws NullPointerException on a null view model, before anything is composed.
        mainViewModel.getClass();
        ys1 cmp = composer.n(563831997);
        c45 applier = cmp.a_4;
        // The low bits record how the view model arrived. If i is 0, dirty is 4 when cmp.i reports
        // the view model as changed and 2 when it does not.
        int dirty = i | (cmp.i(mainViewModel) ? 4 : 2);
        // When dirty & 3 equals 2 (for example i = 0 and an unchanged view model, so dirty = 2),
        // the second argument is false and the else branch runs instead of the body.
        if (cmp.z(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) cmp.E(mc.b);
            boolean contextChanged = cmp.I(context);
            Object owner = cmp.e();
            vq0$a$a empty = vq0.a.a;
            // The owner is looked up again only when the context changes or nothing is stored yet.
            // It may be null if findActivity finds no lifecycle owner in the context chain.
            if (contextChanged || owner == empty) {
                owner = findActivity(context);
                cmp.B(owner);
            }
            hk2 lifecycleOwner = (hk2) owner;
            Object permission = cmp.e();
            // The permission is checked only on the first pass. After that the stored state is
            // kept, and the launcher result handler below receives it so it can change it.
            if (permission == empty) {
                IntentHelper.INSTANCE.getClass();
                permission = rb2.e(IntentHelper.hasPermission(context, "android.permission.CAMERA"));
                cmp.B(permission);
            }
            e23 hasPermission = (e23) permission;
            n3 contract = new n3();
            // A value of 4 here means the caller already marked the view model as changed. Each
            // key below then comes out true without asking cmp.i.
            int changedFlags = dirty & 0xe;
            // 1 forces a new result handler. That happens when the caller flagged the view model
            // (changedFlags == 4) or cmp.i(mainViewModel) is true.
            int resultKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object onResult = cmp.e();
            if (resultKey != 0 || onResult == empty) {
                onResult = new yy0(mainViewModel, hasPermission, (byte) 1);
                cmp.B(onResult);
            }
            gr2 permissionLauncher = t81.h(contract, (lr1) onResult, cmp, 0);
            m45 unit = m45.a;
            // The permission effect is rebuilt when the view model or the launcher changes, so it
            // never holds a stale launcher.
            boolean effectKey = (changedFlags == 4 || cmp.i(mainViewModel)) | cmp.i(permissionLauncher);
            Object effect = cmp.e();
            if (effectKey || effect == empty) {
                effect = new CameraPermissionEffect(mainViewModel, permissionLauncher, hasPermission, null);
                cmp.B(effect);
            }
            cd1.d(cmp, (zr1) effect, unit);
            Object modeValue = cmp.e();
            if (modeValue == empty) {
                modeValue = rb2.e(FactPoint.POINT);
                cmp.B(modeValue);
            }
            e23 mode = (e23) modeValue;
            Object torchValue = cmp.e();
            if (torchValue == empty) {
                torchValue = rb2.e(Boolean.FALSE);
                cmp.B(torchValue);
            }
            e23 torchOn = (e23) torchValue;
            Object cameraValue = cmp.e();
            if (cameraValue == empty) {
                cameraValue = rb2.e(null);
                cmp.B(cameraValue);
            }
            e23 camera = (e23) cameraValue;
            Object capturingValue = cmp.e();
            if (capturingValue == empty) {
                capturingValue = rb2.e(Boolean.FALSE);
                cmp.B(capturingValue);
            }
            e23 capturing = (e23) capturingValue;
            // Read once here. Only the tracker's first construction uses it.
            boolean cameraFlag = mainViewModel.container.settingsStore.current().cameraFlag;
            ll4 permissionState = hasPermission;
            Object trackerValue = cmp.e();
            if (trackerValue == empty) {
                // The tracker is built once. A later change of cameraFlag in settings does not
                // reach an existing tracker.
                trackerValue = new CaptureStateTracker(cameraFlag);
                cmp.B(trackerValue);
            }
            CaptureStateTracker tracker = (CaptureStateTracker) trackerValue;
            Object executorValue = cmp.e();
            if (executorValue == empty) {
                // A single thread makes capture callbacks run one at a time. The executor is
                // created once and stays until the dispose callback below takes it.
                executorValue = Executors.newSingleThreadExecutor();
                cmp.B(executorValue);
            }
            ExecutorService executorService = (ExecutorService) executorValue;
            Object captureValue = cmp.e();
            if (captureValue == empty) {
                // Capture mode 1 is ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY, which favours
                // speed over image quality.
                captureValue = new ImageCapture.Builder().setCaptureMode(1).build();
                cmp.B(captureValue);
            }
            ImageCapture imageCapture = (ImageCapture) captureValue;
            // Throws NullPointerException if the stored value is null.
            imageCapture.getClass();
            Object scopeValue = cmp.e();
            if (scopeValue == empty) {
                scopeValue = cd1.f(cmp);
                cmp.B(scopeValue);
            }
            nz0 coroutineScope = (nz0) scopeValue;
            // A new dispose callback is made when the context or the executor changes, so disposal
            // always acts on the current pair.
            boolean shutdownKey = cmp.i(context) | cmp.i(executorService);
            Object onDispose = cmp.e();
            if (shutdownKey || onDispose == empty) {
                onDispose = new zy0(executorService, context, (byte) 1);
                cmp.B(onDispose);
            }
            cd1.a(unit, (lr1) onDispose, cmp);

            bk1 fillMax = gg4.c;
            long black = kf0.b;
            ht3$a rectangle = ht3.a;
            zw2 rootModifier = z0.b(fillMax, black, rectangle);
            as$h top = as.c;
            gz.a start = b8.a.l;
            ng0 columnPolicy = lg0.a(top, start, cmp, 0);
            int columnHash = Long.hashCode(cmp.T);
            ph3 columnLocals = cmp.P();
            zw2 columnModifier = uq0.c(cmp, rootModifier);
            iq0.b.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.p();
            boolean inserting = cmp.S;
            dc2 factory = androidx.compose.ui.node.e.V;
            if (inserting) {
                cmp.j(factory);
            } else {
                cmp.y();
            }
            lm0 setMeasurePolicy = iq0.a.e;
            z10.d(cmp, setMeasurePolicy, columnPolicy);
            km0 setLocals = iq0.a.d;
            z10.d(cmp, setLocals, columnLocals);
            Integer hashKey = columnHash;
            mm0 setHash = iq0.a.f;
            z10.d(cmp, setHash, hashKey);
            z10.c(cmp);
            jm0 setModifier = iq0.a.c;
            z10.d(cmp, setModifier, columnModifier);

            int backKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object onBack = cmp.e();
            if (backKey != 0 || onBack == empty) {
                onBack = new uy1(mainViewModel, (byte) 1);
                cmp.B(onBack);
            }
            ComponentsKt.ScreenHeader("Câmera que lê", null, (jr1) onBack, cmp, 54, 0);

            zw2 boxModifier = gg4.c(new qc2(1.0F, true), 1.0F);
            ks2 boxPolicy = v00.c(b8.a.a, false);
            int boxHash = Long.hashCode(cmp.T);
            ph3 boxLocals = cmp.P();
            zw2 boxMaterialized = uq0.c(cmp, boxModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.p();
            if (cmp.S) {
                cmp.j(factory);
            } else {
                cmp.y();
            }
            z10.d(cmp, setMeasurePolicy, boxPolicy);
            z10.d(cmp, setLocals, boxLocals);
            gv0.a(boxHash, cmp, setHash, cmp);
            z10.d(cmp, setModifier, boxMaterialized);

            // Without the permission, no preview is built. The message and the allow button take
            // its place.
            boolean granted = (Boolean) permissionState.getValue();
            gz center = b8.a.e;
            b10 boxScope = b10.a_4;
            if (granted) {
                cmp.J(-1011657228);
                // The key lists every rebuildable input that rq3 captures. The mode, capturing and
                // camera states are left out because they are created once and never replaced.
                boolean previewKey = cmp.i(imageCapture) | (changedFlags == 4 || cmp.i(mainViewModel))
                        | cmp.i(executorService) | cmp.i(coroutineScope) | cmp.i(tracker) | cmp.i(context)
                        | cmp.i(lifecycleOwner);
                Object preview = cmp.e();
                if (previewKey || preview == empty) {
                    preview = new rq3(imageCapture, executorService, coroutineScope, lifecycleOwner, mainViewModel,
                            tracker, mode, capturing, context, camera);
                    cmp.B(preview);
                }
                mk.b((lr1) preview, fillMax, null, cmp, 48);
                cmp.U(false);
            } else {
                cmp.J(-1008754109);
                zw2 messageModifier = gf3.h(boxScope.b(center), 24.0F);
                ng0 messagePolicy = lg0.a(top, start, cmp, 0);
                int messageHash = Long.hashCode(cmp.T);
                ph3 messageLocals = cmp.P();
                zw2 messageMaterialized = uq0.c(cmp, messageModifier);
                if (applier == null) {
                    km.d();
                    throw null;
                }
                cmp.p();
                if (cmp.S) {
                    cmp.j(factory);
                } else {
                    cmp.y();
                }
                z10.d(cmp, setMeasurePolicy, messagePolicy);
                z10.d(cmp, setLocals, messageLocals);
                gv0.a(messageHash, cmp, setHash, cmp);
                z10.d(cmp, setModifier, messageMaterialized);
                cx4.b("Sem permissão da câmera.", null, kf0.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((v35) cmp.E(x35.a)).f, cmp, 390, 0, 131066);
                Integer cameraIcon = 2131165301;
                // The allow action is rebuilt only when the launcher changes.
                boolean launcherChanged = cmp.i(permissionLauncher);
                Object onAllow = cmp.e();
                if (launcherChanged || onAllow == empty) {
                    onAllow = new sq3(permissionLauncher, (byte) 0);
                    cmp.B(onAllow);
                }
                ComponentsKt.BigButton("Permitir câmera", cameraIcon, (jr1) onAllow, null, 0L, 0L, null, 0, null,
                        false, cmp, 6, 1016);
                cmp.U(true);
                cmp.U(false);
            }

            // The mode label is drawn over the preview or the permission message in both branches.
            String label = ((FactPoint) mode.getValue()).label;
            zw2 labelModifier = yj0.b(16.0F, gf3.h(boxScope.b(b8.a.b), 12.0F), vs0.c(3422552064L), 14.0F);
            Object semantics = cmp.e();
            if (semantics == empty) {
                semantics = new u71((byte) 2);
                cmp.B(semantics);
            }
            zw2 labelSemantics = t94.a(labelModifier, false, (lr1) semantics);
            long white = kf0.c;
            cx4.b(label, labelSemantics, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((v35) cmp.E(x35.a)).g, cmp, 384, 0, 131064);
            // A spinner covers the centre while a capture is in flight. takePhoto sets this flag
            // and its result handlers clear it.
            if ((Boolean) capturing.getValue()) {
                cmp.J(-1972178959);
                wo3.a(boxScope.b(center), white, 0.0F, 0L, 0, 0.0F, cmp, 48, 60);
            } else {
                cmp.J(-1007928703);
            }
            cmp.U(false);
            cmp.U(true);

            zw2 rowModifier = gf3.h(z0.b(gg4.c(zw2.a.d, 1.0F), Palette.controlBar, rectangle), 12.0F);
            e14 rowPolicy = c14.a(new as.f(10.0F, new zr()), b8.a.j, cmp, 6);
            int rowHash = Long.hashCode(cmp.T);
            ph3 rowLocals = cmp.P();
            zw2 rowMaterialized = uq0.c(cmp, rowModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.p();
            if (cmp.S) {
                cmp.j(factory);
            } else {
                cmp.y();
            }
            z10.d(cmp, setMeasurePolicy, rowPolicy);
            z10.d(cmp, setLocals, rowLocals);
            gv0.a(rowHash, cmp, setHash, cmp);
            z10.d(cmp, setModifier, rowMaterialized);

            // The read action is rebuilt whenever any object it captures changes. A stale action
            // would otherwise keep using an old executor or capture use case.
            boolean captureKey = cmp.i(executorService) | cmp.i(imageCapture) | cmp.i(context)
                    | (changedFlags == 4 || cmp.i(mainViewModel));
            Object onRead = cmp.e();
            if (captureKey || onRead == empty) {
                tq3 readAction = new tq3(executorService, imageCapture, context, mainViewModel, capturing);
                cmp.B(readAction);
                onRead = readAction;
            }
            jr1 readNow = (jr1) onRead;
            // The read button gets weight 1.3 against 1.0 for the torch button, about 57% and 43%
            // of the row width left after the 10-unit gap.
            float readWeight = 1.3F;
            // The weight must be greater than zero and is capped at Float.MAX_VALUE below. The
            // constant 1.3 always passes.
            if (!(1.3F > 0.0)) {
                c52.a("invalid weight; must be greater than zero");
            }
            ComponentsKt.RowButton("Ler agora", 2131165301, readNow,
                    new qc2(1.3F > Float.MAX_VALUE ? Float.MAX_VALUE : readWeight, true), 0L, 0L, 84, null, cmp,
                    1572870, 176);

            // The label shows the action the tap will perform, which is the opposite of the
            // current torch state.
            String torchLabel = ((Boolean) torchOn.getValue()).booleanValue() ? "Apagar luz" : "Lanterna";
            Object onTorch = cmp.e();
            // The torch action is built only once. It holds the torch and camera states, which
            // themselves stay the same objects.
            if (onTorch == empty) {
                onTorch = new uq3(torchOn, camera);
                cmp.B(onTorch);
            }
            jr1 toggleTorch = (jr1) onTorch;
            if (!(1.0F > 0.0)) {
                c52.a("invalid weight; must be greater than zero");
            }
            ComponentsKt.RowButton(torchLabel, 2131165307, toggleTorch,
                    new qc2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), Palette.secondaryAction, 0L, 84,
                    null, cmp, 1573248, 160);
            cmp.U(true);
            cmp.U(true);
        } else {
            cmp.s();
        }
        yr3 scope = cmp.W();
        if (scope != null) {
            // The stored block calls this screen again with the same view model and flags.
            scope.d = new vq3(mainViewModel, i);
        }
    }

    /** Takes a photo unless one is already being taken; the flag is cleared by the result callbacks. */
    public static final void takePhoto(
        final ExecutorService executorService,
        final ImageCapture imageCapture,
        final Context context,
        final MainViewModel mainViewModel,
        final e23<Boolean> mutableState
    ) {
        // A second tap during a capture returns at once and leaves the flag untouched.
        if (mutableState.getValue().booleanValue()) return;

        // The flag is set before the shutdown check, so every early return below must reset it.
        mutableState.setValue(Boolean.TRUE);

        // A shut-down executor cannot run the callbacks. The flag is reset so the spinner does not
        // stay.
        if (executorService.isShutdown()) {
            mutableState.setValue(Boolean.FALSE);
            return;
        }

        try {
            imageCapture.takePicture(
                executorService,
                new ImageCapture.OnImageCapturedCallback() {
                    @Override
                    public final void onCaptureSuccess(ImageProxy imageProxy) {
                        imageProxy.getClass();

                        // A conversion failure is wrapped instead of thrown. It ends up as a null
                        // bitmap passed to br3, which must handle null.
                        Object bitmapResult;
                        try {
                            bitmapResult = CameraReaderKt.toUprightBitmap(imageProxy);
                        } catch (Throwable e1) {
                            bitmapResult = new ww3.a(e1);
                        }

                        Bitmap bitmap = (Bitmap) (bitmapResult instanceof ww3.a ? null : bitmapResult);
                        // The proxy is closed in both outcomes, after conversion. A CameraX
                        // ImageProxy left open keeps its buffer and can stall later captures.
                        imageProxy.close();

                        // br3 gets the capturing state so the follow-up can clear it. It runs on
                        // the executor from tu0.c(context), not on the capture thread.
                        tu0.c(context).execute(new br3(bitmap, mainViewModel, mutableState));
                    }

                    @Override
                    public final void onError(ImageCaptureException e1) {
                        e1.getClass();
                        // The error is not passed on. cr3 only gets the view model and the flag.
                        tu0.c(context).execute(new cr3(mainViewModel, mutableState));
                    }
                }
            );
        } catch (Throwable e) {
            // A synchronous throw means no callback will ever run, so the flag is reset here, the
            // problem is reported and the user is told aloud.
            mutableState.setValue(Boolean.FALSE);
            CrashReporter.instance.reportWarning(context, e, "camera_foto");

            MainViewModel.speak(
                mainViewModel,
                "Não consegui tirar a foto. Tente de novo."
            );
        }

    }

    public static final void ResultScreen(final MainViewModel mainViewModel, vq0 composer, final int i) {
        Integer askIcon = 2131165338;
        Integer cameraIcon = 2131165301;
        // Throws NullPointerException on a null view model before the fields are read.
        mainViewModel.getClass();
        vi4 savedTexts = mainViewModel.savedTexts;
        vi4 aiExplanation = mainViewModel.aiExplanation;
        AppContainer container = mainViewModel.container;
        ys1 cmp = composer.n(1354590807);
        c45 applier = cmp.a_4;
        int dirty = i | (cmp.i(mainViewModel) ? 4 : 2);
        if (cmp.z(dirty & 1, (dirty & 3) != 2)) {
            // The state is read once per pass. Every branch below works from this same snapshot.
            ImageInput state = mainViewModel.getImageState();
            bk1 fillMax = gg4.c;
            as$h top = as.c;
            gz.a start = b8.a.l;
            ng0 columnPolicy = lg0.a(top, start, cmp, 0);
            int columnHash = Long.hashCode(cmp.T);
            ph3 columnLocals = cmp.P();
            zw2 columnModifier = uq0.c(cmp, fillMax);
            iq0.b.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.p();
            boolean inserting = cmp.S;
            dc2 factory = androidx.compose.ui.node.e.V;
            if (inserting) {
                cmp.j(factory);
            } else {
                cmp.y();
            }
            lm0 setMeasurePolicy = iq0.a.e;
            z10.d(cmp, setMeasurePolicy, columnPolicy);
            km0 setLocals = iq0.a.d;
            z10.d(cmp, setLocals, columnLocals);
            Integer hashKey = columnHash;
            mm0 setHash = iq0.a.f;
            z10.d(cmp, setHash, hashKey);
            z10.c(cmp);
            jm0 setModifier = iq0.a.c;
            z10.d(cmp, setModifier, columnModifier);

            int changedFlags = dirty & 0xe;
            int backKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object onBack = cmp.e();
            vq0$a$a empty = vq0.a.a;
            if (backKey != 0 || onBack == empty) {
                onBack = new pq3(mainViewModel, (byte) 0);
                cmp.B(onBack);
            }
            ComponentsKt.ScreenHeader("Texto identificado", null, (jr1) onBack, cmp, 54, 0);

            zw2 contentModifier = gf3.h(z54.c(new qc2(1.0F, true), z54.b(cmp)), 16.0F);
            ng0 contentPolicy = lg0.a(new as.f(12.0F, new zr()), start, cmp, 6);
            int contentHash = Long.hashCode(cmp.T);
            ph3 contentLocals = cmp.P();
            zw2 contentMaterialized = uq0.c(cmp, contentModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.p();
            if (cmp.S) {
                cmp.j(factory);
            } else {
                cmp.y();
            }
            z10.d(cmp, setMeasurePolicy, contentPolicy);
            z10.d(cmp, setLocals, contentLocals);
            gv0.a(contentHash, cmp, setHash, cmp);
            z10.d(cmp, setModifier, contentMaterialized);

            // Pending and Loading show only the spinner and the "Lendo a imagem…" text in the else
            // branch. Failed and Done are handled here.
            if (!w72.b(state, ImageInput.Pending.INSTANCE) && !w72.b(state, ImageInput.Loading.INSTANCE)) {
                boolean failed = state instanceof ImageInput.Failed;
                pu0 crop = pu0.a.b;
                zw2.a base = zw2.a.d;
                if (failed) {
                    cmp.J(275866719);
                    // On failure the photo can come only from the identification. If there is
                    // none, no image is drawn.
                    Identification.Result result = mainViewModel.getIdentification();
                    if (result == null) {
                        cmp.J(275973947);
                        cmp.U(false);
                    } else {
                        cmp.J(275973948);
                        Bitmap photo = result.bitmap;
                        a32.b(new ie(photo), "Foto tirada", gg4.g(gg4.c(base, 1.0F), 0.0F, 220.0F, 1), crop, cmp,
                                25008);
                        cmp.U(false);
                    }
                    IdentifyViewsKt.PhotoActions(mainViewModel, cmp, 8 | changedFlags);
                    ComponentsKt.InfoText(((ImageInput.Failed) state).message, Palette.errorText, 0L, cmp, 0, 4);
                    int retakeKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                    Object onRetake = cmp.e();
                    if (retakeKey != 0 || onRetake == empty) {
                        onRetake = new gz1(mainViewModel, (byte) 1);
                        cmp.B(onRetake);
                    }
                    ComponentsKt.BigButton("Tirar outra", cameraIcon, (jr1) onRetake, null, Palette.primaryAction, 0L,
                            null, 64, null, false, cmp, 12582918, 872);
                    cmp.U(false);
                } else {
                    // A state that is neither Pending, Loading, Failed nor Done stops the screen
                    // here.
                    if (!(state instanceof ImageInput.Done)) {
                        cmp.J(701632380);
                        cmp.U(false);
                        se2.a();
                        return;
                    }
                    cmp.J(276651949);
                    ImageInput.Done done = (ImageInput.Done) state;
                    OcrResult ocr = done.result;
                    Bitmap photo = done.bitmap;
                    // The Done bitmap comes first and the identification bitmap second. If both
                    // are null, the photo is left out.
                    if (photo == null) {
                        Identification.Result identification = mainViewModel.getIdentification();
                        if (identification != null) {
                            photo = identification.bitmap;
                        } else {
                            photo = null;
                        }
                    }
                    if (photo == null) {
                        cmp.J(276519981);
                        cmp.U(false);
                    } else {
                        cmp.J(276519982);
                        a32.b(new ie(photo), "Foto", gg4.g(gg4.c(base, 1.0F), 0.0F, 220.0F, 1), crop, cmp, 25008);
                        cmp.U(false);
                    }
                    int childFlags = 8 | changedFlags;
                    IdentifyViewsKt.PhotoActions(mainViewModel, cmp, childFlags);

                    Integer listenIcon = 2131165346;
                    int listenKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                    Object onListen = cmp.e();
                    if (listenKey != 0 || onListen == empty) {
                        onListen = new hz1(mainViewModel, (byte) 1);
                        cmp.B(onListen);
                    }
                    ComponentsKt.BigButton("Ouvir o texto", listenIcon, (jr1) onListen, null, 0L, 0L, null, 80, null,
                            false, cmp, 12582918, 888);

                    long summaryColor = Palette.secondaryAction;
                    Integer summaryIcon = 2131165302;
                    int summaryKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                    Object onSummary = cmp.e();
                    if (summaryKey != 0 || onSummary == empty) {
                        onSummary = new zq3(mainViewModel, (byte) 0);
                        cmp.B(onSummary);
                    }
                    ComponentsKt.BigButton("Pontos principais", summaryIcon, (jr1) onSummary, null, summaryColor, 0L,
                            "Resumo feito pelo aplicativo", 72, null, false, cmp, 14155782, 808);

                    long askColor = Palette.questionAction;
                    int askKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                    Object onAsk = cmp.e();
                    if (askKey != 0 || onAsk == empty) {
                        onAsk = new kz(mainViewModel, (byte) 4);
                        cmp.B(onAsk);
                    }
                    ComponentsKt.BigButton("Perguntar", askIcon, (jr1) onAsk, null, askColor, 0L,
                            "Quanto custa? Qual o vencimento?", 72, null, false, cmp, 14155782, 808);

                    DocumentReminder reminder = mainViewModel.getReminder();
                    if (reminder == null) {
                        cmp.J(277471836);
                        cmp.U(false);
                    } else {
                        cmp.J(277471837);
                        String reminderTitle = reminder.title;
                        // Medicine reminders get their own icon. Every other category shares one.
                        int reminderIconId = reminder.suggestion.category == ReminderCategory.MEDICINE
                                ? 2131165332 : 2131165322;
                        long reminderColor = Palette.documentAction;
                        String reminderDetail = reminder.detail;
                        Integer reminderIcon = reminderIconId;
                        int reminderKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                        Object onReminder = cmp.e();
                        if (reminderKey != 0 || onReminder == empty) {
                            onReminder = new kz1(mainViewModel, (byte) 2);
                            cmp.B(onReminder);
                        }
                        ComponentsKt.BigButton(reminderTitle, reminderIcon, (jr1) onReminder, null, reminderColor, 0L,
                                reminderDetail, 72, null, false, cmp, 12582912, 808);
                        cmp.U(false);
                    }

                    // All AI buttons and the identification card appear only when the container
                    // reports AI as enabled.
                    if (container.aiEnabled()) {
                        cmp.J(278016259);
                        Identification.Result identified = mainViewModel.getIdentification();
                        if (identified != null) {
                            ObjectRecord details = identified.details;
                            // An identification with no items, whose name and description both
                            // meet the cn4.z test, counts as absent. The explain buttons then show
                            // instead of the card.
                            if (details.items.isEmpty() && cn4.z(details.name) && cn4.z(details.description)) {
                                identified = null;
                            }
                        } else {
                            identified = null;
                        }
                        if (identified == null) {
                            cmp.J(278200399);
                            // While identifying, the label shows progress, and the cancel
                            // indicator below appears only then.
                            String explainLabel = mainViewModel.isIdentifying() ? "Identificando…" : "Explicar com IA";
                            long explainColor = Palette.aiAction;
                            Integer explainIcon = 2131165310;
                            int explainKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                            Object onExplain = cmp.e();
                            if (explainKey != 0 || onExplain == empty) {
                                onExplain = new lz1(mainViewModel, (byte) 2);
                                cmp.B(onExplain);
                            }
                            ComponentsKt.BigButton(explainLabel, explainIcon, (jr1) onExplain, null, explainColor, 0L,
                                    "O que é, a marca e como usar tudo", 72, null, false, cmp, 14155776, 808);
                            if (mainViewModel.isIdentifying()) {
                                cmp.J(278530208);
                                int cancelKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                                Object cancel = cmp.e();
                                if (cancelKey != 0 || cancel == empty) {
                                    cancel = new qq3(mainViewModel, (byte) 0);
                                    cmp.B(cancel);
                                }
                                jr1 onCancel = (jr1) cancel;
                                StageViewsKt.StageIndicator(Identification.Stage.IDENTIFYING, onCancel, null, cmp, 6, 4);
                                cmp.U(false);
                            } else {
                                cmp.J(278806015);
                                cmp.U(false);
                            }
                            int askAiKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                            Object onAskAi = cmp.e();
                            if (askAiKey != 0 || onAskAi == empty) {
                                onAskAi = new hy1(mainViewModel, (byte) 2);
                                cmp.B(onAskAi);
                            }
                            ComponentsKt.BigButton("Perguntar à IA", askIcon, (jr1) onAskAi, null, summaryColor, 0L,
                                    null, 64, null, false, cmp, 12582918, 872);
                            String explanation = (String) aiExplanation.getValue();
                            if (explanation == null) {
                                cmp.J(279014520);
                                cmp.U(false);
                            } else {
                                cmp.J(279014521);
                                ComponentsKt.InfoText("Interpretação da IA (pode errar):\n".concat(explanation),
                                        Palette.aiText, 0L, cmp, 0, 4);
                                // The keep controls appear only when there is no identification.
                                if (mainViewModel.getIdentification() != null) {
                                    cmp.J(276251411);
                                    cmp.U(false);
                                } else {
                                    Identification.Result latest = mainViewModel.getIdentification();
                                    // Here the identification is null, so latest is null too and
                                    // the explanation is non-null. The test reduces to the jf0.A
                                    // check of the explanation against savedTexts failing: keep
                                    // button when not saved, saved notice otherwise.
                                    if ((latest != null ? latest.savedEntry : null) == null
                                            && (mainViewModel.getIdentification() != null
                                            || (String) aiExplanation.getValue() == null
                                            || !jf0.A((Iterable) (Set) savedTexts.getValue(),
                                            (String) aiExplanation.getValue()))) {
                                        cmp.J(276603788);
                                        long keepColor = Palette.documentAction;
                                        Integer keepIcon = 2131165344;
                                        int keepKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                                        Object onKeep = cmp.e();
                                        if (keepKey != 0 || onKeep == empty) {
                                            onKeep = new u73(mainViewModel, (byte) 2);
                                            cmp.B(onKeep);
                                        }
                                        ComponentsKt.BigButton("Guardar esta explicação", keepIcon, (jr1) onKeep,
                                                null, keepColor, 0L, "Para ouvir depois, sem internet", 72, null,
                                                false, cmp, 14155782, 808);
                                        cmp.U(false);
                                    } else {
                                        cmp.J(276365894);
                                        ComponentsKt.InfoText(
                                                "Guardado. Está na tela Guardados (no início). Ou pergunte na conversa: o que você guardou?",
                                                Palette.savedText, 0L, cmp, 6, 4);
                                        cmp.U(false);
                                    }
                                }
                                cmp.U(false);
                            }
                            cmp.U(false);
                        } else {
                            cmp.J(280011574);
                            IdentifyViewsKt.IdentificationCard(mainViewModel, identified, cmp, changedFlags | 0x48);
                            cmp.U(false);
                        }
                        cmp.U(false);
                    } else {
                        cmp.J(280226559);
                        cmp.U(false);
                    }

                    ComponentsKt.ReadingControls(mainViewModel, null, null, cmp, childFlags, 6);
                    // Quality ordinal 0 gives no warning, 1 a warning about some unreadable parts,
                    // and 2 a warning to retake the photo. Any other ordinal stops the screen.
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
                        cmp.J(280324766);
                        cmp.U(false);
                    } else {
                        cmp.J(280324767);
                        ComponentsKt.InfoText(warning, Palette.warningText, 0L, cmp, 0, 4);
                        cmp.U(false);
                    }
                    String notice = (String) mainViewModel.notice.getValue();
                    if (notice == null) {
                        cmp.J(280390858);
                    } else {
                        cmp.J(280390859);
                        ComponentsKt.InfoText(notice, 0L, 0L, cmp, 0, 6);
                    }
                    cmp.U(false);

                    ComponentsKt.SectionTitle("Texto original", cmp, 6);
                    // The highlight style is passed only when highlightWords is on in the current
                    // settings. Otherwise the text is built with a null style.
                    boolean highlight = ((AppSettings) lo0.d(container.settingsStore.flow, cmp).getValue()).highlightWords;
                    vk4 style = TextHighlightKt.rememberHighlightStyle(mainViewModel, cmp);
                    // Text meeting the cn4.z test is replaced by a fixed placeholder and never
                    // sent to buildReadableText.
                    zl text = cn4.z(ocr.getText()) ? new zl("(nenhum texto encontrado)")
                            : TextHighlightKt.buildReadableText(ocr.getText(), !highlight ? null : style);
                    dy4 bodyStyle = ((v35) cmp.E(x35.a)).j;
                    cx4.c(text, yj0.b(16.0F, gg4.c(base, 1.0F), kf0.c, 14.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, null, bodyStyle, cmp, 0, 262140);

                    // Saving is offered only for OCR text outside the cn4.z test and only when
                    // there is no identification. Text already in savedTexts shows the saved
                    // notice instead.
                    if (!cn4.z(ocr.getText()) && mainViewModel.getIdentification() == null) {
                        cmp.J(281619110);
                        if (((Set) savedTexts.getValue()).contains(ocr.getText())) {
                            cmp.J(281659317);
                            ComponentsKt.InfoText("Texto guardado. Está na tela Guardados (no início).",
                                    Palette.savedText, 0L, cmp, 6, 4);
                            cmp.U(false);
                        } else {
                            cmp.J(281848262);
                            long saveTextColor = Palette.primaryAction;
                            Integer saveTextIcon = 2131165303;
                            // The state is part of the key because the save action captures this
                            // exact Done value. A new result must get a new action.
                            boolean saveKey = (changedFlags == 4 || cmp.i(mainViewModel)) | cmp.i(state);
                            Object onSave = cmp.e();
                            if (saveKey || onSave == empty) {
                                onSave = new qy1(mainViewModel, done, (byte) 1);
                                cmp.B(onSave);
                            }
                            ComponentsKt.BigButton("Guardar este texto", saveTextIcon, (jr1) onSave, null,
                                    saveTextColor, 0L, "Para ouvir depois, sem a câmera", 64, null, false, cmp,
                                    14155782, 808);
                            cmp.U(false);
                        }
                        cmp.U(false);
                    } else {
                        cmp.J(282534943);
                        cmp.U(false);
                    }

                    int againKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
                    Object onAgain = cmp.e();
                    if (againKey != 0 || onAgain == empty) {
                        onAgain = new bz1(mainViewModel, (byte) 2);
                        cmp.B(onAgain);
                    }
                    ComponentsKt.BigButton("Ler outra", cameraIcon, (jr1) onAgain, null, Palette.primaryAction, 0L,
                            null, 64, null, false, cmp, 12582918, 872);
                    cmp.U(false);
                }
            } else {
                cmp.J(275615092);
                wo3.a(new k02(b8.a.m), 0L, 0.0F, 0L, 0, 0.0F, cmp, 0, 62);
                cx4.b("Lendo a imagem…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((v35) cmp.E(x35.a)).f, cmp, 6, 0, 131070);
                cmp.U(false);
            }
            cmp.U(true);
            cmp.U(true);
        } else {
            cmp.s();
        }
        yr3 scope = cmp.W();
        if (scope != null) {
            // The stored block calls this screen again with the same view model and flags.
            scope.d = new k83(mainViewModel, i);
        }
    }

    public static final void ReadImageScreen(final MainViewModel mainViewModel, vq0 composer, final int i) {
        // Throws NullPointerException on a null view model.
        mainViewModel.getClass();
        ys1 cmp = composer.n(-1617845791);
        c45 applier = cmp.a_4;
        int dirty = i | (cmp.i(mainViewModel) ? 4 : 2);
        if (cmp.z(dirty & 1, (dirty & 3) != 2)) {
            l3 imageContract = new l3();
            int changedFlags = dirty & 0xe;
            // The image result handler is rebuilt only when the view model changes. The picker
            // below is tied to it.
            int imageKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object onImage = cmp.e();
            vq0$a$a empty = vq0.a.a;
            if (imageKey != 0 || onImage == empty) {
                onImage = new ip2(mainViewModel, (byte) 1);
                cmp.B(onImage);
            }
            gr2 imagePicker = t81.h(imageContract, (lr1) onImage, cmp, 0);
            h3 pdfContract = new h3();
            int pdfKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object onPdf = cmp.e();
            if (pdfKey != 0 || onPdf == empty) {
                onPdf = new jp2(mainViewModel, (byte) 1);
                cmp.B(onPdf);
            }
            gr2 pdfPicker = t81.h(pdfContract, (lr1) onPdf, cmp, 0);
            m45 unit = m45.a;
            int introKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object intro = cmp.e();
            // A new intro is made only when the view model changes or none is stored yet.
            if (introKey != 0 || intro == empty) {
                // Speaks the available reading options when the screen opens.
                @h11(c = "br.com.ixlavo.meescuta.ui.screens.ReadingScreensKt$ReadImageScreen$1$1", f = "ReadingScreens.kt", l = {}, m = "invokeSuspend", v = 2)
                final class IntroMessage extends mp4 implements zr1 {
                    public IntroMessage(lv0<? super IntroMessage> continuation) {
                        super(2, (lv0) continuation);
                    }

                    @Override
                    public final lv0<m45> create(Object value, lv0<?> continuation) {
                        return (lv0<m45>) (lv0) new IntroMessage((lv0) continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        return ((IntroMessage) (Object) create((nz0) scope, (lv0) continuation)).invokeSuspend(m45.a);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        zw3.b(result);
                        MainViewModel.speak(mainViewModel,
                                "Você quer ler com a câmera, escolher uma imagem ou um PDF do celular, ou ouvir uma mensagem que você copiou?");
                        return m45.a;
                    }
                }
                intro = new IntroMessage(null);
                cmp.B(intro);
            }
            cd1.d(cmp, (zr1) intro, unit);

            bk1 fillMax = gg4.c;
            as$h top = as.c;
            gz.a start = b8.a.l;
            ng0 columnPolicy = lg0.a(top, start, cmp, 0);
            int columnHash = Long.hashCode(cmp.T);
            ph3 columnLocals = cmp.P();
            zw2 columnModifier = uq0.c(cmp, fillMax);
            iq0.b.getClass();
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.p();
            boolean inserting = cmp.S;
            dc2 factory = androidx.compose.ui.node.e.V;
            if (inserting) {
                cmp.j(factory);
            } else {
                cmp.y();
            }
            lm0 setMeasurePolicy = iq0.a.e;
            z10.d(cmp, setMeasurePolicy, columnPolicy);
            km0 setLocals = iq0.a.d;
            z10.d(cmp, setLocals, columnLocals);
            Integer hashKey = columnHash;
            mm0 setHash = iq0.a.f;
            z10.d(cmp, setHash, hashKey);
            z10.c(cmp);
            jm0 setModifier = iq0.a.c;
            z10.d(cmp, setModifier, columnModifier);

            int backKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object onBack = cmp.e();
            if (backKey != 0 || onBack == empty) {
                onBack = new kp2(mainViewModel, (byte) 1);
                cmp.B(onBack);
            }
            ComponentsKt.ScreenHeader("Leitura de imagens", null, (jr1) onBack, cmp, 54, 0);

            zw2 contentModifier = gf3.h(z54.c(og0.a(), z54.b(cmp)), 16.0F);
            ng0 contentPolicy = lg0.a(new as.f(14.0F, new zr()), start, cmp, 6);
            int contentHash = Long.hashCode(cmp.T);
            ph3 contentLocals = cmp.P();
            zw2 contentMaterialized = uq0.c(cmp, contentModifier);
            if (applier == null) {
                km.d();
                throw null;
            }
            cmp.p();
            if (cmp.S) {
                cmp.j(factory);
            } else {
                cmp.y();
            }
            z10.d(cmp, setMeasurePolicy, contentPolicy);
            z10.d(cmp, setLocals, contentLocals);
            gv0.a(contentHash, cmp, setHash, cmp);
            z10.d(cmp, setModifier, contentMaterialized);

            long cameraColor = Palette.primaryAction;
            Integer cameraIcon = 2131165301;
            int cameraKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object onCamera = cmp.e();
            if (cameraKey != 0 || onCamera == empty) {
                onCamera = new jq(mainViewModel, (byte) 5);
                cmp.B(onCamera);
            }
            ComponentsKt.BigButton("Ler com a câmera", cameraIcon, (jr1) onCamera, null, cameraColor, 0L, null, 104,
                    null, false, cmp, 12582918, 872);

            long imageColor = Palette.secondaryAction;
            Integer imageIcon = 2131165310;
            // The pick action holds the picker, so a new picker needs a new action.
            boolean imagePickerChanged = cmp.i(imagePicker);
            Object onPickImage = cmp.e();
            if (imagePickerChanged || onPickImage == empty) {
                onPickImage = new ly(imagePicker, (byte) 3);
                cmp.B(onPickImage);
            }
            ComponentsKt.BigButton("Ler uma imagem", imageIcon, (jr1) onPickImage, null, imageColor, 0L,
                    "Print ou foto da galeria", 104, null, false, cmp, 14155782, 808);

            long pdfColor = Palette.documentAction;
            Integer pdfIcon = 2131165305;
            // Same rule as the image picker: the action is rebuilt when the PDF picker changes.
            boolean pdfPickerChanged = cmp.i(pdfPicker);
            Object onPickPdf = cmp.e();
            if (pdfPickerChanged || onPickPdf == empty) {
                onPickPdf = new o50(pdfPicker, (byte) 2);
                cmp.B(onPickPdf);
            }
            ComponentsKt.BigButton("Ler um PDF", pdfIcon, (jr1) onPickPdf, null, pdfColor, 0L,
                    "Conta, boleto, documento", 104, null, false, cmp, 14155782, 808);

            long copiedColor = Palette.questionAction;
            Integer copiedIcon = 2131165302;
            int copiedKey = changedFlags != 4 && !cmp.i(mainViewModel) ? 0 : 1;
            Object onCopied = cmp.e();
            if (copiedKey != 0 || onCopied == empty) {
                onCopied = new p50(mainViewModel, (byte) 1);
                cmp.B(onCopied);
            }
            ComponentsKt.BigButton("Ler mensagem copiada", copiedIcon, (jr1) onCopied, null, copiedColor, 0L,
                    "Mensagem antiga do WhatsApp", 104, null, false, cmp, 14155782, 808);
            ComponentsKt.InfoText(
                    "Mensagem antiga: no WhatsApp, segure o dedo na mensagem, toque em \"Copiar\" e volte aqui. Foto ou PDF: segure, toque em \"Compartilhar\" e escolha Voz Mira.",
                    0L, 0L, cmp, 6, 6);
            cmp.U(true);
            cmp.U(true);
        } else {
            cmp.s();
        }
        yr3 scope = cmp.W();
        if (scope != null) {
            scope.d = new eq2(mainViewModel, i);
        }
    }

    /** Walks the ContextWrapper chain until a lifecycle owner is found. */
    public static final hk2 findActivity(Context context) {
        // Throws NullPointerException on a null argument. The loop's null check only covers a base
        // context that is null.
        context.getClass();

        while (context != null) {
            if (context instanceof hk2) {
                return (hk2) context;
            }

            ContextWrapper cw;
            if (context instanceof ContextWrapper) {
                cw = (ContextWrapper) context;
            } else {
                cw = null;
            }

            if (cw != null) {
                context = cw.getBaseContext();
                continue;
            }
            context = null;
        }

        return null;
    }
}
