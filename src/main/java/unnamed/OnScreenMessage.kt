package unnamed

/**
 * A message as a messaging notification shows it (time, sender, text, sent by the user), under the
 * name the diagnostics' built-in test uses: [StyleMessage].
 */
typealias OnScreenMessage = StyleMessage
