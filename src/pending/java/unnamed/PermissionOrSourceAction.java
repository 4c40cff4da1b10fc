package unnamed;

public final class PermissionOrSourceAction implements jr1 {
    /**
     * 0 comes from the location constructor and 1 from the phone one; any non-zero value takes the
     * phone branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final e23 clearedState;
    public final e23 selectedState;

    // Construtor para location
    public PermissionOrSourceAction(UiEvent uiEvent, gr2 permissionLauncher, e23 clearedState, e23 selectedState) {
        this.kind = 0;
        this.first = uiEvent;
        this.second = permissionLauncher;
        this.clearedState = clearedState;
        this.selectedState = selectedState;
    }

    // Construtor para phone
    public PermissionOrSourceAction(ContactItem contactItem, e23 clearedState, e23 selectedState, e23 contactState) {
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
                gr2 permissionLauncher = (gr2) this.second;

                // In both branches clearedState is reset before selectedState is set.
                clearedState.setValue(null);
                selectedState.setValue(uiEvent);

                // Fine and coarse location are requested together in one call.
                permissionLauncher.X(
                        new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                        null
                );
                return m45.a;
            }
            default: {
                ContactItem contactItem = (ContactItem) this.first;
                e23 contactState = (e23) this.second;

                clearedState.setValue(null);
                selectedState.setValue(CallChannel.PHONE);
                // The contact is stored only after the channel is set to PHONE.
                contactState.setValue(contactItem);
                return m45.a;
            }
        }
    }
}
