/*
 * Exercises the profile tab's account, contact and direct deposit screens under Robolectric
 * against the shared test back end, and holds static helpers that ProfileScreensTest reuses too.
 * Each test drives real views, waits with waitFor for asynchronous loads and saves, then checks
 * both the back end's member record and the screen's text. row and shows find list rows through
 * text, which flattens a view tree into one string. primary reads the first claimant of the back
 * end's first member.
 */
package ca.galravik.mobileclaims.main.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.SignedInApp.backend;
import static testsupport.SignedInApp.deliverResult;
import static testsupport.SignedInApp.nextStarted;
import static testsupport.SignedInApp.open;
import static testsupport.SignedInApp.tapMenuItem;
import static testsupport.SignedInApp.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.view.BankUpdateActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.SignedInApp;

/** The profile tab: the member's account info from the back end, and the changes it sends. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Starts the shared back end once before the class's tests.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        SignedInApp.startBackend();
    }

    @Test
    public void accountInfoShowsTheMemberAndANewPhoneNumberIsKept() {
        // signIn returns the main activity's controller, which is set up here so the bottom
        // navigation can be tapped.
        MainActivity main = SignedInApp.signIn().setup().get();
        SignedInApp.tapTab(main, R.id.bottom_nav_my_profile);
        assertTrue("the profile menu is not shown", waitFor(() -> main.findViewById(R.id.profile_menu_list) != null));
        RecyclerView menu = main.findViewById(R.id.profile_menu_list);
        assertTrue(waitFor(() -> row(menu, "Account information") != null));
        row(menu, "Account information").performClick();

        // The intent the profile row started is built into the account info activity, so it keeps
        // that intent's extras.
        ActivityController<AccountInfoActivity> screen = Robolectric.buildActivity(AccountInfoActivity.class, nextStarted(main)).setup();
        AccountInfoActivity info = screen.get();
        assertTrue(waitFor(() -> shows(info.recyclerView, "Alex Martin")));
        assertTrue(shows(info.recyclerView, "45 Sparks Street\nOttawa Ontario, Canada\nK1A 0B1"));

        info.titleView.actionButton.performClick();
        Intent edit = nextStarted(info);
        screen.pause().stop();
        UpdateContactActivity contact = open(edit);
        assertEquals(primary().getPhoneNumber(), contact.phoneField.getEditText().getText().toString());
        // Ten bare digits go in; the stored number must come out as 613-555-0199, and the account
        // list below must show (613) 555-0199.
        contact.phoneField.getEditText().setText("6135550199");
        tapMenuItem(contact.menuItemBinder.menuItem);
        assertTrue("the update was not taken", waitFor(contact::isFinishing));
        assertEquals("613-555-0199", primary().getPhoneNumber());

        // Back on the account screen, which shows the number the roster now holds.
        screen.restart().start();
        deliverResult(info, edit, contact);
        screen.resume().visible();
        assertTrue(waitFor(() -> shows(info.recyclerView, "(613) 555-0199")));
    }

    @Test
    public void theContactFormSendsNothingUntilEveryFieldChecksOut() {
        UpdateContactActivity contact = openContactForm();
        String phone = primary().getPhoneNumber();
        contact.phoneField.getEditText().setText("555-0199");
        contact.emailField.getEditText().setText("alex.martin@");
        contact.postalCodeField.getEditText().setText("K1A");
        // Leaving a field shows its error; the save item stays off, and a tap sends nothing.
        contact.phoneField.getEditText().requestFocus();
        contact.emailField.getEditText().requestFocus();
        contact.postalCodeField.getEditText().requestFocus();
        contact.cityField.getEditText().requestFocus();
        assertEquals("Enter a 10-digit phone number.", contact.phoneField.errorView.getText().toString());
        assertEquals("Enter a valid email address.", contact.emailField.errorView.getText().toString());
        assertEquals("Enter a valid postal code, e.g. K1A 0B1.", contact.postalCodeField.errorView.getText().toString());
        // The save item's enabled flag stays false while the fields are in error.
        assertFalse(contact.menuItemBinder.enabled);
        tapMenuItem(contact.menuItemBinder.menuItem);
        // Gives any request the tap might have sent a second to land, so the unchanged phone
        // number below shows none went out.
        settle();
        assertFalse(contact.isFinishing());
        assertEquals(phone, primary().getPhoneNumber());

        contact.phoneField.getEditText().setText("613-555-0123");
        contact.emailField.getEditText().setText("alex.martin@example.com");
        // A lowercase postal code is accepted and stored upper-cased, as the check on K2P 1L7
        // requires.
        contact.postalCodeField.getEditText().setText("k2p 1l7");
        tapMenuItem(contact.menuItemBinder.menuItem);
        assertTrue(waitFor(contact::isFinishing));
        assertEquals("613-555-0123", primary().getPhoneNumber());
        assertEquals("K2P 1L7", primary().getPostalCode());
    }

    @Test
    public void bankNumbersAreCheckedHereAndByTheBackEndBeforeTheAccountIsKept() {
        SignedInApp.signIn();
        // Clearing the stored account makes the deposit screen offer Add bank account instead of
        // an update.
        backend.members.get(0).eft = null;
        DirectDepositActivity deposit = Robolectric.buildActivity(DirectDepositActivity.class).setup().get();
        assertTrue(waitFor(() -> deposit.updateButton.getText().toString().equals("Add bank account")));
        deposit.updateButton.performClick();
        Intent add = nextStarted(deposit);
        BankUpdateActivity bank = open(add);

        // A four-digit transit number is refused on the form itself, so nothing is stored and eft
        // stays null.
        fill(bank, "1234", "003", "1234", "Alex Martin");
        tapMenuItem(bank.optionsMenuHelper.menuItem);
        // This wait's result is not asserted; the text check on the next line is what fails if the
        // error never shows.
        waitFor(() -> bank.branchNumberField.errorView.getVisibility() == View.VISIBLE);
        assertEquals("The transit number has 5 digits.", bank.branchNumberField.errorView.getText().toString());
        assertEquals(null, backend.members.get(0).eft);

        // Four digits pass here (1 to 12) but not at the back end (5 to 12): its refusal is shown.
        fill(bank, "12345", "003", "1234", "Alex Martin");
        tapMenuItem(bank.optionsMenuHelper.menuItem);
        assertTrue(waitFor(() -> bank.alertMessageView.getVisibility() == View.VISIBLE));
        assertTrue(text(bank.alertMessageView).contains("These bank details were not accepted."));
        assertFalse(bank.isFinishing());

        // A seven-digit account number passes both the form's check and the back end's, so the
        // form finishes and the account is kept.
        fill(bank, "12345", "003", "1234567", "Alex Martin");
        tapMenuItem(bank.optionsMenuHelper.menuItem);
        assertTrue(waitFor(bank::isFinishing));
        assertEquals("1234567", backend.members.get(0).eft.getAccountNumber());
        deliverResult(deposit, add, bank);
        // The details line masks all but the account's last four digits, 1234567 showing as
        // ****4567.
        assertTrue(waitFor(() -> deposit.detailsView.getText().toString().equals("Transit 12345, institution 003, account ****4567")));
    }

    /** Lets a second pass, for a request that should not have gone out. */
    static void settle() {
        // Polls waitFor until the clock is past one second from now; the returned flag is ignored,
        // only the elapsed time matters.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Signs in, waits for the account list to load, then opens the contact form that the title's
     * action button starts.
     */
    static UpdateContactActivity openContactForm() {
        SignedInApp.signIn();
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(info.recyclerView, "Alex Martin")));
        info.titleView.actionButton.performClick();
        return open(nextStarted(info));
    }

    /**
     * Sets each bank field's text, replacing whatever the previous attempt left there.
     */
    static void fill(BankUpdateActivity bank, String transit, String institution, String account, String payee) {
        bank.branchNumberField.getEditText().setText(transit);
        bank.bankCodeField.getEditText().setText(institution);
        bank.accountNumberField.getEditText().setText(account);
        bank.payeeNameField.getEditText().setText(payee);
    }

    static Claimant primary() {
        return backend.members.get(0).claimants.get(0);
    }

    /**
     * The list's row that reads the given text. The list is laid out here: Robolectric leaves a
     * screen's window hidden once another screen was shown over it.
     */
    static View row(RecyclerView list, String text) {
        // Only rows the list currently holds as children are searched, so a row outside the
        // laid-out area gives null. The first row whose text contains the given text wins, so a
        // shorter text can match a longer name.
        SignedInApp.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean shows(RecyclerView list, String text) {
        return row(list, text) != null;
    }

    /** All the text a view shows, its children's joined by new lines. */
    static String text(View view) {
        // A TextView gives its own text and stops there; any other view that is not a group gives
        // an empty string.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each child's text is followed by a new line. For example, a row with two
                // TextViews reading Sam Martin and Child gives "Sam Martin\nChild\n", and nested
                // groups add further breaks.
                all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }
}
