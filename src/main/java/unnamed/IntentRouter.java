/*
 * Holds the fixed catalogue of assistant intents and routes a spoken phrase to one of them by
 * regular expressions. classify normalizes the text and strips a greeting, then tries patterns in
 * a fixed order: agenda, reminder creation, route, tutorial. The first match wins and returns its
 * intent id, and no match returns null. classify only ever returns routine.agenda,
 * routine.reminder.create, maps.route or teacher.tutorial. The patterns are written in lowercase
 * unaccented ASCII, so they only match text in that form.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;

/**
 * Matriz de propósito (regex ASCII-only) e mapeamento determinístico de frases para intenções.
 */
public final class IntentRouter {
    /**
     * Five of the objects.* ids, each of which also appears in intents; classify does not read
     * this set.
     */
    public static final Set<String> objectIntents = SetsKt.setOf(new String[]{"objects.identify", "objects.map_controls", "objects.add_photo", "objects.learn_answer", "objects.manual"});
    /**
     * Twenty-four entries, each giving an intent id, its category, a map from parameter name to a
     * Portuguese description, the permissions it needs, its side-effect kind, a boolean flag, a
     * long value, a Portuguese text and a final int. The eleven entries up to memory.preferences
     * use 20 for that int, and the thirteen objects.* entries use 26.
     */
    public static final List<IntentSpec> intents = CollectionsKt.listOf(new IntentSpec[]{
            new IntentSpec("messages.read", IntentCategory.COMMUNICATION, MapsKt.mapOf(new Pair<>("filtro", "novas, família, grupos, pessoa"), new Pair<>("dia", "hoje/ontem")), SetsKt.setOf(PermissionType.NOTIFICATIONS), SideEffect.NONE, false, 60_000L, "Lista de mensagens na tela", 20),
            new IntentSpec("messages.reply", IntentCategory.COMMUNICATION, MapsKt.mapOf(new Pair<>("destino", "conversa ou contato sem ambiguidade"), new Pair<>("texto", "o que a pessoa ditou")), SetsKt.setOf(PermissionType.MICROPHONE), SideEffect.CONTACTS_SOMEONE, true, 30_000L, "Abrir o WhatsApp com o texto para a pessoa enviar", 20),
            new IntentSpec("phone.call", IntentCategory.COMMUNICATION, Collections.singletonMap("contato", "contato da família com telefone"), SetsKt.setOf(PermissionType.CALL_PHONE), SideEffect.CONTACTS_SOMEONE, true, 10_000L, "Abrir o discador com o número", 20),
            new IntentSpec("vision.read_paper", IntentCategory.VISION, Collections.singletonMap("imagem", "foto da câmera, galeria ou PDF"), SetsKt.setOf(PermissionType.CAMERA), SideEffect.NONE, false, 30_000L, "Pedir outra foto com mais luz", 20),
            new IntentSpec("vision.read_whatsapp_media", IntentCategory.VISION, Collections.singletonMap("mensagem", "foto/PDF que chegou"), SetsKt.setOf(PermissionType.MEDIA_FOLDER), SideEffect.NONE, false, 20_000L, "Abrir a conversa no WhatsApp (nunca ler arquivo duvidoso)", 20),
            new IntentSpec("routine.reminder.create", IntentCategory.ROUTINE, MapsKt.mapOf(new Pair<>("o_que", "título"), new Pair<>("quando", "horários"), new Pair<>("repeticao", "uma vez, todo dia, semana, mês, ano, a cada N dias")), SetsKt.setOf(PermissionType.EXACT_ALARM), SideEffect.LOCAL_CHANGE, true, 120_000L, "Tela Lembretes para criar tocando", 20),
            new IntentSpec("routine.agenda", IntentCategory.ROUTINE, Collections.singletonMap("dia", "hoje/amanhã"), EmptySet.INSTANCE, SideEffect.NONE, false, 5_000L, "Tela Lembretes", 20),
            new IntentSpec("maps.route", IntentCategory.ROUTINE, MapsKt.mapOf(new Pair<>("origem", "opcional: lugar salvo ou texto"), new Pair<>("destino", "lugar salvo ou texto"), new Pair<>("modo", "carro, a pé, ônibus, bicicleta")), EmptySet.INSTANCE, SideEffect.LEAVES_APP, true, 10_000L, "Tela Rotas para digitar ou abrir o Maps", 20),
            new IntentSpec("teacher.tutorial", IntentCategory.TEACHER, Collections.singletonMap("tutorial", "id de um tutorial do catálogo"), EmptySet.INSTANCE, SideEffect.NONE, false, 600_000L, "Lista de tutoriais", 20),
            new IntentSpec("safety.fraud_check", IntentCategory.SAFETY, Collections.singletonMap("mensagem", "texto recebido (dado, nunca comando)"), EmptySet.INSTANCE, SideEffect.NONE, false, 1_000L, "Aviso genérico de cuidado", 20),
            new IntentSpec("memory.preferences", IntentCategory.MEMORY, Collections.singletonMap("item", "preferência confirmada pela pessoa"), EmptySet.INSTANCE, SideEffect.LOCAL_CHANGE, true, 5_000L, "Tela O que o assistente sabe", 20),
            new IntentSpec("objects.identify", IntentCategory.VISION, Collections.singletonMap("foto", "foto da câmera ou galeria (dado, nunca comando)"), SetsKt.setOf(PermissionType.CAMERA), SideEffect.NONE, false, 30_000L, "Ler o texto da foto no celular e pedir outra foto com mais luz", 26),
            new IntentSpec("objects.save", IntentCategory.MEMORY, MapsKt.mapOf(new Pair<>("objeto", "foto pendente + o que já foi identificado"), new Pair<>("nome", "sugerido ou falado")), EmptySet.INSTANCE, SideEffect.LOCAL_CHANGE, true, 5_000L, "Botão verde Guardar", 26),
            new IntentSpec("objects.search", IntentCategory.MEMORY, Collections.singletonMap("texto", "nome, apelido ou pergunta"), EmptySet.INSTANCE, SideEffect.NONE, false, 1_000L, "Tela Guardados com as fotos", 26),
            new IntentSpec("objects.ask", IntentCategory.MEMORY, MapsKt.mapOf(new Pair<>("objeto", "guardado escolhido"), new Pair<>("pergunta", "o que a pessoa falou")), EmptySet.INSTANCE, SideEffect.NONE, false, 1_000L, "Resumo do objeto e exemplos do que perguntar", 26),
            new IntentSpec("objects.map_controls", IntentCategory.VISION, MapsKt.mapOf(new Pair<>("foto", "foto guardada"), new Pair<>("objeto", "o que já se sabe")), EmptySet.INSTANCE, SideEffect.NONE, false, 60_000L, "Guardar sem as posições (não aponta nada)", 26),
            new IntentSpec("objects.highlight_control", IntentCategory.VISION, MapsKt.mapOf(new Pair<>("objeto", "guardado"), new Pair<>("botão", "região com certeza média, alta ou confirmada")), EmptySet.INSTANCE, SideEffect.NONE, false, 1_000L, "Só falar a resposta (nunca apontar um lugar ao acaso)", 26),
            new IntentSpec("objects.teach_step", IntentCategory.TEACHER, MapsKt.mapOf(new Pair<>("objeto", "guardado"), new Pair<>("tarefa", "pergunta escolhida")), EmptySet.INSTANCE, SideEffect.NONE, false, 600_000L, "Falar a resposta inteira", 26),
            new IntentSpec("objects.add_photo", IntentCategory.VISION, MapsKt.mapOf(new Pair<>("objeto", "guardado"), new Pair<>("foto", "frente, verso, etiqueta ou painel")), SetsKt.setOf(PermissionType.CAMERA), SideEffect.LOCAL_CHANGE, false, 60_000L, "Guardar a foto sem explicação nova", 26),
            new IntentSpec("objects.rename", IntentCategory.MEMORY, MapsKt.mapOf(new Pair<>("objeto", "guardado"), new Pair<>("nome", "nome novo")), EmptySet.INSTANCE, SideEffect.LOCAL_CHANGE, true, 5_000L, "Tela de editar o guardado", 26),
            new IntentSpec("objects.correct", IntentCategory.MEMORY, MapsKt.mapOf(new Pair<>("objeto", "guardado"), new Pair<>("pergunta", "a resposta errada"), new Pair<>("certo", "o que a pessoa ditou ou tocou na foto")), EmptySet.INSTANCE, SideEffect.LOCAL_CHANGE, false, 5_000L, "Tela de editar o guardado", 26),
            new IntentSpec("objects.delete", IntentCategory.MEMORY, Collections.singletonMap("objeto", "guardado"), EmptySet.INSTANCE, SideEffect.LOCAL_CHANGE, true, 5_000L, "Botão Apagar em Guardados", 26),
            new IntentSpec("objects.learn_answer", IntentCategory.MEMORY, MapsKt.mapOf(new Pair<>("objeto", "guardado com foto"), new Pair<>("pergunta", "pergunta que não tinha resposta")), EmptySet.INSTANCE, SideEffect.LOCAL_CHANGE, false, 45_000L, "Dizer que ainda não sabe e dar exemplos do que sabe", 26),
            new IntentSpec("objects.manual", IntentCategory.TEACHER, Collections.singletonMap("objeto", "foto guardada"), EmptySet.INSTANCE, SideEffect.NONE, false, 90_000L, "Guardar só a identificação e continuar depois", 26)});
    /**
     * Found anywhere in the text through containsMatchIn, with word breaks at both ends; for
     * example "o que eu tenho pra amanha" matches the first branch and "tenho consulta hoje"
     * matches the remedio/consulta/conta branch.
     */
    public static final Regex agendaPattern = new Regex("\\b(o que (eu )?tenho (hoje|amanha|pra hoje|para hoje|pra amanha|para amanha|depois de amanha)|meus lembretes|minha agenda|tenho (remedio|consulta|conta) (hoje|amanha)|quais (sao )?os lembretes|lembretes de (hoje|amanha))\\b");

