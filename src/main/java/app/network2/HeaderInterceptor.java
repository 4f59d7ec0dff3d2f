/*
 * OkHttp interceptor that adds identifying headers to every outgoing request. These are a bearer
 * Authorization header when authToken is set, a fixed application version, the device model and OS
 * version from construction, and the package name. Each header is added only when its value is
 * non-empty, so a null or empty authToken sends the request without authorization.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import textutil.StringUtils;

public final class HeaderInterceptor implements Interceptor {
    public final String deviceModel;
    public final String osVersion;
    /**
     * Mutable and read on each request, so a new value applies to all later requests.
     */
    public String authToken;

    public HeaderInterceptor(String deviceModel, String osVersion) {
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (StringUtils.isNotEmpty(this.authToken)) {
            builder.addHeader("Authorization", "Bearer " + this.authToken);
        }
        if (StringUtils.isNotEmpty("2.0.40")) {
            builder.addHeader("applicationVersion", "2.0.40");
        }
        String deviceModel = this.deviceModel;
        if (StringUtils.isNotEmpty(deviceModel)) {
            builder.addHeader("mobileDeviceModel", deviceModel);
        }
        String osVersion = this.osVersion;
        if (StringUtils.isNotEmpty(osVersion)) {
            builder.addHeader("mobileOsVersion", osVersion);
        }
        if (StringUtils.isNotEmpty(null)) {
            builder.addHeader("browserVersion", null);
        }
        String packageName = "com.example.memberapp";
        if (StringUtils.isNotEmpty(packageName)) {
            builder.addHeader("applicationName", packageName);
        }
        return chain.proceed(builder.build());
    }
}
