/*
 * Immutable message holding the text to speak, a list of read ids and a priority flag, with value
 * equality over all three fields.
 */
package unnamed;

import java.util.List;

/** Mensagem com texto para falar. */
public final class SpeakMessage {

  public final String text;

  public final List<String> readIds;

  public final boolean highPriority;

  public SpeakMessage(String text, List<String> readIds, boolean highPriority) {
    this.text = text;
    this.readIds = readIds;
    this.highPriority = highPriority;
  }

  /**
   * Equal only when text, readIds and highPriority all match; list order counts, because
   * List.equals compares by position.
   */
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SpeakMessage) {
        SpeakMessage speak = (SpeakMessage) other;
        return this.text.equals(speak.text)
            && this.readIds.equals(speak.readIds)
            && this.highPriority == speak.highPriority;
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The text hash times 31 is passed with readIds and 31 to HashCodes.mix, and the flag's hash
    // is added to what it returns.
    return Boolean.hashCode(this.highPriority)
        + HashCodes.mix(this.readIds, this.text.hashCode() * 31, 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Speak(text=");
    sb.append(this.text);
    sb.append(", readIds=");
    sb.append(this.readIds);
    sb.append(", highPriority=");
    return StringBuilders.finish(sb, this.highPriority, ")");
  }
}
