package app.cache.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.common.ACache.Utils2.AppContext;
import app.permission.core.PermissionRequest;

/**
 * Static yes/no gates built from network state, permission-array resources, stored flags and
 * remote switch values, plus package-info readers that catch their own exceptions and fall back to
 * null, an empty string, zero or false.
 */
@SuppressLint("SimpleDateFormat")
public class EnableGate {

    /**
     * All seven conditions must hold, and && short-circuits, so the class lookup and activity
     * resolution run only once network and permissions pass. Agreement and the push-ad flag are
     * also checked inside hasGdtPermissions, so they are tested twice.
     */
    public static boolean canShowSplash(Context context) {
        return ActivityChecker.isNetworkAvailable(context)
                && hasGdtPermissions(context)
                && AdSwitchUtils.Sws.Kp.flag
                && ReflectUtils.classExists("com.android.vy.SplashUI")
                && hasActivity(context, "com.android.vy.SplashUI")
                && isAgreed()
                && !isPushAdClosed();
    }

    public static boolean isReleaseWithinGap(Context context) {
        int days;
        try {
            // The switch value is a string, so a missing or non-numeric value throws, is caught
            // and gives 15. For example "7" gives a 7-day window, while "" gives 15.
            days = Integer.parseInt(AdSwitchUtils.Vs.getValueByVs(AdSwitchUtils.Vs.gap_days));
        } catch (Exception e) {
            days = 15;
        }
        return isReleaseWithinDays(context, days);
    }

