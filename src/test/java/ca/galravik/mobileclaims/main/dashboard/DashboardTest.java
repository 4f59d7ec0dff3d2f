/*
 * Drives the signed-in main screen under Robolectric against a back end started once for the
 * class, checking the dashboard's favourites, announcements, notifications, the HCSA favourite,
 * benefit cards and the My Faves editor. Each test signs in afresh through signedInHome and
 * follows each screen it opens by taking the next started intent with nextStarted and building
 * that activity with open. The back end's state outlives a test, so the tests run in name order.
 * Test b reads an announcement on the server, and f saves the member's own favourites after a has
 * checked the default ones.
 */
package ca.galravik.mobileclaims.main.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.waitFor;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.benefits3.FavouriteBenefit;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view.SingleInformationCardActivity;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;
import ca.galravik.mobileclaims.main.dashboard.announcement.view.AnnouncementActivity;
import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsActivity;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.view.HCSAStatementActivity;
import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.Announcement;

import dashboard.listeners.AnnouncementsPresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedInApp;

/** The signed-in home: the dashboard and the screens it opens, over the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DashboardTest {
    /**
     * Runs once before any test, so every test in the class talks to the same back end and sees
     * what earlier tests changed there.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    /**
     * setup() takes the main activity through create, start and resume; waitFor then polls until
     * the home fragment exists and its presenter reports loaded, and the assertion fails the test
     * if polling gives up.
     */
    static MainActivity signedInHome() {
        MainActivity main = SignedInApp.signIn().setup().get();
        assertTrue("the dashboard did not load", waitFor(() -> main.homeFragment != null && home(main).loaded));
        return main;
    }

    /**
     * The home fragment's presenter, cast to AnnouncementsPresenter; it carries the loaded flag
     * and the favourites and announcements lists that the tests read.
     */
    static AnnouncementsPresenter home(MainActivity main) {
        return (AnnouncementsPresenter) main.homeFragment.getPresenter();
    }

    static List<String> favourites(MainActivity main) {
        List<String> names = new ArrayList<>();
        // The presenter's favourites list is read as plain objects, so each entry is cast to
        // FavouriteBenefit for its display name; the list keeps the served order, so assertions
        // compare order as well as content.
        for (Object favourite : home(main).favourites) names.add(((FavouriteBenefit) favourite).displayName());
        return names;
    }

    /**
     * Reads the text of the TextView with the id inside the given row; a missing view throws
     * instead of returning null.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void a_dashboardShowsTheServedFavouritesAndOpensAnAnnouncement() {
        MainActivity main = signedInHome();

        // Five favourites in served order: three named procedures, then the HCSA and wellness
        // entries, whose titles are read from the app's string resources so the check follows
        // whatever those strings hold.
        assertEquals(List.of("Massage therapy", "Scaling, one unit", "Vision care",
                main.getString(R.string.favourite_hcsa_title), main.getString(R.string.claim_type_wellness)), favourites(main));
        // Child 0 is the first laid-out card, which should match the first favourite in the list
        // above.
        View firstCard = main.homeFragment.benefitCardList.getChildAt(0);
        assertEquals("Massage therapy", text(firstCard, R.id.benefit_card_title_text_view));
        // The footer button carries the signed-in member's full name.
        assertEquals("Alex Martin", main.homeFragment.footerButton.getText().toString());
        // The member's last sign-in before this one, as the back end's record has it.
        assertTrue(main.homeFragment.dateRangeLabel.getText().toString().contains("Mar 01, 2025"));

        // The shadow fires the options menu item as if it were tapped; the intent it starts is
        // then picked up and built into the announcements list.
        shadowOf(main).clickMenuItem(R.id.dashboard_menu_announcements);
        AnnouncementsActivity list = open(nextStarted(main));
        assertEquals(2, list.listView.getCount());
        // Clicks the second of the two rows, passing position 1 and id 1, so the announcement
        // checked next is the second one served.
        list.listView.performItemClick(list.listView.getChildAt(1), 1, 1);
        AnnouncementActivity one = open(nextStarted(list));
        assertEquals("Direct deposit", one.titleView.getText().toString());
        assertEquals("Add your bank details to be paid faster.", one.contentView.getText().toString());
        assertEquals("Learn more", one.linkButton.getText().toString());
    }

    @Test
    public void b_anUnreadImportantAnnouncementPopsUpUntilItIsRead() {
        MainActivity main = signedInHome();
        // The popup for an important announcement appears asynchronously after the dashboard
        // loads, so the test polls the application shadow's latest PopupWindow before using it.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Your 2025 benefits are ready", text(popup.getContentView(), R.id.dashboard_popup_title));

        // Tapping the popup's content opens that same announcement in its own screen.
        popup.getContentView().performClick();
        AnnouncementActivity one = open(nextStarted(main));
        assertEquals("Your 2025 benefits are ready", one.titleView.getText().toString());

        // Read on the server: the next visit marks it read and has nothing to pop up.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This waits for a non-empty announcements list as well as loaded, because the next line
        // reads element 0.
        assertTrue(waitFor(() -> again.homeFragment != null && home(again).loaded && !home(again).announcements.isEmpty()));
        Announcement first = (Announcement) home(again).announcements.get(0);
        // isIsRead is the generated getter for the announcement's read flag.
        assertTrue(first.isIsRead());
        // No current announcement means the dashboard found nothing to pop up on this visit.
        assertNull(again.homeFragment.currentAnnouncement);
    }

    @Test
    public void c_notificationsPaintTheUnreadMessageAsNew() {
        MainActivity main = signedInHome();
        shadowOf(main).clickMenuItem(R.id.dashboard_menu_notifications);
        // The notifications screen is only touched through its list view, looked up by id on the
        // activity that open builds.
        View list = open(nextStarted(main)).findViewById(R.id.notifications_list);
        // layOut forces a layout pass so the RecyclerView has child rows to read.
        RecyclerView messages = SignedInApp.layOut((RecyclerView) list);
        int fresh = ContextCompat.getColor(main, R.color.notification_new);
        int seen = ContextCompat.getColor(main, R.color.notification_default);
        // Polls until an adapter is set and at least two rows are laid out; layOut runs again on
        // each poll, because rows that arrive after the first pass would otherwise not appear as
        // children.
        assertTrue(waitFor(() -> messages.getAdapter() != null && SignedInApp.layOut(messages).getChildCount() >= 2));
        List<String> colours = new ArrayList<>();
        for (int i = 0; i < messages.getChildCount(); i++) {
            View message = messages.getChildAt(i).findViewById(R.id.notificationview);
            int colour = ((ColorDrawable) message.getBackground()).getColor();
            // Each row becomes the first ten characters of its message plus a tag from its
            // background colour: " new", " seen", or " ?" for any other colour. For example, a
            // message starting "Your account" painted with notification_new becomes "Your accou
            // new". Each message must be at least ten characters long for substring to succeed.
            colours.add(text(message, R.id.message).substring(0, 10) + (colour == fresh ? " new" : colour == seen ? " seen" : " ?"));
        }
        // containsAll ignores order and any extra rows; the whole list is passed as the failure
        // message so a mismatch shows every row.
        assertTrue(colours.toString(), colours.containsAll(List.of("Your accou new", "Vision car seen")));
    }

    @Test
    public void d_theHcsaFavouriteOpensItsDetailAndStatement() {
        MainActivity main = signedInHome();
        RecyclerView cards = main.homeFragment.benefitCardList;
        // Position 3 is the fourth favourite, the HCSA entry; scrolling to it first lets layOut
        // create its holder, so findViewHolderForAdapterPosition finds it.
        cards.scrollToPosition(3);
        SignedInApp.layOut(cards).findViewHolderForAdapterPosition(3).itemView.performClick();
        BenefitDetailActivity detail = open(nextStarted(main));
        assertEquals(main.getString(R.string.favourite_hcsa_title), detail.getSupportActionBar().getTitle().toString());
        // Row 1 of the detail list holds the HCSA amount shown in its details text.
        assertEquals("$150.00", text(SignedInApp.layOut(detail.benefitsList).getChildAt(1), R.id.details));

        shadowOf(detail).clickMenuItem(R.id.hcsa_statements);
        HCSAStatementActivity statement = open(nextStarted(detail));
        // The statement web view loads asynchronously, so the test polls until a URL has been
        // recorded.
        assertTrue(waitFor(() -> shadowOf(statement.webView).getLastLoadedUrl() != null));
        // The loaded URL must end with the back end's base URL followed by the statement path and
        // the certificate id.
        assertTrue(shadowOf(statement.webView).getLastLoadedUrl().endsWith(SignedInApp.backend.url() + "hcsaStatements/C5500781"));
    }

    @Test
    public void e_benefitCardsComeFromTheServerWithoutTheUnavailableWallet() {
        MainActivity main = signedInHome();
        shadowOf(main).clickMenuItem(R.id.dashboard_menu_cards);
        BenefitInformationCardsActivity cards = open(nextStarted(main));
        // The cards list gets its adapter only after the server's cards arrive, so the test polls
        // for it.
        assertTrue(waitFor(() -> cards.cardsList.getAdapter() != null));
        View card = SignedInApp.layOut(cards.cardsList).getChildAt(0);
        assertEquals("Benefit card", text(card, R.id.cardTitle));
        // The add-to-wallet button stays GONE because the wallet is reported unavailable in this
        // environment.
        assertEquals(View.GONE, card.findViewById(R.id.addToGoogleWallet).getVisibility());

        card.performClick();
        // Only the started intent's target class is checked; the single-card activity is never
        // built.
        assertEquals(SingleInformationCardActivity.class.getName(), nextStarted(cards).getComponent().getClassName());
    }

    @Test
    public void f_myFavesSavesTheMembersOwnPick() {
        MainActivity main = signedInHome();
        // The edit button sits inside the favourites title view and is found by its id there.
        main.homeFragment.favesTitle.findViewById(R.id.actionableTitleView_actionButton).performClick();
        MyFavesActivity faves = open(nextStarted(main));
        // dataLoaded turns true once the faves screen has its rows, so clicking before then could
        // act on an empty list.
        assertTrue(waitFor(() -> faves.dataLoaded));
        // Flipping the default switch takes the list off the default picks; the final check on
        // defaultList confirms this.
        faves.defaultSwitch.performClick();
        RecyclerView rows = SignedInApp.layOut(faves.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View box = row.findViewById(R.id.check_box);
            // Only physiotherapy: the default picks (massage, scaling, vision care, HCSA, wellness) are unticked.
            if (box != null && text(row, R.id.row_title).equals("Physiotherapy") != ((CheckBox) box).isChecked()) {
                box.performClick();
            }
        }
        // The save menu item sends the picks, and the faves screen finishes once saving is done.
        shadowOf(faves).clickMenuItem(R.id.menu_faves_save);
        assertTrue(waitFor(faves::isFinishing));

        // Saving starts a fresh main activity, taken from the intent the faves screen started.
        MainActivity again = open(nextStarted(faves));
        assertTrue(waitFor(() -> again.homeFragment != null && home(again).loaded));
        assertEquals(List.of("Physiotherapy"), favourites(again));
        // The reloaded dashboard shows only the saved pick and no longer flags its list as the
        // default one.
        assertFalse(home(again).defaultList);
    }
}
