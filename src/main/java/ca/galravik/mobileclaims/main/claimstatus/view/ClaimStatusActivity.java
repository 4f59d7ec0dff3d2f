package ca.galravik.mobileclaims.main.claimstatus.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.mvp.Enableable;
import app.mvp.LoadView;
import app.parcel.ParcelWrapper;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

import claim.status.presenter.ClaimStatusPresenter;

import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import org.parceler.Parcel;

/**
 * The status of one claim item, weekly indemnity or predetermination. Which one is in the
 * "INTENT_KEY_DATA" extra (IntentData: the first positive id wins, see ClaimStatusPresenter); the
 * presenter loads it and the matching details fragment is shown in the container.
 */
public class ClaimStatusActivity extends NotificationBaseActivity implements StatusDetailsView {

    public static final int DEFAULT_INDEX = 0;

    /** Which item the screen shows; ids that are 0 are not asked for. */
    @Parcel
    public static class IntentData {

        private final int claimItemId;
        private final int weeklyIndemnityId;
        private final int preDeterminationId;

        public IntentData(int claimItemId, int weeklyIndemnityId, int preDeterminationId) {
            this.claimItemId = claimItemId;
            this.weeklyIndemnityId = weeklyIndemnityId;
            this.preDeterminationId = preDeterminationId;
        }

        public int getClaimItemId() {
            return claimItemId;
        }

        public int getWeeklyIndemnityId() {
            return weeklyIndemnityId;
        }

        public int getPreDeterminationId() {
            return preDeterminationId;
        }
    }

    public SectionLoadFrameLayout loadFrame;

    /** Opens the status of one claim item. */
    public static Intent createIntent(int claimItemId, Context context) {
        Intent intent = new Intent(context, ClaimStatusActivity.class);
        intent.putExtra("INTENT_KEY_DATA", ParcelWrapper.wrap(new IntentData(claimItemId, 0, 0)));
        return intent;
    }

    @Override
    public BasePresenter createPresenter() {
        IntentData data = ParcelWrapper.unwrap(getIntent().getParcelableExtra("INTENT_KEY_DATA"));
        return new ClaimStatusPresenter(data == null ? new IntentData(0, 0, 0) : data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_status);
    }

    @Override
    public void initViews() {
        loadFrame = findViewById(R.id.claim_status_load_frame);
    }

    public void showClaimDetails(ClaimItem claimItem) {
        ClaimStatusDetailsFragment fragment = new ClaimStatusDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA", ParcelWrapper.wrap(new ClaimStatusDetailsFragment.ArgumentData(claimItem)));
        fragment.setArguments(args);
        showDetails(fragment);
    }

    public void showWeeklyIndemnityDetails(WeeklyIndemnityItem weeklyIndemnityItem) {
        showDetails("ca.galravik.mobileclaims.main.claimstatus.view.WeeklyIndemnityStatusDetailsFragment", WeeklyIndemnityItem.class, weeklyIndemnityItem);
    }

    public void showPreDeterminationDetails(PredeterminationItem predeterminationItem) {
        showDetails("ca.galravik.mobileclaims.main.claimstatus.view.PreDeterminationStatusDetailsFragment", PredeterminationItem.class, predeterminationItem);
    }

    /**
     * The weekly-indemnity and predetermination detail screens are files that wait on later slices,
     * so they are found by name: the fragment and its ArgumentData(item), passed the same way as
     * the claim details.
     */
    private void showDetails(String fragmentClass, Class<?> itemType, Object item) {
        try {
            Object argumentData = Class.forName(fragmentClass + "$ArgumentData").getConstructor(itemType).newInstance(item);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
            Bundle args = new Bundle();
            args.putParcelable("INTENT_KEY_INTENT_ARGUMENT_DATA", ParcelWrapper.wrap(argumentData));
            fragment.setArguments(args);
            showDetails(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No details screen " + fragmentClass, e);
        }
    }

    /** Replaces whatever details are shown; state loss is allowed since the item reloads anyway. */
    private void showDetails(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.claim_status_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public LoadView getView2() {
        return loadFrame;
    }

    @Override
    public Enableable getEnabler() {
        return null;
    }
}
