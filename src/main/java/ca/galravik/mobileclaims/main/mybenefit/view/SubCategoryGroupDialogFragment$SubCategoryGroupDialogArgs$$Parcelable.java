package ca.galravik.mobileclaims.main.mybenefit.view;

import app.model.IndexedItem;

import app.parcel.ParcelableWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import app.parcel.ParcelContext;

import java.util.ArrayList;

/**
 * Carries SubCategoryGroupDialogArgs through a Parcel. write and read use the same field order: an
 * identity int, then title, footer, and a length-prefixed list of Serializable items. A
 * ParcelContext tracks instances by id. An instance already seen in the same context is written as
 * just its id and read back as the already-built object. CREATOR hands incoming parcels to read.
 */
public class SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable implements Parcelable, ParcelableWrapper {
  private SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs wrappedArgs;

  public SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable(SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs args) {
    wrappedArgs = args;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh context per top-level write means ids only need to be unique within this parcel.
    write(wrappedArgs, parcel, flags, new ParcelContext());
  }

  public static void write(SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs subCategoryGroupDialogArgs, Parcel parcel, int flags, ParcelContext parcelContext) {
    int identity = parcelContext.getId(subCategoryGroupDialogArgs);
    // A known instance is written as a bare back-reference; -1 is the context's answer for an
    // instance with no id yet.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The id is reserved before the fields are written, so a nested reference to the same
      // instance becomes a back-reference.
      parcel.writeInt(parcelContext.reserveId(subCategoryGroupDialogArgs));
      // The order title, footer, list must match read exactly, or later fields are read from the
      // wrong offsets.
      parcel.writeString(subCategoryGroupDialogArgs.getTitleText());
      parcel.writeString(subCategoryGroupDialogArgs.getFooterText());
      if (subCategoryGroupDialogArgs.getSubCategoryItems() == null) {
        // -1 marks a null list so read can tell it from an empty one. E.g. null writes -1 and an
        // empty list writes 0. A two-item list writes 2 and then two serialized items.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(subCategoryGroupDialogArgs.getSubCategoryItems().size());
        for (IndexedItem indexedItem : subCategoryGroupDialogArgs.getSubCategoryItems()) {
          parcel.writeSerializable(indexedItem);
        }
      }
    }
  }

  public static SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs read(Parcel parcel, ParcelContext parcelContext) {
    int i = parcel.readInt();
    // A seen id either points to a finished object, which is returned, or to a slot still being
    // built.
    if (parcelContext.containsId(i)) {
      // A slot still holding its placeholder means the object refers back to itself during
      // construction, and the read cannot finish.
      if (parcelContext.isLoop(i)) {
        throw new z_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 12);
      }
      return (SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs) parcelContext.getObject(i);
    }
    // A placeholder is reserved before the fields are read so that a self-reference met during the
    // read is caught above.
    int identity = parcelContext.reserveId(ParcelContext.PLACEHOLDER);
    String titleText = parcel.readString();
    String footerText = parcel.readString();
    ArrayList<IndexedItem> arrayList;int count = parcel.readInt();
    // Any negative count restores null rather than an empty list, mirroring the -1 written for a
    // null list.
    if (count < 0) {
      arrayList = null;
    } else {
      // Pre-sized to the count, and each element is cast back to IndexedItem in written order.
      arrayList = new ArrayList<IndexedItem>(count);
      for (int index = 0; index < count; index++)
        arrayList.add((IndexedItem) parcel.readSerializable());
    }
    SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs subCategoryGroupDialogArgs = new SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs(titleText, footerText, arrayList);
    // Stored under both the locally reserved id and the id read from the stream, so later
    // back-references using either number resolve to this object.
    parcelContext.put(identity, subCategoryGroupDialogArgs);
    parcelContext.put(i, subCategoryGroupDialogArgs);
    return subCategoryGroupDialogArgs;
  }

  @Override
  public SubCategoryGroupDialogFragment.SubCategoryGroupDialogArgs getParcel() {
    // Returns the wrapped instance as given, for unwrapping.
    return wrappedArgs;
  }

  /**
   * Parcels are rebuilt through SubCategoryGroupDialogArgsCreator, which calls read with a new
   * context.
   */
  public static final Parcelable.Creator<SubCategoryGroupDialogFragment$SubCategoryGroupDialogArgs$$Parcelable> CREATOR = new SubCategoryGroupDialogArgsCreator();
}