    public static void installApk(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed when the context is not an Activity. Launch failures are
            // swallowed. Android 7+ refuses a file:// URI: the file goes out through the
            // app's file provider, readable by the installer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(UriUtils.file2Uri(file), "application/vnd.android.package-archive");
            // The file provider URI grants the installer read access for this launch only.
            BaseUtils.startActivity(context, intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns null when the context is null or getPackageName throws.
     */
    public static String getPackageNameSafe(Context context) {
        String packageName = null;
        if (context != null) {
            try {
                packageName = context.getPackageName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return packageName;
    }

    /**
     * Uses the APK build time instead of the configured release date when it is later.
     */
    public static String getReleaseDate(Context context) {
        // Starts from the configured date string, as in "2020/01/01".
        String releaseDate = AdSwitchUtils.Vs.getValueByVs(AdSwitchUtils.Vs.release_date);
        String s = formatOwnApkTime(context, "yyyy");
        int ta = -1;
        try {
            // The APK's own build year must fall in 2018..4999 before its full timestamp is
            // considered. An unreadable APK gives "", which becomes -1 and keeps the configured
            // date.
            if (isValidYear(TextUtils.isEmpty(s) ? -1 : Integer.parseInt(s))) {
                String now = formatOwnApkTime(context, "yyyy/MM/dd HH:mm:ss");
                // When compareDate returns zero or more, the APK time replaces the configured one.
                // For example, configured "2020/01/01" with build time "2021/03/04 10:00:00" gives
                // the latter, time part included.
                if (QueryBuilder.compareDate(now, releaseDate) >= 0) releaseDate = now;
            }
        } catch (Exception e) {
        }
        try {
            // The year is re-read from whichever date won, so a configured date with a bad year
            // still falls back. A parse failure leaves ta at -1.
            ta = TextUtils.isEmpty(releaseDate) ? -1 : Integer.parseInt(QueryBuilder.reformatDate(releaseDate, "yyyy"));
        } catch (Exception e) {
        }
        // A year outside 2018..4999, or an empty or unreadable date, yields the fixed fallback date instead.
        return isValidYear(ta) ? releaseDate : "2066/06/06";
    }

    public static String getChannel(Context ctx) {
        // Returns null when the meta-data key is absent.
        return getMetaData(ctx, "UMENG_CHANNEL");
    }

    /**
     * Requests signing certificates. Returns null on any failure, so callers must check the result
     * before reading signatures.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static PackageInfo getSignedPackageInfo(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * The text box is pre-filled with any previously saved entry from the "nil_apps" store.
     * Confirming saves the text back only if it contains both "##" and ",". Fields are not parsed
     * individually, so any text with those two substrings is accepted.
     */
    public static void showImportDialog(Context context) {
        final EditText editText = new EditText(context);
        editText.setHint("NO##应用名称##应用包名##版本号##友盟ID##友盟渠道名称##应用别名##证书名称##应用市场信息");
        editText.setMinLines(5);
        String savedApps = new Spu(context, "nil_apps").getString("nil_apps_key");
        // Text that is only whitespace is treated as nothing saved, and the hint shows instead.
        if (savedApps != null && !"".equals(savedApps.trim())) editText.setText(savedApps);
        new AlertDialog.Builder(context).setTitle("导入测试软件信息")
                .setView(editText).setPositiveButton("开始导入", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String apps = editText.getText().toString();
                        if (StringUtils.isEmpty(apps))
                            ToastUtils.showShort("测试软件信息不能为空.");
                        else if (apps.contains("##") && apps.contains(",")) {
                            new Spu(context, "nil_apps").putString("nil_apps_key", apps);
                            ToastUtils.showShort("测试软件信息导入成功！");
                        } else ToastUtils.showShort("测试软件信息不合法.");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Returns "" on lookup failure. It returns null if the manifest declares no versionName.
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the legacy int versionCode and returns 0 on failure.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns "" when the context is null or the lookup fails, because formatApkTime's errors are
     * absorbed here too.
     */
    public static String formatOwnApkTime(Context context, String pattern) {
        String time = "";
        try {
            time = formatApkTime(context, context.getPackageName(), pattern);
        } catch (Exception ignored) {
        }
        return time;
    }

    public static String getMetaData(Context ctx, String name) {
        String value;
        try {
            // A null context falls back to the application context.
            if (ctx == null) ctx = AppContext.getContext();
            ApplicationInfo appInfo = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // When the manifest has no meta-data, metaData is null. The resulting exception is
            // caught and null is returned.
            value = appInfo.metaData.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    /**
     * Formats the time of the MANIFEST.MF entry inside the package's APK.
     */
    public static String formatApkTime(Context context, String packageName, String pattern) {
        String time = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            ZipFile zipFile = new ZipFile(applicationInfo.sourceDir);
            ZipEntry zipEntry = zipFile.getEntry("META-INF/MANIFEST.MF");
            if (zipEntry != null) {
                // The time is formatted in the device's default time zone. An entry with no stored
                // time gives getTime() == -1, which formats to 1969 or 1970, a year that
                // isValidYear rejects.
                time = new SimpleDateFormat(pattern).format(new Date(zipEntry.getTime()));
            }
            zipFile.close();
        } catch (Exception ignored) {
        }
        return time;
    }

    /**
     * Reads a stored boolean flag. What it returns when the key was never written depends on
     * Spu.getBoolean.
     */
    public static boolean isPushAdClosed() {
        return Spu.getBoolean(Spu.VSpu.close_push_ad.name());
    }

    /**
     * Resolves an explicit intent for the class within this app's own package. It returns false
     * for a null context, an unresolvable class name, or an error.
     */
    public static boolean hasActivity(Context context, String actName) {
        boolean ret = false;
        try {
            if (context != null) {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), actName);
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                ret = resolveInfo != null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean isLegacyStorage() {
        // True below Android 10, or on 10+ when the app still runs under legacy external storage.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy();
    }

    public static boolean isReleaseWithinDays(Context context, int days) {
        // The date is parsed with a day-only pattern even when getReleaseDate returned a value
        // with a time part. A null parse result falls back to the same fixed date as
        // getReleaseDate.
        Date date = QueryBuilder.parseDate(getReleaseDate(context), "yyyy/MM/dd");
        if (date == null) date = QueryBuilder.parseDate("2066/06/06", "yyyy/MM/dd");
        return QueryBuilder.isWithinDays(date, days);
    }

    public static boolean canUseCache(Context context) {
        return isLegacyStorage() && hasCachePermissions(context);
    }

    /**
     * Reads a string-array resource of permission names and requires all of them to be granted. A
     * missing resource id is caught and yields false.
     */
    public static boolean hasPermissionArray(Context ctx, int arrayId) {
        try {
            if (ctx == null) ctx = AppContext.getContext();
            return checkPermissions(ctx, ctx.getResources().getStringArray(arrayId));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isAgreed() {
        return Spu.getBoolean(Spu.VSpu.agreement.name());
    }

    public static boolean hasCachePermissions(Context context) {
        return hasPermissionArray(context, R.array.a_cache_permission_array);
    }

    public static boolean hasPhonePermissions(Context context) {
        return hasPermissionArray(context, R.array.phone_permission_array);
    }

    public static boolean hasPermissions(String... permissions) {
        // Always checks against the application context, never a caller's context.
        return PermissionRequest.hasAllPermissions(AppContext.getContext(), permissions);
    }

    public static boolean hasGdtPermissions(Context context) {
        // Needs the permissions in the array, user agreement, and the push-ad flag cleared.
        return hasPermissionArray(context, R.array.gdt_permission_array) && isAgreed() && !isPushAdClosed();
    }

    /**
     * Hex-encodes the first signing certificate. It returns null for a null context, an empty
     * package name, or a package that is not found; in the last case a null PackageInfo is
     * dereferenced, and that exception is caught.
     */
    public static String getSignatureHash(Context context, String packageName) {
        String sign = null;
        if (context != null && !StringUtils.isEmpty(packageName)) {
            try {
                sign = CryptoUtils.bytesToHex(getSignedPackageInfo(context, packageName).signatures[0].toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sign;
    }

    public static boolean hasPermission(Context context, String permission) {
        boolean result = false;
        // From API 23, checkSelfPermission is invoked reflectively, and any reflection failure
        // yields false. Older releases ask PackageManager directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // checkSelfPermission is looked up by reflection
                Class<?> clazz = Class.forName("android.content.Context");
                @SuppressWarnings("JavaReflectionMemberAccess")
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int state = (Integer) method.invoke(context, permission);
                if (state == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }

    public static boolean checkPermissions(Context context, String... perm) {
        return PermissionRequest.hasAllPermissions(context == null ? AppContext.getContext() : context, perm);
    }

    public static boolean isValidYear(int year) {
        // 2018 is accepted and 5000 is not, so 2017 and 5000 both fail.
        return year >= 2018 && year < 5000;
    }

    public static String getAppLabel(Context context) {
        int labelRes;
        String appName;
        try {
            PackageManager packageManager = context.getPackageManager();
            // When the label is a literal string rather than a resource, labelRes is 0.
            // getString(0) then throws, so the result is "".
            ApplicationInfo ai = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo;
            labelRes = ai.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            appName = "";
        }
        return appName;
    }

    public static boolean hasUmPermissions(Context context) {
        return hasPermissionArray(context, R.array.um_permission_array);
    }

    public static boolean hasMacPermissions(Context context) {
        return hasPermissionArray(context, R.array.mac_permission_array);
    }

    public static boolean hasMtaPermissions(Context context) {
        return hasPermissionArray(context, R.array.xmb_mta_permission_array);
    }


}
