// Stands in for CameraX's androidx.camera.core.impl.Config (CameraX is not served): only its Option key.
package androidx.camera.core.impl;

public interface Config {
    /** A configuration key, identified by its id. */
    final class Option {
        private final String id;

        public Option(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
