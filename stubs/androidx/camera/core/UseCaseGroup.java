// Stands in for CameraX's androidx.camera.core.UseCaseGroup (CameraX is not served): use cases bound together.
package androidx.camera.core;

import java.util.List;

public final class UseCaseGroup {
    private final List<UseCase> useCases;

    public UseCaseGroup(List<UseCase> useCases) {
        this.useCases = useCases;
    }

    public List<UseCase> getUseCases() {
        return useCases;
    }
}
