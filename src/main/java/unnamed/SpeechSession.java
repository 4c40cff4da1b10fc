/*
 * Starts one speech-recognition attempt on the main handler and resumes a cancellable coroutine
 * continuation with a RecognitionResult. run reuses or rebuilds the manager's SpeechRecognizer and
 * creates the flags and task slots the session shares. It wires CancelTask, TimeLimitTask,
 * GraceCheckTask, HoldWatchTask, FinishCallback and SpeechResultListener to them, starts listening
 * and posts the timers. Exits from the listener, timers and callbacks go through finish. finish
 * acts once per finished flag: it removes the posted tasks, resets status and level, destroys the
 * recognizer when asked and resumes the continuation if it is still active.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.flow.StateFlow;

public final class SpeechSession implements Runnable {

    // this creates SpeechRecognizer

    // it finishes once:
    //  onResults
    //  onError
    //  soft silence grace
    //  no speech
    //  max time

    public final CancellableContinuationImpl continuation;
    public final SpeechRecognitionManager state;
    public final boolean preferOffline;
    /**
     * Delay after startListening before TimeLimitTask stops listening; the give-up task follows
     * 4000 ms later.
     */
    public final long timeLimitMillis;
    public final StateFlow<Boolean> holdState;
    /**
     * Zero or less means no grace check is posted, either here or in onReadyForSpeech.
     */
    public final long graceMillis;
    public final String prefix;
    /**
     * Sent as the complete-silence length, with 80% of it as the possibly-complete length; for
     * example, 2000 gives 2000 and 1600.
     */
    public final int silenceMillis;

    public SpeechSession(
            CancellableContinuationImpl continuation,
            SpeechRecognitionManager state,
            boolean preferOffline,
            long timeLimitMillis,
            StateFlow holdState,
            long graceMillis,
            String prefix,
            int completeSilenceMs) {

        this.continuation = continuation;
        this.state = state;
        this.preferOffline = preferOffline;
        this.timeLimitMillis = timeLimitMillis;
        this.holdState = holdState;
        this.graceMillis = graceMillis;
        this.prefix = prefix;
        this.silenceMillis = completeSilenceMs;
    }

    /**
     * The call SpeechRecognitionManager makes from Kotlin, where suspendCancellableCoroutine hands
     * over the continuation by its public type; at run time it is the implementation this class
     * keeps.
     */
    public SpeechSession(CancellableContinuation<? super RecognitionResult> continuation, SpeechRecognitionManager state,
            boolean preferOffline, long timeLimitMillis, StateFlow<Boolean> holdState, long graceMillis, String prefix,
            int completeSilenceMs) {
        this.continuation = (CancellableContinuationImpl) continuation;
        this.state = state;
        this.preferOffline = preferOffline;
        this.timeLimitMillis = timeLimitMillis;
        this.holdState = holdState;
        this.graceMillis = graceMillis;
        this.prefix = prefix;
        this.silenceMillis = completeSilenceMs;
    }

    public static final void finish(
            Ref.BooleanRef finished,
            SpeechRecognitionManager sttManager,
            nt3<Function1<RecognitionResult, Unit>> finishRef,
            nt3<Runnable> giveUp,
            nt3<Runnable> timeLimit,
            nt3<Runnable> holdWatch,
            nt3<Runnable> graceCheck,
            Ref.BooleanRef destroyRecognizer,
            CancellableContinuation<? super RecognitionResult> continuation,
            RecognitionResult result
    ) {
        // The first caller wins; later calls, such as a timer firing after onResults, return at
        // once.
        if (finished.element) return;
        finished.element = true;

        // remove listener only if this session owns it
        FinishCallback l = sttManager.recognitionListener;
        Handler handler = sttManager.mainHandler;

        if (l == finishRef.d) {
            sttManager.recognitionListener = null;
        }

        // Every pending task is removed so none fires after the end. An empty slot would throw
        // Kotlin's uninitialized-property error, but run fills all four slots before the listener
        // is attached or anything is posted.
        Object o3 = giveUp.d;
        if (o3 != null) {
            handler.removeCallbacks((Runnable) o3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("giveUp");
            throw null;
        }

        Object o4 = timeLimit.d;
        if (o4 != null) {
            handler.removeCallbacks((Runnable) o4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timeLimit");
            throw null;
        }

        Object o5 = holdWatch.d;
        if (o5 != null) {
            handler.removeCallbacks((Runnable) o5);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("holdWatch");
            throw null;
        }

        Object o6 = graceCheck.d;
        if (o6 != null) {
            handler.removeCallbacks((Runnable) o6);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("graceCheck");
            throw null;
        }

        // Observers see the session as idle with zero sound level.
        sttManager.statusState.setValue(FlowState.IDLE);
        sttManager.levelState.setValue(0.0F);

        if (destroyRecognizer.element) {
            try {
                SpeechRecognizer speechRecognizer = sttManager.speechRecognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.destroy();
                    Unit unit = Unit.INSTANCE;
                }
            } catch (Throwable unused) {
            }
            // Clearing the reference makes the next run create a fresh recognizer.
            sttManager.speechRecognizer = null;
        }

        // isActive is false once the coroutine was cancelled or already resumed, so the
        // continuation is not resumed a second time.
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }

    /**
     * Shared by TimeLimitTask and HoldWatchTask. The first of them sets timedOut, asks the
     * recognizer to stop and posts the give-up task 4000 ms later, leaving that long for a final
     * result, which would finish the session and remove the give-up. Later calls, or calls after
     * finish, do nothing.
     */
    public static final void stopAndScheduleGiveUp(Ref.BooleanRef timedOut, Ref.BooleanRef finished, nt3 giveUp, SpeechRecognitionManager sttManager, SpeechRecognizer recognizer) {
        if (timedOut.element || finished.element) {
            return;
        }

        // timedOut also makes onError treat ERROR_CLIENT as Silence and rules out the
        // early-failure fallback.
        timedOut.element = true;

        try {
            recognizer.stopListening();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable unused1) {

        }

        Handler handler = sttManager.mainHandler;

        Object o = giveUp.d;

        if (o != null) {
            handler.postDelayed((Runnable) o, 4000L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("giveUp");
            throw null;
        }
    }

    @Override
    public final void run() {
        // Does nothing if the continuation already completed or was cancelled before this runnable
        // ran.
        if (!(this.continuation.getState$kotlinx_coroutines_core() instanceof NotCompleted)) {
            return;
        }

        // Without a recognition service, the coroutine resumes with Cancelled directly; no
        // recognizer is created and finish is not involved.
        if (!SpeechRecognizer.isRecognitionAvailable(state.context)) {
            this.continuation.resumeWith(RecognitionResult.Cancelled.INSTANCE);
            return;
        }

        // interrupt previous
        FinishCallback previous = state.recognitionListener;
        if (previous != null) {
            // The previous session's FinishCallback ends it with Timeout and destroys its
            // recognizer, so a new one is created below.
            previous.invoke(RecognitionResult.Timeout.INSTANCE);
        }

        boolean onDevice = false;
        // After deviceFailed is set, on-device recognition is not tried even if preferred.
        if (this.preferOffline && !state.deviceFailed) {
            boolean b1 = state.isOnDeviceAvailable();
            if (b1) {
                onDevice = true;
            }
        }

        SpeechRecognitionManager sttManager = state;
        Context context = sttManager.context;

        // the recognizer is reused only while its on-device mode stays the same
        SpeechRecognizer recognizer = sttManager.speechRecognizer;
        // For example, a cached recognizer built with recognizing false is destroyed and replaced
        // when onDevice is now true.
        if (recognizer == null || !(sttManager.recognizing == onDevice)) {
            if (recognizer != null) {
                try {
                    recognizer.destroy();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable unused) {
                }
            }
            sttManager.speechRecognizer = null;

            // The on-device factory exists only from API 31; below that, a standard recognizer is
            // created, though recognizing and onDeviceMode still record true.
            if (onDevice && Build.VERSION.SDK_INT >= 31) {
                recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(context);
            } else {
                recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            }

            sttManager.speechRecognizer = recognizer;
            sttManager.recognizing = onDevice;

            // Throws a NullPointerException here if the factory returned null.
            recognizer.getClass();
        }


        // Per-session manager flags are reset so that partials and fallback decisions from an
        // earlier session do not carry over.
        state.cancelled = false;
        state.fallbackEnabled = false;
        state.onDeviceMode = onDevice;

        final long startTimeMillis = System.currentTimeMillis();

        // Fresh flags and slots for every run: this session's tasks share them, and a new session
        // never sees an older session's finished or timedOut state.
        Ref.BooleanRef ready = new Ref.BooleanRef();
        mt3 speechEndTime = new mt3();
        Ref.BooleanRef finished = new Ref.BooleanRef();
        Ref.BooleanRef timedOut = new Ref.BooleanRef();
        Ref.BooleanRef destroyRecognizer = new Ref.BooleanRef();

        nt3<Function1<RecognitionResult, Unit>> finishRef = new nt3<>();
        nt3<Runnable> giveUpRef = new nt3<>();
        nt3<Runnable> timeLimitRef = new nt3<>();
        nt3<Runnable> holdWatchRef = new nt3<>();
        nt3<Runnable> graceCheckRef = new nt3<>();
        Ref.BooleanRef speaking = new Ref.BooleanRef();
        SpeechRecognitionManager manager = state;
        CancellableContinuationImpl cont = this.continuation;

        // The tasks refer to one another only through the slots, so they can be built in any order
        // and filled in afterwards; all slots are set before the listener is attached.
        CancelTask cancelTask = new CancelTask(cont, finished, destroyRecognizer, finishRef, giveUpRef, timeLimitRef, holdWatchRef, graceCheckRef, manager, recognizer);

        giveUpRef.d = cancelTask;
        timeLimitRef.d = new TimeLimitTask(timedOut, finished, giveUpRef, manager, recognizer);
        graceCheckRef.d = new GraceCheckTask(finished, manager, speaking, destroyRecognizer, recognizer, finishRef, giveUpRef, timeLimitRef, holdWatchRef, graceCheckRef, cont);

        StateFlow<Boolean> holdState = this.holdState;
        holdWatchRef.d = new HoldWatchTask(finished, holdState, manager, timedOut, giveUpRef, recognizer);

        FinishCallback finishCallback = new FinishCallback(cont, destroyRecognizer, finished, finishRef, giveUpRef, timeLimitRef, holdWatchRef, graceCheckRef, manager, recognizer);
        finishRef.d = finishCallback;

        // Published so a later run can interrupt this session through it.
        state.recognitionListener = finishCallback;

        long graceMillis = this.graceMillis;
        String prefix = this.prefix;

        recognizer.setRecognitionListener(new SpeechResultListener(finished, ready, manager, graceMillis, graceCheckRef, speaking, speechEndTime, prefix, finishRef, giveUpRef, timeLimitRef, holdWatchRef, destroyRecognizer, cont, timedOut, startTimeMillis));

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        boolean preferOffline = this.preferOffline;
        int silenceMillis = this.silenceMillis;
        SpeechRecognitionManager sttManager2 = state;

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        // Up to 3 hypotheses; onResults keeps all but the first as alternatives.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        intent.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, preferOffline);

        long silence = (long) silenceMillis;
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, silence);
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, (long) (silenceMillis * 0.8));
        // The recognizer is asked to listen for at least 1500 ms.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 1500L);

        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, sttManager2.context.getPackageName());

        // If startListening throws, the failure is logged, the recognizer is marked for
        // destruction, and the session ends with RecognitionError(-1) before any timer is posted.
        try {
            recognizer.startListening(intent);
        } catch (Exception exception) {
            state.analytics.appendEvent("stt:start_failed");

            destroyRecognizer.element = true;
            SpeechSession.finish(
                    finished,
                    state,
                    finishRef,
                    giveUpRef,
                    timeLimitRef,
                    holdWatchRef,
                    graceCheckRef,
                    destroyRecognizer,
                    this.continuation,
                    new RecognitionResult.RecognitionError(-1)
            );
            return;
        }


        Handler handler = state.mainHandler;

        Object o = timeLimitRef.d;
        if (o != null) {
            // Starts the hard time limit; TimeLimitTask then stops listening and schedules the
            // give-up.
            handler.postDelayed((Runnable) o, timeLimitMillis);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timeLimit");
            throw null;
        }

        if (this.holdState != null) {
            Handler handler2 = state.mainHandler;

            Object o2 = holdWatchRef.d;
            if (o2 != null) {
                // The hold watch's first check runs as soon as the handler gets to it, then every
                // 50 ms.
                handler2.post((Runnable) o2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("holdWatch");
                throw null;
            }
        }


        long graceWait = this.graceMillis;

        if (graceWait > 0) {
            Handler handler3 = state.mainHandler;

            Object o3 = graceCheckRef.d;
            if (o3 != null) {
                // The first grace check waits an extra 1500 ms; onReadyForSpeech replaces it with
                // one graceMillis after readiness. For example, graceMillis 2000 gives 3500 ms
                // here.
                handler3.postDelayed((Runnable) o3, graceWait + 1500L);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("graceCheck");
                throw null;
            }
        }

        CancellableContinuationImpl cont2 = this.continuation;

        SpeechRecognitionManager sttManager3 = state;
        // On cancellation, ShutdownCallback ends this session through its FinishCallback on the
        // main handler; if the coroutine is already cancelled, kotlinx runs the handler at once.
        cont2.invokeOnCancellation(new ShutdownCallback(sttManager3, finished, finishCallback));
    }
}
