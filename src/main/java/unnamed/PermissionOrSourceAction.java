/*
 * Click action with two modes, chosen by kind. Both modes clear one state and set another. Mode 0
 * then asks for fine and coarse location permissions through a launcher, while mode 1 records the
 * phone channel and stores the contact.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionOrSourceAction implements Function0 {
    /**
     * This is 0 from the location constructor and 1 from the phone constructor, and it decides how
     * first and second are cast.
     */
    public final byte kind;
    /**
     * Holds a UiEvent for kind 0 and a ContactRecord for kind 1.
     */
    public final Object first;
    /**
     * Holds the permission launcher for kind 0 and the contact MutableState for kind 1.
     */
    public final Object second;
    public final MutableState clearedState;
    public final MutableState selectedState;

    // Construtor para location
    public PermissionOrSourceAction(UiEvent uiEvent, ManagedActivityResultLauncher permissionLauncher, MutableState clearedState, MutableState selectedState) {
        this.kind = 0;
        this.first = uiEvent;
        this.second = permissionLauncher;
        this.clearedState = clearedState;
        this.selectedState = selectedState;
    }

    // Construtor para phone
    public PermissionOrSourceAction(ContactRecord contactItem, MutableState clearedState, MutableState selectedState, MutableState contactState) {
        this.kind = 1;
        this.first = contactItem;
        this.clearedState = clearedState;
        this.selectedState = selectedState;
        this.second = contactState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                UiEvent uiEvent = (UiEvent) this.first;
                ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) this.second;

                // Both states are updated before the launch call, so they already hold the event
                // when the permission request starts.
                clearedState.setValue(null);
                selectedState.setValue(uiEvent);

                permissionLauncher.launch(
                        new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                        null
                );
                return Unit.INSTANCE;
            }
            // Every kind other than 0 is handled as the phone case.
            default: {
                ContactRecord contactItem = (ContactRecord) this.first;
                MutableState contactState = (MutableState) this.second;

                clearedState.setValue(null);
                selectedState.setValue(CallChannel.PHONE);
                contactState.setValue(contactItem);
                return Unit.INSTANCE;
            }
        }
    }
}
