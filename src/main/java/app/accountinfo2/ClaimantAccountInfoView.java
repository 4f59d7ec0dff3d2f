/*
 * Fills a claimant's account info screen. update turns claimant fields into Caption rows of a
 * label resource and text, skipping blank values. It shows the rows through a StatusItemAdapter on
 * the recycler view and attaches an AccountInfoClickListener to the title button.
 * startUpdateContactScreen opens UpdateContactActivity for a result, carrying the claimant and the
 * help-content flag as extras. Implementers supply the activity, recycler view, title view and
 * presenter that these default methods use.
 */
package app.accountinfo2;

import accountinfo.AccountInfoPresenter;

import app.base.MvpView;
import app.benefits3.Caption;
import app.benefits3.CodeMapper;
import app.benefits3.Province;
import util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.main.claimstatus.view.StatusItemAdapter;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import q.OverlayPosition;

import java.util.ArrayList;
import java.util.List;

public interface ClaimantAccountInfoView extends MvpView {
    /**
     * Adds a row only when StringUtils.hasText accepts the text, so a field it rejects adds no row
     * to the list.
     */
    default void addIfNotEmpty(List list, int n, String string) {
        if (StringUtils.hasText(string)) {
            list.add(new Caption(n, string));
        }
    }

    default void startUpdateContactScreen(Claimant claimant, boolean bl) {
        Activity activity = getActivity();
        Activity context = getActivity();
        String tag = UpdateContactActivity.TAG;
        Intent intent = new Intent(context, UpdateContactActivity.class);
        intent.putExtra("INTENT_KEY_CLAIMANT", claimant);
        intent.putExtra("INTENT_KEY_HAS_HELP_CONTENT", bl);
        // Request code 106 is what the activity sees again in its result callback when the update
        // screen returns.
        activity.startActivityForResult(intent, 106);
    }

    default void update(Claimant claimant, boolean hasHelpContent) {
        ArrayList list = new ArrayList();
        addIfNotEmpty(list, 2131756062, claimant.getFirstName() + " " + claimant.getLastName());
        int n = claimant.getClaimantType();
        int[] arrayOfInt = OverlayPosition.values(6);
        int typeCount = arrayOfInt.length;
        int countryIndex = 0;
        int typeIndex = 0;
        int claimantType;
        // Look up the claimant type by its code; 0 when no type matches
        while (true) {
            if (typeIndex >= typeCount) {
                claimantType = 0;
                break;
            }
            claimantType = arrayOfInt[typeIndex];
            if (n == OverlayPosition.ordinal(claimantType)) {
                break;
            }
            typeIndex++;
        }
        // A match of 0 or 1 adds no type row. Because 0 is also the no-match result, an unknown
        // type code adds nothing either.
        if (claimantType != 0 && claimantType != 1) {
            addIfNotEmpty(list, 2131756095, getActivity().getString(CodeMapper.dialogTitleRes(claimantType)));
        }
        // The pattern gives an abbreviated month, a two-digit day and a four-digit year.
        addIfNotEmpty(list, 2131756067, StringUtils.formatDate(claimant.getEffectiveDate(), "MMM dd, yyyy"));
        Context context = getActivity().getApplicationContext();
        StringBuilder stringBuilder = new StringBuilder();
        // Each non-blank address line is followed by a newline, so the city line always starts on
        // a line of its own.
        if (StringUtils.hasText(claimant.getAddressLine1())) {
            stringBuilder.append(claimant.getAddressLine1());
            stringBuilder.append("\n");
        }
        if (StringUtils.hasText(claimant.getAddressLine2())) {
            stringBuilder.append(claimant.getAddressLine2());
            stringBuilder.append("\n");
        }
        // A blank city becomes an empty string, so the line then starts with a space before the
        // province.
        String city = StringUtils.hasText(claimant.getCity()) ? claimant.getCity() : "";
        // getProvince is unboxed, so the claimant must carry a province code. Its display name
        // comes from the resource that Province.fromCode maps it to.
        String province = context.getString(Province.fromCode(claimant.getProvince().intValue()).nameResId);
        int country = claimant.getCountry();
        int[] arrayOfInt2 = OverlayPosition.values(1);
        int n4 = arrayOfInt2.length;
        // The address, the contact rows and the adapter are set up only when the claimant's
        // country code equals 1. For any other code the loop ends without reaching the return.
        while (countryIndex < n4) {
            int value = arrayOfInt2[countryIndex];
            if (value == 0) {
                throw null;
            }
            if (1 != country) {
                countryIndex++;
                continue;
            }
            if (value != 0) {
                // Appends the city, a space, the province name, a comma and a fixed string
                // resource as the last address line.
                stringBuilder.append(city + " " + province + ", " + context.getString(2131755571));
                if (StringUtils.hasText(claimant.getPostalCode())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(claimant.getPostalCode());
                }
                addIfNotEmpty(list, 2131756061, stringBuilder.toString());
                addIfNotEmpty(list, 2131756068, claimant.getEmail());
                // The phone is checked for null before formatting, and its row is then added only
                // if the formatted text passes hasText.
                if (claimant.getPhoneNumber() != null) {
                    addIfNotEmpty(list, 2131756074, StringUtils.formatPhoneNumber(claimant.getPhoneNumber()));
                }
                StatusItemAdapter adapter = new StatusItemAdapter(1, list);
                getAccountInfoRecyclerView().setAdapter(adapter);
                // Each update installs a fresh listener holding this claimant, so the button acts
                // on the data shown last.
                getAccountInfoTitleView().setButtonOnClickListener(new AccountInfoClickListener(this, claimant, hasHelpContent));
                return;
            }
            break;
        }
        throw null;
    }

    RecyclerView getAccountInfoRecyclerView();

    ActionableTitleView getAccountInfoTitleView();

    Activity getActivity();

    AccountInfoPresenter getPresenter();
}
