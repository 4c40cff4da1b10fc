package unnamed

/** The controller ContentHost.Content is driven by (SettingsSectionLambda kind 0); see ContentHost. */
interface ContentController
