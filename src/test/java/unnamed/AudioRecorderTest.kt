/*
 * Checks AudioRecorder's barge-in against a faked microphone. micHears installs a Robolectric
 * AudioRecord source that answers every read with a square wave of the given amplitude, and
 * tearDown removes it after each test. A loud wave must call back within five seconds, while a
 * quiet one must leave the callback uncalled after 300 ms.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord

/** Barge-in: the recorder calls back once the user talks over the voice, never on silence. */
@RunWith(RobolectricTestRunner::class)
class AudioRecorderTest {
    private val scope = CoroutineScope(Job())

    private fun micHears(amplitude: Short) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            // Alternating signs give every sample the full magnitude, as in 4000, -4000, 4000.
            for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (i % 2 == 0) amplitude else (-amplitude).toShort()
            return sizeInShorts
        }
    })

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun talkingOverTheVoiceCallsBack() {
        micHears(4000)
        val heard = CountDownLatch(1)
        AudioRecorder(scope).start { heard.countDown() }
        assertTrue(heard.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun silenceDoesNot() {
        micHears(200)
        var calls = 0
        val recorder = AudioRecorder(scope)
        recorder.start { calls++ }
        Thread.sleep(300)
        // runBlocking waits for stop to finish before calls is read.
        runBlocking { recorder.stop() }
        assertEquals(0, calls)
    }
}
