package unnamed;

import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata;

public final class CameraMetadataSupplier implements jr1 {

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
                vm.holder.flow.register(new ByteDispatchFunction((byte) 0));
                MainViewModel.announce(vm, vm.holder.flow.get().simpleMode
                        ? "Modo super simples ligado: botões grandes para Ouvir, Lista de mensagens, Conversar, Câmera e Família."
                        : "Modo completo.");
                return m45.a;
            }
            case 3: {
                return ((ProgressHolder) source).tracker.current() > 0.0f;
            }
            default: {
                return (PollingConfig.Result) ResultUnwrapper.unwrap(((DataSource) source).onAction());
            }
        }
    }
}
