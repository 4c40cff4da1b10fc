package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's palette, as packed Compose colour values (Color.value) that the decompiled Java reads
 * as `long` fields. Strong colours carry white text and icons; the light ones are backgrounds
 * for dark text.
 *
 * The theme's members keep the names the code gives them, but AppTheme passes them to
 * lightColorScheme by position: each note says which role the colour fills there.
 */
object AppColors {
    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    // The theme (AppTheme's lightColorScheme).
    /** primary: the theme's primary, Home's AI button and header icon. */
    @JvmField val primary: Long = packed(0xFF1F4E8C)
    /** onPrimary: white, for text on the strong colours (also the theme's surface). */
    @JvmField val onPrimary: Long = packed(0xFFFFFFFF)
    /** primaryContainer: light blue. */
    @JvmField val primaryContainer: Long = packed(0xFFD7E6FA)
    /** onPrimaryContainer: dark navy, text on primaryContainer. */
    @JvmField val onPrimaryContainer: Long = packed(0xFF0B2545)
    /** inversePrimary: the theme's secondary, a mid blue. */
    @JvmField val inversePrimary: Long = packed(0xFF3A6EA5)
    /** onSecondary: the theme's secondary container, pale blue. */
    @JvmField val onSecondary: Long = packed(0xFFDCEAF6)
    /** onSecondaryContainer: the theme's tertiary, amber brown. */
    @JvmField val onSecondaryContainer: Long = packed(0xFF8A5A00)
    /** onTertiary: the theme's background, off-white. */
    @JvmField val onTertiary: Long = packed(0xFFF4F6F8)
    /** tertiaryContainer: the theme's text colour on background and surface, near black. */
    @JvmField val tertiaryContainer: Long = packed(0xFF1A1C1E)
    /** surface: the theme's secondary text (onSurfaceVariant), dark grey. */
    @JvmField val surface: Long = packed(0xFF4A4F57)
    /** onSurface: the theme's error colour, red. */
    @JvmField val onSurface: Long = packed(0xFFB3261E)

    // Home.
    /** messages: the "Ouvir mensagens" button, green (the setup and the tour call it "o botão verde"). */
    @JvmField val messages: Long = packed(0xFF2E7D32)
    /** actions: blue, for other actions ("Procurar", "Tentar de novo", "Explicar com IA") and rain. */
    @JvmField val actions: Long = packed(0xFF1976D2)
    /** conversation: the "Conversar" tile's background, light blue. */
    @JvmField val conversation: Long = packed(0xFFE3EFFC)
    /** secondary: the accent of the "Conversar" and "Ler imagem" tiles, teal. */
    @JvmField val secondary: Long = packed(0xFF00796B)
    /** active: the "Câmera" tile's background and a card with unread messages, light green. */
    @JvmField val active: Long = packed(0xFFE3F4E6)
    /** positive: green, for yes and for family ("Sim", "Família", the camera tile's accent). */
    @JvmField val positive: Long = packed(0xFF2E7D32)
    /** suggestion: the suggestion and WhatsApp cards and the "Ler imagem" tile, light amber. */
    @JvmField val suggestion: Long = packed(0xFFFFF3D6)
    /** info: the "Minha família" tile and information cards, light lavender. */
    @JvmField val info: Long = packed(0xFFEDE7F6)
    /** tertiary: purple accent ("Conhecer", the family tile). */
    @JvmField val tertiary: Long = packed(0xFF5E35B1)
    /** alert: red, for emergency, reminders and "Não sugerir mais". */
    @JvmField val alert: Long = packed(0xFFC62828)
    /** neutral: slate grey, for "Agora não" and other secondary choices. */
    @JvmField val neutral: Long = packed(0xFF546E7A)
    /** text: body text on the light cards, blue-black. */
    @JvmField val text: Long = packed(0xFF263238)
    /** background: the screen and card background, white. */
    @JvmField val background: Long = packed(0xFFFFFFFF)
    /** menuBackground: the menu's background, light grey. */
    @JvmField val menuBackground: Long = packed(0xFFEEF1F4)

