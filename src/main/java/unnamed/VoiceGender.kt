package unnamed

/** Whether a voice is a man's or a woman's ("M"/"F" in AppSettings.voiceGender). */
enum class VoiceGender { MALE, FEMALE }
