/*
 * Declares the image view contract, adding nothing to LoadContract.
 */
package app.banking;

import app.mvp.LoadContract;

public interface ImageViewContract extends LoadContract {
}
