/*
 * One Parcelable.Creator that rebuilds one of several classes, chosen by the type number given at
 * construction. Cases 0 to 15 each name a class, and every other number builds a TimeModel.
 * createFromParcel and newArray switch on the same number, so a number must mean the same class in
 * both. A Parcel carries no field names, so each case must read values in exactly the order they
 * were written, or every later value is misread. The $$Parcelable wrappers hand the parcel to
 * their own static read.
 */
package app.benefits3;

import account.AccountDraft;
import account.AccountKind;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import badge.BadgeOptions;

import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo$$Parcelable;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo$$Parcelable;
import ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData$$Parcelable;
import ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable;
import ca.galravik.mobileclaims.main.mfa.MfaContext;
import ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable;

import com.dalrirex.health.api.swagger.models.AccountCreationRequest;

import crop.CornerShape;
import crop.CropMode;
import crop.CropOptions;
import crop.CropResult;
import crop.CropShape;
import crop.GuideMode;
import crop.ScaleType;

import java.util.ArrayList;
import java.util.Locale;

import app.parcel.ParcelContext;

/**
 * Parcelable creator shared by several types; {@link #type} selects which one is read.
 */
public final class ParcelCreator implements android.os.Parcelable.Creator {

   /**
    * Set once per creator; any value outside 0 to 15 selects the TimeModel branch in both methods.
    */
   public final int type;

