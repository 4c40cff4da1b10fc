// Stands in for CameraX video's androidx.camera.video.OutputOptions (CameraX is not served): where a recording goes, with its size limit.
package androidx.camera.video;

public class OutputOptions {
    private final long fileSizeLimit;

    public OutputOptions(long fileSizeLimit) {
        this.fileSizeLimit = fileSizeLimit;
    }

    public long getFileSizeLimit() {
        return fileSizeLimit;
    }
}
