package unnamed

/** A voice the voice picker (VoicePickerContent) offers: the engine's name for it ([id]), its label, and its gender when the engine tells it. */
class VoiceInfo(@JvmField val id: String, @JvmField val name: String, @JvmField val gender: VoiceGender?)