   public ParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Reads one object of the configured type, starting at the parcel's current read position and
    * advancing past everything it consumes.
    */
   public final Object createFromParcel(Parcel parcel) {
      int type = this.type;
      switch(type) {
      case 0:
         // Each wrapped read gets a new ParcelContext, not shared with any other call.
         return new HealthClaimFormInfo$$Parcelable(HealthClaimFormInfo$$Parcelable.read(parcel, new ParcelContext()));
      case 1:
         return new WellnessClaimFormInfo$$Parcelable(WellnessClaimFormInfo$$Parcelable.read(parcel, new ParcelContext()));
      case 2:
         AccountDraft draft = new AccountDraft();
         // An int step comes first, then the request and kind as Java-serialized objects; the
         // casts throw ClassCastException if the stream holds another type.
         draft.step = parcel.readInt();
         draft.request = (AccountCreationRequest)parcel.readSerializable();
         draft.kind = (AccountKind)parcel.readSerializable();
         return draft;
      case 3:
         return new DefaultBenefitInformationCardData$$Parcelable(DefaultBenefitInformationCardData$$Parcelable.read(parcel, new ParcelContext()));
      case 4:
         return new AllClaimHistoryViewInfo$$Parcelable(AllClaimHistoryViewInfo$$Parcelable.read(parcel, new ParcelContext()));
      case 5:
         return new ClaimIdClaimSingleHistoryViewInfo$$Parcelable(ClaimIdClaimSingleHistoryViewInfo$$Parcelable.read(parcel, new ParcelContext()));
      case 6:
         return new ClaimSingleHistoryViewInfo$$Parcelable(ClaimSingleHistoryViewInfo$$Parcelable.read(parcel, new ParcelContext()));
      case 7:
         return new PaymentIdClaimHistoryViewInfo$$Parcelable(PaymentIdClaimHistoryViewInfo$$Parcelable.read(parcel, new ParcelContext()));
      case 8:
         MfaContext mfaContext = new MfaContext();
         // Starts null, so selectedIndex stays null unless its marker byte turns out non-zero.
         Integer optionalNumber = null;
         mfaContext.selectedIndex = null;
         mfaContext.position = parcel.readInt();
         // The two lists are filled into fresh ArrayLists, with the Integer class loader used to
         // resolve the boxed elements.
         mfaContext.ids = new ArrayList();
         parcel.readList(mfaContext.ids, Integer.class.getClassLoader());
         mfaContext.name = parcel.readString();
         boolean byteFlag;
         // Booleans in this type take one byte each, and any non-zero byte reads as true; case 11
         // instead spends a whole int per boolean.
         if (parcel.readByte() != 0) {
            byteFlag = true;
         } else {
            byteFlag = false;
         }

         mfaContext.enabled = byteFlag;
         if (parcel.readByte() != 0) {
            byteFlag = true;
         } else {
            byteFlag = false;
         }

         mfaContext.visible = byteFlag;
         if (parcel.readByte() != 0) {
            byteFlag = true;
         } else {
            byteFlag = false;
         }

         mfaContext.checked = byteFlag;
         mfaContext.label = parcel.readString();
         mfaContext.selectedIds = new ArrayList();
         parcel.readList(mfaContext.selectedIds, Integer.class.getClassLoader());
         mfaContext.title = parcel.readString();
         mfaContext.message = parcel.readString();
         // a non-zero marker byte precedes an optional int
         if (parcel.readByte() != 0) {
            optionalNumber = parcel.readInt();
         }

         // A 0 marker leaves selectedIndex null and consumes no int; a marker of 1 followed by 5
         // gives 5.
         mfaContext.selectedIndex = optionalNumber;
         if (parcel.readByte() != 0) {
            byteFlag = true;
         } else {
            byteFlag = false;
         }

         mfaContext.loading = byteFlag;
         mfaContext.code = parcel.readString();
         return mfaContext;
      case 9:
         return new ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable(ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable.read(parcel, new ParcelContext()));
      case 10:
         // Read order is two Uris, a serialized Exception, a float array and two Rects, then two
         // ints passed last to the constructor in the order read.
         Uri firstUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
         Uri secondUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
         Exception error = (Exception)parcel.readSerializable();
         float[] points = parcel.createFloatArray();
         Rect firstRect = (Rect)parcel.readParcelable(Rect.class.getClassLoader());
         Rect secondRect = (Rect)parcel.readParcelable(Rect.class.getClassLoader());
         return new CropResult(firstUri, secondUri, error, points, firstRect, secondRect, parcel.readInt(), parcel.readInt());
      case 11:
         boolean flag1;
         // Here each boolean is a whole int, with non-zero meaning true.
         if (parcel.readInt() != 0) {
            flag1 = true;
         } else {
            flag1 = false;
         }

         boolean flag2;
         if (parcel.readInt() != 0) {
            flag2 = true;
         } else {
            flag2 = false;
         }

         // Enums are stored by constant name. valueOf throws IllegalArgumentException for an
         // unknown name and NullPointerException for a null string.
         CropMode cropMode = CropMode.valueOf(parcel.readString());
         ScaleType scaleType = ScaleType.valueOf(parcel.readString());
         float decimal1 = parcel.readFloat();
         float decimal2 = parcel.readFloat();
         float decimal3 = parcel.readFloat();
         CornerShape cornerShape = CornerShape.valueOf(parcel.readString());
         GuideMode guideMode = GuideMode.valueOf(parcel.readString());
         boolean flag3;
         if (parcel.readInt() != 0) {
            flag3 = true;
         } else {
            flag3 = false;
         }

         boolean flag4;
         if (parcel.readInt() != 0) {
            flag4 = true;
         } else {
            flag4 = false;
         }

         boolean flag5;
         if (parcel.readInt() != 0) {
            flag5 = true;
         } else {
            flag5 = false;
         }

         int number1 = parcel.readInt();
         boolean flag6;
         if (parcel.readInt() != 0) {
            flag6 = true;
         } else {
            flag6 = false;
         }

         boolean flag7;
         if (parcel.readInt() != 0) {
            flag7 = true;
         } else {
            flag7 = false;
         }

         boolean flag8;
         if (parcel.readInt() != 0) {
            flag8 = true;
         } else {
            flag8 = false;
         }

         boolean flag9;
         if (parcel.readInt() != 0) {
            flag9 = true;
         } else {
            flag9 = false;
         }

         int number2 = parcel.readInt();
         float decimal4 = parcel.readFloat();
         boolean flag10;
         if (parcel.readInt() != 0) {
            flag10 = true;
         } else {
            flag10 = false;
         }

         int number3 = parcel.readInt();
         int number4 = parcel.readInt();
         float decimal5 = parcel.readFloat();
         int number5 = parcel.readInt();
         float decimal6 = parcel.readFloat();
         float decimal7 = parcel.readFloat();
         float decimal8 = parcel.readFloat();
         int number6 = parcel.readInt();
         int number7 = parcel.readInt();
         float decimal9 = parcel.readFloat();
         int number8 = parcel.readInt();
         int number9 = parcel.readInt();
         int number10 = parcel.readInt();
         int number11 = parcel.readInt();
         int number12 = parcel.readInt();
         int number13 = parcel.readInt();
         int number14 = parcel.readInt();
         int number15 = parcel.readInt();
         // This creator reads the two CharSequence arguments at their places in the call below. An
         // optional Integer there is a flag int, followed by the value only when the flag is
         // non-zero. Flag 0 consumes one int and passes null; flag 1 then 42 consumes two ints and
         // passes 42.
         Parcelable.Creator<CharSequence> textCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
         // the remaining values are read in argument order
         return new CropOptions(flag1, flag2, cropMode, scaleType, decimal1, decimal2, decimal3, cornerShape, guideMode, flag3, flag4, flag5, number1, flag6, flag7, flag8, flag9, number2, decimal4, flag10, number3, number4, decimal5, number5, decimal6, decimal7, decimal8, number6, number7, decimal9, number8, number9, number10, number11, number12, number13, number14, number15, textCreator.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, (Uri)parcel.readParcelable(CropOptions.class.getClassLoader()), Bitmap.CompressFormat.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), CropShape.valueOf(parcel.readString()), parcel.readInt() != 0, (Rect)parcel.readParcelable(CropOptions.class.getClassLoader()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, textCreator.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt());
      case 12:
         // Starts from defaults before any read; alpha, number, maxCount and visible are then
         // assigned again from the parcel.
         BadgeOptions options = new BadgeOptions(0);
         options.alpha = 255;
         options.number = -2;
         options.maxCount = -2;
         options.visible = true;
         options.styleRes = parcel.readInt();
         // Colors, gravity and offsets come through readSerializable, so a null that was written
         // reads back as null rather than 0.
         options.backgroundColor = (Integer)parcel.readSerializable();
         options.textColor = (Integer)parcel.readSerializable();
         options.alpha = parcel.readInt();
         options.number = parcel.readInt();
         options.maxCount = parcel.readInt();
         options.description = parcel.readString();
         options.descriptionRes = parcel.readInt();
         options.gravity = (Integer)parcel.readSerializable();
         options.horizontalOffset = (Integer)parcel.readSerializable();
         options.verticalOffset = (Integer)parcel.readSerializable();
         options.extraHorizontalOffset = (Integer)parcel.readSerializable();
         options.extraVerticalOffset = (Integer)parcel.readSerializable();
         options.additionalHorizontalOffset = (Integer)parcel.readSerializable();
         options.additionalVerticalOffset = (Integer)parcel.readSerializable();
         options.visible = (Boolean)parcel.readSerializable();
         options.locale = (Locale)parcel.readSerializable();
         return options;
      case 13:
         // Reads start, end, openAt and validator in that order, but passes validator before
         // openAt to the constructor. Both orders must be kept as they are.
         com.google.android.material.datepicker.Month start = (com.google.android.material.datepicker.Month)parcel.readParcelable(com.google.android.material.datepicker.Month.class.getClassLoader());
         com.google.android.material.datepicker.Month end = (com.google.android.material.datepicker.Month)parcel.readParcelable(com.google.android.material.datepicker.Month.class.getClassLoader());
         com.google.android.material.datepicker.Month openAt = (com.google.android.material.datepicker.Month)parcel.readParcelable(com.google.android.material.datepicker.Month.class.getClassLoader());
         com.google.android.material.datepicker.CalendarConstraints.DateValidator validator = (com.google.android.material.datepicker.CalendarConstraints.DateValidator)parcel.readParcelable(com.google.android.material.datepicker.CalendarConstraints.DateValidator.class.getClassLoader());
         return new com.google.android.material.datepicker.CalendarConstraints(start, end, validator, openAt);
      case 14:
         // A single long is the validator's whole state.
         return new com.google.android.material.datepicker.DateValidatorPointForward(parcel.readLong());
      case 15:
         // Two ints, consumed in argument order.
         return com.google.android.material.datepicker.Month.create(parcel.readInt(), parcel.readInt());
      default:
         // Any type outside 0 to 15 lands here, and TimeModel reads its own fields from the
         // parcel.
         return new com.google.android.material.timepicker.TimeModel(parcel);
      }
   }

