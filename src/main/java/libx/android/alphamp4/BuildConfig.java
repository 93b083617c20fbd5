package libx.android.alphamp4;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "libx.android.alphamp4";
  public static final String BUILD_TYPE = "debug";
}
