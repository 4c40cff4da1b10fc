package unnamed

/** The name the user gives by voice to a photo that waits for one ([PhotoLabelParser.parse]). */
class PhotoLabel(@JvmField val text: String)
