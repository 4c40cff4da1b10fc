package unnamed

/** A conversation search's [ListData.rows], as the voice search's count (SearchCountJob) names them. */
val ListData.conversations: List<ListRow> get() = rows
