package unnamed

/** What the voice orb shows: the same phases as the orb's labels (Aguardando, Ouvindo, Pensando, Falando, Pausado). */
enum class OrbState { IDLE, LISTENING, THINKING, SPEAKING, PAUSED }

/** The component library's name for the orb's phases ([OrbStatus]): the same enum. */
typealias OrbPhase = OrbState
