/*
 * Classifies a text range with an Android TextClassifier on workContext and keeps the latest
 * result, with action icons, in Compose state. Each handler returns early for empty text or an
 * unspecified range, and does nothing while textClassifier is null. classifyTextLocked skips a
 * request whose text and range match the stored result. The mutex guards reads and writes of
 * resultState but not the classification call itself.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TextClassifierRequestHandler(
    val workContext: CoroutineContext,
    val context: Context,
    val settings: ClassifierSettings,
    val localeSettings: LocaleSettings?
) : RequestHandler {
    val mutex = Mutex()
    val resultState: MutableState<ClassifiedResult?> = mutableStateOf(null)
    var textClassifier: TextClassifier? = null
    val lock = Any()
    override suspend fun handleString(text: String, range: Long) {
        // handleString and handleTextSelection share this path and return nothing, so callers read
        // resultState instead.
        if (text.isEmpty() || ValueUtils.isUnspecified(range)) return
        withContext(workContext) {
                classifyTextLocked(text, range, textClassifier ?: return@withContext)
        }
    }

    override suspend fun handleTextSelection(text: String, range: Long) {
        if (text.isEmpty() || ValueUtils.isUnspecified(range)) return
        withContext(workContext) {
                classifyTextLocked(text, range, textClassifier ?: return@withContext)
        }
    }

    override suspend fun handleChars(text: CharSequence, range: Long): ClassifiedResult? {
        if (text.isEmpty() || ValueUtils.isUnspecified(range)) return null
        return withContext(workContext) {
                classifyTextLocked(text, range, textClassifier ?: return@withContext null)
                // A skipped call means the stored result already matches this text and range, so
                // the value read here covers them unless another call overwrote it meanwhile.
                resultState.value
            }
        }


    suspend fun classifyTextLocked(
        text: CharSequence,
        range: Long,
        textClassifier: TextClassifier,
    ) {
        // Skip the work when this text and range were already classified.
        mutex.withLock {
            if (range == resultState.value?.range && text == resultState.value?.text) {
                return
            }
        }
        // The range packs start and end into one Long, and ValueUtils unpacks both offsets.
        val start = ValueUtils.packStart(range)
        val end = ValueUtils.packEnd(range)
        val classification = textClassifier.classifyText(
            TextClassification.Request.Builder(text, start, end)
                .setDefaultLocales(buildLocaleList())
                .build()
        )
        val result = toTextClassificationResult(text, range, classification)
        mutex.withLock {
            resultState.value = result
        }
    }

    fun toTextClassificationResult(
        text: CharSequence,
        range: Long,
        classification: TextClassification,
    ): ClassifiedResult {
        val icons =
            classification.actions.mapIndexed { index, action ->
                if (index == 0 || action.shouldShowIcon()) {
                    action.icon?.loadDrawable(context)
                } else {
                    null
                }
            }
        return ClassifiedResult(
            text = text,
            range = range,
            classification = classification,
            icons = icons
        )
    }

    fun buildLocaleList(): LocaleList {
        return localeSettings?.let {
            // Uses every configured locale in order. Without localeSettings, it uses only the
            // first default locale.
            LocaleList(*it.locales.map { entry -> entry.locale }.toTypedArray())
        }
            ?: LocaleList(Defaults.instance().locales[0].locale)
    }
}
