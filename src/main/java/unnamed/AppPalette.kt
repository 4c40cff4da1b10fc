package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's palette ([AppColors], which the Java screens read as packed values) as Compose
 * colours, under the roles the Kotlin screens give them; the weather screen imports it under the
 * name it uses, AppColors. Strong colours carry white text on buttons.
 */
object AppPalette {
    private fun of(packed: Long) = Color(packed.toULong())

    /** Main text on the light cards: blue-black (AppColors.text). */
    val text: Color = of(AppColors.text)

    /** Secondary lines (status, "amanhã", "Sem chuva"): dark grey (AppColors.surface). */
    val textMuted: Color = of(AppColors.surface)

    /** Positive actions ("Usar minha cidade", "Ouvir previsão"): green (AppColors.positive). */
    val good: Color = of(AppColors.positive)

    /** Other actions ("Procurar", "Tentar de novo", "Trocar") and rain: blue (AppColors.actions). */
    val info: Color = of(AppColors.actions)

    /** The found cities' buttons and the place icon: the primary blue (AppColors.primary). */
    val accent: Color = of(AppColors.primary)

    /** A card's background: white (AppColors.background). */
    val card: Color = of(AppColors.background)

    /** "Parar" and the offline notice: amber brown (AppColors.onSecondaryContainer). */
    val warning: Color = of(AppColors.onSecondaryContainer)

    /** An error message: red (AppColors.alert). */
    val danger: Color = of(AppColors.alert)

    /** The bar at the bottom of a screen: light grey (AppColors.menuBackground). */
    val bottomBar: Color = of(AppColors.menuBackground)
}
