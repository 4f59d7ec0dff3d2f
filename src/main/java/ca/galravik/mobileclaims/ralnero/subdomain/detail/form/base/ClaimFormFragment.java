/*
 * Abstract base for claim form pages built on BaseMvpFragment. The subclass supplies a layout id
 * and a presenter, and the form's ClaimFormInfo arrives in the arguments bundle wrapped as
 * ArgData. One MenuItemBinder, returned by two getters, holds the save item's state. When the page
 * becomes visible it posts a ToggleState event for that binder and asks the presenter to run an
 * ErrorHandler action, and any dialog result makes the presenter refresh its data and then the
 * view.
 */
package ca.galravik.mobileclaims.ralnero.subdomain.detail.form.base;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import core.AppContext;
import di.AppComponent;
import formview.BaseFormView;
import app.benefits3.BenefitType;
import app.inputs.BooleanCallback;
import app.handlers.ErrorHandler;

import app.parcel.ParcelWrapper;

import ralnero.MenuBinder;
import ralnero.MenuItemBinder;

import formstate.ToggleState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.parceler.Parcel;

public abstract class ClaimFormFragment<P extends ralnero.BasePresenter>
    extends BaseMvpFragment<P>
    implements BaseFormView, BooleanCallback {

  static final String BUNDLE_KEY_ARG_DATA = "BUNDLE_KEY_ARG_DATA";
  public final MenuItemBinder stateHolder = new MenuItemBinder();

  /**
   * Pair with getArgData: call this on the bundle that becomes the fragment's arguments, because
   * getArgData unwraps the same key from getArguments().
   */
  public static void putArgData(Bundle bundle, ClaimFormInfo claimFormInfo) {
    bundle.putParcelable(BUNDLE_KEY_ARG_DATA, ParcelWrapper.wrap(new ArgData(claimFormInfo)));
  }

  public final ArgData getArgData() {
    return (ArgData) ParcelWrapper.unwrap(getArguments().getParcelable(BUNDLE_KEY_ARG_DATA));
  }

  @Override
  public final MenuBinder getStateHolder() {
    return stateHolder;
  }

  /** The same save-item binder, under the name ralnero.ClaimFormView's validation uses. */
  public final MenuBinder getFormState() {
    return stateHolder;
  }

  public abstract int getLayoutResId();

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates without attaching to the container, and the returned view becomes the fragment's
    // view.
    return inflater.inflate(getLayoutResId(), container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Turns on this fragment's options-menu callbacks once its view exists.
    setHasOptionsMenu(true);
  }

  @Override
  public final void onResult(boolean isConfirmed) {
    // isConfirmed is ignored: every result refreshes data first and then the view, so the view
    // draws from fresh data.
    currentPresenter().refreshData();
    currentPresenter().refreshView();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // The event is posted whenever the page is shown, even before a presenter exists; the
    // presenter action below is skipped while currentPresenter() is null.
    if (isVisibleToUser) {
      AppComponent appComponent = (AppComponent) AppContext.getInstance();
      appComponent.getEventPoster().postEvent(new ToggleState(stateHolder, true));
    }

    if (currentPresenter() != null) {
      BasePresenter presenter = currentPresenter();
      if (isVisibleToUser) {
        presenter.runAction(new ErrorHandler(10));
      }
    }
  }

  @Parcel
  public static class ArgData {

    private final ClaimFormInfo mClaimFormInfo;
    private BenefitType mClaimType;

    public ArgData(ClaimFormInfo claimFormInfo) {
      this.mClaimFormInfo = claimFormInfo;
    }

    public ClaimFormInfo getClaimFormInfo() {
      return mClaimFormInfo;
    }

    public BenefitType getClaimType() {
      return mClaimType;
    }
  }
}
