package app.wallet2;

import C7.G_2;

import app.benefits3.BenefitCard;

import app.benefits3.CodeMapper;

import app.storage.CardStorage;

import app.storage.FileStore;

import android.content.Context;

import ca.galravik.mobileclaims.common.database.Database;

import com.dalrirex.health.api.swagger.models.Card;
import com.dalrirex.health.api.swagger.models.CardField;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import t7.m_2;

/**
 * Coordinates stored benefit cards, their image files, and the in-memory card list.
 */
public final class BenefitCardRepository {

	public final Context context;
	public final Database database;
	public final CardStorage cardStorage;

    public ArrayList<BenefitCard> cards;

    public BenefitCardRepository(
		Context context,
		Database database,
		CardStorage cardStorage
	) {
    	this.context = context;
    	this.database = database;
    	this.cardStorage = cardStorage;
    }

    /**
     * Titles match ignoring case, and the first match wins. cards must be set beforehand or this
     * throws.
     */
    public final void mergeCardDetails(List<BenefitCard> retrievedCards) {
        for (BenefitCard retrievedCard : retrievedCards) {
            for (BenefitCard existingCard : cards) {
                if (retrievedCard.getTitle().equalsIgnoreCase(existingCard.getTitle())) {
                    retrievedCard.setCardDetail(existingCard.getCardDetail());
                    retrievedCard.setCardType(existingCard.getCardType());
                    break;
                }
            }
        }
    }

    public final String generateCardImageFileName(boolean isFrontImage) {
        String fileName;
        do {
            // The -1 keeps Long.MIN_VALUE from reaching abs, where it would stay negative.
            long randomLong = Math.abs(new Random().nextLong() - 1L);
            String namePrefix = isFrontImage ? "cards_front" : "cards_back";
            fileName = CodeMapper.newBuilderPair(namePrefix, "_")
                .append(String.valueOf(randomLong))
                .toString()
                .toLowerCase()
                .replace(" ", "");
        }
        while (((FileStore) cardStorage).context.getFileStreamPath(fileName).exists());
        return fileName;
    }

    /**
     * Returns the value of the first field of the given type, or null when there are none.
     */
    public static String findFieldValue(Card card, int type) {
        if (card.getFields() != null) {
            for (CardField field : card.getFields()) {
                if (field.getType() == type) {
                    return field.getValue();
                }
            }
        }
        return null;
    }
    
    /**
     * Loads stored cards, deletes their image files, then runs kind 1, which falls into the
     * default branch and saves the cards.
     */
    public final void syncCards() {
        t7.b_2 source = t7.b_2.d(database.getBenefitInformationCards()).k(M7.e_2.a);
        BenefitCardFunction deleteImages = new BenefitCardFunction(this, 0);
        int bufferSize = t7.b_2.b;
        t7.b_2 observable = source.c(deleteImages, bufferSize, bufferSize);
        G_2 collected = new G_2(observable);
        m_2 scheduler = u7.c_2.a();
        new E7.g_2(collected, scheduler, 0).d(new BenefitCardFunction(this, 1), z7.c_2.d);
    }
}
