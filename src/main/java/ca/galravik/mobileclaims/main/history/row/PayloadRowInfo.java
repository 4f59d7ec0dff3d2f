/*
 * Abstract row base carrying an arbitrary payload object for its subclasses.
 */
package ca.galravik.mobileclaims.main.history.row;

public abstract class PayloadRowInfo extends RowInfo {
    public final Object payload;

    public PayloadRowInfo(Object payload) {
        this.payload = payload;
    }

}
