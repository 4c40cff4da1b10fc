/*
 * A Function2 used as composable content, with the mode byte choosing what to show. Mode 0 shows
 * the tutorial screen for a string argument, mode 1 the saved-item edit screen for a long
 * argument, and mode 2 a voice settings block. The block collects the account from the view
 * model's local AI container as state and picks a subtitle from the account's credits and minutes.
 * It also shows an action card whose label follows the aiEnabled setting and whose click action is
 * remembered in the composition, rebuilt only when the view model instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoiceSettingsAction implements Function2 {
    public final byte mode;
    public final MainViewModel viewModel; public final Object argument;

    /**
     * The mode comes from the byte argument; the second constructor always uses mode 2, with a
     * settings state as the argument.
     */
    public VoiceSettingsAction(MainViewModel mainViewModel, Object p, int i, byte b) { this.mode = b; this.viewModel = mainViewModel; this.argument = p;}
    public VoiceSettingsAction(MainViewModel mainViewModel, MutableState state) {this.mode = 2; this.viewModel = mainViewModel; this.argument = state;}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode; Object n = this.argument; MainViewModel mvm = this.viewModel;
        switch (b) {
            // Modes 0 and 1 only null-check the incoming changed flags and pass fresh flags to the
            // screen.
            case 0: String stringVal = (String) n; Composer composerImpl = (Composer) obj; ((Integer) obj2).getClass(); int i = RecomposeScopeImplKt.updateChangedFlags(9); MoreScreensKt.TutorialScreen(mvm, stringVal, composerImpl, i); return Unit.INSTANCE;
            case 1: Long longVal = (Long) n; Composer composerI = (Composer) obj; ((Integer) obj2).getClass(); int k = RecomposeScopeImplKt.updateChangedFlags(9); SavedScreensKt.SavedEditScreen(mvm, longVal, composerI, k); return Unit.INSTANCE;
            default: State stateN = (State) n; Composer cm = (Composer) obj; int l = ((Integer) obj2).intValue(); int minutes = 0;
                // Runs the block unless the changed flags say nothing changed; otherwise it skips
                // to the end of the group.
                if (cm.shouldExecute((l & 3) != 2, l & 1)) {
                    State monetization = SnapshotStateKt.collectAsState(mvm.container.localAi.getAccount(), null, cm, 0, 1);
                    String s;
                    // A null account means no activation code, which gives the first message.
                    if ((SettingsStore.Account) monetization.getValue() == null) {s = "Nenhum c\u00f3digo ativado. Sem cr\u00e9ditos, o aplicativo funciona com a voz do celular.";}
                    else {
                        SettingsStore.Account balance = (SettingsStore.Account) monetization.getValue();
                        // Credits above zero lead to the minutes message, and zero or negative
                        // credits give the credits-ended message.
                        if ((balance != null ? balance.voiceCredits : 0) > 0) {
                            SettingsStore.Account balance2 = (SettingsStore.Account) monetization.getValue();
                            if (balance2 != null) {minutes = balance2.voiceMinutes;}
                            // 1 minute uses the singular word, 5 uses the plural, and 0 gives the
                            // less-than-one-minute text.
                            s = minutes > 0
                                    ? "Voz da Samira: cerca de " + minutes + " " + (minutes == 1 ? "minuto" : "minutos") + " de fala."
                                    : "Voz da Samira: menos de 1 minuto de fala.";
                        } else{s = "Os cr\u00e9ditos acabaram. A voz continua a do celular. A fam\u00edlia recarrega pelo site.";}
                    }
                    ComponentsKt.SubtitleText(s, 0L, 0L, cm, 0, 6);
                    // The card label offers to adjust the voice when aiEnabled is true and to turn
                    // it on otherwise.
                    String str = ((AppSettings) stateN.getValue()).aiEnabled ? "Voz natural ligada \u2014 ajustar" : "Ligar a voz natural";
                    long h = AppColors.onSecondaryContainer;
                    Integer icon = 2131165347;
                    boolean nvmCondition = cm.changedInstance(mvm);
                    Object action = cm.rememberedValue();
                    // changedInstance is true when mvm differs from the last composition, so a new
                    // ViewModelAction replaces the remembered one; on first composition the slot
                    // is empty and one is created.
                    if (nvmCondition || action == Composer.Companion.getEmpty()) {action = new ViewModelAction(mvm, (byte) 1);
                    cm.updateRememberedValue(action);}
                    ComponentsKt.ActionCard(str, icon, (Function0) action, null, h, 0L,
                            "Voz da Samira, explicar fotos e c\u00f3digo de ativa\u00e7\u00e3o", 64, null, false, cm, 14155776, 808);
                }
                else {cm.skipToGroupEnd();} return Unit.INSTANCE;
        }
    }
}
