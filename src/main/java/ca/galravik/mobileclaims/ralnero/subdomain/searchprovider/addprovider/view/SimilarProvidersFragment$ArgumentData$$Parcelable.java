/*
 * Wraps a SimilarProvidersFragment.ArgumentData so it can travel in a Bundle. It writes and reads
 * the similar-provider list, the provider and the claim type in a fixed order. A ParcelContext
 * maps objects to integer identities. write emits the identity first and the fields only for an
 * object not yet written. read returns the earlier object when an identity repeats. CREATOR is the
 * ArgumentDataParcelCreator, which calls read.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view;

import app.parcel.ParcelContext;
import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

public class SimilarProvidersFragment$ArgumentData$$Parcelable implements Parcelable, ParcelableWrapper {

	private ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment.ArgumentData argumentData$$0;

	public SimilarProvidersFragment$ArgumentData$$Parcelable(ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment.ArgumentData argumentData$$2) {
		argumentData$$0 = argumentData$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		// Each call to writeToParcel starts with a fresh context, so identities only repeat within
		// one write.
		write(argumentData$$0, parcel$$2, flags, new ParcelContext());
	}

	public static void write(ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment.ArgumentData argumentData$$1, Parcel parcel$$3, int flags$$1, ParcelContext context$$1) {
		// A value of -1 means the object has not been written in this context. A repeat writes
		// only its identity and none of its fields.
		int identity$$2 = context$$1.getId(argumentData$$1);
		if (identity$$2 != -1) {
			parcel$$3.writeInt(identity$$2);
		} else {
			parcel$$3.writeInt(context$$1.reserveId(argumentData$$1));
			if (argumentData$$1.getSimilarProviders() == null) {
				// -1 marks a null list, which is distinct from an empty list, whose size is
				// written as 0. read turns -1 back into null.
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(argumentData$$1.getSimilarProviders().size());
				for (com.dalrirex.health.api.swagger.models.Provider provider$$2 : argumentData$$1.getSimilarProviders()) {
					// Each Provider is written with writeSerializable, so Provider must be
					// Serializable. read casts each one back.
					parcel$$3.writeSerializable(provider$$2);
				}
			}
			parcel$$3.writeSerializable(argumentData$$1.getProvider());
			app.benefits3.BenefitType mClaimType$$1 = argumentData$$1.getClaimType();
			// The claim type is stored by constant name, or as a null string. On reading,
			// Enum.valueOf throws IllegalArgumentException for a name that is no longer a
			// BenefitType constant.
			parcel$$3.writeString(mClaimType$$1 == null ? null : mClaimType$$1.name());
		}
	}

	@Override
	public ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment.ArgumentData getParcel() {
		return argumentData$$0;
	}

	/**
	 * Android locates this creator through the public static field named CREATOR, so the field's
	 * name and modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<SimilarProvidersFragment$ArgumentData$$Parcelable> CREATOR = new ArgumentDataParcelCreator();

	public static ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment.ArgumentData read(Parcel parcel$$4, ParcelContext context$$3) {
		int identity$$3 = parcel$$4.readInt();
		// An identity already in the context means this object was read earlier in the same
		// parcel.
		if (context$$3.containsId(identity$$3)) {
			// When the context reports a loop for this identity, reading stops by throwing z_2
			// instead of returning an unfinished object.
			if (context$$3.isLoop(identity$$3)) {
				throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
						12);
			}
			return (ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment.ArgumentData) context$$3.getObject(identity$$3);
		}
		// The placeholder reserves an id before the fields are read, so nested reads can tell that
		// this object is still being built.
		int id$$1 = context$$3.reserveId(ParcelContext.PLACEHOLDER);
		int size$$1 = parcel$$4.readInt();
		// For example, a size of -1 gives a null list and the loop body never runs. A size of 2
		// gives an ArrayList with capacity 2 and two Provider reads.
		java.util.List<com.dalrirex.health.api.swagger.models.Provider> similarProviders$$2 = size$$1 < 0 ? null : new java.util.ArrayList<com.dalrirex.health.api.swagger.models.Provider>(size$$1);
		for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
			com.dalrirex.health.api.swagger.models.Provider similarProviders$$1 = (com.dalrirex.health.api.swagger.models.Provider)parcel$$4.readSerializable();
			similarProviders$$2.add(similarProviders$$1);
		}
		// The provider and the claim-type string must be read in the same order that write emitted
		// them.
		com.dalrirex.health.api.swagger.models.Provider provider$$1 = (com.dalrirex.health.api.swagger.models.Provider)parcel$$4.readSerializable();
		String string$$1 = parcel$$4.readString();
		app.benefits3.BenefitType mClaimType$$2 = string$$1 != null ? Enum.valueOf(app.benefits3.BenefitType.class, string$$1) : null;
		ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment.ArgumentData argumentData$$3 = new ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.addprovider.view.SimilarProvidersFragment.ArgumentData(similarProviders$$2, provider$$1, mClaimType$$2);
		// Both the reserved id and the identity from the parcel now point to the finished object,
		// replacing the placeholder.
		context$$3.put(id$$1, argumentData$$3);
		context$$3.put(identity$$3, argumentData$$3);
		return argumentData$$3;
	}
}
