/*
 * Shows the carrier's contact card (name, title, address, city with province, postal code, phone,
 * fax, website and email) and lets the user open the site or start an email. onCreate takes the
 * CarrierContact cached on the ClaimsDataHolder, loading it from the data source the first time.
 * It stores the contact in carrierContact and fills each view, hiding optional lines that are
 * blank. sendEmail and openUrl read that same field and do nothing while it, or the value they
 * need, is null. If no contact can be found, onCreate returns before touching any view.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.contactus.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;

import ca.galravik.mobileclaims.R;

import app.claims.ClaimsDataHolder;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import contact.ContactClickListener;
import contact.ContactUsRoute;

import contactus.ContactUsPresenter;

import core.AppContext;

import data.DataRepository;

import di.AppComponent;

import app.benefits3.Province;

import androidx.appcompat.app.ActionBar;

public class ContactUsActivity  extends NotificationBaseActivity
        implements ContactUsRoute{

    public static final int DEFAULT_VALUE = 0;

    public TextView nameText;
    public TextView titleText;
    public TextView addressLine1Text;
    public TextView addressLine2Text;
    public TextView cityText;
    public TextView postalCodeText;
    public Button urlButton;
    public TextView phoneText;
    public TextView faxText;
    public Button emailButton;

    /**
     * Null until onCreate finds a contact, so the click actions are no-ops before then.
     */
    public CarrierContact carrierContact;

    @Override
    public final BasePresenter createPresenter() {
        DataRepository repository = ((AppComponent) AppContext.getComponent()).getRepository();
        ContactUsPresenter presenter = new ContactUsPresenter();
        // onCreate reaches the ClaimsDataHolder through this repository's store.
        presenter.repository = repository;
        return presenter;
    }

    @Override
    public final void initViews() {
        nameText = (TextView) findViewById(R.id.contact_us_name);
        titleText = (TextView) findViewById(R.id.contact_us_title);
        addressLine1Text = (TextView) findViewById(R.id.contact_us_address_line_1);
        addressLine2Text = (TextView) findViewById(R.id.contact_us_address_line_2);
        cityText = (TextView) findViewById(R.id.contact_us_address_city);
        postalCodeText = (TextView) findViewById(R.id.contact_us_postal_code);
        urlButton = (Button) findViewById(R.id.contact_us_url_text);
        phoneText = (TextView) findViewById(R.id.contact_us_phone);
        faxText = (TextView) findViewById(R.id.contact_us_fax);
        emailButton = (Button) findViewById(R.id.contact_us_email);

        // These codes are provisional: onCreate replaces them with codes 3 and 0 whenever the URL
        // or email is present.
        urlButton.setOnClickListener(new ContactClickListener(ContactUsActivity.this, 1));
        emailButton.setOnClickListener(new ContactClickListener(ContactUsActivity.this, 2));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        final ActionBar actionBar = getAppBar();
        // getAppBar may return null, so title and up navigation are set only when a bar exists.
        if (actionBar != null) {
            actionBar.setTitle(R.string.contact_us_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Null, empty and whitespace-only strings all count as blank; for example "  " gives true and
     * " a " gives false.
     */
    public static boolean isBlank(String string) {
        return string == null || string.trim().isEmpty();
    }

    public final void sendEmail() {
        if (carrierContact == null || carrierContact.getEmail() == null) return;

        // The address is used both as the intent's data Uri and as the single EXTRA_EMAIL
        // recipient.
        final Intent emailIntent = new Intent(Intent.ACTION_SEND,Uri.parse(carrierContact.getEmail()));

        emailIntent.setType("text/html");
        emailIntent.putExtra(Intent.EXTRA_EMAIL  , new String[]{carrierContact.getEmail()});

        // If no installed app handles the send intent, the exception is swallowed and the tap does
        // nothing.
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
        }

    }

    public final void openUrl() {
        if (carrierContact == null || carrierContact.getUrl() == null) return;

        String url = carrierContact.getUrl();

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        ClaimsDataHolder dataHolder = (ClaimsDataHolder) ((ContactUsPresenter) delegate.presenter).repository.store;
        // The contact is cached on the shared holder, so the data source is asked only while the
        // cached value is null.
        if (dataHolder.carrierContact == null)
            dataHolder.carrierContact = dataHolder.source.getCarrierContact();

        carrierContact = dataHolder.carrierContact;
        if (carrierContact == null) return;


        //name
        nameText.setText(carrierContact.getName());

        //title
        if (isBlank(carrierContact.getTitle())) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(carrierContact.getTitle());
        }

        //address line 1
        addressLine1Text.setText(carrierContact.getAddressLine1() + ",");

        //address line 2
        if (isBlank(carrierContact.getAddressLine2())) {
            addressLine2Text.setVisibility(View.GONE);
        } else {
            addressLine2Text.setText(carrierContact.getAddressLine2() + ",");
        }


        Integer provinceCode = carrierContact.getProvince();
        // With no province code only the city is shown. Otherwise the province name from
        // Province.fromCode's string resource is appended after ", ".
        if(provinceCode == null){
            cityText.setText(carrierContact.getCity());
        }else{
            cityText.setText(carrierContact.getCity() + ", " + getString(Province.fromCode(provinceCode).nameResId));
        }

        //postal code
        postalCodeText.setText(carrierContact.getPostalCode());

        //phone
        if (isBlank(carrierContact.getPhone())) {
            phoneText.setVisibility(View.GONE);
        } else {
            phoneText.setText(getString(R.string.contact_us_phone) + ": " + carrierContact.getPhone());
        }

        //fax
        if (isBlank(carrierContact.getFax())) {
            faxText.setVisibility(View.GONE);
        } else {
            faxText.setText(getString(R.string.contact_us_fax) + ": " + carrierContact.getFax());
        }

        //URL
        String url = carrierContact.getUrl();
        if (isBlank(url)) {
            urlButton.setVisibility(View.GONE);
        } else {

            if (url.startsWith("http://")) {
                url = url.replaceAll("http://", "");
            } else if (url.startsWith("https://")) {
                url = url.replaceAll("https://", "");
            }

            final String text = url;
            urlButton.setText(text);
            // Replaces the code 1 listener set in initViews.
            urlButton.setOnClickListener(new ContactClickListener(ContactUsActivity.this, 3));
        }

        //email
        if (isBlank(carrierContact.getEmail())) {
            emailButton.setVisibility(View.GONE);
        } else {
            emailButton.setText(carrierContact.getEmail());
            // Replaces the code 2 listener set in initViews.
            emailButton.setOnClickListener(new ContactClickListener(ContactUsActivity.this, 0));
        }



    }

}
