/*
 * No-argument callback whose type picks an action on the main view model: set busy, send a chat
 * event and move to the family screen, close the note editor or save the AI explanation, or open
 * diagnostics.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatControllerAction implements Function0 {

    public final byte type;
    public final MainViewModel viewModel;

    public ChatControllerAction(MainViewModel viewModel, byte type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        MainViewModel mainViewModel = this.viewModel;
        // Type 3, and any value other than 0 to 2, takes the default branch and opens diagnostics.
        switch (i) {
            case 0:
                mainViewModel.setBusy(true);
                return Unit.INSTANCE;
            case 1:
                mainViewModel.app.events.send(new ChatEvent((byte) 2));
                mainViewModel.openRoute(AppRoute.Home.INSTANCE);
                mainViewModel.navigate(AppRoute.Family.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // While a note is being edited this only ends editing. Otherwise the current AI
                // explanation, if there is one, is saved as an entry titled with today's day and
                // month, such as 05/03 on the fifth of March.
                if (mainViewModel.getEditingNote() != null) {
                    mainViewModel.setEditing(null);
                } else {
                    String str = (String) mainViewModel.aiExplanation.getValue();
                    if (str != null) {
                        MainViewModel.addEntry(mainViewModel, str, UrlUtils.joinParts("Explicação de ", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM"))), null, 504);
                    }
                }
                return Unit.INSTANCE;
            default:
                mainViewModel.navigate(AppRoute.Diagnostics.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
