/*
 * No-argument action on a MainViewModel. Kind 0 navigates to the contact import route, and any
 * other kind has the view model speak a Portuguese example of receiving and answering a message
 * through sayThen.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ExampleMessageAction implements Function0
{
    public final byte kind;
    public final MainViewModel screen;

    public ExampleMessageAction(MainViewModel screen, byte b)
    {
        kind = b;
        this.screen = screen;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        MainViewModel screen = this.screen;
        // Any non-zero kind takes the default branch.
        switch(kind)
        {
            case 0:
                screen.navigate(AppRoute.ContactImport.INSTANCE);
                return Unit.INSTANCE;
            default:
                MainViewModel.sayThen(screen, "Exemplo: Chegou uma mensagem da Maria. Ela disse: Oi, tudo bem? Para responder, você toca em Conversar e fala: fala pra ela que está tudo bem.");
                return Unit.INSTANCE;
        }
    }
}
