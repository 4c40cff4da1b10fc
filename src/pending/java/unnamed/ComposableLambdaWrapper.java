package unnamed;

/**
 * Kind 0 renders the modifier and content with ChangedFlags.forValue(1), and ignores the int
 * argument. Kind 1 installs a tap handler built from two flags.
 */
public final class ComposableLambdaWrapper
implements Function2 {
    public final byte kind;
    public final Object second;
    public final Object first;

    public ComposableLambdaWrapper(Modifier2 modifier, Function2 content, int n) {
        this.kind = (byte)0;
        this.first = modifier;
        this.second = content;
    }

    public ComposableLambdaWrapper(MutableFlag firstFlag, MutableFlag secondFlag) {
        this.kind = (byte)1;
        this.first = firstFlag;
        this.second = secondFlag;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            default: {
                Modifier2 modifier = (Modifier2)this.first;
                Function2 content = (Function2)this.second;
                Composer composer = (Composer)composerArg;
                ComposableHelper.render(modifier, content, composer, ChangedFlags.forValue(1));
                return Unit.INSTANCE;
            }
            case 1: 
        }
        MutableFlag firstFlag = (MutableFlag)this.first;
        MutableFlag secondFlag = (MutableFlag)this.second;
        Composer composer = (Composer)composerArg;
        int n = (Integer)flagsArg;
        // Bit 0 and whether bits 0–1 equal 2 decide if the body runs. Otherwise the group is
        // skipped.
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            boolean changed = composer.changed(firstFlag) | composer.changed(secondFlag);
            Object remembered = composer.rememberedValue();
            // StateUpdater is rebuilt only when either flag changed or nothing is remembered yet.
            // Otherwise the remembered instance is reused across recompositions.
            if (changed || remembered == Composer.ComposerCompanion.ComposerEmpty) {
                remembered = new StateUpdater(firstFlag, secondFlag, (byte)0);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0)remembered;
            TappableHelper.install(function0, null, false, null, null, ClickableDefaults.DEFAULT, composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
