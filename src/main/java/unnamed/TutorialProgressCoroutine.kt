/*
 * Returns whatever the word store loads as tutorial progress.
 */
package unnamed

suspend fun MainViewModel.tutorialProgressCoroutine() =
    container.wordStore.loadTutorialProgress()
