package unnamed;

public final class ReportSelectionAction implements jr1 {
    public final MainViewModel viewModel;
    public final FlowItem item;

    public ReportSelectionAction(MainViewModel viewModel, FlowItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        final Conversation conversation = this.viewModel.conversations.current();
        // Cancel runs before launch, and the text is read from the item when the action is
        // invoked.
        conversation.cancel();
        String text = this.item.text;
        conversation.launch(true, new vs1(conversation, text, (byte) 2));
        return m45.a;
    }
}
