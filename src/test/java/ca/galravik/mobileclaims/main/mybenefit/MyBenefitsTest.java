/*
 * Walks the benefits tab: the health page's subcategories, balances and procedures, a procedure's
 * details, the search, the full procedure list, the drug tab and the claimant picker. healthPage
 * finds the tab by its CURRENT_FRAGMENT tag and polls until the first child page lists a known
 * benefit. texts flattens a view tree into its TextView texts in depth-first order, so indexOf and
 * subList on the result follow on-screen order. find returns the first TextView with exactly the
 * given text, and tap climbs from it to the nearest ancestor with a click listener.
 */
package ca.galravik.mobileclaims.main.mybenefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.drugdisclaimer.view.DrugSearchDisclaimerActivity;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitPageFragment;
import ca.galravik.mobileclaims.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedInApp;

/**
 * My benefits: the benefits tab's pages, a procedure's details, the search and the procedure list.
 * The app outlives a test here (one process), so the test that picks another claimant runs last.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MyBenefitsTest {

    /**
     * Runs once for the class; every test signs in again against this one back end.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    /** Signs in, opens the benefits tab and returns its health page once the plan is shown. */
    static MyBenefitPageFragment healthPage(MainActivity main) {
        SignedInApp.tapTab(main, R.id.bottom_nav_my_benefit);
        // A one-element array lets the polling lambda hand the found page back, since a lambda
        // cannot assign a local variable.
        MyBenefitPageFragment[] page = new MyBenefitPageFragment[1];
        assertTrue("the benefits page did not load", waitFor(() -> {
            Object shown = main.getSupportFragmentManager().findFragmentByTag("CURRENT_FRAGMENT");
            MyBenefitFragment tab = shown instanceof MyBenefitFragment ? (MyBenefitFragment) shown : null;
            // The first child fragment of the tab is taken as the health page; while the tab or
            // its pages do not exist yet, this stays null and polling goes on.
            page[0] = tab == null || tab.getChildFragmentManager().getFragments().isEmpty() ? null
                    : (MyBenefitPageFragment) tab.getChildFragmentManager().getFragments().get(0);
            return page[0] != null && texts(page[0].recyclerView).contains("Vision care");
        }));
        return page[0];
    }

    /** The texts of a list's rows, laid out first (Robolectric lays a list out only once). */
    static List<String> texts(View view) {
        // Only RecyclerViews need the forced layout; other views already have their children.
        if (view instanceof RecyclerView) SignedInApp.layOut(view);
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        // Recursion visits children in index order after the view itself, so a parent's text comes
        // before its children's texts.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Taps the row (or its button) showing the text. */
    static void tap(View view, String text) {
        // Called only to lay out every nested list, so that find can reach rows that would
        // otherwise not exist yet.
        texts(view);
        View found = find(view, text);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
    }

    static View find(View view, String text) {
        // Matching is exact and case-sensitive; the first match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void a_thePagesSubcategoriesOpenOnTheirBalancesAndProcedures_andAProceduresDetails() {
        MainActivity main = SignedInApp.signIn().setup().get();
        MyBenefitPageFragment page = healthPage(main);
        // The health page lists its three subcategories in this order and shows no other text.
        assertEquals(List.of("Hearing aids", "Paramedical services", "Vision care"), texts(page.recyclerView));

        // Tapping a subcategory expands it in place, adding its balance and procedure rows to the
        // same list.
        tap(page.recyclerView, "Paramedical services");
        List<String> rows = texts(page.recyclerView);
        // The amount sits just before its label in view order. For example, if "Remaining" is at
        // index 7, the amount is read from index 6.
        assertEquals("$1,500.00", rows.get(rows.indexOf("Remaining") - 1));
        // The section lists the subcategory's common procedures only.
        assertEquals(List.of("Services", "Massage therapy", "Physiotherapy", "Vision care"), rows.subList(rows.indexOf("Services"), rows.size()));

        tap(page.recyclerView, "Massage therapy");
        MyBenefitDetailsActivity details = open(nextStarted(main));
        assertTrue(waitFor(() -> texts(details.recyclerView).contains("Remaining balance")));
        List<String> procedure = texts(details.recyclerView);
        // The details list starts with the procedure's name followed by its section heading.
        assertEquals(List.of("Massage therapy", "Service"), procedure.subList(0, 2));
        // Same rule as on the page: the balance amount sits just before its label.
        assertEquals("$500.00", procedure.get(procedure.indexOf("Remaining balance") - 1));
        // The claimant button defaults to the signed-in member.
        assertEquals("Alex Martin", details.selectButton.getText().toString());
    }

    @Test
    public void b_theSearchFindsNothingOrASubcategoryWhoseDetailsLeadToAllItsProcedures() {
        MainActivity main = SignedInApp.signIn().setup().get();
        MyBenefitFragment tab = (MyBenefitFragment) healthPage(main).getParentFragment();
        // The search button lives in the filter menu item's action view, not in the menu itself,
        // so it is found and clicked there.
        tab.filterItem.getActionView().findViewById(R.id.menu_my_benefit_filter_button).performClick();
        MyBenefitSearchActivity search = open(nextStarted(main));

        // true submits the query at once, as if the user had pressed search.
        search.searchView.setQuery("zzz", true);
        // No match is an empty list, not a failed search.
        assertTrue(waitFor(() -> search.progressView.getVisibility() == View.GONE));
        // An empty result leaves the list with no rows and keeps the error banner hidden.
        assertEquals(List.of(), texts(search.recyclerView));
        assertEquals(View.GONE, search.bannerView.getVisibility());

        search.searchView.setQuery("param", true);
        // A partial, lower-case query matches the subcategory by its name.
        assertTrue(waitFor(() -> texts(search.recyclerView).equals(List.of("Paramedical services"))));
        tap(search.recyclerView, "Paramedical services");
        MyBenefitDetailsActivity details = open(nextStarted(search));
        // Five of its six procedures, then the way to all of them.
        assertTrue(waitFor(() -> texts(details.recyclerView).contains("Psychology")));
        List<String> rows = texts(details.recyclerView);
        // The last three rows are the final two procedures shown and the link to the full list.
        assertEquals(List.of("Acupuncture", "Psychology", "See all of Paramedical services"), rows.subList(rows.size() - 3, rows.size()));

        tap(details.recyclerView, "See all of Paramedical services");
        MyBenefitProcedureListActivity list = open(nextStarted(details));
        // The full list holds all six procedures, so the one at index 5 is the last.
        assertTrue(waitFor(() -> texts(list.recyclerView).size() == 6));
        assertEquals("Speech therapy", texts(list.recyclerView).get(5));
        tap(list.recyclerView, "Speech therapy");
        MyBenefitDetailsActivity speech = open(nextStarted(list));
        assertTrue(waitFor(() -> texts(speech.recyclerView).contains("Speech therapy")));
    }

    @Test
    public void b2_theDrugTabShowsThePlansDrugNotes_andItsSearchButtonOpensTheDisclaimer() {
        MainActivity main = SignedInApp.signIn().setup().get();
        MyBenefitFragment tab = (MyBenefitFragment) healthPage(main).getParentFragment();
        // Page 2 of the view pager is the drug tab.
        tab.viewPager.setCurrentItem(2);
        // The tab's child fragments are read by index, so index 2 is expected to be the drug page.
        MyBenefitPageFragment drug = (MyBenefitPageFragment) tab.getChildFragmentManager().getFragments().get(2);
        assertTrue(waitFor(() -> texts(drug.recyclerView).contains("Drugs that require a prescription by law.")));
        // The member has drug benefits, so the drug tab offers the filter.
        assertTrue(tab.drugTabEnabled && tab.filterItem.isVisible());

        // The drug page's search button sends the member to the disclaimer first.
        tap(drug.recyclerView, "Search drugs");
        DrugSearchDisclaimerActivity disclaimer = open(nextStarted(main));
        assertTrue(disclaimer.disclaimerText.getText().toString().startsWith("The drug search shows"));
    }

    @Test
    public void c_pickingAnotherClaimantShowsTheirBenefits() {
        MainActivity main = SignedInApp.signIn().setup().get();
        MyBenefitPageFragment page = healthPage(main);
        assertEquals("Alex Martin", page.actionButton.getText().toString());

        page.actionButton.performClick();
        // A one-element array again lets the polling lambda return the picker's view.
        View[] picker = new View[1];
        assertTrue(waitFor(() -> {
            // The picker is a dialog fragment on the activity's own fragment manager, so the loop
            // scans that manager's fragments for it.
            for (Object fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DependantsDialogFragment) picker[0] = ((DependantsDialogFragment) fragment).getView();
            }
            return picker[0] != null;
        }));
        // Tapping a name in the picker chooses that claimant and closes the choice.
        tap(picker[0], "Sam Martin");
        // The page reloads for the claimant picked, and its button names them.
        assertTrue(waitFor(() -> page.actionButton.getText().toString().equals("Sam Martin")));
        // The reloaded page must show its benefit list again for the new claimant.
        assertTrue(waitFor(() -> texts(page.recyclerView).contains("Vision care")));
    }
}
