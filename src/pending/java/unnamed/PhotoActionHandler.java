package unnamed;

import br.com.ixlavo.meescuta.MeEscutaApp;

/**
 * Kind 0 prepares, then dismisses. Kind 1 only dismisses. Kind 2 opens the photos and speaks the
 * outcome. Any other kind clears the flag.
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
                ((MutableFlag)this.target).setValue(false);
                return Unit.INSTANCE;
            }
            case 0: {
                MainViewModel mainViewModel = (MainViewModel)this.target;
                mainViewModel.prepare();
                mainViewModel.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                ((MainViewModel)this.target).dismiss();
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