    // The quick-tool buttons (Home's "Lanterna", "Lupa", "Wi-Fi", "Galeria") and the
    // magnifier's button bar, under the names ToolScreens gives them.
    /** PRIMARY: the magnifier's "Maior" button, the theme's primary blue. */
    @JvmField val PRIMARY: Long = primary
    /** SECONDARY: the magnifier's "Menor" button, teal. */
    @JvmField val SECONDARY: Long = secondary
    /** ACCENT: "Lupa" and the torch button while the torch is off, amber brown. */
    @JvmField val ACCENT: Long = onSecondaryContainer
    /** ACTIVE: the torch button while the torch is on, green. */
    @JvmField val ACTIVE: Long = positive
    /** NEUTRAL: "Wi-Fi" and "Galeria", slate grey. */
    @JvmField val NEUTRAL: Long = neutral
    /** PANEL: the magnifier's button bar under the preview, near black. */
    @JvmField val PANEL: Long = tertiaryContainer

    // The reminder screens' colours (RoutineScreens.kt), as Compose colours.
    /** A reminder card that is on: light green (as [active]). */
    val CardActive: Color = Color(0xFFE3F4E6)
    /** A paused reminder card: light grey (as [menuBackground]). */
    val CardPaused: Color = Color(0xFFEEF1F4)
    /** Save, add a time, the card's icon: green (as [positive]). */
    val Success: Color = Color(0xFF2E7D32)
    /** A card's title: dark navy (as TitleColor). */
    val Title: Color = Color(0xFF0B2545)
    /** The dose line on a medicine's card: amber brown (as [onSecondaryContainer]). */
    val DoseText: Color = Color(0xFF8A5A00)
    /** Secondary lines and the lesser buttons: slate grey (as [neutral]). */
    val Muted: Color = Color(0xFF546E7A)
    /** "Ouvir": teal (as [secondary]). */
    val Listen: Color = Color(0xFF00796B)
    /** "Editar", photo and date buttons: the primary blue (as [primary]). */
    val Primary: Color = Color(0xFF1F4E8C)
    /** "Excluir" and the listening microphone: red (as [alert]). */
    val Danger: Color = Color(0xFFC62828)
    /** "Pular a próxima": purple (as [tertiary]). */
    val Skip: Color = Color(0xFF5E35B1)
    /** The medicine warning box: light amber (as [suggestion]). */
    val Warning: Color = Color(0xFFFFF3D6)
    /** The "Dose cadastrada" box: light lavender (as [info]). */
    val DoseHint: Color = Color(0xFFEDE7F6)
    /** A problem that keeps the form from saving: light red. */
    val Problem: Color = Color(0xFFFDE2E1)

    // The settings and diagnostics screens name their colours as Compose Colors.
    /** Secondary: a second action's button, teal. */
    val Secondary: Color = Color(0xFF00796B)
    /** Neutral: a quiet action's button (copying a report), slate grey. */
    val Neutral: Color = Color(0xFF546E7A)
    /** Red: destructive actions (clearing data) and what is off. */
    val Red: Color = Color(0xFFC62828)
    /** Green: what is on or granted. */
    val Green: Color = Color(0xFF2E7D32)
    /** GreenSoft: the background of a confirmed or chosen item, light green. */
    val GreenSoft: Color = Color(0xFFE3F4E6)
    /** Gray: secondary hints, and the background of an item not yet confirmed. */
    val Gray: Color = Color(0xFF8E8E93)
    /** CardBackground: the settings' section cards, light grey. */
    val CardBackground: Color = Color(0xFFEEF1F4)
    /** Subtitle: the line under a title, dark grey. */
    val Subtitle: Color = Color(0xFF4A4F57)
    /** Tip: an advice paragraph, amber brown. */
    val Tip: Color = Color(0xFF8A5A00)

    // The tutorial list's rows (TutorialRowComposable), read from Kotlin as Compose colours.
    /** Accent: a lesson row's school icon, the theme's primary blue. */
    val Accent: Color = Color(0xFF1F4E8C)
    /** TextPrimary: a lesson's title, blue-black. */
    val TextPrimary: Color = Color(0xFF263238)
    /** TextSecondary: a lesson's status line and arrow, dark grey. */
    val TextSecondary: Color = Color(0xFF4A4F57)

    // The contact import's "Permitir ver a agenda do celular" (ContactsPermissionAction).
    /** textColor: the button's label, blue-black as [text]. */
    @JvmField val textColor: Long = text

