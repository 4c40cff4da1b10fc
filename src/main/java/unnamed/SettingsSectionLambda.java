/*
 * Holds two composable bodies chosen by kind. Kind 0 forwards to ContentHost.Content with the
 * stored model and controller. Kind 1 draws the settings-lock section: a two-option choice bound
 * to AppSettings.settingsLock, a subtitle whose text depends on that flag, and two action cards.
 * The card and choice handlers are built from MainViewModel and are remembered in the composer.
 * The three Object fields change meaning with kind, and invoke casts them back accordingly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionLambda implements Function2 {
    /**
     * Set only by the constructors, 0 or 1; invoke treats every nonzero value as the settings-lock
     * form.
     */
    public final byte kind;
    /**
     * Each of these fields holds a different type per kind, so a cast in invoke would throw
     * ClassCastException if a kind and its fields were mismatched.
     */
    public final Object navigator;
    public final Object viewModel;
    public final Object host;

    /**
     * changed is accepted but never stored.
     */
    public SettingsSectionLambda(ContentHost host, ContentModel viewModel, ContentController navigator, int changed) {
        this.kind = 0;
        this.host = host;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    /**
     * The mapping is crossed: host receives the view model, viewModel the event callback and
     * navigator the settings state.
     */
    public SettingsSectionLambda(Function1 eventCallback, MainViewModel mainViewModel, State settingsState) {
        this.kind = 1;
        this.host = mainViewModel;
        this.viewModel = eventCallback;
        this.navigator = settingsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Always passes updateChangedFlags(1), whatever changed the caller supplied.
            case 0:
                ((ContentHost) this.host).Content((ContentModel) this.viewModel, (ContentController) this.navigator, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default: {
                MainViewModel mainViewModel = (MainViewModel) this.host;
                Function1 eventCallback = (Function1) this.viewModel;
                                State settingsState = (State) this.navigator;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each option pairs a label with the Boolean handed to the select handler:
                    // FALSE for the first and TRUE for the second.
                    Pair[] options = new Pair[2];
                    options[0] = new Pair<>("Desligada", Boolean.FALSE);
                    options[1] = new Pair<>("Ligada", Boolean.TRUE);
                    List list = CollectionsKt.listOf(options);
                    // The lock flag is read from the state during composition, and it selects
                    // which option shows as current.
                    Boolean locked = ((AppSettings) settingsState.getValue()).settingsLock;
                    // Each callback is remembered and only rebuilt when its inputs change
                    boolean inputsChanged = composer.changedInstance(mainViewModel) | composer.changed(eventCallback);
                    // Each rememberedValue call reads the next remembered slot in order, so the
                    // three remember steps must keep their order and all run each time this branch
                    // executes.
                    Object onSelect = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new handler is stored through updateRememberedValue when either input changed or
                    // rememberedValue() returned the empty marker.
                    if (inputsChanged || onSelect == empty) {
                        onSelect = new LockChoiceHandler(eventCallback, mainViewModel);
                        composer.updateRememberedValue(onSelect);
                    }
                    SettingsScreensKt.SegmentedChoice(list, locked, (Function1) onSelect, composer, 6);
                    // The first string is shown when settingsLock is true, and the second when it
                    // is false; the flag is read from the state again here.
                    ComponentsKt.SubtitleText(((AppSettings) settingsState.getValue()).settingsLock ? "Ligada: para abrir os ajustes, segure o botão por 3 segundos. A pessoa só ouve \"peça para alguém da família\". Ouvir, responder, câmera e família continuam livres." : "Ligue depois de deixar tudo pronto, para os ajustes não mudarem sem querer.", 0L, 0L, composer, 0, 6);
                    Integer assistantRes = 2131165308;
                    // Only mainViewModel is a key here, so this handler is rebuilt only when a
                    // different view model instance arrives.
                    boolean assistantChanged = composer.changedInstance(mainViewModel);
                    Object openAssistant = composer.rememberedValue();
                    if (assistantChanged || openAssistant == empty) {
                        openAssistant = new SimpleAction(mainViewModel, (byte) 1);
                        composer.updateRememberedValue(openAssistant);
                    }
                    ComponentsKt.ActionCard("O que o assistente sabe", assistantRes, (Function0) openAssistant, null, AppColors.secondary, 0L, null, 64, null, false, composer, 12582918, 872);
                    Integer privacyRes = 2131165314;
                    // Like the assistant card, this handler depends only on the view model
                    // instance.
                    boolean privacyChanged = composer.changedInstance(mainViewModel);
                    Object openPrivacy = composer.rememberedValue();
                    if (privacyChanged || openPrivacy == empty) {
                        openPrivacy = new DispatchingAction2(mainViewModel, (byte) 3);
                        composer.updateRememberedValue(openPrivacy);
                    }
                    ComponentsKt.ActionCard("Política de privacidade", privacyRes, (Function0) openPrivacy, null, AppColors.neutral, 0L, null, 64, null, false, composer, 12582918, 872);
                } else {
                    // Nothing in this section is drawn when shouldExecute returns false.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
