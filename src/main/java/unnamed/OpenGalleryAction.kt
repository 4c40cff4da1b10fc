package unnamed

import br.com.ixlavo.meescuta.MeEscutaApp

/**
 * Home's "Galeria" button: opens the phone's gallery, or any image viewer (IntentHelper); says so
 * when neither opens. [kind] is the lambda's index in R8's merged group; ToolScreens passes 2.
 */
class OpenGalleryAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (!IntentHelper.openGalleryOrImages(vm.getApplication<MeEscutaApp>())) {
            vm.speak("Não consegui abrir as fotos do celular.")
        }
    }
}
