/*
 * Announces the current step, then calls launchTutorialStep with the lesson, index, step state and
 * 48.
 */
package unnamed

import androidx.compose.runtime.MutableState

fun tutorialStepCoroutine(
    viewModel: MainViewModel,
    lesson: TutorialLesson,
    step: MutableState<Int>,
    index: Int,
) {
    announceTutorialStep(viewModel, lesson, step)
    launchTutorialStep(viewModel, lesson, index, step, 48)
}