    // The "Mandar áudio" screen's buttons (VoiceNoteRecorder).
    /** DANGER: "Terminar gravação" while recording, red (as [alert]). */
    @JvmField val DANGER: Long = alert
    /** ACCENT_BLUE: "Ouvir o áudio", the primary blue (as [primary]). */
    @JvmField val ACCENT_BLUE: Long = primary
    /** SUCCESS: "Enviar pelo WhatsApp", green (as [positive]). */
    @JvmField val SUCCESS: Long = positive

    // The copied-message screen (GuideScreenKt).
    /** accent: "Ler mensagem copiada" and "Colar outra", amber brown (as [ACCENT]). */
    @JvmField val accent: Long = onSecondaryContainer
    /** subtle: the copied message's sender, dark grey (as [surface]). */
    @JvmField val subtle: Long = surface
    /** messageSurface: the copied message's bubble, light blue (as [conversation]). */
    @JvmField val messageSurface: Long = conversation
    /** messageText: the copied message's text, blue-black (as [text]). */
    @JvmField val messageText: Long = text
    /** panel: the strip of buttons under the copied message, light grey (as [menuBackground]). */
    @JvmField val panel: Long = menuBackground
    /** highlight: "Ouvir", the primary blue (as [primary]). */
    @JvmField val highlight: Long = primary
    /** success: "Guardado", green (as [positive]). */
    @JvmField val success: Long = positive
    /** action: "Guardar", teal (as [secondary]). */
    @JvmField val action: Long = secondary

    // App files (session 3): the group screen's "Não quero ouvir este grupo" (LogGroupAction).
    /** subtleText: that button's label, dark grey (as [subtle]). */
    @JvmField val subtleText: Long = surface

    // The reminder list's cards and buttons (RemindersScreen).
    /** warningColor: the notices of missing permissions and the deleted reminder's banner, amber (as [onSecondaryContainer]). */
    @JvmField val warningColor: Long = onSecondaryContainer
    /** appointmentColor: "Consulta" and the permission cards, blue (as [actions]). */
    @JvmField val appointmentColor: Long = actions
    /** voiceColor: "Criar falando", teal (as [secondary]). */
    @JvmField val voiceColor: Long = secondary
    /** hintTextColor: "Ou toque no tipo para criar:", dark grey (as [surface]). */
    @JvmField val hintTextColor: Long = surface
    /** medicineColor: "Remédio", green (as [positive]). */
    @JvmField val medicineColor: Long = positive
    /** billColor: "Conta", purple (as [tertiary]). */
    @JvmField val billColor: Long = tertiary
    /** alarmColor: "Despertador", the primary blue (as [primary]). */
    @JvmField val alarmColor: Long = primary
    /** otherColor: "Outro", blue grey (as [neutral]). */
    @JvmField val otherColor: Long = neutral
    /** CANCEL_TEXT: a dialog's "Cancelar" (CancelActionHandler), blue grey (as [neutral]). */
    @JvmField val CANCEL_TEXT: Long = neutral
    // The alarm screen (ReminderScreenContent).
    /** hint: the photo's caption and "Ajuda", dark grey (as [surface]). */
    @JvmField val hint: Long = surface
    /** icon: the kind's icon, the primary blue (as [primary]). */
    @JvmField val icon: Long = primary
    /** confirm: "Já tomei"/"Concluído", green (as [positive]). */
    @JvmField val confirm: Long = positive
    /** snooze: "Lembrar depois", blue (as [actions]). */
    @JvmField val snooze: Long = actions
    /** stop: "Parar som", red (as [alert]). */
    @JvmField val stop: Long = alert
    /** repeat: "Repetir", teal (as [secondary]). */
    @JvmField val repeat: Long = secondary
    /** done: "Este já foi marcado como feito.", green (as [positive]). */
    @JvmField val done: Long = positive

    // The conversation screen's (ChatScreenKt) panel and buttons.
    /** Panel: the panel under the messages, light grey (as [menuBackground]). */
    val Panel: Color = Color(0xFFEEF1F4)
    /** Reply: "Responder", the primary blue (as [primary]). */
    val Reply: Color = Color(0xFF1F4E8C)
    /** Audio: "Mandar áudio", purple (as [tertiary]). */
    val Audio: Color = Color(0xFF5E35B1)
    /** WhatsApp: "WhatsApp", green (as [positive]). */
    val WhatsApp: Color = Color(0xFF2E7D32)
}
