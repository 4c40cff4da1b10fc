package unnamed

// MainViewModel's member that waits here for the voice session's classes: AppContainer gains
// `conversation` (Conversation, over SessionUiState, which waits for Command and its types). When
// those compile, stopSession goes back into MainViewModel as a member (HomeScreenKt calls
// vm.stopSession() from Java) and this file is deleted.

/** Home's stop button: the voice session ends and the app stops speaking. */
fun MainViewModel.stopSession() {
    container.conversation.stop()
    container.tts.stop()
}
