package unnamed

import androidx.compose.runtime.Composable

/**
 * What SettingsSectionLambda's kind 0 restarts: a host's own `Content(model, controller)`. No
 * first-commit file implements it or creates that case; the merged lambda is kept whole.
 */
interface ContentHost {
    @Composable
    fun Content(model: ContentModel, controller: ContentController)
}
