/*
 * Builds a Compose section for recording a voice note, playing it back and handing it off for
 * sending, plus a helper that stops the recorder and decides whether the take is kept.
 * RecordAudioSection remembers four states across recompositions: recording, hasRecording, playing
 * and elapsed seconds. It passes them into effect and click objects that are rebuilt only when
 * their inputs change. The layout is an outer column holding a title and a scrolling, padded inner
 * column. The inner column holds an info line and the record button, plus play and send buttons
 * once a take exists and recording has stopped. finishRecording writes recording and hasRecording,
 * then speaks the outcome through the view model.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import kotlin.Unit;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Seção que grava um áudio e o envia pelo WhatsApp. O usuário escolhe o contato
 * e toca enviar lá.
 */
public final class VoiceNoteRecorder {

    /**
     * changed carries the caller's per-parameter flags, and the method ORs in its own bits to
     * decide whether the body can be skipped. Every rememberedValue read must happen in the same
     * order on every pass, which is why each state and callback follows the same read, compare,
     * store pattern.
     */
    public static final void RecordAudioSection(MainViewModel vm, String personName, String audioMessage,
            Composer parentComposer, int changed) {
        String who = personName;
        Composer composer = parentComposer.startRestartGroup(-1058937477);
        Applier applier = composer.getApplier();
        // Each parameter owns a three-bit field: vm in bits 1–3, personName in bits 4–6 and
        // audioMessage in bits 7–9. The lower value of each pair marks unchanged and the higher
        // marks changed. For example, an unchanged vm, a new name and an unchanged message give 2
        // | 32 | 128 = 162.
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changed(personName) ? 32 : 16)
                | (composer.changed(audioMessage) ? 256 : 128);
        // 0x93 keeps bit 0 and the unchanged bit of each field (1 + 2 + 16 + 128). The result
        // equals 146 only when all three parameters are marked unchanged and bit 0 is clear. Bit 0
        // is also passed on to shouldExecute separately.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            VoiceNote voiceNote = (VoiceNote) vm.voiceNote.getValue();
            Object recordingValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel marks a slot never written, so each state is created on the first
            // composition and the same object is returned afterwards.
            if (recordingValue == empty) {
                recordingValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(recordingValue);
            }
            MutableState recording = (MutableState) recordingValue;
            Object hasRecordingValue = composer.rememberedValue();
            if (hasRecordingValue == empty) {
                hasRecordingValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hasRecordingValue);
            }
            MutableState hasRecording = (MutableState) hasRecordingValue;
            Object playingValue = composer.rememberedValue();
            if (playingValue == empty) {
                playingValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(playingValue);
            }
            MutableState playing = (MutableState) playingValue;
            Object elapsedValue = composer.rememberedValue();
            if (elapsedValue == empty) {
                elapsedValue = new SnapshotMutableIntState(0);
                composer.updateRememberedValue(elapsedValue);
            }
            MutableIntState elapsedSeconds = (MutableIntState) elapsedValue;
            // The fallback name feeds the intro, the info text and the send action. The original
            // personName is still what the restart object receives.
            if (personName == null) {
                who = "a pessoa";
            }
            Unit unit = Unit.INSTANCE;
            int vmDirty = dirty & 0xe;
            // vm's bits say whether it changed (4) or not (2); it is compared again only when they
            // are uncertain (bit 8), so a recomposition takes the same slots as the first pass.

            // Anúncio ao abrir a seção
            boolean introChanged = (vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(vm)) | composer.changed(who);
            Object intro = composer.rememberedValue();
            if (introChanged || intro == empty) {
                intro = new IntroAnnouncement(vm, who, null);
                composer.updateRememberedValue(intro);
            }
            Effects.launchedEffect(composer, (Function2) intro, unit);

            // Contagem enquanto grava
            Boolean recordingKey = (Boolean) recording.getValue();
            // A non-short-circuit | is used so changedInstance(voiceNote) always runs. Each
            // changed check consumes a slot, and skipping one would shift every slot read after
            // it.
            boolean timerChanged = composer.changedInstance(voiceNote) | (vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(vm));
            Object timer = composer.rememberedValue();
            if (timerChanged || timer == empty) {
                timer = new RecordingTimer(voiceNote, recording, elapsedSeconds, vm, hasRecording, null);
                composer.updateRememberedValue(timer);
            }
            Effects.launchedEffect(composer, (Function2) timer, recordingKey);

            Boolean recordingKey2 = (Boolean) recording.getValue();
            Boolean playingKey = (Boolean) playing.getValue();
            // The feedback object depends only on vm, but it is launched with both the recording
            // and playing flags as keys.
            boolean feedbackChanged = vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(vm);
            Object feedback = composer.rememberedValue();
            if (feedbackChanged || feedback == empty) {
                feedback = new StateFeedbackEffect(vm, recording, playing, null);
                composer.updateRememberedValue(feedback);
            }
            Effects.launchedEffectTwoKeys(recordingKey2, playingKey, (Function2) feedback, composer);

            boolean disposeChanged = composer.changedInstance(voiceNote) | (vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(vm));
            Object dispose = composer.rememberedValue();
            if (disposeChanged || dispose == empty) {
                dispose = new RecorderCallback(voiceNote, vm, (byte) 1);
                composer.updateRememberedValue(dispose);
            }
            Effects.disposableEffect(unit, (Function1) dispose, composer);

            Modifier modifier = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = Alignment.Companion.Start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node starts, then written onto it by the setters below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // invalidApplier throws, so the throw null after it is never reached.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode pairs with one of the two endNode calls at the end. While
            // inserting, a new layout node is built from the ComposeUiNode constructor; otherwise
            // the existing node is reused.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setter functions are captured once and reused for the inner column's node.
            Function2 setMeasurePolicy = UiNode.Setters.measurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = UiNode.Setters.compositionLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNode.Setters.compositeKeyHash;
            Updater.set(composer, setKeyHash, keyHashValue);
            Updater.finishKeyHash(composer);
            Function2 setModifier = UiNode.Setters.modifier;
            Updater.set(composer, setModifier, materialized);

            boolean backChanged = composer.changedInstance(voiceNote) | (vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(vm));
            Object back = composer.rememberedValue();
            if (backChanged || back == empty) {
                back = new BackAction(voiceNote, vm);
                composer.updateRememberedValue(back);
            }
            UiKit.SectionTitle("Mandar \u00e1udio", null, (Function0) back, composer, 54, 0);

            // The inner column fills the available size, scrolls vertically with a remembered
            // scroll state, is padded by 16 and spaces its children 12 apart.
            Modifier contentModifier = Paddings.padding(
                    ComposeCalls.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1)),
                    16.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(
                    ComposeCalls.spacedBy(12.0F), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, contentPolicy);
            Updater.set(composer, setLocalMap, contentLocalMap);
            KeyHashUpdater.update(contentKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, contentMaterialized);

            UiKit.InfoText("Para: " + who + ". Depois de gravar, o WhatsApp abre com o \u00e1udio. Escolha " + who
                    + " e toque em enviar.", 0L, 0L, composer, 0, 6);

            // The label depends on state. While recording it is the finish text; after a kept take
            // it is record again; otherwise it is plain record.
            String recordLabel = ((Boolean) recording.getValue()).booleanValue() ? "Terminar grava\u00e7\u00e3o"
                    : ((Boolean) hasRecording.getValue()).booleanValue() ? "Gravar de novo" : "Gravar";
            boolean isRecording = (Boolean) recording.getValue();
            int stopIcon = 2131165350;
            // The stopIcon value is shared by the record button while recording and by the play
            // button while playing.
            int recordIcon = isRecording ? 2131165350 : 2131165338;
            long recordColor = ((Boolean) recording.getValue()).booleanValue() ? AppColors.DANGER : AppColors.PRIMARY;
            // The hint reads elapsedSeconds, so each change to the counter recomposes this text
            // while recording.
            String recordHint = ((Boolean) recording.getValue()).booleanValue()
                    ? StringConcat.join(elapsedSeconds.getIntValue(), "Gravando\u2026 ", " segundos")
                    : "At\u00e9 3 minutos";
            Integer recordIconValue = recordIcon;
            boolean recordChanged = composer.changedInstance(voiceNote) | (vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(vm));
            Object recordClick = composer.rememberedValue();
            if (recordChanged || recordClick == empty) {
                recordClick = new RecordButtonClick(vm, voiceNote, recording, hasRecording, playing, elapsedSeconds);
                composer.updateRememberedValue(recordClick);
            }
            UiKit.SaveButton(recordLabel, recordIconValue, (Function0) recordClick, null, recordColor, 0L,
                    recordHint, 120, null, false, composer, 12582912, 808);

            // The two branches use replace groups with different keys, so the slots of the play
            // and send buttons stay apart from the empty branch.
            if ((Boolean) hasRecording.getValue() && !(Boolean) recording.getValue()) {
                composer.startReplaceGroup(-1681741050);
                String playLabel = ((Boolean) playing.getValue()).booleanValue() ? "Parar de ouvir" : "Ouvir o \u00e1udio";
                Integer playIcon = !((Boolean) playing.getValue()).booleanValue() ? 2131165342 : stopIcon;
                boolean playChanged = composer.changedInstance(voiceNote) | (vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(vm));
                Object playClick = composer.rememberedValue();
                if (playChanged || playClick == empty) {
                    playClick = new PlayButtonClick(voiceNote, vm, playing);
                    composer.updateRememberedValue(playClick);
                }
                UiKit.SaveButton(playLabel, playIcon, (Function0) playClick, null, AppColors.ACCENT_BLUE, 0L, null,
                        80, null, false, composer, 12582912, 872);
                long sendColor = AppColors.SUCCESS;
                Integer sendIcon = 2131165302;
                // (dirty & 0x380) == 256 is true when the caller marked audioMessage as changed.
                // Together with the other checks, the send action is rebuilt when the message,
                // name, context, voice note or vm changes.
                boolean sendChanged = composer.changedInstance(voiceNote) | (vmDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(vm))
                        | composer.changedInstance(ctx) | (dirty & 0x380) == 256 | composer.changed(who);
                Object sendClick = composer.rememberedValue();
                if (sendChanged || sendClick == empty) {
                    SendButtonClick send = new SendButtonClick(voiceNote, vm, audioMessage, who, playing, hasRecording,
                            ctx);
                    composer.updateRememberedValue(send);
                    sendClick = send;
                }
                UiKit.SaveButton("Enviar pelo WhatsApp", sendIcon, (Function0) sendClick, null, sendColor, 0L,
                        "Abre o WhatsApp com o \u00e1udio", 100, null, false, composer, 14155782, 808);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1679821933);
                composer.endReplaceGroup();
            }
            // The first endNode closes the inner column and the second closes the outer one.
            composer.endNode();
            composer.endNode();
        } else {
            // With nothing changed, the group's stored contents are kept as they are.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the original parameters and the incoming changed flags,
            // not the locally computed dirty bits.
            scope.updateScope(new RecordAudioSectionRestart(vm, personName, audioMessage, changed));
        }
    }

    /**
     * Can be called with or without an active recorder, and it always ends with recording false.
     */
    public static final void finishRecording(VoiceNote voiceNote, MainViewModel vm, MutableState<Boolean> recording,
            MutableState<Boolean> hasRecording) {
        // With no recorder, the existing file is kept untouched, and whether it is null alone
        // decides hasRecording.
        MediaRecorder recorder = voiceNote.mediaRecorder;
        File file;
        if (recorder == null) {
            file = voiceNote.voiceNoteFile;
        } else {
            // The field is cleared before stop, so the recorder is detached even if stop throws.
            voiceNote.mediaRecorder = null;
            Object stopResult;
            // A stop failure is captured instead of thrown, so release still runs and the failure
            // feeds the discard check below.
            try {
                recorder.stop();
                stopResult = Unit.INSTANCE;
            } catch (Throwable e) {
                stopResult = new RunResult.Failure(e);
            }
            boolean stopFailed = stopResult instanceof RunResult.Failure;
            // Any release error is ignored, since the recorder is no longer referenced.
            try {
                recorder.release();
            } catch (Throwable e) {
            }
            file = voiceNote.voiceNoteFile;
            // Descarta gravações com falha, vazias ou curtas demais
            if (stopFailed || file == null || !file.isFile() || file.length() < 1000L
                    || System.currentTimeMillis() - voiceNote.recordStartMs < 700L) {
                if (file != null) {
                    file.delete();
                }
                voiceNote.voiceNoteFile = null;
                file = null;
            }
        }
        // hasRecording follows whether a file survived, and the spoken message matches that same
        // outcome.
        recording.setValue(Boolean.FALSE);
        hasRecording.setValue(file != null);
        MainViewModel.speak(vm,
                file != null ? "Pronto, gravei. Toque em Ouvir para conferir, ou em Enviar pelo WhatsApp."
                : "N\u00e3o deu para gravar. Tente de novo, falando um pouco mais.");
    }
}
