package ca.galravik.mobileclaims;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "local183.galravik.mobileclaims";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ClientBrand";
  public static final int VERSION_CODE = 883;
  public static final String VERSION_NAME = "2.0.40";
  public static final String API_ENDPOINT = "https://api.backend.example/v16/insurance/";
  public static final String FILE_PROVIDER_AUTHORITY = "local183.galravik.mobileclaims.fileprovider";
  public static final String PUBLIC_CERT_HASH = "sha256/pu4+A/4BVWGzkzBu8urp+W0/zqKWdDFSg3ePcfgEfC4=";
  public static final long REALM_SCHEMA_VERSION = 3;
  public static final long API_TIMEOUT_SECONDS = 120L;
}
