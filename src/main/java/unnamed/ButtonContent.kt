package unnamed

import androidx.compose.runtime.Composer

/**
 * The text of one chip of the medicine's form row (TabSelectorContent): the form's [FormType.kind]
 * ("Comprimido", "Gotas"...), drawn as [LabelText] draws the repeat row's chips. [kind] is R8's
 * index in its merged lambda class; the first commit calls only kind 0, this one.
 */
class ButtonContent(@JvmField val form: FormType, kind: Byte) : (Composer, Int) -> Unit by LabelText(form.kind, kind)
