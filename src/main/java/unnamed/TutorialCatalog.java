/*
 * Holds a fixed, in-memory catalog of step-by-step phone tutorials in Portuguese, a regex that
 * spots requests to be taught, and a helper that builds the spoken opening line for a tutorial.
 * The static initializer builds everything once, when the class is first used. Each Tutorial gets
 * an id, a short sentence naming the task, an Android package name or null, a list of trigger
 * phrases and an ordered list of steps, followed by a number. Each TutorialStep gets its
 * instruction text, a StepKind, an optional hint, an optional list of alternatives, an optional
 * LaunchAction and a number.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class TutorialCatalog {
    /**
     * The regex is built with no options, so matching is case-sensitive and its words are
     * unaccented. It matches "como faco" and "me ensina", but not "como faço" or a capitalized
     * "Tutorial".
     */
    public static final Regex intentPattern;
    /**
     * Twelve entries, kept in the order they are declared below, with the app tour last.
     */
    public static final List<Tutorial> tutorials;

    static {
        // Only the first step carries a LaunchAction; later steps leave it null, and most also
        // leave the hint and the alternatives list null.
        Tutorial whatsapp_audio = new Tutorial("whatsapp_audio", "Mandar áudio no WhatsApp", "com.whatsapp", CollectionsKt.listOf("audio", "mensagem de voz", "gravar", "falar no whatsapp", "mandar audio"), CollectionsKt.listOf(new TutorialStep("Abra o WhatsApp.", StepKind.APP, null, null, LaunchAction.OPEN_WHATSAPP, 12), new TutorialStep("Toque na conversa da pessoa.", StepKind.TAP, "O nome ou a foto da pessoa na lista.", null, null, 24), new TutorialStep("Embaixo, à direita, tem um botão redondo com um microfone.", StepKind.MIC, "Botão redondo verde com o desenho de um microfone.", CollectionsKt.listOf("Se aparecer uma setinha no lugar do microfone, apague o que está escrito."), null, 16), new TutorialStep("Segure o dedo no microfone e fale. Quando terminar, solte o dedo: o áudio vai sozinho.", StepKind.HOLD, null, null, null, 28), new TutorialStep("Para desistir, sem soltar, arraste o dedo para a esquerda.", StepKind.SWIPE_LEFT, null, null, null, 28)), 80);
        // The alternatives list on the second step covers sending a photo that already exists,
        // picked from the gallery, instead of taking a new one.
        Tutorial whatsapp_photo = new Tutorial("whatsapp_photo", "Mandar foto no WhatsApp", "com.whatsapp", CollectionsKt.listOf("foto", "imagem", "mandar foto", "enviar foto", "galeria"), CollectionsKt.listOf(new TutorialStep("Abra o WhatsApp e toque na conversa da pessoa.", StepKind.APP, null, null, LaunchAction.OPEN_WHATSAPP, 12), new TutorialStep("Ao lado de onde escreve, toque no desenho da câmera para tirar uma foto agora.", StepKind.CAMERA, "Desenho de câmera fotográfica, perto da caixa de escrever.", CollectionsKt.listOf("Para uma foto que já existe: toque no clipe ou no sinal de mais e depois em Galeria."), null, 16), new TutorialStep("Tire a foto ou escolha uma da galeria.", StepKind.TAP, null, null, null, 28), new TutorialStep("Toque na seta verde para enviar.", StepKind.SEND, "Botão redondo verde com uma seta.", null, null, 24)), 80);
        Tutorial whatsapp_video_call = new Tutorial("whatsapp_video_call", "Fazer chamada de vídeo no WhatsApp", "com.whatsapp", CollectionsKt.listOf("chamada de video", "video chamada", "ligar com video", "ver a pessoa"), CollectionsKt.listOf(new TutorialStep("Abra o WhatsApp e toque na conversa da pessoa.", StepKind.APP, null, null, LaunchAction.OPEN_WHATSAPP, 12), new TutorialStep("Em cima, à direita, toque no desenho de uma câmera de vídeo.", StepKind.VIDEO, "Câmera de filmar, ao lado do telefone, no alto da tela.", null, null, 24), new TutorialStep("Se perguntar, confirme em Ligar. Espere a pessoa atender.", StepKind.CHECK, null, null, null, 28), new TutorialStep("Para desligar, toque no botão vermelho.", StepKind.PHONE, null, null, null, 28)), 80);
        Tutorial youtube_search = new Tutorial("youtube_search", "Procurar um vídeo no YouTube", "com.google.android.youtube", CollectionsKt.listOf("youtube", "video", "assistir", "procurar video", "musica"), CollectionsKt.listOf(new TutorialStep("Abra o YouTube.", StepKind.APP, null, null, LaunchAction.OPEN_YOUTUBE, 12), new TutorialStep("Em cima, toque na lupa.", StepKind.SEARCH, "Desenho de uma lupa, no alto da tela.", null, null, 24), new TutorialStep("Toque no microfone e fale o que quer ver. Ou escreva.", StepKind.MIC, null, null, null, 28), new TutorialStep("Toque no vídeo que quiser assistir.", StepKind.TAP, null, null, null, 28)), 112);
        Tutorial maps_route = new Tutorial("maps_route", "Ver o caminho no Maps", "com.google.android.apps.maps", CollectionsKt.listOf("maps", "mapa", "caminho", "rota", "chegar"), CollectionsKt.listOf(new TutorialStep("Abra o Maps.", StepKind.APP, null, null, LaunchAction.OPEN_MAPS, 12), new TutorialStep("Em cima, toque na caixa de pesquisa e fale ou escreva o lugar.", StepKind.SEARCH, "Caixa escrito \"Pesquise aqui\".", null, null, 24), new TutorialStep("Toque em Rotas.", StepKind.TAP, "Botão azul com uma seta.", null, null, 24), new TutorialStep("Escolha carro, a pé ou ônibus, e toque em Iniciar.", StepKind.CHECK, null, null, null, 28)), 112);
        // Phone call, camera and font size pass a null package name; their first steps instead use
        // the OPEN_DIALER, OPEN_CAMERA and OPEN_DISPLAY_SETTINGS launch actions.
        Tutorial phone_call = new Tutorial("phone_call", "Ligar para alguém", null, CollectionsKt.listOf("ligar", "telefonar", "chamada", "telefone"), CollectionsKt.listOf(new TutorialStep("Abra o Telefone.", StepKind.PHONE, null, null, LaunchAction.OPEN_DIALER, 12), new TutorialStep("Toque em Contatos e escolha a pessoa. Ou digite o número no teclado.", StepKind.TAP, null, null, null, 28), new TutorialStep("Toque no botão verde para ligar.", StepKind.PHONE, null, null, null, 28), new TutorialStep("Para desligar, toque no botão vermelho.", StepKind.PHONE, null, null, null, 28)), 112);
        Tutorial camera_photo = new Tutorial("camera_photo", "Tirar uma foto", null, CollectionsKt.listOf("tirar foto", "camera", "fotografar"), CollectionsKt.listOf(new TutorialStep("Abra a Câmera.", StepKind.CAMERA, null, null, LaunchAction.OPEN_CAMERA, 12), new TutorialStep("Aponte o celular para o que quer fotografar. Segure firme.", StepKind.CAMERA, null, null, null, 28), new TutorialStep("Toque no botão redondo grande, embaixo.", StepKind.TAP, null, null, null, 28), new TutorialStep("A foto fica guardada na Galeria.", StepKind.CHECK, null, null, null, 28)), 112);
        // The trigger list includes a complaint, "nao consigo ler", as well as direct requests, so
        // a user can reach this tutorial by describing the problem.
        Tutorial settings_font = new Tutorial("settings_font", "Deixar a letra maior", null, CollectionsKt.listOf("letra maior", "fonte", "aumentar letra", "tamanho da letra", "nao consigo ler"), CollectionsKt.listOf(new TutorialStep("Abra as Configurações da tela.", StepKind.SETTINGS, null, null, LaunchAction.OPEN_DISPLAY_SETTINGS, 12), new TutorialStep("Procure \"Tamanho da fonte\" ou \"Tamanho e estilo da fonte\".", StepKind.SEARCH, null, CollectionsKt.listOf("Em alguns celulares fica em Acessibilidade, Visibilidade.", "Use a lupa das Configurações e escreva: fonte."), null, 16), new TutorialStep("Arraste a bolinha para a direita para aumentar.", StepKind.SWIPE_LEFT, null, null, null, 28)), 112);
        Tutorial instagram_view = new Tutorial("instagram_view", "Ver fotos no Instagram", "com.instagram.android", CollectionsKt.listOf("instagram", "insta"), CollectionsKt.listOf(new TutorialStep("Abra o Instagram.", StepKind.APP, null, null, LaunchAction.OPEN_INSTAGRAM, 12), new TutorialStep("Arraste o dedo para cima para ver mais fotos.", StepKind.SWIPE_UP, null, null, null, 28), new TutorialStep("Toque duas vezes numa foto para curtir.", StepKind.TAP, null, null, null, 28), new TutorialStep("Para voltar, use o botão de voltar do celular.", StepKind.BACK, null, null, null, 28)), 112);
        Tutorial facebook_view = new Tutorial("facebook_view", "Ver o Facebook", "com.facebook.katana", CollectionsKt.listOf("facebook", "face"), CollectionsKt.listOf(new TutorialStep("Abra o Facebook.", StepKind.APP, null, null, LaunchAction.OPEN_FACEBOOK, 12), new TutorialStep("Arraste o dedo para cima para ver as publicações.", StepKind.SWIPE_UP, null, null, null, 28), new TutorialStep("Toque em Curtir embaixo da publicação, se quiser.", StepKind.TAP, null, null, null, 28)), 112);
        Tutorial tiktok_view = new Tutorial("tiktok_view", "Ver vídeos no TikTok", "com.zhiliaoapp.musically", CollectionsKt.listOf("tiktok", "tik tok"), CollectionsKt.listOf(new TutorialStep("Abra o TikTok. O vídeo começa sozinho.", StepKind.APP, null, null, LaunchAction.OPEN_TIKTOK, 12), new TutorialStep("Arraste o dedo para cima para ver o próximo.", StepKind.SWIPE_UP, null, null, null, 28), new TutorialStep("Toque uma vez na tela para pausar. Toque de novo para continuar.", StepKind.TAP, null, null, null, 28)), 112);
        // The app tour has a null package name and no LaunchAction on any step, because its steps
        // describe this app's own screens. "ajuda" is among its triggers.
        Tutorial tutorial = new Tutorial("me_escuta_tour", "Como usar o Voz Mira", null, CollectionsKt.listOf("me escuta", "usar o app", "como funciona", "ajuda"), CollectionsKt.listOf(new TutorialStep("O botão verde Ouvir mensagens lê as mensagens novas em voz alta.", StepKind.MIC, null, null, null, 28), new TutorialStep("Lista de mensagens mostra cada conversa. Toque em Ouvir ou em Responder.", StepKind.TAP, null, null, null, 28), new TutorialStep("Conversar: fale comigo. Por exemplo: me lembra do remédio às 8.", StepKind.MIC, null, null, null, 28), new TutorialStep("Câmera: aponte para um papel e eu leio para você. Em caixa de remédio ou conta, eu ofereço criar o lembrete.", StepKind.CAMERA, null, null, null, 28), new TutorialStep("Lembretes: remédio, consulta, conta e despertador.", StepKind.CHECK, null, null, null, 28), new TutorialStep("Muita gente conversando perto? Em Ajustes, escolha Segurar para falar: eu só escuto enquanto você segura o botão azul.", StepKind.HOLD, null, null, null, 28)), 112);
        // The variables only name the entries; lookups go through this list and each tutorial's id
        // and keywords.
        tutorials = CollectionsKt.listOf(whatsapp_audio, whatsapp_photo, whatsapp_video_call, youtube_search, maps_route, phone_call, camera_photo, settings_font, instagram_view, facebook_view, tiktok_view, tutorial);
        // Word boundaries keep the phrases from matching inside longer words: "ensina" does not
        // match within "ensinamento". The optional "eu " group lets "como eu mando" and "como
        // mando" both match.
        intentPattern = new Regex("\\b(me ensina|me ensinar|ensina|ensinar|como (eu )?(faco|faz|mando|envio|ligo|vejo|tiro|aumento|uso)|aprender|professor|tutorial)\\b");
        Pattern.compile("^[a-z0-9_]{3,40}$");
    }

    /**
     * What the voice session says as it starts tutorial (AssistantFlow): "Vou te ensinar: " and its description with
     * the first letter lower-cased, then ". Um passo de cada vez."
     */
    public static String announcement(Tutorial tutorial) {
        // The description is used exactly as stored; only its first character is changed below.
        String description = tutorial.description;
        // The guard stops substring(0, 1) from throwing on an empty description. An empty one
        // gives "Vou te ensinar: . Um passo de cada vez."
        if (description.length() > 0) {
            // Locale.ROOT keeps the lower-casing the same whatever the device locale is. For
            // example, "Tirar uma foto" becomes "tirar uma foto", and only the first character
            // changes.
            description = description.substring(0, 1).toLowerCase(java.util.Locale.ROOT) + description.substring(1);
        }
        // For that example, the result is "Vou te ensinar: tirar uma foto. Um passo de cada vez."
        return "Vou te ensinar: " + description + ". Um passo de cada vez.";
    }
}
