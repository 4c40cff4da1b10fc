package unnamed

/**
 * The screens a short spoken request may open (Command.OpenScreen): the copied text, Home, the
 * weather, the messages, the family, the reminders, the routes, the tutorials ("aprender") and
 * reading an image.
 */
enum class AppScreen { COPIED_TEXT, HOME, WEATHER, MESSAGES, FAMILY, REMINDERS, ROUTES, LEARN, READ_IMAGE }
