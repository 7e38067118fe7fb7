/*
 * Tests the device and utility calls of lorreVex against Robolectric shadows. Each test sets build
 * fields, telephony, packages, accounts, permissions or alarms, then checks the strings and codes
 * lorreVex returns or the intents and notifications it starts. Build fields are set before the
 * activity is built, so the bridge sees them from the start. List results come back as items each
 * followed by ";", and missing data gives an empty string.
 */
package org.lorreVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private AppActivity activity;

    @Before
    public void start() {
        // Robolectric resets these ShadowBuild values between tests, so each test starts from this
        // device.
        ShadowBuild.setFingerprint("acme/phone/phone:14/release-keys");
        ShadowBuild.setDevice("phone");
        ShadowBuild.setBrand("acme");
        ShadowBuild.setProduct("phone");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 1");
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void deviceNameAddsTheManufacturerAndMarksAnEmulator() {
        // The network operator name has not been set yet, so the device is not flagged.
        assertFalse(lorreVex.IsBlueStack());
        // The manufacturer "Acme" and the model "Phone 1" are joined with a space.
        assertEquals("Acme Phone 1", lorreVex.getDeviceName());
        ShadowBuild.setModel("Acme Phone 1");
        // When the model already starts with the manufacturer, the result is "Acme Phone 1", not
        // "Acme Acme Phone 1".
        assertEquals("Acme Phone 1", lorreVex.getDeviceName());
        ShadowBuild.setHardware("goldfish");
        // Hardware "goldfish" adds "-EMU" to the same name.
        assertEquals("Acme Phone 1-EMU", lorreVex.getDeviceName());
        ShadowBuild.setHardware("qcom");
        // Hardware is set back to "qcom" first, so the operator name "Android" alone is what makes
        // IsBlueStack true.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Android");
        assertTrue(lorreVex.IsBlueStack());
    }

    @Test
    public void phoneImeiNeedsReadPhoneState() {
        ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
        telephony.setDeviceId("356938035643809");
        // Without READ_PHONE_STATE the IMEI comes back as an empty string instead of throwing.
        telephony.setReadPhoneStatePermission(false);
        assertEquals("", lorreVex.getPhoneIMEI());
        telephony.setReadPhoneStatePermission(true);
        // With the permission granted, the shadow's device id is returned unchanged.
        assertEquals("356938035643809", lorreVex.getPhoneIMEI());
    }

    /**
     * Installs a package through the shadow package manager. launchable adds a MAIN/LAUNCHER
     * activity so that launcher queries for the package find it.
     */
    private void install(String packageName, String label, int flags, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.processName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(activity.getPackageManager()).installPackage(info);
        if (launchable) {
            ResolveInfo main = new ResolveInfo();
            main.activityInfo = new ActivityInfo();
            main.activityInfo.packageName = packageName;
            main.activityInfo.name = packageName + ".Main";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), main);
        }
    }

    @Test
    public void onlyLaunchableUserAppsAreListed() {
        // Three cases: a launchable user app, a launchable system app and a user app without a
        // launcher entry. Only the first should be listed.
        install("com.foo.game", "Foo", 0, true);
        install("com.android.sys", "Sys", ApplicationInfo.FLAG_SYSTEM, true);
        install("com.foo.service", "Service", 0, false);
        String apps = lorreVex.getListApplicationName();
        // Each listed app is its label, then its package name, each followed by ";".
        assertTrue(apps, apps.contains("Foo;com.foo.game;"));
        // The FLAG_SYSTEM app is left out even though it has a launcher activity.
        assertFalse(apps, apps.contains("com.android.sys"));
        // The user app without a launcher activity is left out too.
        assertFalse(apps, apps.contains("com.foo.service"));
    }

    @Test
    public void rootedBuildsAndRunningAppsComeFromTheEngineActivity() {
        // Build tags "release-keys" mean not rooted. "test-keys" means rooted.
        ShadowBuild.setTags("release-keys");
        assertFalse(lorreVex.IsRooted());
        ShadowBuild.setTags("test-keys");
        assertTrue(lorreVex.IsRooted());
        ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo();
        game.processName = "com.foo.game";
        ActivityManager.RunningAppProcessInfo chat = new ActivityManager.RunningAppProcessInfo();
        chat.processName = "com.bar.chat";
        shadowOf(activity.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(game, chat));
        // Process names appear in the order ActivityManager reports them, each followed by ";".
        assertEquals("com.foo.game;com.bar.chat;", lorreVex.GetListActiveApp());
        // Three decimal numbers joined by "/". Only the format is checked, not the values.
        assertTrue(lorreVex.GetMemoryInfo().matches("\\d+/\\d+/\\d+"));
    }

    @Test
    public void globalPrefsAreReadFromAnotherPackagesFile() {
        // commit writes synchronously, so the file is on disk before getGlobalPrefs reads it.
        activity.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putString("coins", "12").putInt("level", 3).commit();
        assertEquals("12", lorreVex.getGlobalPrefs(activity.getPackageName(), "game", "coins"));
        // Non-string values come back as text, so the int 3 reads as "3".
        assertEquals("3", lorreVex.getGlobalPrefs(activity.getPackageName(), "game", "level"));
        // A missing key gives "", and so does a package that is not installed (next line).
        assertEquals("", lorreVex.getGlobalPrefs(activity.getPackageName(), "game", "gems"));
        assertEquals("", lorreVex.getGlobalPrefs("com.not.installed", "game", "coins"));
    }

    @Test
    public void accountEmailsAreTheGoogleAccounts() {
        // With no accounts the list is an empty string.
        assertEquals("", lorreVex.getListEmail());
        AccountManager accounts = AccountManager.get(activity);
        shadowOf(accounts).addAccount(new Account("ann@example.com", "com.google"));
        shadowOf(accounts).addAccount(new Account("ann-work", "com.example.work"));
        shadowOf(accounts).addAccount(new Account("bob@example.com", "com.google"));
        // Only accounts of type "com.google" are listed, in the order they were added, each
        // followed by ";". "ann-work" is left out.
        assertEquals("ann@example.com;bob@example.com;", lorreVex.getListEmail());
    }

    @Test
    public void permissionCodesRequestsAndTheSettingsScreen() {
        ShadowApplication app = shadowOf(activity.getApplication());
        // The codes are 3 when not granted and no rationale is due, 0 when a rationale should be
        // shown, and 1 once granted.
        assertEquals(3, lorreVex.GetPermissionAccount());
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.GET_ACCOUNTS, true);
        assertEquals(0, lorreVex.GetPermissionAccount());
        // The account request uses request code 888 and asks only for GET_ACCOUNTS.
        lorreVex.RequestPermissionAccount();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(888, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.GET_ACCOUNTS), Arrays.asList(request.requestedPermissions));
        app.grantPermissions(Manifest.permission.GET_ACCOUNTS);
        assertEquals(1, lorreVex.GetPermissionAccount());

        assertEquals(3, lorreVex.GetPermissionSaveFile());
        // The save-file request uses request code 999 and asks for write and then read external
        // storage.
        lorreVex.RequestPermissionSaveFile();
        request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(999, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        // The rationale is checked on WRITE_EXTERNAL_STORAGE. Setting it turns the code to 0, and
        // the request is still sent again with 999.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        assertEquals(0, lorreVex.GetPermissionSaveFile());
        lorreVex.RequestPermissionSaveFile();
        assertEquals(999, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Both storage permissions must be granted for the code to become 1.
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(1, lorreVex.GetPermissionSaveFile());

        lorreVex.GoToAppSetting();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens on this app's own details page, addressed by a package: URI.
        assertEquals("package:com.vgames.gungunonline", settings.getDataString());
    }

    @Test
    public void copyToClipboardSetsTheClipAndShowsAToast() {
        lorreVex.copyToClipboard("invite-42");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also shows a fixed toast message.
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendEmailOpensAChooserForTheMail() {
        lorreVex.sendEmail("Help", "My coins are gone");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The mail goes out inside a chooser, so the SEND intent is the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Help", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("My coins are gone", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pushNotifyPostsTheNotificationWhenItsAlarmFires() {
        long now = SystemClock.elapsedRealtime();
        // Arguments are title, text, delay in milliseconds and notification id. A delay of 60000
        // gives an alarm at now + 60000 on the elapsed-realtime clock.
        lorreVex.sendPushNotify("Daily gift", "Come back for coins", 60000, 5);
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        assertEquals(now + 60000, alarm.getTriggerAtMs());

        // Firing sends the broadcast to vmgNotifycationPublisher, and idling the main looper runs
        // its onReceive.
        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is posted under the id 5 that was given to sendPushNotify.
        Notification posted = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(5);
        // A channel with the notification's channel id has been registered with
        // NotificationManager.
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel(posted.getChannelId()));
        assertEquals("Daily gift", posted.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification opens AppActivity.
        assertEquals(AppActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
