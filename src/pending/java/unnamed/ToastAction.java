package unnamed;

public final class ToastAction implements TriFunction
{
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3)
    {
        ComposeScope scope = (ComposeScope)obj1;
        Composer composer = (Composer)obj2;
        int i = ((Integer)obj3).intValue();
        scope.getClass();
        if(composer.shouldSkip(i & 1, (i & 17) != 16))
            ToastFactory.show("Agora não", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ColorScheme)composer.consume(ColorSchemeKt.LocalColorScheme)).onBackground, composer, 6, 0, 131070);
        else
            composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
