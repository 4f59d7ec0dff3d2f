/*
 * Converts MyBenefitDetailsArgs to and from an Android Parcel, and wraps the args so they can be
 * put in an intent as a Parcelable extra. The static write and read methods share a ParcelContext
 * that gives each instance an integer id. An instance already seen in that context is written as
 * its id alone, and read maps that id back to the same object. The values are positional, so read
 * must take the eight fields in exactly the order write puts them.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.view;

import app.parcel.ParcelableWrapper;

import app.parcel.ParcelContext;

import app.benefits3.BenefitType;

import search.type.DetailType;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

public class MyBenefitDetailsActivity$MyBenefitDetailsArgs$$Parcelable implements Parcelable, ParcelableWrapper {

	/**
	 * The wrapped args, handed back unchanged by getParcel.
	 */
	private ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity.MyBenefitDetailsArgs myBenefitDetailsArgs$$0;

	public MyBenefitDetailsActivity$MyBenefitDetailsArgs$$Parcelable(ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity.MyBenefitDetailsArgs myBenefitDetailsArgs$$2) {
		myBenefitDetailsArgs$$0 = myBenefitDetailsArgs$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		// Each top-level write uses a fresh ParcelContext, so instance ids are shared only within
		// this one write.
		write(myBenefitDetailsArgs$$0, parcel$$2, flags, new ParcelContext());
	}

	public static void write(ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity.MyBenefitDetailsArgs myBenefitDetailsArgs$$1, Parcel parcel$$3, int flags, ParcelContext identityContext$$2) {
		// A known instance is written as its id only; otherwise a new id is reserved and written,
		// followed by all eight fields.
		int identity$$2 = identityContext$$2.getId(myBenefitDetailsArgs$$1);
		if (identity$$2 != -1) {
			parcel$$3.writeInt(identity$$2);
		} else {
			parcel$$3.writeInt(identityContext$$2.reserveId(myBenefitDetailsArgs$$1));
			// Enums go in by constant name, and a null enum is written as a null string; read
			// turns the name back with Enum.valueOf, which throws IllegalArgumentException for a
			// name with no matching constant.
			parcel$$3.writeString(myBenefitDetailsArgs$$1.getClaimType() == null ? null : myBenefitDetailsArgs$$1.getClaimType().name());
			parcel$$3.writeString(myBenefitDetailsArgs$$1.getTitle());
			// Booleans are stored as ints, 1 for true and 0 for false; read treats only 1 as true.
			parcel$$3.writeInt(myBenefitDetailsArgs$$1.isShouldAllowDeeperNav() ? 1 : 0);
			parcel$$3.writeString(myBenefitDetailsArgs$$1.getProcedureCode());
			parcel$$3.writeInt(myBenefitDetailsArgs$$1.getSubCategoryId());
			parcel$$3.writeString(myBenefitDetailsArgs$$1.getDetailType() != null ? myBenefitDetailsArgs$$1.getDetailType().name() : null);
			parcel$$3.writeInt(myBenefitDetailsArgs$$1.getShowClaimantSelection() ? 1 : 0);
			parcel$$3.writeInt(myBenefitDetailsArgs$$1.getAllowAddToRecentSearchList() ? 1 : 0);
		}
	}

	public static ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity.MyBenefitDetailsArgs read(Parcel parcel$$4, ParcelContext identityContext$$3) {
		// The first int is always the instance id that write put down.
		int identity$$3 = parcel$$4.readInt();
		if (identityContext$$3.containsId(identity$$3)) {
			// If the context marks the id as a loop, reading stops with an exception instead of
			// returning an instance.
			if (identityContext$$3.isLoop(identity$$3)) {
				throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
			}
			return (ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity.MyBenefitDetailsArgs) identityContext$$3.getObject(identity$$3);
		}
		// The slot is reserved before the fields are read and is filled with the finished object
		// once it is built.
		int key$$2 = identityContext$$3.reserveId(ParcelContext.PLACEHOLDER);
		String claimTypeName = parcel$$4.readString();
		BenefitType claimType = claimTypeName == null ? null : Enum.valueOf(BenefitType.class, claimTypeName);
		String title = parcel$$4.readString();
		boolean shouldAllowDeeperNav = parcel$$4.readInt() == 1;
		String procedureCode = parcel$$4.readString();
		int subCategoryId = parcel$$4.readInt();
		String detailTypeName = parcel$$4.readString();
		DetailType detailType = detailTypeName != null ? Enum.valueOf(DetailType.class, detailTypeName) : null;
		boolean showClaimantSelection = parcel$$4.readInt() == 1;
		boolean allowAddToRecentSearchList = parcel$$4.readInt() == 1;
		// The constructor arguments follow the same order as the reads above, e.g. subCategoryId
		// is the fifth value.
		ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity.MyBenefitDetailsArgs myBenefitDetailsArgs$$2 = new ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity.MyBenefitDetailsArgs(claimType, title, shouldAllowDeeperNav, procedureCode, subCategoryId, detailType, showClaimantSelection, allowAddToRecentSearchList);
		identityContext$$3.put(key$$2, myBenefitDetailsArgs$$2);
		identityContext$$3.put(identity$$3, myBenefitDetailsArgs$$2);
		return myBenefitDetailsArgs$$2;
	}

	@Override
	public ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity.MyBenefitDetailsArgs getParcel() {
		return myBenefitDetailsArgs$$0;
	}

	/**
	 * Android needs this static CREATOR to rebuild the wrapper; the work is passed to
	 * MyBenefitDetailsArgsCreator.
	 */
	public static final Parcelable.Creator<MyBenefitDetailsActivity$MyBenefitDetailsArgs$$Parcelable> CREATOR = new MyBenefitDetailsArgsCreator();
}
