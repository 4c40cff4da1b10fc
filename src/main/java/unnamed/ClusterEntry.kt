package unnamed

/** A message in ChatRepository.resolveNoteMatch's clustering, with its voice note's length in whole seconds ([bucket], null if unknown or not audio). */
class ClusterEntry(timeMillis: Long, label: String, @JvmField val bucket: Int?) : TimedEntry(timeMillis, label)
