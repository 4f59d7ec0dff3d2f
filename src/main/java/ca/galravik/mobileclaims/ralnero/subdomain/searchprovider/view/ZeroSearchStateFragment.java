/*
 * Fragment whose view takes its background colour from the claim type passed in its arguments.
 * newInstance wraps an ArgumentData under INTENT_KEY_INTENT_ARGUMENT_DATA, and onCreateView
 * unwraps it and inflates the layout. onContentReady looks up the content container, and
 * onViewCreated colours that container through ClaimTypeStyles. The colouring needs both the
 * unwrapped arguments and the container in place.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

import app.base.BaseFragment;
import app.parcel.ParcelWrapper;
import app.benefits3.BenefitType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.s0_2;

import org.parceler.Parcel;

import app.ui.helpers.ClaimTypeStyles;

/**
 * Fragment shown for the search state with zero query matches.
 */
public class ZeroSearchStateFragment extends BaseFragment {

  /**
   * Annotated for Parceler. The matching wrapper class writes only mClaimType, by enum name, and
   * rebuilds the object through this one-argument constructor.
   */
  @Parcel
  public static class ArgumentData {

    private final BenefitType mClaimType;

    public ArgumentData(BenefitType claimType) {
      mClaimType = claimType;
    }

    public BenefitType getClaimType() {
      return mClaimType;
    }
  }

  /**
   * onCreateView reads the arguments bundle without a check, so the fragment is expected to be
   * built here. A null claimType is carried through as null.
   */
  public static ZeroSearchStateFragment newInstance(final BenefitType claimType) {

    ZeroSearchStateFragment instance = new ZeroSearchStateFragment();

    Bundle args = new Bundle();
    args.putParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA", ParcelWrapper.wrap(new ArgumentData(claimType)));
    instance.setArguments(args);

    return instance;
  }

  public ViewGroup mContentContainer;

  public ArgumentData mArgumentData;

  @Nullable
  @Override
  public final View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Unwrapped on every view creation, so mArgumentData is set before onViewCreated reads it.
    mArgumentData = (ArgumentData) ParcelWrapper.unwrap(getArguments().getParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA"));

    return inflater.inflate(2131493037, container, false);
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    BenefitType claimType = mArgumentData.getClaimType();

    s0_2 style =
            ClaimTypeStyles.buildItemStyle(getContext(), claimType);

    // mContentContainer is assigned only in onContentReady, so that callback must have run before
    // this line. style.b supplies the colour.
    mContentContainer.setBackgroundColor(style.b);
  }

  @Override
  public final void onContentReady() {
    // Looked up in the fragment's own view, so getView must be non-null when this is called.
    mContentContainer = getView().findViewById(2131297103);
  }
}
