package unnamed

/**
 * An event a screen sends through [AppContainer.events]; [kind] tells which (ChatControllerAction
 * sends kind 2 as it goes to the family screen; no file tells more of the kinds).
 */
class ChatEvent(@JvmField val kind: Byte)
