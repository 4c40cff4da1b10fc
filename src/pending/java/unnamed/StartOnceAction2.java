/*
 * Starts a one-time setup the first time it is invoked. It reads startedFlag and sets it at once,
 * then calls viewModel.prepareStart. After that it hands a new StartOnceJob to r30.b together with
 * scope. The job gets the view model, the state holders and startedFlag itself. Later calls find
 * the flag already set and return m45.a without doing anything.
 */
package unnamed;

public final class StartOnceAction2 implements jr1 {

    public final MainViewModel viewModel;

    public final nz0 scope;

    /**
     * Guard flag read and written by invoke. It is also passed on to StartOnceJob, so the job can
     * reach it too.
     */
    public final MutableFlag startedFlag;

    public final MutableFlag dataState;

    public final MutableFlag errorState;

    public final MutableFlag loadingState;

    public final MutableFlag cameraState;

    public final MutableFlag zoomState;

    public final MutableFlag flashState;

    public final MutableFlag torchState;

    public final MutableFlag focusState;

    public final MutableFlag resultState;

    public final MutableFlag readyState;

    public StartOnceAction2(MainViewModel viewModel, nz0 scope, MutableFlag startedFlag, MutableFlag dataState, MutableFlag errorState, MutableFlag loadingState, MutableFlag cameraState, MutableFlag zoomState, MutableFlag flashState, MutableFlag torchState, MutableFlag focusState, MutableFlag resultState, MutableFlag readyState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.startedFlag = startedFlag;
        this.dataState = dataState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.cameraState = cameraState;
        this.zoomState = zoomState;
        this.flashState = flashState;
        this.torchState = torchState;
        this.focusState = focusState;
        this.resultState = resultState;
        this.readyState = readyState;
    }

    @Override
    public Object invoke() {
        // Runs only on the first call
        if (!(Boolean) startedFlag.getValue()) {
            // The flag is set before prepareStart and the job launch. A second invoke made while
            // these run is therefore skipped instead of starting the job twice.
            startedFlag.setValue(Boolean.TRUE);
            viewModel.prepareStart();
            // The job gets all state holders in a fixed order, with startedFlag after readyState
            // and null as the last argument. Its constructor expects exactly this order.
            r30.b(scope, null, null, new StartOnceJob(
                    viewModel, dataState, errorState, loadingState,
                    cameraState, zoomState, flashState, torchState,
                    focusState, resultState, readyState, startedFlag, null), 3);
        }
        // The same value is returned whether or not the setup ran.
        return m45.a;
    }
}
