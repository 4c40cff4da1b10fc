/*
 * Click callback that navigates to the tutorial route for this lesson's id.
 */
package unnamed

class SelectLessonAction(
    private val viewModel: MainViewModel,
    private val lesson: TutorialLesson,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigate(AppRoute.Tutorial(lesson.id))
    }
}
