/*
 * A single function whose behaviour is chosen by kind, with all work done through the shared
 * repository. Kind 0 deletes a stored card's front and back image files. Kind 2 turns an API card
 * into card data with its images written to files. Any other kind saves a card list to the
 * database and merges details from the repository's in-memory cards. b clears every stored benefit
 * card and ignores its argument.
 */
package app.wallet2;

import app.benefits3.BenefitCard;

import app.cardtype.BenefitInformationCard;

import enums.EnumSupport;

import storage.ImageFileManager;

import app.storage.FileStore;

import util.StringUtils;

import ca.galravik.mobileclaims.main.benefitinformationcards.DefaultBenefitInformationCardData;

import com.dalrirex.health.api.swagger.models.Card;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class BenefitCardFunction implements functional.ThrowingFunction {
	
	/**
	 * Values other than 0 and 2 fall to the list branch in apply.
	 */
	public final int kind;
	public final BenefitCardRepository repository;

	public BenefitCardFunction(BenefitCardRepository repository, int kind) {
		this.kind = kind;
		this.repository = repository;
	}
	
	@Override
	public final Object apply(Object o) throws IOException {
		switch (kind) {
			case 0: {
				BenefitCard benefitCard = (BenefitCard) o;
				if (StringUtils.isNotEmpty(benefitCard.getFrontImageFilePath())) {
					String oldFrontImagePath = benefitCard.getFrontImageFilePath();
					String uri = oldFrontImagePath;
					new File(uri.replace("file://", "")).delete();
				}
				if (StringUtils.isNotEmpty(benefitCard.getBackImageFilePath())) {
					String oldBackImagePath = benefitCard.getBackImageFilePath();
					String uri = oldBackImagePath;
					new File(uri.replace("file://", "")).delete();
				}
				return reactive.CallResult.just(benefitCard);
			}
			case 2: {
				Card card = (Card) o;
				// Both names are chosen before either image is saved. Each is checked against
				// existing files only when it is generated.
				String frontImageFileName = repository.generateCardImageFileName(true);
				int matchedType = 0;
				String backImageFileName = repository.generateCardImageFileName(false);

				// Looks up the card type and its label; the results are not used further
				int cardType = card.getCardType();
				int[] types = EnumSupport.values(5);
				int length = types.length;
				int index = 0;
				while (true) {
					if (index < length) {
						int type = types[index];
						if (cardType != BenefitInformationCard.cardTypeOf(type)) {
							index++;
							continue;
						}
						if (type == 4) {
							card.getCardName();
							break;
						}
					}
					int currentCardType = card.getCardType();
					for (int code : EnumSupport.values(5)) {
						if (currentCardType == BenefitInformationCard.cardTypeOf(code)) {
							matchedType = code;
							break;
						}
					}
					int typeLabel = BenefitInformationCard.labelFor(matchedType);
					repository.context.getString(typeLabel);
					break;
				}

				byte[] backImage = card.getBackCardImage();
				ImageFileManager cardStorage = repository.cardStorage;
				DefaultBenefitInformationCardData parsedCard;
				// The back image is saved only when it is present and non-empty. Otherwise the
				// back path is the empty string rather than null.
				if (backImage != null && card.getBackCardImage().length != 0) {
					String cardTitle = card.getCardName();
					byte[] frontImage = card.getFrontCardImage();
					FileStore fileStore = (FileStore) cardStorage;
					// The strings returned by saveFileUri are the paths the card data stores.
					String frontImagePath = fileStore.saveFileUri(frontImageFileName, frontImage);
					String backImagePath = fileStore.saveFileUri(backImageFileName, card.getBackCardImage());
					parsedCard = new DefaultBenefitInformationCardData(cardTitle, frontImagePath, backImagePath, null, null);
				} else {
					String cardTitle = card.getCardName();
					byte[] frontImage = card.getFrontCardImage();
					String frontImagePath = ((FileStore) cardStorage).saveFileUri(frontImageFileName, frontImage);
					parsedCard = new DefaultBenefitInformationCardData(cardTitle, frontImagePath, "", null, null);
				}
				return reactive.CallResult.just(parsedCard);
			}
			default: {
				List list = (List) o;
				// The list is saved first, then merged with repository.cards, and the same list
				// object is returned.
				repository.database.saveBenefitInformationCards(list);
				// repository.cards must be set before this branch runs, because the merge iterates
				// it.
				repository.mergeCardDetails(list);
				return list;
			}
		}
	}

	/**
	 * The argument is ignored, which lets this method serve as the subscriber in syncCards
	 * whatever the upstream emits.
	 */
	public final void b(Object o) {
		repository.database.deleteBenefitInformationCards();
	}
}
