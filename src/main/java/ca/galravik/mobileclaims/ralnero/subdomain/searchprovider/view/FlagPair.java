package ca.galravik.mobileclaims.ralnero.subdomain.searchprovider.view;

/**
 * Two dependent flags: the secondary flag is never true unless the primary flag is.
 */
public final class FlagPair {

  public final boolean isPrimaryEnabled;

  public final boolean isSecondaryEnabled;

  public FlagPair(boolean primaryFlag, boolean secondaryFlag) {

    //Secondary is valid only if the primary is valid
    secondaryFlag = (primaryFlag) ? secondaryFlag : false;

    // For example, (false, true) is stored as false and false.
    this.isPrimaryEnabled = primaryFlag;
    this.isSecondaryEnabled = secondaryFlag;
  }


}
