package unnamed;

/**
 * Explanatory text for marking messages. The wording changes with whether memory is turned off.
 */
public final class MemoryToggleContent implements Function2 {
    public final boolean memoryDisabled;

    public MemoryToggleContent(boolean memoryDisabled) {
        this.memoryDisabled = memoryDisabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // When the composer reports no need to run, the group is skipped and the previous text
        // stays.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            AppText.text(this.memoryDisabled ? "A mem\u00f3ria está desligada: as mensagens marcadas são apagadas do Eco Leitor. No WhatsApp nada muda." : "Elas deixam de contar como novas. Continuam no histórico.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(AppTypography.LOCAL)).bodyStyle, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
