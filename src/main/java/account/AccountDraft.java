package account;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.a_2;

import com.dalrirex.health.api.swagger.models.AccountCreationRequest;

/**
 * A registration in progress, handed from the registration form to the terms-of-use and email
 * verification screens: the step reached, the account request and the kind of account.
 */
public final class AccountDraft implements Parcelable {
    public static final Parcelable.Creator<AccountDraft> CREATOR = new a_2(2);

    public int step;
    public AccountCreationRequest request;
    public AccountKind kind;

    /** Used by ParcelCreator, which fills the fields one by one. */
    public AccountDraft() {
    }

    public AccountDraft(int step, AccountCreationRequest request, AccountKind kind) {
        this.step = step;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as a_2 kind 2 reads: step, request, kind. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(step);
        parcel.writeSerializable(request);
        parcel.writeSerializable(kind);
    }
}
