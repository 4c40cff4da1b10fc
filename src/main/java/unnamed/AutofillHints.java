/*
 * Exposes one shared holder with three ContentType values, for password, email address and phone
 * number, each built by AutofillHintFactory.create from a hint string. The holder's static
 * initializer calls create for the whole list of hint strings in a fixed order. Only those three
 * results are stored in fields, and every other call's return value is not kept. Callers reach the
 * stored values through the interface constant or through the holder's static fields.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;

public interface AutofillHints {
    /**
     * The constant points at the holder's singleton, so reading it loads the holder class and runs
     * its static initializer.
     */
    public static final AutofillHintsHolder hints = AutofillHintsHolder.INSTANCE;

    public static final class AutofillHintsHolder {
        /**
         * Static initializers run in textual order, so INSTANCE exists before the static block
         * assigns the three hint fields. Those fields are static, so reading them through INSTANCE
         * still sees the assigned values.
         */
        public static final AutofillHintsHolder INSTANCE = new AutofillHintsHolder();
        public static final ContentType passwordHint;
        public static final ContentType emailAddressHint;
        public static final ContentType phoneNumberHint;

        static {
            // The hint strings are passed in a fixed order. Only the password, emailAddress and
            // phoneNumber results are assigned; the others run create without storing what it
            // returns.
            AutofillHintFactory.create("username");
            passwordHint = AutofillHintFactory.create("password");
            emailAddressHint = AutofillHintFactory.create("emailAddress");
            AutofillHintFactory.create("newUsername");
            AutofillHintFactory.create("newPassword");
            AutofillHintFactory.create("postalAddress");
            AutofillHintFactory.create("postalCode");
            AutofillHintFactory.create("creditCardNumber");
            AutofillHintFactory.create("creditCardSecurityCode");
            AutofillHintFactory.create("creditCardExpirationDate");
            AutofillHintFactory.create("creditCardExpirationMonth");
            AutofillHintFactory.create("creditCardExpirationYear");
            AutofillHintFactory.create("creditCardExpirationDay");
            AutofillHintFactory.create("addressCountry");
            AutofillHintFactory.create("addressRegion");
            AutofillHintFactory.create("addressLocality");
            AutofillHintFactory.create("streetAddress");
            AutofillHintFactory.create("extendedAddress");
            AutofillHintFactory.create("extendedPostalCode");
            AutofillHintFactory.create("personName");
            AutofillHintFactory.create("personGivenName");
            AutofillHintFactory.create("personFamilyName");
            AutofillHintFactory.create("personMiddleName");
            AutofillHintFactory.create("personMiddleInitial");
            AutofillHintFactory.create("personNamePrefix");
            AutofillHintFactory.create("personNameSuffix");
            phoneNumberHint = AutofillHintFactory.create("phoneNumber");
            AutofillHintFactory.create("phoneNumberDevice");
            AutofillHintFactory.create("phoneCountryCode");
            AutofillHintFactory.create("phoneNational");
            AutofillHintFactory.create("gender");
            AutofillHintFactory.create("birthDateFull");
            AutofillHintFactory.create("birthDateDay");
            AutofillHintFactory.create("birthDateMonth");
            AutofillHintFactory.create("birthDateYear");
            AutofillHintFactory.create("smsOTPCode");
        }
    }
}
