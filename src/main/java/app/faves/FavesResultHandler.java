/*
 * Turns each answer of the favourites requests into screen steps; a failed answer is dropped
 * before the kind is looked at. For the selectable benefits, buildRows walks the three benefit
 * types in a fixed order and puts each procedure and subcategory under the type it names, while
 * the lookup helpers compare each one with the member's current favourites to decide whether its
 * row starts checked. The new rows replace the presenter's items before the view action is queued,
 * so the list and the save-button check both read them.
 */
package app.faves;

import java.util.ArrayList;
import java.util.List;

import app.belsanix.CardNavigationAction;
import app.benefits3.BenefitType;
import app.benefits3.FavouriteBenefit;
import app.benefits3.ViewOptions;
import app.network2.BaseApiResult;

import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;

import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefits;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefitsSelectableProcedures;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefitsSelectableSubcategories;

import functional.ThrowingConsumer;

/**
 * Answers of the favourites screen's requests, by kind. Kind 0: the choice was saved, so the
 * dashboard is shown again and refreshed (CardNavigationAction 11). Kind 1: the selectable
 * benefits arrived: they become the list's rows, grouped under a header per benefit type, the
 * current favourites checked.
 */
public final class FavesResultHandler implements ThrowingConsumer {

    // The list's header kinds (MyFavesListAdapter: 1 drug, 2 dental, any other health).
    private static final int HEALTH_HEADER = 0;
    private static final int DRUG_HEADER = 1;
    private static final int DENTAL_HEADER = 2;

    public final FavesPresenter presenter;
    public final int kind;

    public FavesResultHandler(FavesPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        BaseApiResult result = (BaseApiResult) value;
        // This applies to both kinds: a failed save does not return to the dashboard, and a failed
        // load leaves items empty.
        if (!result.success) {
            // The load view already shows the failure.
            return;
        }
        switch (kind) {
            case 0:
                presenter.performOnView(new CardNavigationAction(11));
                return;
            default: {
                // The assignment comes first because hasSelection, called in the view action,
                // scans presenter.items.
                presenter.items = buildRows((SelectableFavouriteBenefits) result.data, presenter.interactor.current);
                presenter.performOnView(view -> {
                    MyFavesActivity activity = (MyFavesActivity) view;
                    activity.populateList(presenter.items, presenter.selectDefault);
                    activity.dataLoaded = true;
                    activity.setEnabled(presenter.selectDefault || presenter.hasSelection());
                });
            }
        }
    }

    private static ArrayList buildRows(SelectableFavouriteBenefits selectable, List current) {
        ArrayList rows = new ArrayList();
        // The group order on screen is health, then drug, then dental; headers[i] must stay
        // aligned with order[i]. For example, drug procedures plus health subcategories give a
        // health header with its subcategories, then a drug header with its procedures.
        BenefitType[] order = {BenefitType.HEALTH, BenefitType.DRUG, BenefitType.DENTAL};
        int[] headers = {HEALTH_HEADER, DRUG_HEADER, DENTAL_HEADER};
        for (int i = 0; i < order.length; i++) {
            ArrayList group = new ArrayList();
            // A missing list means no rows of that kind. Within a group, procedures always come
            // before subcategories.
            if (selectable.getSelectableProcedures() != null) {
                for (SelectableFavouriteBenefitsSelectableProcedures procedure : selectable.getSelectableProcedures()) {
                    // A benefit whose type code is null matches none of the three types, so it
                    // gets no row.
                    if (typeOf(procedure.getBenefitType()) == order[i]) {
                        ViewOptions row = new ViewOptions(procedure.getProcedureName(), (String) null,
                                isFavouriteProcedure(current, procedure.getProcedureCode()));
                        // The code is what identifies the pick; the name is only its label.
                        row.procedureCode = procedure.getProcedureCode();
                        group.add(row);
                    }
                }
            }
            if (selectable.getSelectableSubcategories() != null) {
                for (SelectableFavouriteBenefitsSelectableSubcategories subcategory : selectable.getSelectableSubcategories()) {
                    if (typeOf(subcategory.getBenefitType()) == order[i]) {
                        ViewOptions row = new ViewOptions(subcategory.getSubcategoryName(), (String) null,
                                isFavouriteSubcategory(current, subcategory.getSubcategoryID()));
                        // As with procedures, the id and not the name identifies the picked
                        // subcategory.
                        row.subcategoryId = subcategory.getSubcategoryID();
                        group.add(row);
                    }
                }
            }
            // A type with nothing to pick gets no header.
            if (!group.isEmpty()) {
                rows.add(new ViewOptions(headers[i]));
                rows.addAll(group);
            }
        }
        // The HCSA and wellness rows are flags of their own (isRequired / isEnabled rows).
        if (Boolean.TRUE.equals(selectable.isSelectableHcsa())) {
            // These rows always follow the typed groups and have no header.
            rows.add(new ViewOptions(true, false, hasFavourite(current, true)));
        }
        if (Boolean.TRUE.equals(selectable.isSelectableWellness())) {
            rows.add(new ViewOptions(false, true, hasFavourite(current, false)));
        }
        return rows;
    }

    private static BenefitType typeOf(Integer code) {
        return code == null ? null : BenefitType.fromValue(code);
    }

    private static boolean isFavouriteProcedure(List current, String code) {
        // With no current favourites or no code, the row simply starts unchecked.
        if (current == null || code == null) {
            return false;
        }
        for (Object item : current) {
            FavouriteBenefit favourite = (FavouriteBenefit) item;
            // Favourites of other sorts have no procedureBenefit and are skipped; a match needs
            // equal procedure codes.
            if (favourite.procedureBenefit != null && code.equals(favourite.procedureBenefit.getProcedureCode())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isFavouriteSubcategory(List current, Integer id) {
        if (current == null || id == null) {
            return false;
        }
        for (Object item : current) {
            FavouriteBenefit favourite = (FavouriteBenefit) item;
            // The ids are compared with equals, so they match by value even where they are not the
            // same Integer object.
            if (favourite.subcategoryBenefit != null && id.equals(favourite.subcategoryBenefit.getSubcategoryID())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasFavourite(List current, boolean hcsa) {
        if (current == null) {
            return false;
        }
        for (Object item : current) {
            FavouriteBenefit favourite = (FavouriteBenefit) item;
            // The flag chooses the field to test; one favourite carrying that benefit is enough to
            // check the row.
            if (hcsa ? favourite.hcsaBenefit != null : favourite.wellnessBenefit != null) {
                return true;
            }
        }
        return false;
    }
}
