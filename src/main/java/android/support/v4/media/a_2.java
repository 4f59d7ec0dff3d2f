package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelContext;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardDataDetail$$Parcelable;

import inputfield.SavedState;

/**
 * The app's merged Parcelable.Creator: the int given at construction says which class it
 * rebuilds. Kind 25 is an input field's SavedState, 26 a benefit card's detail, 8 the MFA flow state, 2 a registration draft;
 * 0-7 and 9 are app.benefits3.ParcelCreator's kinds of the same numbers (that hub also holds library
 * creators that can't be built against the served material, so it stays out of the build).
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 23:
                // a claim form of any type, wrapped once more by its own class; a fresh id table per parcel
                return new ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo$$Parcelable(
                        ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo$$Parcelable.read(parcel, new app.parcel.ParcelContext()));
            case 27:
                // one coordination-of-benefits entry of a claim form; a fresh id table per parcel
                return new ca.galravik.mobileclaims.common.model.CobInsuranceInfo$$Parcelable(
                        ca.galravik.mobileclaims.common.model.CobInsuranceInfo$$Parcelable.read(parcel, new app.parcel.ParcelContext()));
            case 28:
                // a dental claim form; a fresh id table per parcel
                return new ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable(
                        ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable.read(parcel, new app.parcel.ParcelContext()));
            case 29:
                // a drug claim form; a fresh id table per parcel
                return new ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable(
                        ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable.read(parcel, new app.parcel.ParcelContext()));
            case 25:
                // Read in the order SavedState.writeToParcel writes: super state, text, hint,
                // error text, focus flag.
                SavedState state = new SavedState();
                state.superState = parcel.readParcelable(SavedState.class.getClassLoader());
                state.text = parcel.readString();
                state.hint = parcel.readString();
                state.errorText = parcel.readString();
                state.isFocused = parcel.readInt() == 1;
                return state;
            case 26:
                return new BenefitInformationCardDataDetail$$Parcelable(
                        BenefitInformationCardDataDetail$$Parcelable.read(parcel, new ParcelContext()));
            case 8: {
                // The MFA flow state, in the order MfaContext.writeToParcel writes it; a byte marks
                // whether pushRequestId follows.
                ca.galravik.mobileclaims.main.mfa.MfaContext context = new ca.galravik.mobileclaims.main.mfa.MfaContext();
                context.mfaType = parcel.readInt();
                context.availableMethods = new java.util.ArrayList<>();
                parcel.readList(context.availableMethods, Integer.class.getClassLoader());
                context.sessionId = parcel.readString();
                context.skipAuthenticatorApp = parcel.readByte() != 0;
                context.skipEmailCheck = parcel.readByte() != 0;
                context.skipPushCheck = parcel.readByte() != 0;
                context.emailAddress = parcel.readString();
                context.enabledMethods = new java.util.ArrayList<>();
                parcel.readList(context.enabledMethods, Integer.class.getClassLoader());
                context.phoneNumber = parcel.readString();
                context.secretKey = parcel.readString();
                context.pushRequestId = parcel.readByte() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                context.pushNotificationEnabled = parcel.readByte() != 0;
                context.verificationCode = parcel.readString();
                return context;
            }
            case 0:
                // a health claim form (app.benefits3.ParcelCreator's kind 0); a fresh id table per parcel
                return new ca.galravik.mobileclaims.common.model.HealthClaimFormInfo$$Parcelable(
                        ca.galravik.mobileclaims.common.model.HealthClaimFormInfo$$Parcelable.read(parcel, new ParcelContext()));
            case 1:
                // a wellness claim form (app.benefits3.ParcelCreator's kind 1); a fresh id table per parcel
                return new ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo$$Parcelable(
                        ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo$$Parcelable.read(parcel, new ParcelContext()));
            case 3:
                // a benefit card (app.benefits3.ParcelCreator's kind 3); a fresh id table per parcel
                return new ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData$$Parcelable(
                        ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData$$Parcelable.read(parcel, new ParcelContext()));
            case 4:
                // the claim history screen's arguments (app.benefits3.ParcelCreator's kind 4); a fresh id table per parcel
                return new ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable(
                        ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable.read(parcel, new ParcelContext()));
            case 5:
                // one claim's history, by claim id (app.benefits3.ParcelCreator's kind 5); a fresh id table per parcel
                return new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable(
                        ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable.read(parcel, new ParcelContext()));
            case 6:
                // one claim's history (app.benefits3.ParcelCreator's kind 6); a fresh id table per parcel
                return new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable(
                        ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable.read(parcel, new ParcelContext()));
            case 7:
                // one payment's history (app.benefits3.ParcelCreator's kind 7); a fresh id table per parcel
                return new ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable(
                        ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable.read(parcel, new ParcelContext()));
            case 2: {
                // a registration in progress (app.benefits3.ParcelCreator's kind 2), field by field in
                // the order AccountDraft.writeToParcel writes them
                account.AccountDraft draft = new account.AccountDraft();
                draft.step = parcel.readInt();
                draft.request = (com.dalrirex.health.api.swagger.models.AccountCreationRequest) parcel.readSerializable();
                draft.kind = (account.AccountKind) parcel.readSerializable();
                return draft;
            }
            case 9:
                // a procedure group dialog's arguments (app.benefits3.ParcelCreator's kind 9); a fresh id table per parcel
                return new ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable(
                        ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable.read(parcel, new ParcelContext()));
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 23:
                return new ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base.ClaimFormInfo$$Parcelable[size];
            case 27:
                return new ca.galravik.mobileclaims.common.model.CobInsuranceInfo$$Parcelable[size];
            case 28:
                return new ca.galravik.mobileclaims.common.model.DentalClaimFormInfo$$Parcelable[size];
            case 29:
                return new ca.galravik.mobileclaims.common.model.DrugClaimFormInfo$$Parcelable[size];
            case 25:
                return new SavedState[size];
            case 26:
                return new BenefitInformationCardDataDetail$$Parcelable[size];
            case 8:
                return new ca.galravik.mobileclaims.main.mfa.MfaContext[size];
            case 0:
                return new ca.galravik.mobileclaims.common.model.HealthClaimFormInfo$$Parcelable[size];
            case 1:
                return new ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo$$Parcelable[size];
            case 3:
                return new ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData$$Parcelable[size];
            case 4:
                return new ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo$$Parcelable[size];
            case 5:
                return new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo$$Parcelable[size];
            case 6:
                return new ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimSingleHistoryViewInfo$$Parcelable[size];
            case 7:
                return new ca.galravik.mobileclaims.main.history.coordinator.model.single.PaymentIdClaimHistoryViewInfo$$Parcelable[size];
            case 2:
                return new account.AccountDraft[size];
            case 9:
                return new ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment$ProcedureGroupDialogArgs$$Parcelable[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}
