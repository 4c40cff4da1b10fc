package unnamed

/** The model ContentHost.Content shows (SettingsSectionLambda kind 0); see ContentHost. */
interface ContentModel
