package unnamed

/** The phone's text-to-speech engines, as the voice picker's tip reads them: the one in use and whether Google's is installed. */
class EngineState(@JvmField val enginePackage: String?, private val engines: List<String>) {
    fun hasGoogleVoices(): Boolean = "com.google.android.tts" in engines
}
