package unnamed

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "Importar contatos" (AppRoute.ContactImport): the phone book's contacts (ContactListLoadTask,
 * read off the main thread once READ_CONTACTS is granted), each a row to tick
 * (ContactListItemContent, which marks those already in the app), and "Importar" for the ticked
 * ones (ContactImportFinishTask: added or updated in "Minha Família", and the result said aloud).
 * Without the permission the screen offers to ask for it.
 */
@Composable
fun ContactImportScreen(viewModel: MainViewModel) {
    val container = viewModel.container
    val context = LocalContext.current
    val reader = container.contacts.reader
    val alreadyInApp = container.contacts.items.collectAsState()
    // Null while the phone book is being read.
    val contacts = remember { mutableStateOf<ArrayList<ContactInfo>?>(null) }
    // The people ticked stay ticked when the phone turns.
    val selected = rememberSaveable(saver = listSaver({ it.value.toList() }, { mutableStateOf(it.toSet()) })) { mutableStateOf<Set<String>>(emptySet()) }
    val importing = remember { mutableStateOf(false) }
    val hasPermission = remember { mutableStateOf(IntentHelper.hasPermission(context, Manifest.permission.READ_CONTACTS)) }
    val scope = rememberCoroutineScope()
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasPermission.value = granted
        // The phone book, read again for the voice's searches ("liga pra ..."), as the family screen's permission does.
        if (granted) viewModel.refresh()
    }

    LaunchedEffect(hasPermission.value) {
        if (hasPermission.value) {
            contacts.value = ArrayList(withContext(Dispatchers.IO) { ContactListLoadTask(reader).run() })
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar("Importar contatos", onBack = { viewModel.goBack() })
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val list = contacts.value
            when {
                !hasPermission.value -> {
                    HintText("Para trazer as pessoas da agenda, o Voz Mira precisa ver os contatos do celular.")
                    @Suppress("UNCHECKED_CAST")
                    Button(
                        // The first commit's TourPermissionAction kind 1 asks for READ_CONTACTS.
                        onClick = TourPermissionAction(permissionLauncher, 1) as () -> Unit,
                        modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp),
                        shape = RoundedCornerShape(26.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = BubbleColor),
                        content = ContactsPermissionAction() as @Composable RowScope.() -> Unit,
                    )
                }
                list == null -> HintText("Lendo a agenda...")
                list.isEmpty() -> HintText("Não achei contatos com telefone na agenda do celular.")
                else -> {
                    HintText("Toque nas pessoas que quer trazer para o Voz Mira.")
                    // Select-all (MessageTask kind 0): ticks everyone, or unticks all once all are ticked.
                    // The labels have no first-commit text.
                    val all = list.all { it.id in selected.value }
                    @Suppress("UNCHECKED_CAST")
                    Button(
                        onClick = MessageTask(list, selected, 0) as () -> Unit,
                        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
                        shape = RoundedCornerShape(26.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = BubbleColor),
                    ) { Text(if (all) "Desmarcar todos" else "Marcar todos") }
                }
            }
        }
        val list = contacts.value
        if (list != null) {
            // The row keys are the lookup keys, never null.
            val keyOf = remember(list) { ContactItemSelector({ it.key }, list) }
            LazyColumn(
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(
                    count = list.size,
                    key = { index -> keyOf(index)!! },
                    contentType = ContactItemLookup(list),
                ) { index ->
                    ContactListItemContent(list, index, context, selected, alreadyInApp)
                }
            }
        }
        val count = selected.value.size
        if (list != null && count > 0) {
            BigButton(
                if (importing.value) "Importando..." else "Importar $count ${if (count == 1) "pessoa" else "pessoas"}",
                2131165323,
                onClick = {
                    if (!importing.value) {
                        importing.value = true
                        val chosen = ArrayList(list.filter { it.key in selected.value })
                        scope.launch { ContactImportFinishTask(viewModel, chosen, reader, importing, selected).run() }
                    }
                },
                color = SecondaryColor,
                height = 64,
                modifier = Modifier.padding(12.dp),
            )
        }
    }
}
