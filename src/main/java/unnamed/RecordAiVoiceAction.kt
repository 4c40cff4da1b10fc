/*
 * Records the AI voice guide for a note, then tells the user whether every search phrase is cached
 * for offline playback.
 */
package unnamed

private suspend fun MainViewModel.recordAiVoice(note: Note, obj: ObjectRecord) {
    container.speakGuide(note.text, obj)
    for (ph in container.buildSearchTerms(note.text, obj)) {
        // The first uncached phrase ends the check with the partial-recording message.
        if (!container.voiceEngine().isFullyCached(ph)) {
            sayThenJob("Gravei uma parte. Sem internet ou acabou a cota do dia: toque de novo mais tarde.")
            return
        }
    }
    sayThenJob("Pronto. As respostas tocam com a voz da IA, mesmo sem internet.")
}
