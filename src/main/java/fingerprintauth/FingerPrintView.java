package fingerprintauth;

import app.base.MvpView;

/**
 * The screen that offers fingerprint sign-in after the first sign-in (FingerPrintActivity).
 */
public interface FingerPrintView extends MvpView {
}
