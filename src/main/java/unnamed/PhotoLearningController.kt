package unnamed

/** [ObjectsController], as the question about the held photo (askPendingAnswer) names it. */
typealias PhotoLearningController = ObjectsController
