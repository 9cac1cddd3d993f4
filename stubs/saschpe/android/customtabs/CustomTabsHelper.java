// Stand-in for saschpe.android:customtabs (not served): CustomTabsHelper, which opens a URI in a
// browser supporting Custom Tabs, or hands it to a fallback when there is none.
package saschpe.android.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsHelper {

    private CustomTabsHelper() {
    }

    /** Opens uri in a Custom Tab, or with fallback (when not null) if no browser supports them. */
    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri,
            CustomTabFallback fallback) {
        String packageName = getPackageNameToUse(context);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(context, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(context, uri);
        }
    }

    /** The package of the browser to use for Custom Tabs: the default one if it can, else any. */
    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null && defaultViewHandlerInfo.activityInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<String>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        if (packagesSupportingCustomTabs.isEmpty()) {
            return null;
        }
        if (defaultViewHandlerPackageName != null
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            return defaultViewHandlerPackageName;
        }
        return packagesSupportingCustomTabs.get(0);
    }

    /** Opens a URI some other way when no browser supports Custom Tabs. */
    public interface CustomTabFallback {
        void openUri(Context context, Uri uri);
    }
}
