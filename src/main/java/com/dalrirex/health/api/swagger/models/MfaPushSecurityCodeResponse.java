/*
 * Response wrapper around a single string, the push notification reference number, which Gson maps
 * to and from the JSON key of the same name. The fluent setter returns this for chaining, the void
 * setter and getter give plain access, and equals, hashCode and toString all depend on that one
 * field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class MfaPushSecurityCodeResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("pushNotificationReferenceNumber")
    private String pushNotificationReferenceNumber = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        // A single-field comparison in which two null references count as equal.
        return Objects.equals(this.pushNotificationReferenceNumber, ((MfaPushSecurityCodeResponse) o).pushNotificationReferenceNumber);
    }

    public String getPushNotificationReferenceNumber() {
        return this.pushNotificationReferenceNumber;
    }

    @Override
    public int hashCode() {
        // Gives 31 when the reference number is null, and 31 plus the string's hash otherwise.
        return Objects.hash(new Object[]{this.pushNotificationReferenceNumber});
    }

    public MfaPushSecurityCodeResponse pushNotificationReferenceNumber(String pushNotificationReferenceNumber) {
        this.pushNotificationReferenceNumber = pushNotificationReferenceNumber;
        return this;
    }

    public void setPushNotificationReferenceNumber(String pushNotificationReferenceNumber) {
        this.pushNotificationReferenceNumber = pushNotificationReferenceNumber;
    }

    @Override
    public String toString() {
        // Builds the same layout as the other models, but with a StringBuilder; a reference of
        // "R1" prints as "class MfaPushSecurityCodeResponse {\n
        // pushNotificationReferenceNumber: R1\n}".
        StringBuilder builder = new StringBuilder();
        builder.append("class MfaPushSecurityCodeResponse {\n    pushNotificationReferenceNumber: ");
        builder.append(toIndentedString(this.pushNotificationReferenceNumber));
        builder.append("\n}");
        return builder.toString();
    }
}
