package unnamed;

import androidx.compose.runtime.MutableState;

/** The camera could not take the photo (on the main thread): the spinner stops and the user is told. */
public final class cr3 implements Runnable {
    public final MainViewModel vm;
    public final MutableState<Boolean> capturing;

    public cr3(MainViewModel vm, MutableState<Boolean> capturing) {
        this.vm = vm;
        this.capturing = capturing;
    }

    @Override
    public void run() {
        capturing.setValue(Boolean.FALSE);
        MainViewModel.speak(vm, "Não consegui tirar a foto. Tente de novo.");
    }
}
