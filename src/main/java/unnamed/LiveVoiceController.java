/*
 * Runs one live voice conversation with an AI provider at a time and keeps its shared state in
 * volatile fields and a MutableStateFlow that the UI reads through uiState. startSession checks
 * the API key, settings, daily time budget and microphone permission, resets the per-session
 * state, then calls connect and launches a LiveVoiceStartJob on the app scope. connect picks a
 * client for the provider and builds that provider's setup JSON with spoken instructions and two
 * app functions. Incoming text is flushed by finishUserTranscript and processAssistantText, which
 * screen for echo through onEcho before adding lines to the transcript. stop, reportError and
 * handleError end the session, record usage, move the UI state to ENDED or ERROR, or hand off to
 * the fallback listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import br.com.ixlavo.meescuta.MeEscutaApp;
import br.com.ixlavo.meescuta.notifications.VoiceSessionService;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class LiveVoiceController {
    /**
     * When non-null, this replaces the settings model in the ordinal-0 setup built by connect;
     * startSession clears it on each new session.
     */
    public volatile String selectedModel;
    public volatile boolean speechStarted;
    public volatile int turnIndex;
    public volatile boolean echoDetected;
    /**
     * Counted up by onEcho: the first echo shows a notice, and the fourth or any later one stops
     * the conversation.
     */
    public volatile int echoCount;
    /**
     * processAssistantText runs its echo check only within 6000 ms of this time, so the 0 that
     * startSession writes keeps the check off until it is set again.
     */
    public volatile long lastAssistantTime;
    /**
     * Counts back-to-back identical user turns. finishUserTranscript resets it to 0 whenever a
     * turn differs from the previous one.
     */
    public volatile int repeatCount;
    public volatile long lastAudioTime;
    public volatile boolean interrupted;
    public volatile boolean finished;
    public volatile Pair<String, byte[]> audioCache;
    public volatile DispatchConsumer dispatcher;
    public volatile Function1<String, Unit> errorListener;
    public volatile Function0<Unit> fallbackListener;
    /**
     * Set by startSession when the caller did not clear bit 4 of its flags and gave no preset
     * voice. While it is set, handleError, and reportError before any reply, call fallbackListener
     * instead of showing an error, and both clear the flag.
     */
    public volatile boolean liveFallbackPending;
    public LiveConnection session;
    public LiveAudioIo recorder;
    public Job connectJob;
    /**
     * stop adds the elapsed whole seconds since this time to the daily usage only when it is above
     * 0; startSession resets it to 0.
     */
    public volatile long sessionStartTime;
    public volatile boolean responding;
    public volatile boolean closing;
    public volatile boolean echoGuard;
    public volatile boolean micMuted;
    public volatile boolean awaitingReply;
    public volatile String lastError;
    public volatile boolean active;
    public volatile boolean reconnecting;
    public volatile long connectStartTime;
    public volatile int retryCount;
    /**
     * connect reads this for the ordinal-0 setup. Below 2 it adds the tools, 0 also adds full
     * speech detection and transcription, and 1 adds only the silence length; startSession copies
     * defaultToolsMode into it.
     */
    public volatile int toolsMode;
    public volatile int defaultToolsMode;
    public final AppContainer app;
    /**
     * Each update outside the constructor and startSession is done with compareAndSet retry loops,
     * so concurrent updates to different fields do not overwrite one another.
     */
    public final MutableStateFlow state;
    /**
     * Read-only view of state handed to observers.
     */
    public final StateFlow uiState;
    public volatile VoiceOption voiceConfig;
    public volatile AiProvider provider;
    public volatile String apiKey;
    /**
     * The flush methods read and clear each of these three buffers while holding that buffer's own
     * monitor.
     */
    public final StringBuilder assistantTranscript;
    public final StringBuilder userTranscript;
    public final StringBuilder echoTranscript;
    /**
     * Holds the last user turns, newest first. finishUserTranscript trims it to three entries, and
     * both flush methods copy it under its lock before comparing.
     */
    public final ArrayDeque<String> recentTurns;
    public final ByteArrayOutputStream audioBuffer;

    /**
     * Starts idle, with the GEMINI provider, that provider's default voice and an empty key until
     * startSession fills them in.
     */
    public LiveVoiceController(AppContainer app) {
        this.app = app;
        state = StateFlowKt.MutableStateFlow(new LiveUiState(null, null, false, null, null, 511));
        uiState = FlowKt.asStateFlow(state);
        AiProvider gemini = AiProvider.GEMINI;
        voiceConfig = VoiceCatalog.voiceFor(gemini, null);
        provider = gemini;
        apiKey = "";
        assistantTranscript = new StringBuilder();
        userTranscript = new StringBuilder();
        echoTranscript = new StringBuilder();
        recentTurns = new ArrayDeque<>();
        audioBuffer = new ByteArrayOutputStream();
    }

    /**
     * Static entry that takes a flags mask. Bits 1 and 2 drop the voice and provider arguments,
     * and a clear bit 4 allows the fallback path. Holding the controller's monitor keeps two
     * starts from interleaving.
     */
    public static void startSession(LiveVoiceController self,
                                    VoiceOption voiceOption,
                                    AiProvider aiProvider,
                                    int v) {
        // bits of v mark the arguments that keep their default value
        VoiceOption presetVoice;
        if ((v & 1) != 0) {
            presetVoice = null;
        } else {
            presetVoice = voiceOption;
        }

        AiProvider requestedProvider;
        if ((v & 2) != 0) {
            requestedProvider = null;
        } else {
            requestedProvider = aiProvider;
        }

        boolean voiceWorksMode = (v & 4) == 0;
        synchronized (self) {
            // A session that is connecting, listening or speaking makes the call a silent no-op,
            // with no error state and no listener call.
            if (self.isBusy()) {
                return;
            }

            AppSettings settings = self.app.settings.current();
            // A preset voice marks a special session. It skips the AI-enabled check, the
            // daily-limit check, the microphone check and the foreground service, and it connects
            // with reconnecting set to true.
            boolean emVoiceWorks = presetVoice != null;
            // Set before the checks below, so each handleError in them goes to the fallback
            // listener when this is true.
            self.liveFallbackPending = voiceWorksMode && !emVoiceWorks;
            AiProvider provider = requestedProvider == null ? settings.aiProvider : requestedProvider;
            String apiKey = self.app.aiProviders.loadApiKey(provider);
            if (apiKey == null) {
                self.handleError("Ainda não tem a chave da inteligência artificial. Peça para alguém da família colocar nos ajustes.");
                return;
            }

            if (!emVoiceWorks && !settings.aiEnabled) {
                self.handleError("A inteligência artificial está desligada nos ajustes.");
                return;
            }

            AiPreferences prefs = self.app.aiProviders;
            int limitMinutes = settings.aiDailyLimitMin;
            DailyUsage usage = prefs.readUsage();
            String today = LocalDate.now().toString();
            long remainingSeconds;
            // A limit of zero or less means no limit. The state then shows no remaining minutes,
            // and the job duration falls back to the 840 s cap.
            if (limitMinutes <= 0) {
                remainingSeconds = Long.MAX_VALUE;
            } else {
                // Example: a 30-minute limit with 1500 s used today gives 1800 - 1500 = 300 s.
                // That is 5 minutes in the state and 300 s for the job, while overuse is clamped
                // to 0.
                remainingSeconds = limitMinutes * 60L - usage.withDay(today).usedSeconds;
                if (remainingSeconds < 0L) {
                    remainingSeconds = 0L;
                }
            }
            // Under 30 seconds left is treated as none left, so a session is not opened only to be
            // cut off at once.
            if (!emVoiceWorks && remainingSeconds < 30L) {
                self.handleError("O tempo de conversa com a inteligência artificial de hoje acabou. Amanhã libera de novo. O Conversar normal continua funcionando.");
                return;
            }

            MeEscutaApp application = self.app.application;
            // Created before the permission check but stored in the recorder field only after all
            // checks pass.
            LiveAudioIo recorder = new LiveAudioIo(application);
            if (!emVoiceWorks && application.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                self.handleError("Preciso da permissão do microfone. Peça para alguém liberar nos ajustes.");
                return;
            }

            // Clears the flags left by the previous session. stop returns early unless active is
            // true, so active must be set here before anything can end this session.
            self.closing = false;
            self.active = true;
            self.awaitingReply = false;
            self.responding = false;
            self.echoGuard = false;
            self.micMuted = false;
            self.lastError = null;
            self.sessionStartTime = 0L;

            self.assistantTranscript.setLength(0);
            self.userTranscript.setLength(0);
            synchronized (self.echoTranscript) {
                self.echoTranscript.setLength(0);
            }

            self.speechStarted = false;
            self.turnIndex = 0;
            self.echoDetected = false;
            self.echoCount = 0;
            self.repeatCount = 0;
            self.lastAssistantTime = 0L;
            // recentTurns is cleared under its own lock because the flush methods take that lock,
            // not the controller's monitor.
            synchronized (self.recentTurns) {
                self.recentTurns.clear();
            }

            self.recorder = recorder;
            self.provider = provider;
            VoiceOption voice = presetVoice;
            if (voice == null) {
                // The voice comes from the OpenAI voice setting when the provider is OPENAI and
                // from the general AI voice setting otherwise.
                voice = VoiceCatalog.voiceFor(provider, provider == AiProvider.OPENAI ? settings.openAiVoice : settings.aiVoice);
            }
            self.voiceConfig = voice;
            self.state.setValue(new LiveUiState(LiveStatus.CONNECTING, null, emVoiceWorks,
                    settings.aiDailyLimitMin > 0 ? Long.valueOf(remainingSeconds / 60L) : null, provider, 454));
            self.app.phoneState.adjustVolumeAndRequestFocus();
            if (!emVoiceWorks) {
                Context context = self.app.application;
                try {
                    // Any failure to start the foreground service is ignored, and the conversation
                    // goes on without it.
                    context.startForegroundService(new Intent(context, VoiceSessionService.class));
                } catch (Throwable e) {
                }
            }

            self.apiKey = apiKey;
            // connect passes this flag to LiveSessionController as its resumed-session argument.
            self.reconnecting = emVoiceWorks;
            self.retryCount = 0;
            self.toolsMode = self.defaultToolsMode;
            self.selectedModel = null;
            // connect reads apiKey, provider, voiceConfig, toolsMode and selectedModel, so all of
            // them must be set before this call.
            self.connect();
            // Example: 300 s left gives min(300, 840) = 300, and an unlimited budget gives 840. A
            // preset-voice session always gets 25.
            remainingSeconds = emVoiceWorks ? 25L : Math.min(remainingSeconds, 840L);
            Job existingJob = self.connectJob;
            if (existingJob != null) {
                // Any earlier job is cancelled before the new one is stored, so at most one start
                // job is referenced by connectJob.
                existingJob.cancel(null);
            }

            self.connectJob = BuildersKt.launch(self.app.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveVoiceStartJob(self, remainingSeconds, emVoiceWorks));
        }
    }

    /**
     * Puts the new line at the head of the list and keeps the newest 30. The compareAndSet loop
     * retries if another thread changed the state in between, so no concurrent change is lost.
     */
    public final void addMessage(TranscriptLine line) {
        MutableStateFlow flow;
        Object oldObject;
        LiveUiState current;
        do {
            flow = this.state;
            oldObject = flow.getValue();
            current = (LiveUiState) oldObject;
        } while (!flow.compareAndSet(oldObject, LiveUiState.copy(current, null, CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(line), (Iterable) current.lines), 30), null, null, 0L, 0L, 509)));
    }

    /**
     * Takes and clears the buffered user text under its lock. Only a non-blank turn is checked for
     * repetition, stored in recentTurns and shown.
     */
    public final void finishUserTranscript() {
        String text;
        synchronized (this.userTranscript) {
            text = StringsKt.trim(this.userTranscript.toString()).toString();
            this.userTranscript.setLength(0);
        }

        if (text.length() == 0) {
            return;
        }

        List recent;
        synchronized (this.recentTurns) {
            // The copy is taken before the new turn is added, so its first element is the previous
            // turn.
            recent = CollectionsKt.toList(this.recentTurns);
        }

        String normalized = TextSimilarity.normalizeText(text);
        String last;
        // the same long line heard twice in a row counts as echo
        if (normalized.length() >= 12 && (last = (String) CollectionsKt.firstOrNull(recent)) != null && Intrinsics.areEqual(TextSimilarity.normalizeText(last), normalized)) {
            ++this.repeatCount;
            if (this.repeatCount >= 2) {
                this.onEcho("repetida");
            }
        } else {
            this.repeatCount = 0;
        }

        synchronized (this.recentTurns) {
            // addFirst keeps the newest turn at index 0, and removeLast drops the oldest once
            // there are more than three.
            this.recentTurns.addFirst(text);
            while (this.recentTurns.size() > 3) {
                this.recentTurns.removeLast();
            }
        }

        this.addMessage(new TranscriptLine(text, false));
    }

    /**
     * Flushes the buffered assistant text. If it repeats recent user speech soon after the last
     * reply, it is reported through onEcho and dropped. Otherwise it is added as an assistant line
     * and checked for a save trigger.
     */
    public final void processAssistantText() {
        String text;
        synchronized (this.assistantTranscript) {
            text = StringsKt.trim(this.assistantTranscript.toString()).toString();
            this.assistantTranscript.setLength(0);
        }

        if (text.length() == 0) {
            return;
        }

        List recent;
        synchronized (this.recentTurns) {
            recent = CollectionsKt.toList(this.recentTurns);
        }

        String userText;
        synchronized (this.userTranscript) {
            // The current user buffer is read without clearing it. stop calls this method before
            // finishUserTranscript, so speech that has not been flushed yet is still compared.
            userText = this.userTranscript.toString();
        }

        String echoText;
        synchronized (this.echoTranscript) {
            echoText = this.echoTranscript.toString();
        }

        // The candidates are up to three recent turns plus the pending user text.
        List turnsToCheck = CollectionsKt.plus(recent, CollectionsKt.listOf(new String[]{userText}));
        // shortly after a reply, text that repeats one of the recent turns is treated as echo
        if (System.currentTimeMillis() - this.lastAssistantTime < 6000L) {
            String normalized = TextSimilarity.normalizeText(text);
            // Texts under 5 normalized characters are never treated as echo. Longer ones also need
            // two words or at least 8 characters before the turns are scanned.
            if (normalized.length() >= 5) {
                Iterable words = StringsKt.split(normalized, new char[]{' '}, false, 0);
                ArrayList fragments = new ArrayList<>();
                for (Object word : words) {
                    if (!StringsKt.isBlank((String) word)) {
                        fragments.add(word);
                    }
                }
                if (fragments.size() >= 2 || normalized.length() >= 8) {
                    int size = turnsToCheck.size();
                    int turnIndex = 0;
                    while (turnIndex < size) {
                        Object turn = turnsToCheck.get(turnIndex);
                        turnIndex++;
                        String normalTurn = TextSimilarity.normalizeText((String) turn);
                        // Empty turns, such as an empty user buffer, are skipped instead of
                        // matching everything.
                        if (normalTurn.length() == 0) {
                            continue;
                        }
                        // A turn that holds the whole normalized text is echo at once. Otherwise
                        // the words are matched in order below.
                        if (!StringsKt.contains(normalTurn, normalized, false)) {
                            // count the fragments found in order among the turn's words
                            List turnWords = StringsKt.split(normalTurn, new char[]{' '}, false, 0);
                            int fragmentCount = fragments.size();
                            int fragmentIndex = 0;
                            int from = 0;
                            int matched = 0;
                            while (fragmentIndex < fragmentCount) {
                                String frag = (String) fragments.get(fragmentIndex);
                                fragmentIndex++;
                                // Searches the turn's words from position from onward. A word
                                // matches if it equals the fragment or, for fragments of four or
                                // more letters, ends with it.
                                Iterator iterator = RangesKt.until(from, turnWords.size()).iterator();
                                Object found;
                                int index;
                                do {
                                    if (!((IntProgressionIterator) iterator).hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = ((IntProgressionIterator) iterator).next();
                                    index = ((Number) found).intValue();
                                } while (!Intrinsics.areEqual(turnWords.get(index), frag)
                                        && (frag.length() < 4 || !StringsKt.endsWith((String) turnWords.get(index), frag, false)));
                                Integer match = (Integer) found;
                                if (match != null) {
                                    matched++;
                                    // Searching moves past each matched word. A fragment that is
                                    // not found leaves from unchanged, so later fragments still
                                    // search from the same place.
                                    from = match.intValue() + 1;
                                }
                            }
                            // Example: four fragments with three found in order give 3 >= 4 - 1,
                            // which is echo. Texts of one or two words can only count as echo
                            // through the whole-text check above.
                            if (fragments.size() < 3 || matched < fragments.size() - 1) {
                                continue;
                            }
                        }

                        this.onEcho("");
                        return;
                    }
                }
            }
        }

        this.addMessage(new TranscriptLine(text, true));
        // A trigger found in the reply saves its text through LiveVoiceSaveNow on the IO
        // dispatcher, without blocking the caller.
        TriggerMatch trigger = TriggerParser.parse(text);
        if (trigger != null) {
            String tagText = trigger.text;
            BuildersKt.launch(this.app.scope, DefaultIoScheduler.INSTANCE, CoroutineStart.DEFAULT, new LiveVoiceSaveNow(this, tagText));
        }
    }

    /**
     * Builds the client and its setup JSON, then opens the connection with the stored key. The
     * setup is rebuilt from the current settings on each call, so changed fields such as toolsMode
     * or selectedModel apply on the next connect.
     */
    public final void connect() {
        try {
            AiProvider openAi = AiProvider.OPENAI;
            boolean resumedSession = this.reconnecting;
            LiveSessionController controller = new LiveSessionController(this, resumedSession);
            AiProvider currentProvider = this.provider;
            int ordinal = currentProvider.ordinal();
            LiveConnection client;
            // Ordinal 0 uses GeminiLiveClient, and ordinal 1 uses RealtimeVoiceClient with the
            // configured live model.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    se2.a();
                    return;
                }
                AppSettings settings = this.app.settings.current();
                String model = currentProvider == openAi ? settings.openAiLiveModel : settings.aiLiveModel;
                client = new RealtimeVoiceClient(model, controller);
            } else {
                client = new GeminiLiveClient(controller);
            }

            this.session = client;
            // Marks when this connection attempt started.
            this.connectStartTime = System.currentTimeMillis();
            String apiKey = this.apiKey;
            // The API voice name comes from voiceConfig, which may be a preset voice. The persona
            // gender below comes from the voice in settings.
            String voiceName = this.voiceConfig.apiName;
            AppSettings settings = this.app.settings.current();
            AiProvider provider = this.provider;
            // When VoiceCatalog cannot tell the gender of the voice from settings, the voiceGender
            // setting decides.
            Boolean maleVoice = VoiceCatalog.isMale(provider == openAi ? settings.openAiVoice : settings.aiVoice);
            boolean male;
            if (maleVoice != null) {
                male = maleVoice;
            } else {
                male = Intrinsics.areEqual(settings.voiceGender, "");
            }
            AiStyle style = settings.aiStyle;
            String userName = settings.aiUserName;
            String persona;
            if (male) {
                persona = "Samuca";
            } else {
                persona = "Samira";
            }

            // The prompt wraps the persona, the speaking rules, the style prompt and an optional
            // user name between two copies of the language rule, then adds the safety rules and
            // the rules for the two app functions.
            StringBuilder builder = new StringBuilder("RESPOND IN BRAZILIAN PORTUGUESE (pt-BR). YOU MUST RESPOND UNMISTAKABLY IN BRAZILIAN PORTUGUESE. NEVER SPEAK SPANISH, ENGLISH OR ANY OTHER LANGUAGE.\n\n");
            if (male) {
                builder.append("" + persona + ", o assistente do aplicativo Voz Mira. ");
            } else {
                builder.append("" + persona + ", a assistente do aplicativo Voz Mira. ");
            }

            builder.append("Se perguntarem o seu nome, diga que se chama " + persona + ". Nunca diga outro nome. ");
            builder.append("Você conversa por voz com uma pessoa idosa, que pode não saber ler ou enxergar pouco. Fale sempre em português do Brasil, com sotaque brasileiro, frases curtas e palavras simples. Uma ideia por vez. A pessoa só entende português: nunca fale espanhol, nem uma palavra, mesmo que ela fale algo parecido com espanhol ou que o áudio esteja confuso. Se não entender o que ela disse, peça em português para ela repetir. ");
            builder.append(style.prompt);
            builder.append(" Seja gentil e paciente. Se não entender, peça com calma para a pessoa repetir. ");
            // A blank or missing user name is left out, and a set one is trimmed first.
            if (userName != null && !StringsKt.isBlank(userName)) {
                builder.append("O nome da pessoa é ");
                builder.append(StringsKt.trim(userName).toString());
                builder.append(". ");
            }

            String instructions = builder.append("\n\nSegurança, sempre: nunca peça nem aceite senhas, códigos de verificação, número de cartão ou dados de banco. Se a conversa falar de pedido de dinheiro, PIX urgente, prêmio, boleto estranho ou alguém dizendo ser parente com número novo, avise com calma que pode ser golpe e sugira ligar antes para alguém da família. Não dê diagnóstico nem mande mudar remédio: oriente procurar o médico ou o posto de saúde. Em emergência, diga para ligar 192, o SAMU. \n\nVocê não tem acesso às mensagens do WhatsApp, aos contatos nem ao telefone. Quando a pessoa pedir para ouvir ou responder mensagens, mandar mensagem, ligar para alguém, falar com a família, abrir a câmera ou ler um papel, chame a função acao_do_app com o pedido nas palavras dela, sem inventar nada. Faça o mesmo quando ela pedir uma função do aplicativo: lanterna, lupa, Wi-Fi, galeria de fotos, previsão do tempo ou se vai chover, lembretes, rotas, lista de mensagens, guardados, ler um PDF ou ler a mensagem que ela copiou. Você não sabe a previsão do tempo: nunca invente. Quando a pessoa pedir para guardar, salvar ou anotar o que você falou (por exemplo: guarda isso), o aplicativo guarda sozinho: responda só \"Certo.\" e não pergunte nada. Quando a pessoa se despedir ou pedir para parar, diga tchau em uma frase e chame a função encerrar_conversa. Não fale de detalhes técnicos nem de empresas de tecnologia.\n\nLembre: responda sempre e somente em português do Brasil. RESPOND IN BRAZILIAN PORTUGUESE (pt-BR). YOU MUST RESPOND UNMISTAKABLY IN BRAZILIAN PORTUGUESE. NEVER SPEAK SPANISH, ENGLISH OR ANY OTHER LANGUAGE.")
                    .toString();
            int providerOrdinal = currentProvider.ordinal();
            JSONObject setup;
            if (providerOrdinal != 0) {
                if (providerOrdinal != 1) {
                    se2.a();
                    return;
                }
                // Declares the two functions the prompt names, one taking a required pedido string
                // and one without arguments, in the flat function format of the ordinal-1 setup.
                JSONArray tools = new JSONArray()
                        .put(new JSONObject().put("type", "function").put("name", "acao_do_app").put("description", "Pede ao aplicativo para fazer algo que só ele faz: ouvir ou responder mensagens do WhatsApp, mandar mensagem, ligar para alguém, falar com a família, abrir a câmera, ler um papel, lanterna, lupa, Wi-Fi, galeria, previsão do tempo, lembretes, rotas, guardados ou ler a mensagem copiada.").put("parameters", new JSONObject().put("type", "object").put("properties", new JSONObject().put("pedido", new JSONObject().put("type", "string").put("description", "O pedido em forma de comando curto, mantendo os nomes e o texto exatamente como a pessoa falou. Modelos: 'ler mensagens'; 'ler mensagens de NOME'; 'manda mensagem pra NOME: TEXTO'; 'liga pra NOME'; 'liga pra NOME pelo whatsapp'; 'faz chamada de vídeo com NOME'; 'me lembra de COISA QUANDO'; 'vai chover hoje'; 'abre o tempo'; 'liga a lanterna'; 'abre a lupa'; 'abre o wifi'; 'abre a galeria'; 'abre a câmera'; 'me leva para LUGAR'; 'abre os lembretes'; 'abre os guardados'; 'abre a lista de mensagens'; 'lê o que eu copiei'. Se nenhum servir, use as palavras da pessoa."))).put("required", new JSONArray().put("pedido"))))
                        .put(new JSONObject().put("type", "function").put("name", "encerrar_conversa").put("description", "Encerra a conversa quando a pessoa se despede ou pede para parar.").put("parameters", new JSONObject().put("type", "object").put("properties", new JSONObject())));
                String modelName;
                if (currentProvider == openAi) {
                    modelName = settings.openAiLiveModel;
                } else {
                    modelName = settings.aiLiveModel;
                }
                String realtimeInstructions = instructions.concat("\nFale sempre com sotaque brasileiro, como uma pessoa do Brasil, nunca com sotaque de Portugal.");
                // The ordinal-1 setup asks for audio output only, with PCM at 24000 Hz in both
                // directions, semantic voice activity detection that creates and interrupts
                // responses, and automatic tool choice.
                setup = new JSONObject().put("type", "realtime").put("model", StringsKt.trim(modelName).toString()).put("output_modalities", new JSONArray().put("audio")).put("instructions", realtimeInstructions).put("audio", new JSONObject().put("input", new JSONObject().put("format", new JSONObject().put("type", "audio/pcm").put("rate", 24000)).put("turn_detection", new JSONObject().put("type", "semantic_vad").put("eagerness", "").put("create_response", true).put("interrupt_response", true))).put("output", new JSONObject().put("format", new JSONObject().put("type", "audio/pcm").put("rate", 24000)).put("voice", voiceName))).put("tools", tools).put("tool_choice", "auto");
            } else {
                AppSettings geminiSettings = this.app.settings.current();
                // The same two functions in the ordinal-0 schema style, with upper-case type
                // names.
                JSONObject input = new JSONObject().put("name", "acao_do_app").put("description", "Pede ao aplicativo para fazer algo que só ele faz: ouvir ou responder mensagens do WhatsApp, mandar mensagem, ligar para alguém, falar com a família, abrir a câmera, ler um papel, lanterna, lupa, Wi-Fi, galeria, previsão do tempo, lembretes, rotas, guardados ou ler a mensagem copiada.").put("parameters", new JSONObject().put("type", "OBJECT").put("properties", new JSONObject().put("pedido", new JSONObject().put("type", "STRING").put("description", "O pedido em forma de comando curto, mantendo os nomes e o texto exatamente como a pessoa falou. Modelos: 'ler mensagens'; 'ler mensagens de NOME'; 'manda mensagem pra NOME: TEXTO'; 'liga pra NOME'; 'liga pra NOME pelo whatsapp'; 'faz chamada de vídeo com NOME'; 'me lembra de COISA QUANDO'; 'vai chover hoje'; 'abre o tempo'; 'liga a lanterna'; 'abre a lupa'; 'abre o wifi'; 'abre a galeria'; 'abre a câmera'; 'me leva para LUGAR'; 'abre os lembretes'; 'abre os guardados'; 'abre a lista de mensagens'; 'lê o que eu copiei'. Se nenhum servir, use as palavras da pessoa."))).put("required", new JSONArray().put("pedido")));
                JSONObject input2 = new JSONObject().put("name", "encerrar_conversa").put("description", "Encerra a conversa quando a pessoa se despede ou pede para parar.");
                String chosenModel = this.selectedModel;
                // Example: a model of " models/x " is trimmed and stripped to "x", then sent as
                // "models/x", so the prefix appears exactly once whether or not it was configured.
                String modelToUse = StringsKt.removePrefix(StringsKt.trim(chosenModel == null ? geminiSettings.aiLiveModel : chosenModel).toString(), "models/");
                setup = new JSONObject().put("model", "models/".concat(modelToUse)).put("generationConfig", new JSONObject().put("responseModalities", new JSONArray().put("AUDIO")).put("speechConfig", new JSONObject().put("voiceConfig", new JSONObject().put("prebuiltVoiceConfig", new JSONObject().put("voiceName", voiceName))))).put("systemInstruction", new JSONObject().put("parts", new JSONArray().put(new JSONObject().put("text", instructions))));
                // higher tools modes strip the setup down step by step
                if (this.toolsMode < 2) {
                    setup.put("tools", new JSONArray().put(new JSONObject().put("functionDeclarations", new JSONArray().put(input).put(input2))));
                    int mode = this.toolsMode;
                    // Listening patience maps to silence length. 5000 ms or more gives 2200, 3500
                    // to 4999 gives 1400, and anything lower keeps 800, so a patience of 4000
                    // gives 1400.
                    int silenceMs = 800;
                    if (mode >= 1) {
                        JSONObject inputConfig = new JSONObject();
                        JSONObject detection = new JSONObject();
                        int patience = geminiSettings.listenPatienceMs;
                        if (patience >= 5000) {
                            silenceMs = 2200;
                        } else if (patience >= 3500) {
                            silenceMs = 1400;
                        }
                        // Mode 1 sets only the silence length and asks for no transcriptions.
                        setup = setup.put("realtimeInputConfig", inputConfig.put("automaticActivityDetection", detection.put("silenceDurationMs", silenceMs)));
                    } else {
                        JSONObject inputConfig = new JSONObject();
                        JSONObject detection = new JSONObject().put("disabled", false).put("startOfSpeechSensitivity", "START_SENSITIVITY_LOW").put("endOfSpeechSensitivity", "END_SENSITIVITY_LOW").put("prefixPaddingMs", 200);
                        int patience = geminiSettings.listenPatienceMs;
                        if (patience >= 5000) {
                            silenceMs = 2200;
                        } else if (patience >= 3500) {
                            silenceMs = 1400;
                        }
                        // Mode 0 also asks for transcripts of both input and output audio.
                        setup = setup.put("realtimeInputConfig", inputConfig.put("automaticActivityDetection", detection.put("silenceDurationMs", silenceMs))).put("inputAudioTranscription", new JSONObject()).put("outputAudioTranscription", new JSONObject());
                    }
                }
            }

            // Connection failures inside the client are not handled here. Any exception thrown
            // while building or connecting reaches the caller unchanged through rethrow.
            client.connect(apiKey, setup);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called for errors during a session. Before any reply, with the fallback pending, it falls
     * back quietly. Otherwise it ends the session in ERROR with the message and detail.
     */
    public final void reportError(String error, String detail) {
        // Read before stop, which sets active to false, so errorListener is called only when a
        // live session was actually running.
        boolean wasActive = this.active;
        if (!this.liveFallbackPending || this.responding) {
            // stop may already have ended the session. The ERROR state is still written
            // afterwards, replacing the ENDED state from stop.
            this.stop(null);
            MutableStateFlow flow = this.state;
            while (true) {
                Object oldObject = flow.getValue();
                LiveUiState curr = (LiveUiState) oldObject;
                if (flow.compareAndSet(oldObject, LiveUiState.copy(curr, LiveStatus.ERROR, null, error, detail, 0L, 0L, 442))) {
                    if (wasActive) {
                        Function1<String, Unit> listener = this.errorListener;
                        if (listener != null) {
                            listener.invoke(error);
                        }
                    }
                    return;
                }
            }
        }

        this.liveFallbackPending = false;
        this.app.analytics.appendEvent("live:fallback_normal");
        this.stop(null);
        // The fallback path resets the UI to the fresh idle state instead of showing an error.
        this.state.setValue(new LiveUiState(null, null, false, null, null, 511));
        Function0<Unit> fallback = this.fallbackListener;
        if (fallback != null) {
            fallback.invoke();
        }
    }

    /**
     * Each comparison reads the state again, so the three checks may see different snapshots.
     */
    public final boolean isBusy() {
        MutableStateFlow flow = this.state;
        return ((LiveUiState) flow.getValue()).status == LiveStatus.CONNECTING || ((LiveUiState) flow.getValue()).status == LiveStatus.LISTENING
                || ((LiveUiState) flow.getValue()).status == LiveStatus.SPEAKING;
    }

    /**
     * Clears echo text for the next turn. echoGuard is released only if speech had started in the
     * turn just ending.
     */
    public final void resetTurnState() {
        synchronized (this.echoTranscript) {
            this.echoTranscript.setLength(0);
        }

        if (this.speechStarted) {
            this.echoGuard = false;
        }

        this.speechStarted = false;
    }

    /**
     * Each call logs an event with the source and running count. The first echo shows a notice,
     * the second and third are only logged, and the fourth stops the session.
     */
    public final void onEcho(String source) {
        this.echoCount++;
        this.echoDetected = true;
        this.app.analytics.appendEvent("live:echo:" + source + ":" + this.echoCount);
        if (this.echoCount >= 4) {
            @DebugMetadata(c = "br.com.ixlavo.meescuta.ai.LiveVoiceController$onEcho$1", f = "LiveVoiceController.kt", l = {}, m = "invokeSuspend", v = 2)
            final class StopOnEcho extends SuspendLambda implements Function2<Object, Object, Object> {
                public StopOnEcho(Continuation<? super StopOnEcho> lv) {
                    super(2, (Continuation) lv);
                }

                @Override
                public final Continuation<Unit> create(Object o, Continuation<?> lv) {
                    return (Continuation<Unit>) (Continuation) new StopOnEcho((Continuation) lv);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    return ((StopOnEcho) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object o) {
                    ResultKt.throwOnFailure(o);
                    LiveVoiceController.this.stop("Parei a conversa: o microfone estava ouvindo a minha própria voz. Use fone de ouvido, abaixe um pouco o volume, ou escolha Segurar para falar nos ajustes.");
                    return Unit.INSTANCE;
                }
            }
            // stop runs in a coroutine on the app scope instead of on the calling thread. Calls
            // after the session ends launch it again, but stop then returns at once because active
            // is already false.
            BuildersKt.launch(this.app.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopOnEcho(null));
            return;
        }

        if (this.echoCount == 1) {
            MutableStateFlow flow = this.state;
            Object oldObject;
            // Only the notice changes here. The loop retries until no concurrent update came in
            // between.
            while (!flow.compareAndSet(oldObject = flow.getValue(),
                    LiveUiState.copy((LiveUiState) oldObject, null, null,
                    "O microfone estava ouvindo a minha voz. Agora eu só escuto você depois que eu terminar de falar.",
                    null, 0L, 0L, 507))) {
            }
        }
    }

    /**
     * Used for start-up failures. It either hands off to the fallback listener without touching
     * the state, or replaces the whole state with an ERROR carrying the message.
     */
    public final void handleError(String error) {
        if (this.liveFallbackPending) {
            this.liveFallbackPending = false;
            this.app.analytics.appendEvent("live:fallback_normal");
            Function0<Unit> fallback = this.fallbackListener;
            if (fallback != null) {
                fallback.invoke();
            }
        } else {
            this.state.setValue(new LiveUiState(LiveStatus.ERROR, error, false, null, null, 506));
            Function1<String, Unit> listener = this.errorListener;
            if (listener != null) {
                listener.invoke(error);
            }
        }
    }

    /** Whether a live conversation is on (PlayerAction kind 0 interrupts only then). */
    public final boolean isActive() {
        return this.active;
    }

    /**
     * Holding the monitor and returning early when inactive make repeated calls harmless. Each
     * resource is closed in its own try block, so one failure does not stop the cleanup that
     * follows.
     */
    public final synchronized void stop(String status) {
        if (!this.active) {
            return;
        }

        this.active = false;
        this.closing = true;
        // Clears the conversation's reconnecting flag so observers no longer see a reconnect in
        // progress.
        this.app.conversation.reconnecting.setValue(false);
        this.awaitingReply = false;
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }

        this.connectJob = null;

        try {
            LiveConnection connection = this.session;
            if (connection != null) {
                connection.close();
            }
        } catch (Throwable e) {
        }

        this.session = null;

        try {
            LiveAudioIo audioRecorder = this.recorder;
            if (audioRecorder != null) {
                audioRecorder.release();
            }
        } catch (Throwable e) {
        }

        this.recorder = null;
        if (this.sessionStartTime > 0L) {
            // Usage is rounded down to whole seconds, so a session of 90,500 ms adds 90.
            this.app.aiProviders.addUsageSeconds((System.currentTimeMillis() - this.sessionStartTime) / 1000L);
            this.sessionStartTime = 0L;
        }

        this.app.phoneState.abandonFocus();
        Context context = this.app.application;
        try {
            context.stopService(new Intent(context, VoiceSessionService.class));
        } catch (Throwable e) {
        }
        // The assistant text is flushed before the user text so the echo check can still compare
        // against the pending user words, and both flushes land in the transcript before the state
        // changes to ENDED.
        this.processAssistantText();
        this.finishUserTranscript();

        MutableStateFlow flow = this.state;
        Object oldObject;
        LiveUiState current;
        do {
            oldObject = flow.getValue();
            current = (LiveUiState) oldObject;
        } while (!flow.compareAndSet(oldObject, LiveUiState.copy(current, LiveStatus.ENDED, null, status == null ? current.notice : status, null, 0L, 0L, 506)));

        if (status != null) {
            Function1<String, Unit> listener = this.errorListener;
            if (listener != null) {
                listener.invoke(status);
            }
        }
    }

    // lets checked JSON exceptions pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the throwable leave this method with no checked-exception
        // declaration, so connect needs no throws clause.
        throw (T) thrown;
    }
}
