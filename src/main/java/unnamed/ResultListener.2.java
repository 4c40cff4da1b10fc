/*
 * Receives the platform recognizer's callbacks for one session and turns them into state updates
 * and a single RecognitionResult. Status, sound level and transcript go to the manager's state
 * holders as callbacks arrive. onResults and onError pick the result and pass it, with every
 * shared flag and task slot of the session, to SpeechSession.finish. Every callback that acts,
 * apart from onEndOfSpeech, first checks the shared finished flag, so late callbacks change
 * nothing. The ready and timedOut flags and the start time decide how an error is classified.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

final class SpeechResultListener implements RecognitionListener {

    public final Ref.BooleanRef finished;
    public final Ref.BooleanRef ready;
    public final SpeechRecognitionManager state;
    /**
     * Zero or less disables the grace re-post in onReadyForSpeech.
     */
    public final long graceMillis;
    public final nt3<Runnable> graceCheckRef;
    public final Ref.BooleanRef speaking;
    /**
     * Written in onEndOfSpeech; onResults records a latency sample only when the stored time is
     * above zero.
     */
    public final mt3 speechEndTime;
    /**
     * Text from before this session: it is shown alone after errors and final results, and joined
     * in front of each partial.
     */
    public final String prefix;
    public final nt3<Function1<RecognitionResult, Unit>> finishRef;
    public final nt3<Runnable> giveUpRef;
    public final nt3<Runnable> timeLimitRef;
    public final nt3<Runnable> holdWatchRef;
    public final Ref.BooleanRef destroyRecognizer;
    public final CancellableContinuationImpl continuation;
    public final Ref.BooleanRef timedOut;
    /**
     * Taken in run just before the listener is built; onError measures its 2500 ms early-failure
     * window from it.
     */
    public final long startTimeMillis;

    public SpeechResultListener(
            final Ref.BooleanRef finished,
            final Ref.BooleanRef ready,
            final SpeechRecognitionManager sttManager,
            final long graceMillis,
            final nt3 graceCheckRef,
            final Ref.BooleanRef speaking,
            final mt3 speechEndTime,
            final String prefix,
            final nt3 finishRef,
            final nt3 giveUpRef,
            final nt3 timeLimitRef,
            final nt3 holdWatchRef,
            final Ref.BooleanRef destroyRecognizer,
            final CancellableContinuationImpl continuation,
            final Ref.BooleanRef timedOut,
            final long startTimeMillis
    ) {
        this.finished = finished;
        this.ready = ready;
        this.state = sttManager;
        this.graceMillis = graceMillis;
        this.graceCheckRef = graceCheckRef;
        this.speaking = speaking;
        this.speechEndTime = speechEndTime;
        this.prefix = prefix;
        this.finishRef = finishRef;
        this.giveUpRef = giveUpRef;
        this.timeLimitRef = timeLimitRef;
        this.holdWatchRef = holdWatchRef;
        this.destroyRecognizer = destroyRecognizer;
        this.continuation = continuation;
        this.timedOut = timedOut;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void onBeginningOfSpeech() {
        if (!this.finished.element) {
            this.ready.element = true;
            this.state.statusState.setValue(FlowState.HEARING);
            this.speaking.element = true;
        }
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
        // Not guarded by finished; the timestamp is only read in onResults.
        this.speechEndTime.d = System.currentTimeMillis();
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int error) {
        if (this.finished.element) {
            return;
        }

        // Drops any partial text by restoring the transcript to the prefix.
        this.state.transcriptState.setValue(this.prefix);
        // An error within 2500 ms of start, before readiness or speech, with no time-limit or hold
        // stop, and other than ERROR_INSUFFICIENT_PERMISSIONS (9), sets fallbackEnabled and marks
        // the recognizer for destruction. For example, an error 800 ms after start with ready
        // false qualifies; one at 3000 ms does not.
        if (!this.ready.element && !this.timedOut.element && error != 9 && System.currentTimeMillis() - this.startTimeMillis < 2500) {
            this.state.fallbackEnabled = true;
            this.destroyRecognizer.element = true;
        }

        // ERROR_CLIENT (5) is handled in the else branch below.
        if (error != 5) {
            // ERROR_SPEECH_TIMEOUT (6) and ERROR_NO_MATCH (7) end quietly as Silence, without
            // counting or logging an error.
            if (error == 6 || error == 7) {
                SpeechSession.finish(
                        this.finished,
                        this.state,
                        this.finishRef,
                        this.giveUpRef,
                        this.timeLimitRef,
                        this.holdWatchRef,
                        this.graceCheckRef,
                        this.destroyRecognizer,
                        this.continuation,
                        RecognitionResult.Silence.INSTANCE
                );

            } else if (error == 9) {
                // A missing permission (9) ends as NoMatch.
                SpeechSession.finish(
                        this.finished,
                        this.state,
                        this.finishRef,
                        this.giveUpRef,
                        this.timeLimitRef,
                        this.holdWatchRef,
                        this.graceCheckRef,
                        this.destroyRecognizer,
                        this.continuation,
                        RecognitionResult.NoMatch.INSTANCE
                );
            } else {
                // Every other code is counted under STT_ERRORS and logged with its number before
                // the session ends.
                DiagnosticsStore.incrementCount(this.state.analytics, SttErrorMetric.STT_ERRORS);

                this.state.analytics.appendEvent("stt:error:" + error);

                // ERROR_RECOGNIZER_BUSY (8), or codes 12 and above while the recognizer was
                // created in on-device mode (recognizing holds that mode from run), marks the
                // recognizer for destruction, so the next run builds a new one.
                if (error == 8 || (this.state.recognizing && error >= 12)) {
                    this.destroyRecognizer.element = true;

                }

                SpeechSession.finish(
                        this.finished,
                        this.state,
                        this.finishRef,
                        this.giveUpRef,
                        this.timeLimitRef,
                        this.holdWatchRef,
                        this.graceCheckRef,
                        this.destroyRecognizer,
                        this.continuation,
                        new RecognitionResult.RecognitionError(error)
                );
            }

        } else {

            // ERROR_CLIENT always destroys the recognizer. After a time-limit or hold stop
            // (timedOut) it counts as Silence; otherwise it is a RecognitionError with code 5.
            this.destroyRecognizer.element = true;

            RecognitionResult result2;
            if (!this.timedOut.element) {
                result2 = new RecognitionResult.RecognitionError(error);
            } else {
                result2 = RecognitionResult.Silence.INSTANCE;
            }

            SpeechSession.finish(
                    this.finished,
                    this.state,
                    this.finishRef,
                    this.giveUpRef,
                    this.timeLimitRef,
                    this.holdWatchRef,
                    this.graceCheckRef,
                    this.destroyRecognizer,
                    this.continuation,
                    result2);
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        if (this.finished.element) return;

        String word;
        ArrayList<String> results;

        // Takes the first hypothesis; a missing bundle, key or list entry is treated as empty
        // text.
        if (partialResults != null && (results = partialResults.getStringArrayList("results_recognition")) != null) {
            word = CollectionsKt.firstOrNull(results);
        } else {
            word = null;
        }
        if (word == null) {
            word = "";
        }

        // Blank partials are ignored, so they neither update the transcript nor set cancelled.
        if (StringsKt.isBlank(word)) {
            return;
        }

        // Setting cancelled stops GraceCheckTask from ending the session once real words have been
        // heard.
        this.state.cancelled = true;

        // For example, prefix "hello" and partial "world" show "hello world"; an empty prefix
        // gives " world", which trim turns into "world".
        String transition = this.prefix + " " + word;
        this.state.transcriptState.setValue(StringsKt.trim((CharSequence) transition).toString());
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        SpeechRecognitionManager sttManager = this.state;
        Handler handler = sttManager.mainHandler;

        if (this.finished.element) {
            return;
        }

        this.ready.element = true;
        sttManager.statusState.setValue(FlowState.READY);

        long graceMillis = this.graceMillis;
        // With a positive grace period, the check that run posted at graceMillis + 1500 is removed
        // and posted again graceMillis from now. For example, graceMillis 3000 moves it from 4500
        // ms after start to 3000 ms after readiness.
        if (graceMillis > 0) {
            Object o = this.graceCheckRef.d;
            if (o != null) {
                handler.removeCallbacks((Runnable) o);

                Object o2 = this.graceCheckRef.d;
                if (o2 != null) {
                    handler.postDelayed((Runnable) o2, graceMillis);
                } else {
                    // An empty slot throws Kotlin's uninitialized-property error; run fills
                    // graceCheckRef before it attaches this listener.
                    Intrinsics.throwUninitializedPropertyAccessException("graceCheck");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("graceCheck");
                throw null;
            }
        }
    }

    @Override
    public final void onResults(Bundle results) {
        if (this.finished.element) {
            return;
        }

        List list;
        if (results != null) {
            list = results.getStringArrayList("results_recognition");
        } else {
            list = null;
        }

        // A missing bundle or key becomes an empty list, which ends below as Silence.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        float[] fArr;
        if (results != null) {
            fArr = results.getFloatArray("confidence_scores");
        } else {
            fArr = null;
        }

        // Latency from end of speech to the final result is recorded under STT_FINAL only when
        // onEndOfSpeech ran.
        if (this.speechEndTime.d > 0) {
            this.state.analytics.recordLatency(TimeoutKey.STT_FINAL, System.currentTimeMillis() - this.speechEndTime.d);
        }

        // The transcript goes back to the prefix; the recognized text leaves through the result,
        // not the transcript.
        this.state.transcriptState.setValue(this.prefix);

        String word = (String) CollectionsKt.firstOrNull(list);
        String bestText;
        if (word != null) {
            bestText = StringsKt.trim((CharSequence) word).toString();
        } else {
            bestText = null;
        }
        if (bestText == null) {
            bestText = "";
        }

        // Empty or whitespace-only best text ends the session as Silence.
        if (!(bestText.length() != 0)) {
            SpeechSession.finish(
                    this.finished,
                    this.state,
                    this.finishRef,
                    this.giveUpRef,
                    this.timeLimitRef,
                    this.holdWatchRef,
                    this.graceCheckRef,
                    this.destroyRecognizer,
                    this.continuation,
                    RecognitionResult.Silence.INSTANCE
            );
        } else {
            Float score;
            float confidence;
            // -1 is used when no confidence scores came back.
            if (fArr != null && (score = ArraysKt.firstOrNull(fArr)) != null) {
                confidence = score;
            } else {
                confidence = -1.0f;
            }

            // The hypotheses after the first are kept as alternatives: [a, b, c] gives best text a
            // and alternatives [b, c]. run requests at most 3 results.
            List<String> topList = CollectionsKt.drop(list, 1);
            RecognitionResult.PartialResult result = new RecognitionResult.PartialResult(bestText, confidence, topList);

            // destroyRecognizer is not set here, so unless an earlier step set it, the recognizer
            // stays in the manager for reuse by the next run.
            SpeechSession.finish(
                    this.finished,
                    this.state,
                    this.finishRef,
                    this.giveUpRef,
                    this.timeLimitRef,
                    this.holdWatchRef,
                    this.graceCheckRef,
                    this.destroyRecognizer,
                    this.continuation,
                    result
            );
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
        if (!this.finished.element) {
            // finish later resets the level to 0.
            this.state.levelState.setValue(rmsdB);
        }
    }
}
