package unnamed

/** [GuideParser], as the answer correction (fixAnswerByVoice) names the reader of a kept object's guide. */
typealias NoteParser = GuideParser
