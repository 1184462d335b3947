package eu.ralravik.RalraVik_cz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eu.ralravik.Cricket24";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Cricket24SingleSportGooglePlayProd";
  public static final int VERSION_CODE = 78;
  public static final String VERSION_NAME = "2.18.0";
  public static final String APP_NAME_INTERNAL_SUFFIX = "";
  public static final boolean ENABLE_APP_RATE = true;
  public static final boolean ENABLE_MY_TEAMS = true;
  public static final boolean USE_CRASHLYTICS = true;
  public static final int PROJECT_ID = 12646;
  public static final String FLAVOR_appFlavor = "Cricket24";
  public static final String FLAVOR_storeType = "GooglePlay";
  public static final String FLAVOR_appBuildType = "Prod";
  public static final String FLAVOR_flavorType = "SingleSport";
}
