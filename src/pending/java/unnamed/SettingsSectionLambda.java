package unnamed;

import java.util.List;

public final class SettingsSectionLambda implements zr1 {
    public final byte kind;
    public final Object navigator;
    public final Object viewModel;
    public final Object host;

    /**
     * changed is ignored, and kind 0 only forwards to host.Content.
     */
    public SettingsSectionLambda(ContentHost host, ContentModel viewModel, ContentController navigator, int changed) {
        this.kind = 0;
        this.host = host;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    /**
     * Fields are reused across kinds: host holds the view model, viewModel holds the callback, and
     * navigator holds the settings state.
     */
    public SettingsSectionLambda(EventCallback eventCallback, MainViewModel mainViewModel, e23 settingsState) {
        this.kind = 1;
        this.host = mainViewModel;
        this.viewModel = eventCallback;
        this.navigator = settingsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Always passes ih1.g(1), whatever changed the caller supplied.
            case 0:
                ((ContentHost) this.host).Content((ContentModel) this.viewModel, (ContentController) this.navigator, (vq0) composerArg, ih1.g(1));
                return m45.a;
            default: {
                MainViewModel mainViewModel = (MainViewModel) this.host;
                EventCallback eventCallback = (EventCallback) this.viewModel;
                // The e23 given to the constructor must also be an ll4, or this cast throws.
                ll4 settingsState = (ll4) this.navigator;
                vq0 composer = (vq0) composerArg;
                int changed = (Integer) changedArg;
                if (composer.z(changed & 1, (changed & 3) != 2)) {
                    uf3[] options = new uf3[2];
                    options[0] = new uf3<>("Desligada", Boolean.FALSE);
                    options[1] = new uf3<>("Ligada", Boolean.TRUE);
                    // Order matters: "off" is the first segment and "on" is the second, mapped to
                    // FALSE and TRUE.
                    List list = i40.k(options);
                    Boolean locked = ((AppSettings) settingsState.getValue()).settingsLock;
                    // Each callback is remembered and only rebuilt when its inputs change
                    boolean inputsChanged = composer.i(mainViewModel) | composer.I(eventCallback);
                    Object onSelect = composer.e();
                    Object empty = vq0.a.a;
                    // A new handler is stored through B when either input changed or e() returned
                    // the empty marker.
                    if (inputsChanged || onSelect == empty) {
                        onSelect = new LockChoiceHandler(eventCallback, mainViewModel);
                        composer.B(onSelect);
                    }
                    SettingsScreens.SegmentedChoice(list, locked, (lr1) onSelect, composer, 6);
                    // settingsLock is read again through a second getValue() call, and the wording
                    // switches between the locked and unlocked explanations.
                    ComponentsKt.SubtitleText(((AppSettings) settingsState.getValue()).settingsLock ? "Ligada: para abrir os ajustes, segure o botão por 3 segundos. A pessoa só ouve \"peça para alguém da família\". Ouvir, responder, câmera e família continuam livres." : "Ligue depois de deixar tudo pronto, para os ajustes não mudarem sem querer.", 0L, 0L, composer, 0, 6);
                    Integer assistantRes = 2131165308;
                    // Only mainViewModel keys this action, unlike onSelect, which also depends on
                    // eventCallback.
                    boolean assistantChanged = composer.i(mainViewModel);
                    Object openAssistant = composer.e();
                    if (assistantChanged || openAssistant == empty) {
                        openAssistant = new MainViewModelAction(mainViewModel, (byte) 1);
                        composer.B(openAssistant);
                    }
                    // Both cards share every argument except title, icon, action and accent.
                    ComponentsKt.ActionCard("O que o assistente sabe", assistantRes, (jr1) openAssistant, null, CardAccents.assistant, 0L, null, 64, null, false, composer, 12582918, 872);
                    Integer privacyRes = 2131165314;
                    boolean privacyChanged = composer.i(mainViewModel);
                    Object openPrivacy = composer.e();
                    if (privacyChanged || openPrivacy == empty) {
                        openPrivacy = new MainViewModelCommand(mainViewModel, (byte) 3);
                        composer.B(openPrivacy);
                    }
                    ComponentsKt.ActionCard("Política de privacidade", privacyRes, (jr1) openPrivacy, null, CardAccents.privacy, 0L, null, 64, null, false, composer, 12582918, 872);
                } else {
                    // Nothing in this section is drawn when z returns false.
                    composer.s();
                }
                return m45.a;
            }
        }
    }
}
