/*
 * Direct deposit view contract adding nothing to LoadContract.
 */
package directdeposit;

import app.mvp.LoadContract;

public interface DirectDepositView extends LoadContract {
}
