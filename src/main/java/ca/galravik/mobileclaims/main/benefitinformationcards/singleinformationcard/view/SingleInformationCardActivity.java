package ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view;

import android.os.Bundle;
import android.view.View;

import app.base.BasePresenter;
import app.base.NotificationBaseActivity;
import app.benefits3.BenefitCard;
import app.imagecard.ImagePreviewFragment;
import app.imagecard.ImagePreviewView;
import app.imagecard.InfoCardClickListener;
import app.parcel.ParcelWrapper;
import app.ralnero.drug.ViewClickListener;

import ca.galravik.mobileclaims.R;

import infocards.InfoCardPresenter;

/**
 * The screen showing one benefit information card (ItemClickAction puts it in the extra
 * INTENT_KEY_BENEFIT_INFORMATION_CARD): its front image, turned over to the back image when it has
 * one (ViewClickListener kind 13), rotated (InfoCardClickListener 1) or closed (0).
 */
public class SingleInformationCardActivity extends NotificationBaseActivity implements ImagePreviewView {
    /** True while the card's closing animation runs, so the screen is not closed a second time. */
    public boolean finishing;

    /** The card's front and back images; the back is shown over the front while hasBackStack. */
    public ImagePreviewFragment frontImageController;
    public ImagePreviewFragment backImageController;
    public boolean hasBackStack;

    @Override
    public BasePresenter createPresenter() {
        BenefitCard card = (BenefitCard) ParcelWrapper.unwrap(getIntent().getParcelableExtra("INTENT_KEY_BENEFIT_INFORMATION_CARD"));
        return new InfoCardPresenter(card);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_information_card);
        BenefitCard card = ((InfoCardPresenter) presenterHolder.presenter).card;
        frontImageController = ImagePreviewFragment.newInstance(card.getFrontImageFilePath());
        String back = card.getBackImageFilePath();
        boolean hasBack = back != null && !back.isEmpty();
        if (hasBack) {
            backImageController = ImagePreviewFragment.newInstance(back);
        }
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragmentContainerCard, frontImageController).commit();
        }
        findViewById(R.id.singleCardClose).setOnClickListener(new InfoCardClickListener(this, 0));
        findViewById(R.id.singleCardRotate).setOnClickListener(new InfoCardClickListener(this, 1));
        View flip = findViewById(R.id.singleCardFlip);
        flip.setVisibility(hasBack ? View.VISIBLE : View.GONE);
        flip.setOnClickListener(new ViewClickListener(this, 13));
    }
}
