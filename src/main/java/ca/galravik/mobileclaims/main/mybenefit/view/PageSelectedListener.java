/*
 * Callback contract that receives the newly selected page position.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

public interface PageSelectedListener {
    void onPositionChanged(int position);
}
