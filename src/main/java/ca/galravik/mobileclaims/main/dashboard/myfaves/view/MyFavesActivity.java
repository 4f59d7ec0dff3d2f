/*
 * Lets the user pick favourite claim items and save them. The switch shows whether a custom
 * selection is in use. populateList fills the list and wires checkbox clicks: each click updates
 * the presenter's items, caps checked rows at five by clearing the row checked before, and posts a
 * FavesUpdate. The save menu item builds a SelectedFavouritesRequest from the presenter's items
 * and sends it through the favourites service while the snack loading view is active. The save
 * item is enabled only while dataLoaded and enabled are both true.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves.view;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import app.benefits3.ViewOptions;

import util.rx.AppSchedulers;

import app.support.delegate.ButtonClickListener;

import di.AppComponent;

import core.AppContext;

import app.faves.FavesPresenter;
import app.faves.FavesResultHandler;
import app.faves.FavesUpdate;

import app.favourites.FavouritesServiceImpl;

import app.loading.LoadStateLayout;

import app.mvp.Enableable;
import app.mvp.LoadView;

import app.repository.FavesRepository;

import util.StringUtils;

import app.ui.listeners.CheckedChangeDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.main.dashboard.myfaves.MyFavesListAdapter;

import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequestSelectedFavouriteProcedures;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequestSelectedFavouriteSubcategories;

import java.util.ArrayList;
import java.util.List;

public class MyFavesActivity extends NotificationBaseActivity implements MyFavesView, Enableable {

    public static final int DEFAULT_INDEX = 0;

    public SectionLoadFrameLayout sectionLoadView;
    public SnackLoadFrameLayout snackLoadView;

    public Switch defaultSwitch;
    public LinearLayout listContainer;
    public TextView infoTextView;
    public RecyclerView recyclerView;

    /**
     * This is the load view returned by getView2; it starts as the section view and switches to
     * the snack view once a save begins.
     */
    public LoadStateLayout activeLoadView;

    /**
     * Both flags must be true for the save menu item to be enabled; enabled changes through
     * setEnabled.
     */
    public boolean dataLoaded = false;
    public boolean enabled = false;

    @Override
    public final void initViews() {
        sectionLoadView = findViewById(R.id.section_load_view);
        snackLoadView = findViewById(R.id.snack_load_view);
        defaultSwitch = findViewById(R.id.default_switch);
        listContainer = findViewById(R.id.fave_container);
        infoTextView = findViewById(R.id.fave_info);
        recyclerView = findViewById(R.id.fave_list);
        TextView submit = findViewById(R.id.fave_submit);
        submit.setOnClickListener(new ButtonClickListener(this, 11));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
    }

    public final void populateList(ArrayList list, boolean isDefault) {
        // The switch is on when a custom selection is used: isDefault true turns it off and hides
        // the list, and false turns it on and shows the list.
        defaultSwitch.setChecked(!isDefault);
        listContainer.setVisibility(!isDefault ? View.VISIBLE : View.GONE);

        // A new adapter is built on each call, replacing any previous one on the RecyclerView.
        BaseRecyclerViewAdapter<ViewOptions, BaseViewHolder> adapter = new MyFavesListAdapter(list);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ViewOptions, BaseViewHolder>() {
            @Override
            public void onItemClick(int position, BaseViewHolder holder, ViewOptions viewOptions) {
                MyFavesListAdapter.ActionVH actionHolder = (MyFavesListAdapter.ActionVH) holder;
                FavesPresenter presenter = (FavesPresenter) presenterHolder.presenter;
                boolean checked = actionHolder.mCheckBox.isChecked();
                // The click edits the presenter's items directly, using the adapter position as
                // the index into that list.
                ArrayList items = presenter.items;
                ((ViewOptions) items.get(position)).visible = checked;
                // This counts the checked checkbox rows (kind 3) after the click has been applied;
                // for example, six checked rows give 6.
                int checkedCount = 0;
                for (int index = 0; index < items.size(); index++) {
                    ViewOptions option = (ViewOptions) items.get(index);
                    if (option.kind == 3 && option.visible) {
                        checkedCount++;
                    }
                }
                boolean overLimit = true;
                // hasSelection is also true when the first item is visible, even with no checked
                // rows.
                boolean hasSelection = checkedCount > 0 || ((ViewOptions) items.get(0)).visible;
                // The old last-checked index is read before it is replaced, so over the limit the
                // earlier row is cleared, not the one just clicked. For example, with rows 2, 4,
                // 5, 7 and 8 checked and 8 checked last, checking row 9 makes six; row 8 is
                // cleared and 9 becomes the last checked.
                int previousIndex = presenter.lastCheckedIndex;
                // Unchecking a row, or clicking position 0, leaves the last-checked index
                // unchanged.
                if (checked && position > 0) {
                    presenter.lastCheckedIndex = position;
                }
                if (checkedCount <= 5) {
                    overLimit = false;
                }
                // More than five checked: uncheck the previously checked item
                if (overLimit) {
                    ((ViewOptions) items.get(previousIndex)).visible = false;
                }
                presenter.postUpdate(new FavesUpdate(previousIndex, hasSelection, overLimit));
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public final BasePresenter createPresenter() {
        Intent dataIntent = getIntent();
        // The favourites list and the default flag come from intent extras; a missing
        // DATA_IS_DEFAULT counts as the default selection.
        List items = (List) dataIntent.getSerializableExtra("DATA_FAVORITES");
        boolean selectDefault = dataIntent.getBooleanExtra("DATA_IS_DEFAULT", true);

        // The repository receives those items and the flag, plus the app component's API factory
        // and schedulers.
        return new FavesPresenter(new FavesRepository(items, selectDefault, ((AppComponent) AppContext.get()).getApiFactory(),
                ((AppComponent) AppContext.get()).getSchedulers()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_faves);

        // The screen starts with the section loading view as its load view.
        activeLoadView = sectionLoadView;
        infoTextView.setText(R.string.my_faves_info);
        defaultSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 5));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_faves, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_faves_save) {
            return super.onOptionsItemSelected(item);
        }
        // Switching to the snack loading view makes getView2 return it for the save request.
        activeLoadView = snackLoadView;
        FavesPresenter presenter = (FavesPresenter) presenterHolder.presenter;
        SelectedFavouritesRequest request = new SelectedFavouritesRequest();
        // When the default selection is chosen, the request only sets selectDefault to true and
        // lists no items.
        if (presenter.selectDefault) {
            request.setSelectDefault(Boolean.TRUE);
        } else {
            request.setSelectDefault(Boolean.FALSE);
            // Only checked checkbox rows are added to the request.
            for (ViewOptions option : (ArrayList<ViewOptions>) presenter.items) {
                if (option.kind == 3 && option.visible) {
                    // An HCSA row sets its flag and still falls through to the checks below, while
                    // a wellness row sets its flag and stops there.
                    if (option.isRequired) {
                        request.setSelectedFavouriteHcsa(Boolean.TRUE);
                    }
                    if (option.isEnabled) {
                        request.setSelectedFavouriteWellness(Boolean.TRUE);
                        continue;
                    }
                    // Otherwise a row is sent as a procedure when procedureCode has text, or else
                    // as a subcategory when subcategoryId is set; a row that has both is sent only
                    // as a procedure.
                    String procedureCode = option.procedureCode;
                    if (StringUtils.hasText(procedureCode)) {
                        request.addSelectedFavouriteProceduresItem(new SelectedFavouritesRequestSelectedFavouriteProcedures()
                                .procedureCode(procedureCode));
                        continue;
                    }
                    Integer subcategoryId = option.subcategoryId;
                    if (subcategoryId != null) {
                        request.addSelectedFavouriteSubcategoriesItem(new SelectedFavouritesRequestSelectedFavouriteSubcategories()
                                .subcategoryId(subcategoryId.toString()));
                    }
                }
            }
        }
        // The save calls the favourites service's API with the first five arguments null and the
        // request last. presenter.withLoading wraps the response, FavesResultHandler receives the
        // result, and errors go to AppSchedulers.noOpHandler.
        FavouritesServiceImpl service = (FavouritesServiceImpl) presenter.interactor.favouritesService;
        presenter.withLoading(service.handleResponse(service.api.saveFavourites(null, null, null, null, null, request)))
                .subscribe(new FavesResultHandler(presenter, 0), AppSchedulers.noOpHandler);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_faves_save);
        if (menuItem != null) {
            // The save item is enabled only when dataLoaded and enabled are both true; a menu
            // without the item is left unchanged.
            menuItem.setEnabled(dataLoaded && enabled);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final LoadView getView2() {
        return activeLoadView;
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the save item follows the
        // new flag.
        invalidateOptionsMenu();
    }

    @Override
    public final Enableable getEnabler() {
        // Returns this activity as the Enableable, so its setEnabled gates the save item.
        return this;
    }
}
