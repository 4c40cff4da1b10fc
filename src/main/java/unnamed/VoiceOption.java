/*
 * A value object pairing an API voice name with a display label. equals compares both strings with
 * String.equals, hashCode is 31 × apiName hash plus label hash, and toString lists both.
 */
package unnamed;

public final class VoiceOption {
    public final String apiName;
    public final String label;

    public VoiceOption(String apiName, String label) {
        this.apiName = apiName;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceOption)) {
            return false;
        }
        VoiceOption voiceOption = (VoiceOption) obj;
        return this.apiName.equals(voiceOption.apiName) && this.label.equals(voiceOption.label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode() + (this.apiName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VoiceOption(apiName=" + this.apiName + ", label=" + this.label + ")";
    }
}
