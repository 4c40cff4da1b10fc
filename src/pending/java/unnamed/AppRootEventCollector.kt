package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Encaminha os eventos da sessão para a navegação do [MainViewModel]. */
class AppRootEventCollector(private val viewModel: MainViewModel) : FlowCollector<SessionEvent> {
    override suspend fun emit(value: SessionEvent) {
        val vm = viewModel
        when (value) {
            SessionEvent.OpenPermissions -> vm.navigateTo(Screen.Permissions)
            SessionEvent.OpenCalls -> vm.navigateTo(Screen.Calls)
            // Idle is ignored.
            SessionEvent.Idle -> {}
            is SessionEvent.OpenLink -> vm.openTarget(value.link)
            is SessionEvent.OpenMessage -> vm.navigateTo(Screen.Message(value.messageKey))
            SessionEvent.OpenAccount -> vm.navigateTo(Screen.Account)
            SessionEvent.OpenCredits -> vm.navigateTo(Screen.Credits)
            is SessionEvent.Scheduled -> vm.openScheduled(value.item, value.timeMillis)
            SessionEvent.OpenSettings -> vm.navigateTo(Screen.Settings)
            SessionEvent.OpenEmergency -> vm.navigateTo(Screen.Emergency)
            is SessionEvent.QuickAction -> when (value.action.ordinal) {
                0 -> vm.navigateTo(Screen.Settings)
                1 -> vm.navigateTo(Screen.Radio)
                2 -> vm.navigateTo(Screen.Weather)
                3 -> vm.navigateTo(Screen.Account)
                4 -> vm.navigateTo(Screen.News)
                5 -> vm.navigateTo(Screen.Games)
                6 -> vm.navigateTo(Screen.Help)
                // Ordinals 7 and 8 run actions instead of opening a screen.
                7 -> vm.runPrimaryQuickAction()
                8 -> vm.runSecondaryQuickAction()
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
