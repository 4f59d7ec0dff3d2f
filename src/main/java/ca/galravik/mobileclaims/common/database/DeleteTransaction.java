/*
 * Realm transaction that runs one of two deletes in RealmDatabase, picked by the action code given
 * at construction.
 */
package ca.galravik.mobileclaims.common.database;

import io.realm.Realm;

public final class DeleteTransaction implements Realm.Transaction {
    public final int action;
    public final RealmDatabase database;

    public DeleteTransaction(RealmDatabase database, int action) {
        this.action = action;
        this.database = database;
    }

    @Override
    public final void execute(Realm realm) {
        int action = this.action;
        RealmDatabase database = this.database;
        switch (action) {
            case 0:
                RealmDatabase.doDeleteBenefitInformationCards(database, realm);
                return;
            // Any code other than 0 lands here; RealmDatabase passes 1 for the last logged-in
            // user.
            default:
                RealmDatabase.doDeleteLastLoggedInUser(database, realm);
                return;
        }
    }
}
