/*
 * Immutable value object holding the identifiers a crash report is tagged with: session, API key,
 * app version and build id, the install-id provider, platform name and code, version name and
 * package name. The constructor stores each argument as given, with no checks, so nulls pass
 * through.
 */
package app.crash.report;

import com.google.firebase.crashlytics.internal.common.InstallIdProvider;

public class CrashReportMetadata {

  public final String sessionId;
  public final String apiKey;
  public final String appVersion;
  public final String buildId;
  public final InstallIdProvider installationInfo;
  public final String platformName;
  public final String versionName;
  public final String packageName;
  public final int platform;

  public CrashReportMetadata(
      String sessionId,
      String apiKey,
      String appVersion,
      String buildId,
      InstallIdProvider installationInfo,
      String platformName,
      String versionName,
      String packageName,
      int platform) {
    this.sessionId = sessionId;
    this.apiKey = apiKey;
    this.appVersion = appVersion;
    this.buildId = buildId;
    this.installationInfo = installationInfo;
    this.platformName = platformName;
    this.versionName = versionName;
    this.packageName = packageName;
    this.platform = platform;
  }
}
