/*
 * Composes, in order, an announce-mode choice, toggles for silent, private, headphones-only and
 * family-only modes, a quiet-hours toggle with optional start and end choices, an authorized-apps
 * action card, a fraud-alert toggle and a snooze-length choice. Each control gets a handler object
 * built from eventCallback and a byte, and these handlers sit in consecutive remembered slots. The
 * quiet-hours choices are wrapped in a replace group, and an empty group with another key stands
 * in when quiet mode is off.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Settings section for announcements and silence. Every row reads the current AppSettings from
 * settingsState, and every change goes through update.
 */
public final class SilenceSettingsContent implements Function2 {
    /**
     * All cached handlers except the authorized-apps card are built from this callback and keyed
     * on it through composer.changed.
     */
    public final Function1 update;
    /**
     * Used only to build the authorized-apps action, which is keyed on this instance.
     */
    public final MainViewModel viewModel;
    /**
     * Each getValue() during composition registers a read, so this lambda recomposes when the
     * settings state changes.
     */
    public final State settingsState;

    public SilenceSettingsContent(Function1 eventCallback, MainViewModel mainViewModel, State mutableState) {
        this.update = eventCallback;
        this.viewModel = mainViewModel;
        this.settingsState = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        // The body runs only when composer.shouldExecute agrees. Its second argument is false only when the
        // two low change bits equal 2. Otherwise composer.skipToGroupEnd() skips the body.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Each Pair holds a label and the AnnounceMode it selects; the current
            // appSettings.announceMode is passed alongside as the selected value.
            Pair[] pairArr = new Pair[3];
            pairArr[0] = new Pair("Dizer quem mandou", AnnounceMode.SENDER);
            pairArr[1] = new Pair("Ler dos autorizados", AnnounceMode.READ_AUTHORIZED);
            pairArr[2] = new Pair("S\u00f3 quando eu pedir", AnnounceMode.ON_REQUEST);
            List modes = CollectionsKt.listOf(pairArr);
            State state = this.settingsState;
            AppSettings appSettings = (AppSettings) state.getValue();
            // Held in a local so every handler below is built from, and compared against, the same
            // reference.
            Function1 eventCallback = this.update;
            // Each handler is cached in the next composer slot and rebuilt only when eventCallback
            // changes or the slot is empty. The rememberedValue()/updateRememberedValue() pairs are read in order, so adding,
            // removing or reordering a block shifts every later cached handler.
            boolean changed = composer.changed(eventCallback);
            Object nextSlotForCache = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || nextSlotForCache == empty) {
                nextSlotForCache = new AnnounceModeChangeHandler(eventCallback, (byte) 1);
                composer.updateRememberedValue(nextSlotForCache);
            }
            SettingsScreensKt.SegmentedChoice(modes, appSettings.announceMode, (Function1) nextSlotForCache, composer, 6);
            boolean silent = ((AppSettings) state.getValue()).silent;
            boolean changed2 = composer.changed(eventCallback);
            Object nextSlotForCache2 = composer.rememberedValue();
            if (changed2 || nextSlotForCache2 == empty) {
                nextSlotForCache2 = new SilentModeToggleHandler(eventCallback, (byte) 2);
                composer.updateRememberedValue(nextSlotForCache2);
            }
            ToggleRowKt.ToggleRow("Modo silencioso (n\u00e3o falar nada sozinho)", silent, (Function1) nextSlotForCache2, composer, 6);
            boolean privateMode = ((AppSettings) state.getValue()).privateMode;
            boolean changed3 = composer.changed(eventCallback);
            Object nextSlotForCache3 = composer.rememberedValue();
            if (changed3 || nextSlotForCache3 == empty) {
                nextSlotForCache3 = new PrivateModeToggleHandler(eventCallback, (byte) 3);
                composer.updateRememberedValue(nextSlotForCache3);
            }
            ToggleRowKt.ToggleRow("Modo privado (n\u00e3o falar nomes nem mensagens)", privateMode, (Function1) nextSlotForCache3, composer, 6);
            boolean onlyWithHeadphones = ((AppSettings) state.getValue()).onlyWithHeadphones;
            boolean changed4 = composer.changed(eventCallback);
            Object nextSlotForCache4 = composer.rememberedValue();
            if (changed4 || nextSlotForCache4 == empty) {
                nextSlotForCache4 = new HeadphonesToggleHandler(eventCallback, (byte) 0);
                composer.updateRememberedValue(nextSlotForCache4);
            }
            ToggleRowKt.ToggleRow("S\u00f3 avisar com fone de ouvido", onlyWithHeadphones, (Function1) nextSlotForCache4, composer, 6);
            boolean favoritesOnly = ((AppSettings) state.getValue()).favoritesOnly;
            boolean changed5 = composer.changed(eventCallback);
            Object nextSlotForCache5 = composer.rememberedValue();
            if (changed5 || nextSlotForCache5 == empty) {
                nextSlotForCache5 = new FamilyOnlyToggleHandler(eventCallback, (byte) 2);
                composer.updateRememberedValue(nextSlotForCache5);
            }
            ToggleRowKt.ToggleRow("S\u00f3 contatos da fam\u00edlia", favoritesOnly, (Function1) nextSlotForCache5, composer, 6);
            // The quiet-hours label is built from quietStart and quietEnd through formatMinutes,
            // so changing either value changes the label.
            String concat = ConcatKt.concat("Modo noturno (sil\u00eancio de ", SettingsScreensKt.formatMinutes(((AppSettings) state.getValue()).quietStart), " \u00e0s ", SettingsScreensKt.formatMinutes(((AppSettings) state.getValue()).quietEnd), ")");
            boolean quietEnabled = ((AppSettings) state.getValue()).quietEnabled;
            boolean changed6 = composer.changed(eventCallback);
            Object nextSlotForCache6 = composer.rememberedValue();
            if (changed6 || nextSlotForCache6 == empty) {
                nextSlotForCache6 = new QuietModeToggleHandler(eventCallback, (byte) 3);
                composer.updateRememberedValue(nextSlotForCache6);
            }
            ToggleRowKt.ToggleRow(concat, quietEnabled, (Function1) nextSlotForCache6, composer, 0);
            // The quiet-hours choices exist only while quietEnabled is true. Turning it off swaps
            // in an empty group with a different key, so the slots of the start and end handlers
            // are dropped and later controls still line up.
            if (((AppSettings) state.getValue()).quietEnabled) {
                composer.startReplaceGroup(728229536);
                TextCalls.text("Sil\u00eancio come\u00e7a \u00e0s:", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 131070);
                // Options are stored as minutes after midnight.
                Iterable startHours = CollectionsKt.listOf(new Integer[]{20, 21, 22, 23});
                // collectionSizeOrDefault returns 4 for this list, since it is a Collection; 10 is
                // used only for non-collections.
                ArrayList startOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(startHours, 10));
                for (Number number : (Iterable<Number>) startHours) {
                    int hour = number.intValue();
                    // For example, hour 22 becomes the pair of PluralFormatter.format(22, "h") and
                    // 1320 minutes.
                    startOptions.add(new Pair(PluralFormatter.format(hour, "h"), Integer.valueOf(hour * 60)));
                }
                Integer num = ((AppSettings) state.getValue()).quietStart;
                boolean changed7 = composer.changed(eventCallback);
                Object nextSlotForCache7 = composer.rememberedValue();
                if (changed7 || nextSlotForCache7 == empty) {
                    nextSlotForCache7 = new QuietStartChangeHandler(eventCallback, (byte) 1);
                    composer.updateRememberedValue(nextSlotForCache7);
                }
                SettingsScreensKt.SegmentedChoice(startOptions, num, (Function1) nextSlotForCache7, composer, 0);
                TextCalls.text("Sil\u00eancio acaba \u00e0s:", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 131070);
                // End hours 5 to 8 become 300, 360, 420 and 480 minutes after midnight.
                Iterable endHours = CollectionsKt.listOf(new Integer[]{5, 6, 7, 8});
                ArrayList endOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(endHours, 10));
                for (Number number : (Iterable<Number>) endHours) {
                    int hour = number.intValue();
                    endOptions.add(new Pair(PluralFormatter.format(hour, "h"), Integer.valueOf(hour * 60)));
                }
                Integer num2 = ((AppSettings) state.getValue()).quietEnd;
                boolean changed8 = composer.changed(eventCallback);
                Object nextSlotForCache8 = composer.rememberedValue();
                if (changed8 || nextSlotForCache8 == empty) {
                    nextSlotForCache8 = new QuietEndChangeHandler(eventCallback, (byte) 2);
                    composer.updateRememberedValue(nextSlotForCache8);
                }
                SettingsScreensKt.SegmentedChoice(endOptions, num2, (Function1) nextSlotForCache8, composer, 0);
                // Closes the quiet-hours group and must stay paired with the startReplaceGroup
                // above it.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(728688894);
                composer.endReplaceGroup();
            }
            int iconRes = 2131165302;
            MainViewModel mainViewModel = this.viewModel;
            // This handler is keyed on the view model checked with composer.changedInstance, not on
            // eventCallback.
            boolean changed9 = composer.changedInstance(mainViewModel);
            Object nextSlotForCache9 = composer.rememberedValue();
            if (changed9 || nextSlotForCache9 == empty) {
                nextSlotForCache9 = new KindedAction(mainViewModel, (byte) 2);
                composer.updateRememberedValue(nextSlotForCache9);
            }
            ComponentsKt.ActionCard("Aplicativos autorizados", Integer.valueOf(iconRes), (Function0) nextSlotForCache9, null, AppColors.secondary, 0L, null, 64, null, false, composer, 12582918, 872);
            boolean fraudAlerts = ((AppSettings) state.getValue()).fraudAlerts;
            boolean changed10 = composer.changed(eventCallback);
            Object nextSlotForCache10 = composer.rememberedValue();
            if (changed10 || nextSlotForCache10 == empty) {
                nextSlotForCache10 = new FraudAlertsToggleHandler(eventCallback, (byte) 2);
                composer.updateRememberedValue(nextSlotForCache10);
            }
            ToggleRowKt.ToggleRow("Avisar sobre poss\u00edveis golpes", fraudAlerts, (Function1) nextSlotForCache10, composer, 6);
            TextCalls.text("Lembretes: \"Lembrar depois\" em", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 131070);
            Integer num3 = 15;
            Integer num4 = 10;
            Integer num5 = 5;
            Integer num6 = 30;
            // The options list 5, 10, 15 and 30 minutes in that order; the stored snoozeMinutes is
            // passed as the selected value.
            List snoozeOptions = CollectionsKt.listOf(new Pair[]{new Pair("5 min", num5), new Pair("10 min", num4), new Pair("15 min", num3), new Pair("30 min", num6)});
            Integer num7 = ((AppSettings) state.getValue()).snoozeMinutes;
            boolean changed11 = composer.changed(eventCallback);
            Object nextSlotForCache11 = composer.rememberedValue();
            if (changed11 || nextSlotForCache11 == empty) {
                nextSlotForCache11 = new SnoozeChangeHandler(eventCallback, (byte) 1);
                composer.updateRememberedValue(nextSlotForCache11);
            }
            SettingsScreensKt.SegmentedChoice(snoozeOptions, num7, (Function1) nextSlotForCache11, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
