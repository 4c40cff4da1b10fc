package unnamed

/** The part of the day a weather question asks about ("de manhã", "à tarde", "à noite"). */
enum class DayPart { MORNING, AFTERNOON, NIGHT }
