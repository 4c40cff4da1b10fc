@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * The text of one chip of the medicine's form row (TabSelectorContent): the form's [FormType.kind]
 * ("Comprimido", "Gotas"...) in the form's chip style (titleMedium). [kind] is R8's index in its
 * merged lambda class; the first commit calls only kind 0, this one.
 */
class ButtonContent(@JvmField val form: FormType, kind: Byte) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val style = composer.consume(LocalTypography).titleMedium
            TextCalls.text(form.kind, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
