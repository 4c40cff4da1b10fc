/*
 * Turns live voice session callbacks into updates on the shared LiveVoiceController. onConnected
 * starts playback and, outside a voice test, microphone capture, then sends an opening prompt.
 * feedAudio buffers model audio and queues it for playback. onInputTranscript accumulates
 * transcript text and can cancel a reply that drifts into Spanish, and flushTurn caches the
 * finished turn and resets per-turn state. onError either relaunches a Gemini connection or
 * reports a message. Buffers are guarded by locking on each buffer object and UI state changes
 * through compare-and-set loops, so callbacks from different threads can interleave.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.NoiseSuppressor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import kotlin.Pair;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import java.util.Iterator;

/**
 * Handles live session callbacks.
 */
public final class LiveSessionController {
    /**
     * Holds all mutable session state; apart from the voiceTest flag this class keeps nothing of
     * its own, so every callback reads and writes fields on this object.
     */
    public final LiveVoiceController session;

    /** True quando a saudação de abertura é um teste de voz (não a conversa real). */
    public final boolean voiceTest;

    public LiveSessionController(LiveVoiceController session, boolean voiceTest) {
this.session = session;
this.voiceTest = voiceTest;
}

/** Áudio recebido do modelo: guarda para a legenda e manda para a fila de playback. */
public final void feedAudio(byte[] pcm) throws IOException {
// Once the session is closing, or while echoGuard is set after a Spanish correction, incoming
// audio is dropped before it reaches the buffer or the playback queue.
if (session.closing) return;
 if (session.echoGuard) return;
session.lastAssistantTime = System.currentTimeMillis();
synchronized (session.audioBuffer) {
   // Buffered audio is capped at 6,000,000 bytes. A chunk that would pass the cap is not written
   // and instead marks the turn interrupted, so flushTurn caches no audio for that turn.
   if (session.audioBuffer.size() + pcm.length > 6000000) {
    session.interrupted = true;
} else {
    session.audioBuffer.write(pcm);
}
}
 session.processAssistantText();
LiveAudioIo audio = session.recorder;
if (audio != null && audio.playing) {
   synchronized (audio) {
       // Estima até quando o áudio enfileirado vai tocar.
       long now = System.currentTimeMillis();
       // The playback end estimate is extended from whichever is later, the current estimate or
       // now, by pcm.length / 48. For example, a 4,800-byte chunk arriving after the previous end
       // sets it to now plus 100.
       audio.playbackEndTime = Math.max(audio.playbackEndTime, now) + pcm.length / 48L;
   }
   // Chunks reach the playback queue only while the audio I/O reports playing; before onConnected
   // starts the track they are buffered but not queued.
   audio.queue.offer(pcm);
}
}

/** Conexão fechada: tenta reconectar ou avisa o motivo. */
public final void onError(int code, String error, Integer httpStatus) {
if (session.closing) return;
 // A null error is treated as empty text and a null HTTP status is logged as 0; only the first 100
 // characters of the error go into the diagnostics event.
 String errorText = error != null ? error : "";
String detail = errorText.toLowerCase(Locale.ROOT);
DiagnosticsStore diagnostics = session.app.analytics;
int status = httpStatus != null ? httpStatus : 0;
String safeError = StringsKt.take(errorText, 100);
diagnostics.appendEvent("live:closed:" + code + ":" + status + ":" + safeError);
// Antes de a conversa começar, quedas do Gemini sem erro de chave,
// permissão ou cota são repetidas até três vezes.
boolean recoverableClose = !session.responding
&& session.provider == AiProvider.GEMINI
&& !session.closing
&& !session.responding
&& (code != -1 || httpStatus != null)
&& (httpStatus == null || httpStatus != 401)
&& (httpStatus == null || httpStatus != 403)
&& !StringsKt.contains(detail, "api key", false)
&& !StringsKt.contains(detail, "permission", false)
&& !StringsKt.contains(detail, "quota", false)
&& !StringsKt.contains(detail, "exhausted", false)
&& (httpStatus == null || httpStatus != 429);
// Example: a Gemini close with code 1011, no status and "model not found", arriving before
// responding, is recoverable; retryCount becomes 1 and the event is "live:retry:1:model".
if (recoverableClose) {
   session.retryCount++;
// The counter is incremented before the check, so the fourth recoverable close in a row falls
// through to the user-facing message below.
if (session.retryCount <= 3) {
// modelError also accepts "is not" after "model", which the message choice below does not; the
// flag is passed to the retry coroutine.
boolean modelError = (httpStatus != null && httpStatus == 404)
|| StringsKt.contains(detail, "model", false) && (StringsKt.contains(detail, "not found", false)
|| StringsKt.contains(detail, "not supported", false)
|| StringsKt.contains(detail, "is not", false));
session.app.analytics.appendEvent("live:retry:" + session.retryCount + ":" + (modelError ? "model" : "setup"));
// Home's and the menu's "Parar" stay while it connects again (Conversation.reconnecting).
session.app.conversation.reconnecting.setValue(true);
LiveVoiceController live = session;
 Object value;
 // Retries compareAndSet until no other thread has replaced the state in between, so a concurrent
 // state update is not overwritten.
 while (!live.state.compareAndSet(value = live.state.getValue(),
         LiveUiState.copy((LiveUiState) value, LiveStatus.CONNECTING, null, null, null, 0L, 0L, 510))) {
 }
 LiveVoiceController controller = session;
 // The retry runs on the IO dispatcher in the app scope, and returning here skips reportError.
 BuildersKt.launch(controller.app.scope, DefaultIoScheduler.INSTANCE, CoroutineStart.DEFAULT, new RetryGeminiModelsCoroutine(modelError, controller, null));
return;
}
}
 String accessAdvice = "A chave da intelig\u00eancia artificial n\u00e3o foi aceita. Pe\u00e7a para algu\u00e9m da fam\u00edlia conferir nos ajustes.";
String quotaAdvice = "A intelig\u00eancia artificial atingiu o limite de uso por agora. Tente mais tarde.";
String modelAdvice = "O modelo escolhido n\u00e3o est\u00e1 dispon\u00edvel. Nos ajustes da IA, toque em Escolher modelo ou Voltar ao padr\u00e3o.";
// Checks run in priority order: key or permission problems (401, 403, "api key", "permission"),
// then model problems (404, or "model" with "not found" or "not supported"), then quota (429,
// "quota", "exhausted"). Otherwise the text depends on whether the conversation had already
// started.
String message = !((httpStatus != null && httpStatus == 401) || (httpStatus != null && httpStatus == 403)
|| StringsKt.contains(detail, "api key", false)
|| StringsKt.contains(detail, "permission", false)) ? !((httpStatus != null && httpStatus == 404) || StringsKt.contains(detail, "model", false)
&& (StringsKt.contains(detail, "not found", false)
|| StringsKt.contains(detail, "not supported", false))) ? !(StringsKt.contains(detail, "quota", false)
|| StringsKt.contains(detail, "exhausted", false)
|| (httpStatus != null && httpStatus == 429)) ? !session.responding ? "N\u00e3o consegui ligar a intelig\u00eancia artificial. Confira a internet e tente de novo." : "A conversa com a intelig\u00eancia artificial caiu. Toque em Come\u00e7ar de novo." : quotaAdvice : modelAdvice : accessAdvice;
// The technical detail carries the close code, the HTTP status when present and, for a non-blank
// error, its first 160 characters.
session.reportError(message, "c\u00f3digo " + code + (httpStatus != null ? ", http " + httpStatus : "") + (error != null && !StringsKt.isBlank(error) ? ": " + StringsKt.take(error, 160) : ""));
}

/** Conexão pronta: liga o playback e o microfone e manda a mensagem de abertura. */
public final void onConnected() {
if (session.closing) return;
// Because responding is set here, onError treats any later close as a dropped conversation, not a
// setup failure, and never retries it.
session.app.conversation.reconnecting.setValue(false);
session.responding = true;
session.liveFallbackPending = false;
 session.sessionStartTime = System.currentTimeMillis();
if (session.provider == AiProvider.GEMINI) {
// For Gemini the current tools mode becomes the default, and a selected model that connected is
// saved to settings.
session.defaultToolsMode = session.toolsMode;
String selectedModel = session.selectedModel;
if (selectedModel != null) {
   session.app.analytics.appendEvent("live:model_fixed");
session.app.settings.updateSettings(new ModelSetupMessage(selectedModel, (byte) 0));
}
}
 LiveAudioIo audio = session.recorder;
// Without audio I/O or an open connection the method returns before audio setup, so the state
// stays as it was and no opening prompt is sent.
if (audio == null) return;

LiveConnection connection = session.session;
if (connection == null) return;

int inputRate = connection.getSampleRate();
// Teste de voz: só ouve a saudação, sem captar o microfone.
MicrophoneListener listener = this.voiceTest ? null : new MicrophoneListener(session, (byte) 2);
boolean audioFailed = false;
// Locking on the audio object serialises setup with feedAudio's use of it. If playback is already
// running, the whole setup is skipped and nothing counts as failed.
synchronized (audio) {
    if (!audio.playing) {
    AudioTrack track;
    try {
    // Any failure building the track is caught and becomes the microphone error reported below.
    track = LiveAudioIo.createTrack();
} catch (Throwable e) {
    track = null;
}
    if (track == null) {
    audioFailed = true;
} else {
    audio.track = track;
    LoudnessEnhancer enhancer;
    try {
    // The loudness boost is optional: if it cannot be created or configured, playback goes on
    // without it.
    enhancer = new LoudnessEnhancer(track.getAudioSessionId());
    enhancer.setTargetGain(700);
    enhancer.setEnabled(true);
} catch (Throwable e) {
    enhancer = null;
}
    audio.loudnessEnhancer = enhancer;
    // From here on feedAudio starts putting chunks on the playback queue.
    audio.playing = true;
track.play();
    Thread player = new Thread(new PlaybackRunnable(audio, track), "live-play");
    player.setDaemon(true);
    player.start();
    if (listener != null) {
        // Without record permission, releaseRecorder is called and the setup counts as failed.
        if (audio.context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
    audio.releaseRecorder();
    audioFailed = true;
} else {
int minBufferSize = AudioRecord.getMinBufferSize(inputRate, 16, 2);
AudioRecord device = null;
try {
    // The buffer is the larger of the platform minimum and inputRate bytes; for example, at 16,000
    // with a minimum of 1,280 it is 16,000. A constructor exception leaves device null.
    device = new AudioRecord(7, inputRate, 16, 2, Math.max(minBufferSize, inputRate * 2 / 2));
} catch (Exception ex) {
}
// A recorder that was built but fails the state check is released before the failure is reported.
if (device == null || device.getState() != 1) {
    if (device != null) {
    device.release();
}
audio.releaseRecorder();
audioFailed = true;
} else {
    audio.record = device;
AcousticEchoCanceler canceler;
try {
    // Echo cancelling and noise suppression are each optional; unavailability or any exception
    // leaves the field null without failing setup.
    if (AcousticEchoCanceler.isAvailable()) {
    canceler = AcousticEchoCanceler.create(device.getAudioSessionId());
    if (canceler != null) {
    canceler.setEnabled(true);
}
} else {
    canceler = null;
}
} catch (Throwable e) {
    canceler = null;
}
audio.echoCanceler = canceler;
NoiseSuppressor suppressor;
try {
    if (NoiseSuppressor.isAvailable()) {
    suppressor = NoiseSuppressor.create(device.getAudioSessionId());
    if (suppressor != null) {
    suppressor.setEnabled(true);
}
} else {
    suppressor = null;
}
} catch (Throwable e) {
    suppressor = null;
}
audio.noiseSuppressor = suppressor;
// If recording cannot start, the recorder is released and no capture thread is created.
try {
    device.startRecording();
} catch (Exception exx) {
    audio.releaseRecorder();
    audioFailed = true;
}
if (!audioFailed) {
    Thread capture = new Thread(new MicCaptureRunnable(audio, device, inputRate, listener), "");
    capture.setDaemon(true);
capture.start();
}
}
}
}
}
}
}
// On failure the state never moves to LISTENING and no opening prompt is sent.
if (audioFailed) {
    session.reportError("N\u00e3o consegui usar o microfone agora. Feche outros aplicativos que usam o microfone e tente de novo.", null);
    return;
}
Object value;
while (!session.state.compareAndSet(value = session.state.getValue(),
        LiveUiState.copy((LiveUiState) value, LiveStatus.LISTENING, null, null, null, 0L, 0L, 510))) {
}
// awaitingReply makes flushTurn mute the microphone after the greeting turn.
if (this.voiceTest) {
session.awaitingReply = true;
}
 String openingPrompt;
if (this.voiceTest) {
// The voice label is lowercased so it reads naturally inside the spoken test sentence.
String voiceLabel = session.voiceConfig.label.toLowerCase(Locale.ROOT);
openingPrompt = "(Teste de voz. Diga s\u00f3 isto, em portugu\u00eas do Brasil, de forma natural: Ol\u00e1! Esta \u00e9 a "
+ voiceLabel
+ ". Se gostar, \u00e9 s\u00f3 escolher.)";
} else {
openingPrompt = "(A pessoa acabou de abrir a conversa. Cumprimente em portugu\u00eas do Brasil, em uma frase curta, e pergunte como pode ajudar.)";
}
connection.sendText(openingPrompt);
}

/** Responde às chamadas de função pedidas pelo modelo. */
public final void handleToolCalls(List<FunctionCall> calls) throws JSONException {
// Each call gets one tool response when a connection exists; without a connection the response is
// skipped, but the side effects still apply.
for (FunctionCall call : calls) {
    String function = call.name;
// The "pedido" argument is trimmed. A missing one yields empty text, which leaves the session and
// the microphone untouched.
if (function.equals("acao_do_app")) {
      String request = StringsKt.trim(call.args.optString("pedido")).toString();
      LiveConnection connection = session.session;
if (connection != null) {
      connection.sendToolResponse(call, "O aplicativo vai cuidar disso agora.");
}
if (request.length() > 0) {
    session.lastError = request;

session.micMuted = true;
}
} else if (function.equals("encerrar_conversa")) {
      LiveConnection connection = session.session;
if (connection != null) {
      connection.sendToolResponse(call, "Conversa encerrada.");
}
session.micMuted = true;
} else {
      LiveConnection connection = session.session;
if (connection != null) {
      connection.sendToolResponse(call, "Função desconhecida.");
}
}
}
}

/** Fim de um turno: guarda o texto e o áudio da resposta. */
public final void flushTurn() {
 // echoGuard is read and cleared first, so a turn interrupted by the Spanish correction is not
 // cached and audio for the next turn is accepted again.
 boolean suppressed = session.echoGuard;
 session.echoGuard = false;
session.processAssistantText();
String transcript;
synchronized (session.userTranscript) {
   transcript = StringsKt.trim(session.userTranscript.toString()).toString();
}
byte[] audio;
// The buffer is copied and reset under one lock, so a chunk from feedAudio cannot land between the
// copy and the reset.
synchronized (session.audioBuffer) {
   audio = session.audioBuffer.toByteArray();
session.audioBuffer.reset();
}
 // Transcripts shorter than 8 characters are not cached; "oi", for example, leaves audioCache as
 // it was.
 if (transcript.length() >= 8 && !suppressed) {
   boolean hasAudio = !session.interrupted;
// Audio is cached only when the turn stayed under the buffer cap and produced bytes; otherwise the
// pair holds null audio.
Pair<String, byte[]> cached = new Pair<>(transcript, hasAudio && audio.length != 0 ? audio : null);
session.audioCache = cached;
 Object value;
 while (!session.state.compareAndSet(value = session.state.getValue(),
         LiveUiState.copy((LiveUiState) value, null, null, null, null, System.currentTimeMillis(), 0L, 383))) {
 }
}
// Per-turn flags are cleared whether or not anything was cached.
session.interrupted = false;
session.finishUserTranscript();
session.resetTurnState();
// Teste de voz: depois da saudação, o microfone fica desligado.
if (session.awaitingReply) {
session.micMuted = true;
}
}

/** Trecho transcrito da resposta; corrige a conversa quando o modelo passa a falar espanhol. */
public final void onInputTranscript(String inTranscript) {
// The chunk goes to both the assistant transcript, which the Spanish correction can wipe, and the
// echo transcript, which keeps accumulating and is the text that gets scored.
synchronized (session.assistantTranscript) {
    session.assistantTranscript.append(inTranscript);
}
String live;
synchronized (session.echoTranscript) {
live = session.echoTranscript.append(inTranscript).toString();
}
// Scoring stops after the first correction sets speechStarted, and runs only while turnIndex is
// below 3 and the session is open.
if (!session.speechStarted && session.turnIndex < 3 && !session.closing) {
// Detection needs at least three regex matches in the accumulated text.
int wordCount = SequencesKt.count(new Regex("").findAll(live, 0));
if (wordCount >= 3) {
String lower = live.toLowerCase(Locale.ROOT);
// Pontuação e letras típicas do espanhol valem dois pontos cada.
int markCount = 0;
for (int index = 0; index < lower.length(); index++) {
    char ch = lower.charAt(index);
    if (ch == '\u00bf' || ch == '\u00a1' || ch == '\u00f1') {
        markCount++;
    }
}
// Example: one "ñ" scores 2, and one matching word adds 1, for a score of 3.
int markScore = markCount * 2;
ArrayList phrases = SpanishWords.PHRASES;
int phraseHits = 0;
// A phrase counts once when found anywhere in the text, while a word counts only when it equals a
// whole regex match.
for (int index = 0; index < phrases.size(); index++) {
    if (StringsKt.contains(lower, (String) phrases.get(index), false)) {
        phraseHits++;
    }
}
int partialScore = markScore + phraseHits;
Sequence matches = new Regex("").findAll(lower, 0);
Iterator cursor = matches.iterator();
int wordHits = 0;
while (cursor.hasNext()) {
    MatchResult match = (MatchResult) cursor.next();
    if (SpanishWords.WORDS.contains(match.getValue())) {
        wordHits++;
    }
}
int score = partialScore + wordHits;
// The score must be at least 3 and at least a quarter of the match count; a score of 3 triggers
// with up to 12 matches but not with 13.
if (score >= 3 && score * 4 >= wordCount) {
  session.speechStarted = true;
session.turnIndex++;
session.app.analytics.appendEvent("live:spanish_fixed");
 // echoGuard makes feedAudio drop further audio of the Spanish reply and stops flushTurn from
 // caching that turn.
 session.echoGuard = true;
LiveAudioIo audio = session.recorder;
if (audio != null) {
  audio.stopPlayback();
}
synchronized (session.assistantTranscript) {
  // The assistant text is cleared so the Spanish words do not remain there; the echo transcript is
  // left as it is.
  session.assistantTranscript.setLength(0);
}
LiveConnection connection = session.session;
if (connection != null) {
  // The current response is cancelled before the corrective instruction is sent.
  connection.cancelResponse();
connection.sendText("(Aviso do aplicativo: voc\u00ea come\u00e7ou a falar em espanhol, e a pessoa s\u00f3 entende portugu\u00eas do Brasil. Diga de novo a mesma resposta, agora em portugu\u00eas do Brasil, e continue sempre em portugu\u00eas do Brasil.)");
}
}
}
}
}

/**
 * Discards the current turn without caching it: playback stops, the transcript and turn state are
 * closed out, buffered audio is dropped and the interrupted flag is cleared.
 */
public final void reset() {
LiveAudioIo audio = session.recorder;
if (audio != null) {
  audio.stopPlayback();
}
session.finishUserTranscript();
session.resetTurnState();
synchronized (session.audioBuffer) {
  session.audioBuffer.reset();
}
session.interrupted = false;
}

/** Acrescenta um trecho de texto ao buffer de saída. */
public final void appendOutputText(String outputText) {
// Appends under the same lock flushTurn takes to read this transcript, so a read never sees a
// half-finished append.
synchronized (this.session.userTranscript) {
    this.session.userTranscript.append(outputText);
}
}
}
