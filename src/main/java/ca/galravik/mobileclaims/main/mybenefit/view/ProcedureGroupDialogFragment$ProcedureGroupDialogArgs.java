/*
 * Holds a procedure group dialog's title text, footer text and procedure items. All three are set
 * once in the constructor and read through getters, which the $$Parcelable wrapper uses to write
 * them to a Parcel.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import app.model.DatedItem;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * A class used to store args for bundling
 */
@Parcel
public class ProcedureGroupDialogFragment$ProcedureGroupDialogArgs {
    private final String mTitleText;
    private final String mFooterText;
    /**
     * The list may be null, and the wrapper writes that as a size of -1.
     */
    private final ArrayList<DatedItem> mProcedureItems;

    public ProcedureGroupDialogFragment$ProcedureGroupDialogArgs(
            String titleText,
            String footerText,
            ArrayList<DatedItem> procedureItems) {
        mTitleText = titleText;
        mFooterText = footerText;
        mProcedureItems = procedureItems;
    }

    public String getFooterText() {
        return mFooterText;
    }

    public ArrayList<DatedItem> getProcedureItems() {
        return mProcedureItems;
    }

    public String getTitleText() {
        return mTitleText;
    }
}
