package unnamed

/**
 * The tutorial list's name for a [Tutorial] (TutorialRowComposable, SelectLessonAction,
 * tutorialStepCoroutine): the same catalogue entry, its steps read as [Tutorial.instructions].
 */
typealias TutorialLesson = Tutorial
