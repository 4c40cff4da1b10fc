// Stands in for the private members of Compose UI's AndroidComposeViewAccessibilityDelegateCompat that its semanticsChangeChecker lambda uses (view as Owner, checkForSemanticsChanges, checkingForSemanticsChanges); javac cannot reach them.
package unnamed;

import androidx.compose.ui.node.Owner;

public abstract class SemanticsOwnerHost {
    public Owner layoutOwner;
    public boolean semanticsPending;

    public abstract void checkForSemanticsChanges();
}
