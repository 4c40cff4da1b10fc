/*
 * Guides a user by voice through saving the current location under a spoken name. It checks that
 * location is on and gets a fix and a nearby place description. It then runs up to three ask,
 * listen and confirm rounds through the view model. Only after the user confirms a name does it
 * write the place on the IO dispatcher and announce how to use it later.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCurrentPlaceCoroutine(val viewModel: MainViewModel) {
            suspend operator fun invoke() {
                try {
                    val app = viewModel.application
                    if (!LocationHelper.isLocationEnabled(app)) {
                        viewModel.sayThen("A localização do celular está desligada. Peça para alguém ligar " +
                                "a localização nas configurações rápidas.")
                        return
                    }
                    viewModel.ask("Procurando onde você está.")
                    val loc = LocationHelper.currentLocation(app, 12000L)
                    // Without a fix there are no coordinates to save, so a null result ends the
                    // flow after telling the user.
                    if (loc == null) {
                        viewModel.sayThen("Não consegui achar a localização agora. Tente perto de uma janela.")
                        return
                    }
                    val place = LocationHelper.fetchLocation(app, loc)

                    // Nome por voz, com confirmação e até 3 tentativas
                    var nome: String? = null
                    var tentativas = 0
                    // The counter rises at the top of each round, so a continue still uses up an
                    // attempt. Three failed recognitions leave nome null with tentativas at 3.
                    while (nome == null && tentativas < 3) {
                        tentativas++
                        val pergunta = (if (tentativas == 1 && place != null)
                            "Você está perto de $place. " else "") +
                                "Que nome você quer dar para este lugar? Por exemplo: Casa."
                        viewModel.ask(pergunta)
                        // Any result other than a partial result skips to the next attempt.
                        val r = viewModel.listenOnce() as? RecognitionResult.PartialResult ?: continue
                        when (viewModel.interpret(r.text)) {
                            MainViewModel.Decision.CANCEL -> {
                                viewModel.sayThen("Tudo bem, não salvei.")
                                return
                            }
                            else -> Unit
                        }
                        // A reply from which no name can be extracted also spends an attempt.
                        val candidato = ExplanationStore.extractName(r.text) ?: continue
                        viewModel.ask("Vou salvar este lugar como: $candidato. Posso salvar? Diga sim ou não.")
                        val conf = viewModel.listenOnce() as? RecognitionResult.PartialResult ?: continue
                        // An answer that is neither confirm nor cancel leaves nome null, so the
                        // loop asks for the name again while attempts remain.
                        when (viewModel.interpret(conf.text)) {
                            MainViewModel.Decision.CONFIRM -> nome = candidato
                            MainViewModel.Decision.CANCEL -> {
                                viewModel.sayThen("Tudo bem, não salvei.")
                                return
                            }
                            else -> Unit
                        }
                    }
                    if (nome == null) {
                        viewModel.sayThen("Não consegui entender o nome. Toque de novo quando quiser.")
                        return
                    }

                    val coordinates = EmergencyHelper.formatCoordinates(loc.latitude, loc.longitude)
                    val savePlace = PlaceNameSearchCoroutine(viewModel, nome, coordinates)
                    // The insert runs on the IO dispatcher, and the closing message is spoken only
                    // after it returns.
                    withContext(Dispatchers.IO) {
                        savePlace()
                    }
                    viewModel.sayThen("Pronto, salvei $nome. Depois é só falar: me leva para $nome.")
                } finally {
                    // Runs on every return and on exceptions, so isBusy is reset however the flow
                    // ends.
                    viewModel.isBusy = false
                }
            }
        }
