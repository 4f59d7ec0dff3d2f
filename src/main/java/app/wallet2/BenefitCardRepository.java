/*
 * Holds the context, database and image storage for benefit cards, plus an in-memory card list
 * that supplies details during merges. It generates unused image file names and looks up card
 * field values by type. syncCards deletes the images of every stored card in the background, then
 * clears the stored cards on the main thread.
 */
package app.wallet2;

import app.benefits3.BenefitCard;

import app.benefits3.CodeMapper;

import storage.ImageFileManager;

import app.storage.FileStore;

import android.content.Context;

import ca.galravik.mobileclaims.common.database.Database;

import com.dalrirex.health.api.swagger.models.Card;
import com.dalrirex.health.api.swagger.models.CardField;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mainthread.SchedulerProvider;

import reactive.CallResult;

import util.rx.AppSchedulers;

public final class BenefitCardRepository {

	public final Context context;
	public final Database database;
	public final ImageFileManager cardStorage;

    /**
     * The constructor does not set this field, so it must be assigned before mergeCardDetails
     * runs.
     */
    public ArrayList<BenefitCard> cards;

    public BenefitCardRepository(
		Context context,
		Database database,
		ImageFileManager cardStorage
	) {
    	this.context = context;
    	this.database = database;
    	this.cardStorage = cardStorage;
    }

    /**
     * For each retrieved card, the first existing card whose title matches ignoring case supplies
     * its detail and type. For example, "Dental" matches "DENTAL". A retrieved card with no match
     * is left unchanged.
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
            // The name is made from the front or back prefix, the separator and this random
            // number, then lowercased with spaces removed.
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
     * Returns the value of the first field whose type matches. It returns null when the card has
     * no fields or no field matches.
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
    
    public final void syncCards() {
        // Reading and file deletion run in the background; the stored cards are cleared on the
        // main thread once every image is gone (BenefitCardFunction.b).
        final BenefitCardFunction deleteImages = new BenefitCardFunction(this, 0);
        final BenefitCardFunction clearCards = new BenefitCardFunction(this, 1);
        // apply deletes the files synchronously and its returned wrapper is ignored. A failure
        // anywhere goes to the no-op handler, so the stored cards are then not cleared.
        CallResult.just(database).subscribeOn(SchedulerProvider.background).map(db -> {
            List<BenefitCard> stored = ((Database) db).getBenefitInformationCards();
            for (BenefitCard card : stored) {
                deleteImages.apply(card);
            }
            return new ArrayList<>(stored);
        }).observeOn(SchedulerProvider.mainThread()).subscribe(clearCards::b, AppSchedulers.noOpHandler);
    }
}
