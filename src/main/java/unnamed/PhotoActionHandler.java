package unnamed;

import androidx.compose.runtime.MutableState;
import br.com.ixlavo.meescuta.MeEscutaApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 stops the voice, then goes back (R8's prepare and dismiss: prepare is stop, as in
 * StartOnceAction). Kind 1 only goes back. Kind 2 (Home's "Galeria", the voice session's "abre a
 * galeria") opens the photos and speaks the outcome. Any other kind clears the flag.
 */
public final class PhotoActionHandler implements Function0 {
    public final byte kind;
    public final Object target;

    public PhotoActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                ((MutableState)this.target).setValue(false);
                return Unit.INSTANCE;
            }
            case 0: {
                MainViewModel mainViewModel = (MainViewModel)this.target;
                mainViewModel.stop();
                mainViewModel.goBack();
                return Unit.INSTANCE;
            }
            case 1: {
                ((MainViewModel)this.target).goBack();
                return Unit.INSTANCE;
            }
            case 2: 
        }
        MainViewModel mainViewModel = (MainViewModel)this.target;
        MeEscutaApp meEscutaApp = mainViewModel.container.app;
        boolean opened = IntentHelper.openGalleryOrImages(meEscutaApp);
        // The spoken message depends on whether a photos app could be opened.
        String message = opened ? "Abri as fotos do celular." : "Não achei um aplicativo de fotos neste celular.";
        MainViewModel.say(mainViewModel, message);
        return Unit.INSTANCE;
    }
}
