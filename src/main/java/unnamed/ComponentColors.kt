package unnamed

import androidx.compose.ui.graphics.Color

// The colours the component library (ComponentsKt) and the screens built on it name. They are the
// app's palette (AppColors, which the Java screens read as packed values) under the roles these
// components give them: strong colours carry white text and icons, light ones sit behind dark text.

/** Buttons and the top bar's right end: the primary blue (AppColors.primary). */
val PrimaryColor = Color(0xFF1F4E8C)

/** The top bar's left end, "Pausar" and the voice row's icon circle: dark navy (AppColors.onPrimaryContainer). */
val PrimaryDarkColor = Color(0xFF0B2545)

/** Headings and labels on white or light cards: dark navy, as [PrimaryDarkColor]. */
val TitleColor = PrimaryDarkColor

/** "Repetir", section accents and icons: teal (AppColors.secondary). */
val AccentColor = Color(0xFF00796B)

/** Secondary lines and an idle "Parar": slate grey (AppColors.neutral). */
val MutedColor = Color(0xFF546E7A)

/** "Parar" while something plays, deleting: red (AppColors.alert). */
val DangerColor = Color(0xFFC62828)

/** The contact circle, information panels and the user's voice row: light blue (AppColors.primaryContainer). */
val BubbleColor = Color(0xFFD7E6FA)

/** Body text on the light panels: blue-black (AppColors.text). */
val BodyTextColor = Color(0xFF263238)

/** SettingsGate's hold bar before it fills: slate grey, under a white label. */
val HoldTrackColor = MutedColor

/** SettingsGate's hold bar as it fills: green (AppColors.positive), under a white label. */
val HoldFillColor = Color(0xFF2E7D32)

/** The label on SettingsGate's hold bar: white, readable on both [HoldTrackColor] and [HoldFillColor]. */
val HoldLabelColor = Color.White

/** A "Voltar" card: slate grey, as the other secondary choices (AppColors.neutral). */
val BackButtonColor = MutedColor

/** A second choice beside an accent card ("Minha família" on the unlock screen): teal (AppColors.secondary). */
val SecondaryColor = AccentColor

// The family screens.

/** The family editor's duplicate-name warning: dark amber, readable on white (AppColors.onSecondaryContainer). */
val WarningColor = Color(0xFF8A5A00)

/** A contact's WhatsApp call buttons: green (AppColors.positive). */
val WhatsAppColor = Color(0xFF2E7D32)

/** A contact's "Mandar mensagem": blue (AppColors.actions). */
val MessageColor = Color(0xFF1976D2)

/** A contact's "Mandar áudio": purple (AppColors.tertiary). */
val AudioColor = Color(0xFF5E35B1)

/** A contact's "Editar": slate grey, as [MutedColor]. */
val EditColor = MutedColor
