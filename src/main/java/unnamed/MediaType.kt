package unnamed

/**
 * The media of a MEDIA message ([HistoryEntry.mediaType]), in the order the assistant names them
 * aloud: foto, áudio, vídeo, documento, figurinha, localização, contato, gif, enquete; OTHER is
 * "arquivo", and media of unknown type counts as OTHER.
 */
enum class MediaType { PHOTO, AUDIO, VIDEO, DOCUMENT, STICKER, LOCATION, CONTACT, GIF, POLL, OTHER }
