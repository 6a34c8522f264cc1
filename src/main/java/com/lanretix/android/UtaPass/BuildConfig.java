package com.lanretix.android.UtaPass;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanretix.android.UtaPass";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "play";
  public static final int VERSION_CODE = 10150909;
  public static final String VERSION_NAME = "15.9.9";
  public static final Boolean AUSHOP_DEMO = false;
  public static final String LOLA_CLIENT_ID = "YOUR_LOLA_CLIENT_ID";
  public static final Boolean USE_TEST_SERVER = AUSHOP_DEMO;
  public static final String GIT_SHA = "3420a49";
  public static final String JENKINS_REVISION = "139";
}
