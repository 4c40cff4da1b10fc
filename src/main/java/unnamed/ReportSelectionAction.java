/*
 * No-argument action that cancels the view model's conversation controller, then launches a text
 * action on it carrying the chosen item's title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportSelectionAction implements Function0 {
    public final MainViewModel viewModel;
    public final FlowItem item;

    public ReportSelectionAction(MainViewModel viewModel, FlowItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        final Conversation conversation = this.viewModel.controller;
        // cancel runs before launch, so the new text action starts only after the current work has
        // been cancelled.
        conversation.cancel();
        // The item's name (its title), as saying it answers the session's "Qual deles?" (AssistantFlow.onItemChoice).
        String text = this.item.title;
        conversation.launch(true, new SessionTextAction(conversation, text, (byte) 2));
        return Unit.INSTANCE;
    }
}
