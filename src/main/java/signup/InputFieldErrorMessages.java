/*
 * Immutable value holder for the three per-field sign-up error strings (email, password, phone
 * number), with value equality, hashing and a readable toString built from those fields.
 */
package signup;

import kotlin.jvm.internal.Intrinsics;

public final class InputFieldErrorMessages {
	public final String emailErrorMessages;
	public final String passwordErrorMessages;
	public final String phoneNumberErrorMessages;

	public InputFieldErrorMessages(
		String emailErrorMessages,
		String passwordErrorMessages,
		String phoneNumberErrorMessages
	) {
		this.emailErrorMessages = emailErrorMessages;
		this.passwordErrorMessages = passwordErrorMessages;
		this.phoneNumberErrorMessages = phoneNumberErrorMessages;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof InputFieldErrorMessages)) {
			return false;
		}
		InputFieldErrorMessages inputFieldErrorMessages = (InputFieldErrorMessages) obj;
		// Fields are compared with Kotlin's null-safe Intrinsics.areEqual, so two null messages
		// count as equal.
		return Intrinsics.areEqual(this.emailErrorMessages, inputFieldErrorMessages.emailErrorMessages) && Intrinsics.areEqual(this.passwordErrorMessages, inputFieldErrorMessages.passwordErrorMessages) && Intrinsics.areEqual(this.phoneNumberErrorMessages, inputFieldErrorMessages.phoneNumberErrorMessages);
	}

	public int hashCode() {
		// Combines the field hashes as (email*31 + password)*31 + phone, so hashes 1, 2 and 3 give
		// (31+2)*31+3 = 1026; each field's hashCode is called directly, so all three must be
		// non-null here.
		return this.phoneNumberErrorMessages.hashCode() + (this.emailErrorMessages.hashCode() * 31 + this.passwordErrorMessages.hashCode()) * 31;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("InputFieldErrorMessages(emailErrorMessages=");
		sb.append(this.emailErrorMessages);
		sb.append(", passwordErrorMessages=");
		sb.append(this.passwordErrorMessages);
		sb.append(", phoneNumberErrorMessages=");
		sb.append(this.phoneNumberErrorMessages);
		sb.append(')');
		return sb.toString();
	}
}
