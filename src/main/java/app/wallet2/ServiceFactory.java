/*
 * A provider that builds one of five objects, chosen by kind, from the values of its three
 * providers. Every get call asks the providers again and constructs a new instance; nothing is
 * cached here.
 */
package app.wallet2;

import app.config.ConfigSource;

import storage.PreferenceStore;

import app.settings.SettingsRepository;

import app.network2.ClaimsApi;

import app.claims.ClaimsDataHolder;

import app.session.UserSession;

import app.claim.model.ClaimantHolder;

import app.claimants.ClaimantRepository;

import app.events.EventPoster;

import storage.ImageFileManager;

import app.di.ScopedProvider;
import inject.Provider2;

import android.content.Context;

import ca.galravik.mobileclaims.common.database.Database;

public final class ServiceFactory implements Provider2, ScopedProvider {
	
	/**
	 * 0 builds the card repository, 1 a ClaimantHolder, 2 a ClaimantRepository, 3 a
	 * SettingsRepository, and any other value a ConfigSource.
	 */
	public final int kind;
	public final Provider2 provider1;
	public final Provider2 provider2;
	public final Provider2 provider3;
	
	public ServiceFactory(
		Provider2 provider1,
		Provider2 provider2,
		Provider2 provider3,
		int kind
	) {
		this.kind = kind;
		this.provider1 = provider1;
		this.provider2 = provider2;
		this.provider3 = provider3;
	}
	
	@Override
	public final Object get() {
		switch (kind) {
			case 0: {
				Provider2 provider = provider1;
				// The providers are asked in order one, two, three. A value of the wrong type
				// throws ClassCastException.
				Context context = (Context) provider.get();
				provider = provider2;
				Database database = (Database) provider.get();
				provider = provider3;
				ImageFileManager cardStorage = (ImageFileManager) provider.get();
				return new BenefitCardRepository(context, database, cardStorage);
			}
			case 1: {
				Provider2 provider = provider1;
				ClaimsApi claimsApi = (app.network2.ClaimsApi) provider.get();
				provider = provider2;
				ClaimsDataHolder claimsDataHolder = (ClaimsDataHolder) provider.get();
				provider = provider3;
				UserSession claimantStore = (UserSession) provider.get();
				return new ClaimantHolder(claimsApi, claimsDataHolder, claimantStore);
			}
			case 2: {
				Provider2 provider = provider1;
				ClaimsApi claimsApi = (app.network2.ClaimsApi) provider.get();
				provider = provider2;
				ClaimsDataHolder claimsDataHolder = (ClaimsDataHolder) provider.get();
				provider = provider3;
				EventPoster eventPoster = (EventPoster) provider.get();
				return new ClaimantRepository(claimsApi, claimsDataHolder, eventPoster);
			}
			case 3: {
				Provider2 provider = provider1;
				Context context = (Context) provider.get();
				provider = provider2;
				PreferenceStore preferenceStore = (PreferenceStore) provider.get();
				provider = provider3;
				// The two preference stores are passed in provider order, the second provider's
				// store first.
				PreferenceStore preferenceStore2 = (PreferenceStore) provider.get();
				return new SettingsRepository(context, preferenceStore, preferenceStore2);
			}
			default: {
				Provider2 provider = provider1;
				Context context = (Context) provider.get();
				provider = provider2;
				String configFileName = (String) provider.get();
				provider = provider3;
				// Unboxing throws NullPointerException if the provider returns null.
				int configFileRawId = (Integer) provider.get();
				// The constructor takes the raw id from provider three before the file name from
				// provider two, which is not the provider order.
				return new ConfigSource(context, configFileRawId, configFileName);
			}
		}
	}
}
