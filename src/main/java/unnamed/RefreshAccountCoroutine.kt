package unnamed

/** Volta a conferir a conta e mostra quanto resta de voz ou porque não foi possível. */
internal suspend fun MainViewModel.refreshAccount() {
    val connected = lock.accounts.refreshAccount()
    setBusy(false)
    val updated = lock.accounts.store.account.value

    // Order matters: a failed check is reported before a missing account, so being offline is
    // never shown as a disconnection.
    val message = when {
        !connected -> "Não consegui conferir agora. Veja a internet e tente de novo."
        updated == null -> "Este celular foi desconectado da conta. Digite o código de novo."
        // Zero or negative credits both count as exhausted.
        updated.voiceCredits <= 0 -> "Os créditos da voz acabaram. O aplicativo continua com a voz do celular."
        else -> StringBuilder().also { builder ->
            builder.append("Você tem cerca de ")
            builder.append(updated.voiceMinutes)
            builder.append(" minutos de voz da Samira.")
        }.toString()
    }

    MainViewModel.showMessage(this, message)
}
