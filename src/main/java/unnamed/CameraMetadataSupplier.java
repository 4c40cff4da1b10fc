/*
 * Zero-argument supplier whose result depends on kind and the single source object. Kind 0 builds
 * a GeminiSpeech from an app container, and kind 1 delegates to Camera2CameraMetadata.a. Kind 2
 * updates the settings and announces the resulting mode, and kind 3 reports whether a text field
 * has scrolled away from its start. Other kinds unwrap the result of a data source's onAction.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraMetadataSupplier implements Function0 {

    public final byte kind;
    public final Object source;

    public CameraMetadataSupplier(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AppContainer container = (AppContainer) source;
                return new GeminiSpeech(container);
            }
            case 1: {
                return Camera2CameraMetadata.a((Camera2CameraMetadata) source);
            }
            case 2: {
                MainViewModel vm = (MainViewModel) source;
                vm.container.settings.updateSettings(new ByteDispatchFunction((byte) 0));
                // settings.get() is called after updateSettings, and its superSimple flag picks
                // between the two fixed messages: true gives the long one listing the large
                // buttons, false the short full-mode one.
                MainViewModel.announce(vm, vm.container.settings.get().superSimple
                        ? "Modo super simples ligado: botões grandes para Ouvir, Lista de mensagens, Conversar, Câmera e Família."
                        : "Modo completo.");
                return Unit.INSTANCE;
            }
            case 3: {
                // An offset of exactly 0 means the field is at its start, so only a positive
                // offset yields true.
                return ((TextFieldScrollerPosition) source).getOffset() > 0.0f;
            }
            default: {
                return (PollingConfig.Result) ResultUnwrapper.unwrap(((DataSource) source).onAction());
            }
        }
    }
}
