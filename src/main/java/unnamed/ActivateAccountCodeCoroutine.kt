/*
 * Activates the account with the entered code, clears the busy flag, logs a telemetry event named
 * after the result, and shows one message for each possible result. Only the ACCEPTED message is
 * built from state read after activation: unlocking, voice minutes and whether AI is on.
 */
package unnamed

import java.util.Locale

/** Ativa a conta com [code], regista o resultado e mostra a mensagem correspondente. */
internal suspend fun MainViewModel.activateAccountCode(code: String) {
    val result = lock.accounts.activateAccount(code)
    setBusy(false)

    val services = lock
    // Locale.ROOT keeps the suffix the same whatever the device locale, so TOO_MANY_ATTEMPTS gives
    // the event "conta:ativar:too_many_attempts".
    val telemetrySuffix = result.name.lowercase(Locale.ROOT)
    services.analytics.appendEvent("conta:ativar:$telemetrySuffix")
    // This is read after activateAccount returns and may be null, so the safe calls below treat a
    // missing account as locked with 0 credits.
    val activatedAccount = services.accounts.store.account.value

    val message: String = when (result) {
        AccountRepository.AuthActionResult.ACCEPTED -> buildString {
            append("Pronto! Código aceito.")
            if (activatedAccount?.unlocked == true) {
                append(" O aplicativo está liberado.")
            }
            // The minutes sentence is added only when credits are above 0. A null account counts
            // as 0 credits, so nothing is added.
            if ((activatedAccount?.voiceCredits ?: 0) > 0) {
                append(" Você tem cerca de ")
                append(activatedAccount?.voiceMinutes ?: 0)
                append(" minutos de voz da Samira.")
            }
            // The AI hint is added whether or not any credits remain.
            if (!services.settings.getSettings().aiEnabled) {
                append(" Para usar a voz, ligue a inteligência artificial.")
            }
        }

        AccountRepository.AuthActionResult.NOT_FOUND -> "Não achei esse código. Confira os números."
        AccountRepository.AuthActionResult.TOO_MANY_ATTEMPTS -> "Muitas tentativas. Espere uma hora e tente de novo."
        AccountRepository.AuthActionResult.OFFLINE -> "Sem internet agora. Tente de novo quando a internet voltar."
        AccountRepository.AuthActionResult.SERVER_ERROR -> "Não consegui falar com o servidor agora. Tente de novo daqui a pouco."
    }
    MainViewModel.showMessage(this, message)
}
