/*
 * Realm-stored record of a card's title and the file paths of its front and back images. Values
 * are set once through the three-argument constructor and read back through getters, since the
 * class has no setters.
 */
package ca.galravik.mobileclaims.common.database.model;

import io.realm.RealmObject;

public class BenefitInformationCardRealm extends RealmObject {

    private String mFrontImageFilePath;
    private String mBackImageFilePath;
    private String mTitle;

    /**
     * Stores each argument as given, nulls included, with no checks.
     */
    public BenefitInformationCardRealm(String frontImageFilePath, String backImageFilePath, String title) {
        mFrontImageFilePath = frontImageFilePath;
        mBackImageFilePath = backImageFilePath;
        mTitle = title;
    }

    //region: getters
    public BenefitInformationCardRealm() {

    }

    public String getBackImageFilePath() {
        return mBackImageFilePath;
    }

    public String getFrontImageFilePath() {
        return mFrontImageFilePath;
    }

    public String getTitle() {
        return mTitle;
    }

    //endRegion
}