   /**
    * Allocates an array of the class createFromParcel builds for this type, with every slot null.
    * Adding a type means adding it to both switches under the same number.
    */
   public final Object[] newArray(int size) {
      int type = this.type;
      switch(type) {
      case 0:
         return new HealthClaimFormInfo$$Parcelable[size];
      case 1:
         return new WellnessClaimFormInfo$$Parcelable[size];
      case 2:
         return new AccountDraft[size];
      case 3:
         return new DefaultBenefitInformationCardData$$Parcelable[size];
      case 4:
         return new AllClaimHistoryViewInfo$$Parcelable[size];
      case 5:
         return new ClaimIdClaimSingleHistoryViewInfo$$Parcelable[size];
      case 6:
         return new ClaimSingleHistoryViewInfo$$Parcelable[size];
      case 7:
         return new PaymentIdClaimHistoryViewInfo$$Parcelable[size];
      case 8:
         return new MfaContext[size];
      case 9:
         return new ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable[size];
      case 10:
         return new CropResult[size];
      case 11:
         return new CropOptions[size];
      case 12:
         return new BadgeOptions[size];
      case 13:
         return new com.google.android.material.datepicker.CalendarConstraints[size];
      case 14:
         return new com.google.android.material.datepicker.DateValidatorPointForward[size];
      case 15:
         return new com.google.android.material.datepicker.Month[size];
      default:
         return new com.google.android.material.timepicker.TimeModel[size];
      }
   }
}
