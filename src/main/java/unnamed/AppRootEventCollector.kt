/*
 * Turns each session event into a navigation or an action on the view model. AppRoot collects it
 * inside a LaunchedEffect. Several events share a screen: OpenPermissions and OpenSettings both
 * open Settings2, and OpenAccount and quick action 3 both open Unlock. Idle and three of the quick
 * actions do nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Encaminha os eventos da sessão para a navegação do [MainViewModel]. */
class AppRootEventCollector(private val viewModel: MainViewModel) : FlowCollector<SessionEvent> {
    /**
     * Each call only dispatches the event it is given and keeps no state between events.
     */
    override suspend fun emit(value: SessionEvent) {
        val vm = viewModel
        when (value) {
            SessionEvent.OpenPermissions -> vm.navigate(AppRoute.Settings2.INSTANCE)
            SessionEvent.OpenCalls -> vm.navigate(AppRoute.Family.INSTANCE)
            SessionEvent.Idle -> {}
            is SessionEvent.OpenLink -> vm.openTarget(value.link)
            is SessionEvent.OpenMessage -> vm.navigate(AppRoute.Messages.INSTANCE)
            SessionEvent.OpenAccount -> vm.navigate(AppRoute.Unlock.INSTANCE)
            SessionEvent.OpenCredits -> vm.navigate(AppRoute.AiSettings.INSTANCE)
            is SessionEvent.Scheduled -> vm.openScheduled(value.item, value.timeMillis)
            SessionEvent.OpenSettings -> vm.navigate(AppRoute.Settings2.INSTANCE)
            SessionEvent.OpenEmergency -> vm.navigate(AppRoute.Emergency.INSTANCE)
            is SessionEvent.QuickAction -> when (value.action.ordinal) {
                // Quick actions are matched by their enum ordinal, so reordering that enum's
                // constants changes which branch each action takes.
                0 -> vm.navigate(AppRoute.Settings2.INSTANCE)
                1 -> {} // no route shows a radio screen
                2 -> vm.navigate(AppRoute.Weather.INSTANCE)
                3 -> vm.navigate(AppRoute.Unlock.INSTANCE)
                4 -> {} // no route shows a news screen
                5 -> {} // no route shows a games screen
                6 -> vm.navigate(AppRoute.Tutorials.INSTANCE)
                // Ordinals 7 and 8 run view-model actions instead of opening a route.
                7 -> vm.runPrimaryQuickAction()
                8 -> vm.runSecondaryQuickAction()
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
