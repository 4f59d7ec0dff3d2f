package ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen showing one benefit information card.
 */
public class SingleInformationCardActivity extends AppCompatActivity {
    /** True while the card's closing animation runs, so the screen is not closed a second time. */
    public boolean finishing;
}
