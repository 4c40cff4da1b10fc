package unnamed

/** SilenceSettingsContent's "Só contatos da família", kept. [kind] is the release build's merged-lambda case. */
class FamilyOnlyToggleHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = update { it.with(favoritesOnly = value) }
}
