package unnamed

import androidx.compose.ui.graphics.Color

// The list and card colours the Kotlin screens name directly. They are the app's palette
// (AppColors, which the Java screens read as packed values) under the roles these screens give
// them: white cards on the theme's off-white background, the primary blue as accent, light blue
// for what is selected, dark text, grey for secondary lines.

/** A card's background: white (AppColors.background). */
val CardBackground = Color(0xFFFFFFFF)

/** A card's background where a screen calls it so (saved items, the family grid): white. */
val CardColor = CardBackground

/** A selected card: light blue (AppColors.primaryContainer). */
val CardSelected = Color(0xFFD7E6FA)

/** Accent of borders, check boxes and icons: the primary blue (AppColors.primary). */
val Accent = Color(0xFF1F4E8C)

/** Tint of a list row's leading icon: the primary blue. */
val IconTint = Accent

/** The circle behind a contact's letter: light blue (AppColors.primaryContainer). */
val AvatarBackground = CardSelected

/** The letter on [AvatarBackground]: dark navy (AppColors.onPrimaryContainer). */
val OnAvatar = Color(0xFF0B2545)

/** Main text on cards: blue-black (AppColors.text). */
val TextPrimary = Color(0xFF263238)

/** Main text where a screen calls it so. */
val TextColor = TextPrimary

/** Secondary lines (status, details): dark grey (AppColors.surface). */
val TextSecondary = Color(0xFF4A4F57)

/** Secondary lines where a screen calls them muted. */
val TextMuted = TextSecondary

/** Secondary lines where a screen calls them muted text. */
val MutedTextColor = TextSecondary

/** A done reminder's row: light green (AppColors.active). */
val DoneBackground = Color(0xFFE3F4E6)
