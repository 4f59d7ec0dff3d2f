/*
 * Flattens a PaymentIdClaimHistoryViewInfo into a Parcel and rebuilds it, with a ParcelContext
 * tracking instances so an object seen earlier in the same context is written only as its id. A
 * first-seen instance is written as a new id followed by the payment id int. read mirrors this and
 * reads the payment id before construction, because the field is final and set only by the
 * constructor.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model.single;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import android.support.v4.media.a_2;

public class PaymentIdClaimHistoryViewInfo$$Parcelable implements Parcelable, ParcelableWrapper {
  public static final Creator<PaymentIdClaimHistoryViewInfo$$Parcelable> CREATOR = new a_2(7);

  private PaymentIdClaimHistoryViewInfo paymentIdClaimHistoryViewInfo$$0;

  public PaymentIdClaimHistoryViewInfo$$Parcelable(PaymentIdClaimHistoryViewInfo paymentIdClaimHistoryViewInfo$$2) {
    paymentIdClaimHistoryViewInfo$$0 = paymentIdClaimHistoryViewInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(paymentIdClaimHistoryViewInfo$$0, parcel, flags, new ParcelContext());
  }

  public static void write(PaymentIdClaimHistoryViewInfo paymentIdClaimHistoryViewInfo, Parcel parcel, int flags, ParcelContext context) {
    int identity = context.getId(paymentIdClaimHistoryViewInfo);
    // Any value but -1 is a back-reference, so the payment id is not written again.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(context.reserveId(paymentIdClaimHistoryViewInfo));
      parcel.writeInt(paymentIdClaimHistoryViewInfo.getPaymentId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PaymentIdClaimHistoryViewInfo getParcel() {
    return paymentIdClaimHistoryViewInfo$$0;
  }

  public static PaymentIdClaimHistoryViewInfo read(Parcel parcel, ParcelContext context) {
    int identity = parcel.readInt();
    if (context.containsId(identity)) {
      if (context.isLoop(identity)) {
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (PaymentIdClaimHistoryViewInfo)context.getObject(identity);
    }
    // Reserved before the payment id is read, so this slot is taken while the object is being
    // built.
    int id = context.reserveId(ParcelContext.PLACEHOLDER);
    // For a first-seen instance with payment id 7, the stream holds its new id and then 7, so this
    // reads 7.
    int paymentId = parcel.readInt();
    PaymentIdClaimHistoryViewInfo paymentIdClaimHistoryViewInfo = new PaymentIdClaimHistoryViewInfo(paymentId);
    context.put(id, paymentIdClaimHistoryViewInfo);
    context.put(identity, paymentIdClaimHistoryViewInfo);
    return paymentIdClaimHistoryViewInfo;
  }
}
