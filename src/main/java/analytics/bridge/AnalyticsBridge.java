package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.measurement.internal.n6_2;

import java.util.List;
import java.util.Map;

@KeepForSdk
@ShowFirstParty
public class AnalyticsBridge {
   private final v2_2 delegate;

   public AnalyticsBridge(v2_2 delegate) {
      this.delegate = delegate;
   }

   @KeepForSdk
   public void logEvent(String origin, String name, Bundle params) {
      this.delegate.G(origin, name, params);
   }

   @KeepForSdk
   public List<Bundle> getConditionalUserProperties(String origin, String name) {
      return this.delegate.A(origin, name);
   }

   @KeepForSdk
   public int getMaxUserProperties(String origin) {
      return this.delegate.p(origin);
   }

   @KeepForSdk
   public Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
      return this.delegate.B(origin, name, includeInternal);
   }

   public final void setMeasurementEnabled(boolean enabled) {
      this.delegate.e(enabled);
   }

   @KeepForSdk
   public void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
      this.delegate.J(name, clearEventName, clearEventParams);
   }

   @KeepForSdk
   @ShowFirstParty
   public void registerEventListener(AnalyticsEventListener listener) {
      this.delegate.b(listener);
   }

   @KeepForSdk
   public void setDefaultEventParameters(Bundle params) {
      this.delegate.c(params);
   }

   @KeepForSdk
   public void setUserProperty(String origin, String name, Object value) {
      // The fourth argument is always true here; callers of this method cannot choose it.
      this.delegate.h(origin, name, value, true);
   }

   @KeepForSdk
   @ShowFirstParty
   public interface AnalyticsEventListener extends n6_2 {
   }
}
