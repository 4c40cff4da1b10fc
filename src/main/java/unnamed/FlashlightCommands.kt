package unnamed

/**
 * The phone tools the voice session can use (Command.UseTool): turning the flashlight on or off,
 * the magnifier, the Wi-Fi settings and the photo gallery.
 */
enum class FlashlightCommands {
    FLASHLIGHT_ON, FLASHLIGHT_OFF, MAGNIFIER, WIFI, GALLERY;

    companion object {
        // The spoken requests (normalized: lower case, no accents) for each tool.
        /** "desliga a lanterna", "apaga a luz". */
        @JvmField val flashlightOffWords = Regex("\\b(deslig\\w*|apag\\w*)\\b.*\\b(lanterna|luz|flash)\\b")
        /** "liga a lanterna", "acende a luz". */
        @JvmField val flashlightOnWords = Regex("\\b(lig[ae]\\w*|acend\\w*)\\b.*\\b(lanterna|luz|flash)\\b")
        /** "lanterna" said alone. */
        @JvmField val flashlightOnPhrase = Regex("(a )?lanterna( por favor)?")
        /** "abre a lupa", "aumenta as letras". */
        @JvmField val magnifierWords = Regex("\\b(lupa|aumentar as letras|aumenta as letras|ampliar|lente de aumento)\\b")
        /** "abre o wifi". */
        @JvmField val wifiWords = Regex("\\b(wi ?fi|wireless|internet sem fio)\\b")
        /** "abre a galeria", "minhas fotos". */
        @JvmField val galleryWords = Regex("\\b(galeria|minhas fotos|album)\\b")
    }
}
