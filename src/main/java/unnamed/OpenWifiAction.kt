package unnamed

import br.com.ixlavo.meescuta.MeEscutaApp

/**
 * Home's "Wi-Fi" button: opens the system's Wi-Fi panel or settings (IntentHelper); says so when
 * neither opens. [kind] is the lambda's index in R8's merged group; ToolScreens passes 1.
 */
class OpenWifiAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (!IntentHelper.openWifiSettings(vm.getApplication<MeEscutaApp>())) {
            vm.speak("Não consegui abrir o Wi-Fi do celular.")
        }
    }
}
