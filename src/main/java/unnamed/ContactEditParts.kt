package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// The contact editor's chips (ContactEditScreen).

/**
 * "Parentesco": one chip per [kinshipOptions] entry and "Nenhum". Choosing one sets [kinship] to
 * its phrase ("minha filha") and adds the phrase to [nicknames], so the assistant also finds the
 * contact by it, in place of the one chosen before; choosing the chosen one again, or "Nenhum", clears [kinship]
 * and takes its phrase away.
 */
@Composable
fun KinshipChips(kinship: MutableState<String?>, nicknames: MutableState<List<String>>) {
    FilterChip(
        selected = kinship.value == null,
        onClick = { kinship.value?.let { nicknames.value = nicknames.value - it }; FamiliaToggleAction(kinship, 0).invoke() },
        label = { Text("Nenhum") },
    )
    for ((label, phrase) in kinshipOptions) {
        FilterChip(
            selected = kinship.value == phrase,
            onClick = {
                // The relation chosen before goes from the nicknames, or the assistant would still call them so.
                kinship.value?.let { nicknames.value = nicknames.value - it }
                if (kinship.value == phrase) {
                    kinship.value = null
                } else {
                    kinship.value = phrase
                    if (phrase !in nicknames.value) nicknames.value = nicknames.value + phrase
                }
            },
            label = { Text(label) },
        )
    }
}

/** "Apelidos": a chip per nickname; tapping one removes it. */
@Composable
fun NicknameChips(nicknames: MutableState<List<String>>) {
    for (nickname in nicknames.value) {
        InputChip(
            selected = false,
            onClick = { nicknames.value = nicknames.value - nickname },
            label = { Text("$nickname  ✕") },
        )
    }
}

/** "Para o assistente falar certo": whether the assistant says "o" or "a" before the name. */
@Composable
fun ContactKindChips(kind: MutableState<ContactKind>) {
    FilterChip(
        selected = kind.value == ContactKind.MASCULINE,
        onClick = { GenderSetter(kind, 0).invoke() },
        label = { Text("Homem (o)") },
    )
    FilterChip(
        selected = kind.value == ContactKind.FEMININE,
        onClick = { kind.value = ContactKind.FEMININE },
        label = { Text("Mulher (a)") },
    )
    FilterChip(
        selected = kind.value == ContactKind.UNKNOWN,
        onClick = { kind.value = ContactKind.UNKNOWN },
        label = { Text("Não sei") },
    )
}
