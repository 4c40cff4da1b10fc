package unnamed

/**
 * The phone tools the voice session can use (Command.UseTool): turning the flashlight on or off,
 * the magnifier, the Wi-Fi settings and the photo gallery.
 */
enum class FlashlightCommands { FLASHLIGHT_ON, FLASHLIGHT_OFF, MAGNIFIER, WIFI, GALLERY }
