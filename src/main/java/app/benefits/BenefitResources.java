/*
 * Holds the Context that BenefitTextFormatter reads its strings from. Construction also requests
 * the API factory from the app component without keeping it.
 */
package app.benefits;

import android.content.Context;

import app.rows.RowBuilderBase;

import di.AppComponent;

import core.AppContext;

public final class BenefitResources extends RowBuilderBase {

    public final Context context;

    public BenefitResources(Context context2) {
        this.context = context2;
        ((AppComponent) AppContext.get()).getApiFactory();
    }
}