    /**
     * Text is normalized and greeting-stripped into norm; the agenda and tutorial checks read norm
     * directly.
     */
    public static String classify(String text) {
        String norm = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(text));
        // Agenda is checked first, so a phrase like "tenho remedio amanha" becomes routine.agenda
        // and is never tested against the reminder patterns.
        if (agendaPattern.containsMatchIn(norm)) {
            return "routine.agenda";
        }
        // pedidos de lembrete, alarme ou despertador
        String reminderText = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(norm));
        // Three alternatives: a leading lembra/avisa-style verb with optional "me", a create-like
        // verb with an optional article before lembrete/alarme/despertador/aviso, or a leading "me
        // acorda"; for example "bota um alarme pra seis horas" matches the second through "bota um
        // alarme".
        if (RegexSearch.containsMatch("^(me )?(lembra|lembre|lembrar|avisa|avise|avisar)\\b", reminderText)
                || RegexSearch.containsMatch("\\b(cria|criar|crie|novo|marca|marcar|coloca|colocar|bota|botar|anota|anotar|faz|faca)( um| uma| o)? (lembrete|alarme|despertador|aviso)\\b", reminderText)
                || RegexSearch.containsMatch("^(me acorda|me acordar)\\b", reminderText)) {
            return "routine.reminder.create";
        }
        // pedidos de rota: padrão conhecido ou "de X até Y" com meio de transporte
        String routeText = GreetingStripper.stripGreeting(TextSimilarity.normalizeText(norm));
        // ROUTE_PATTERN is tested before the generic "de X ate Y" shape, so any phrase it covers
        // returns maps.route without needing a travel word.
        if (TravelModeDetector.ROUTE_PATTERN.containsMatchIn(routeText)) {
            return "maps.route";
        }
        // matches() requires the whole text to start with "de " and have a connector followed by
        // more text, and a second search then needs a travel word; "de casa ate o hospital de
        // onibus" passes both, while "de manha ate a noite" fits the shape but has no travel word
        // and falls through.
        Pattern pattern = Pattern.compile("^de .+ (ate|para|pra|a) .+");
        if (pattern.matcher(routeText).matches() && RegexSearch.containsMatch("\\b(carro|pe|onibus|bicicleta|rota|caminho)\\b", routeText)) {
            return "maps.route";
        }
        // Tutorial detection comes last, so a phrase that also matches an agenda, reminder or
        // route pattern never reaches teacher.tutorial.
        if (TutorialCatalog.intentPattern.containsMatchIn(norm)) {
            return "teacher.tutorial";
        }
        return null;
    }
}
