package org.lorreVex;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vgames.gungunonline.R;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.lorreVex.device.vmgDevice;
import org.lorreVex.iap.vmgIAP;

public class lorreVex {
    private static String TAG = "MILO_XY";
    private static final int GALLERY_INTENT = 2;
    private static vmgDevice m_device;
    private static vmgIAP m_IAP;
    private static vmgAdjust m_adjust;
    private static vmgAppflyer m_appflyer;
    private static Activity sActivity = null;
    private static vmgFirebaseMessaging m_firebaseMsg;
    /**
     * A LinkedHashSet keeps listeners in the order they were added and ignores adding the same
     * listener twice.
     */
    private static Set<PreferenceManager.OnActivityResultListener> onActivityResultListeners = new LinkedHashSet<>();
    private static vmgFramework m_googleAnalytics = null;
    private static vmgFramework m_admob = null;
    private static vmgFramework m_ironsrc = null;
    private static ConsentInformation consentInformation;
    private static boolean mHasSetAdmob = false;
    private final static AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    public static FirebaseAnalytics mFirebaseAnalytics;

    public static Activity getsActivity()
    {
    	return sActivity;
    }
    /**
     * sActivity is stored first because every helper below, including the consent callbacks, reads
     * it.
     */
    static public void init(Activity activity) {
        sActivity = activity;

        // A recreated activity runs init again: its device helper takes the place of the old one.
        onActivityResultListeners.remove(m_device);
        m_device = new vmgDevice();
        m_device.Init(activity);
        addOnActivityResultListener(m_device);
	    
	    //Facebook
	    vmgFacebook.init();
	    addOnActivityResultListener(vmgFacebook._activityResult);

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(sActivity);

        consentInformation.requestConsentInfoUpdate(
        sActivity,
                params,
                () -> {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    sActivity,
                    loadAndShowError -> {
                        // This callback runs whether or not the form failed. Ads still start if
                        // the stored state allows them.
                        if (loadAndShowError != null) {
                            // Consent gathering failed.
                            Log.d(TAG, String.format("%s: %s",
                                    loadAndShowError.getErrorCode(),
                                    loadAndShowError.getMessage()));
                        }

                        // Consent has been gathered.
                        if (consentInformation.canRequestAds()) {
                            Log.d(TAG, "Consent gathered");
                            _InitAds();
                        }
                    }
            );
        },
                requestConsentError -> {
            // Consent gathering failed.
            Log.d(TAG, String.format("%s: %s",
            requestConsentError.getErrorCode(),
                    requestConsentError.getMessage()));
        });


        // Consent from a previous session may already allow ads.
        if (consentInformation.canRequestAds()) {
            // _InitAds can be reached here, from the consent callback and from InitAd. The flag
            // inside it is what orders these calls.
            _InitAds();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

	    m_firebaseMsg = new vmgFirebaseMessaging();
	    m_firebaseMsg.init(sActivity);

	    m_appflyer = new vmgAppflyer();
		m_appflyer.init(sActivity);

        try {
            InitFrameworks();
        } catch (Exception e)
        {

        }
    }

    /**
     * The ad modules are loaded by name so the build can leave either one out. A missing admob
     * class throws ClassNotFoundException out of this method, so ironsrc is then never tried, and
     * init swallows the exception.
     */
    private static void InitFrameworks() throws ClassNotFoundException
    {
        try {
            Class<?> cls = Class.forName("org.lorreVex.ads.admob.vmgAdmob");
            Constructor<?> ctor = cls.getConstructor();
            m_admob = (vmgFramework)ctor.newInstance();
            m_admob.SetActivity(sActivity);

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("org.lorreVex.vmgIronsrc");
            Constructor<?> ctor = cls.getConstructor();
            m_ironsrc = (vmgFramework)ctor.newInstance();
            m_ironsrc.SetActivity(sActivity);

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike onMoveToForeground, these lifecycle hooks do not null-check, so both frameworks must
     * have loaded.
     */
    static public void onResume() {
    	m_admob.onResume();
    	m_ironsrc.onResume();
	}

	static public void onPause() {
    	m_admob.onPause();
        m_ironsrc.onPause();
    }

    static public void onDestroy() {
        m_admob.onDestroy();
        m_ironsrc.onDestroy();
        vmgFacebook.onDestroy();
    }

    static public void onMoveToForeground() {
        if (m_admob != null)
            m_admob.onMoveToForeground();
    }

	static public void onActivityStarted(Activity activity) {
        m_admob.onActivityStarted(activity);
    }

	static public void addOnActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
	  onActivityResultListeners.add(listener);
	}

	static public Set<PreferenceManager.OnActivityResultListener> getOnActivityResultListeners() {
		return onActivityResultListeners;
	}

	/**
	 * Every listener gets every result in the order it was added. Each one must check requestCode
	 * itself.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("Onactivity Result");
		for(PreferenceManager.OnActivityResultListener listener : onActivityResultListeners) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}

    static public void initIAP(String Key,String Developer) {
    	m_IAP = new vmgIAP();
    	m_IAP.initIAP(sActivity,Key,Developer);
    	// Each call registers a new vmgIAP. Any earlier instance stays in the listener set and
    	// keeps receiving results.
    	onActivityResultListeners.add(m_IAP);
    }

    static public void purchaseItem(String item,String extra) {
		m_IAP.purchaseItem(item,extra);
    }

    static public String getPriceItem(String item) {
    	return m_IAP.getPriceItem(item);
    }

	static public String getPriceCurrentCode(String item) {
		return m_IAP.getPriceCurrentCode(item);
	}

    /**
     * Returns "" when the package is not found or the key is absent. A found value is returned
     * through toString().
     */
    public static String getGlobalPrefs(String package_name, String pref_name, String pref_key)
    {
        String result = "";
        try {

            Context remotePackageContext = sActivity.createPackageContext(package_name, Context.CONTEXT_IGNORE_SECURITY);
            SharedPreferences ss = remotePackageContext.getSharedPreferences(pref_name, Context.MODE_PRIVATE);
            Map<String, ?> myMap = ss.getAll();
            for (String key : myMap.keySet())
            {
                if(key.compareTo(pref_key) == 0) {
                    result = myMap.get(key).toString();
                    break;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns "" when the service is missing, the id is null, or the call throws for any reason,
     * including a missing permission.
     */
    public static String getPhoneIMEI()
    {
        String result = "";
        try
        {
            TelephonyManager tm = (TelephonyManager) sActivity.getSystemService(Context.TELEPHONY_SERVICE);

            if(tm != null) {
                String device_id = tm.getDeviceId();
                if (device_id != null)
                    result = device_id;
            }
        }
        catch (Exception ex){}

        return result;
    }
    /**
     * Only launchable, non-system, non-updated-system apps are kept. The result is label;process;
     * pairs with a trailing separator, e.g. "Foo;com.a.foo;Bar;com.b.bar;", or "" if none qualify.
     */
    public static String getListApplicationName()
    {
        String result = "";
        List<ApplicationInfo> packages = sActivity.getPackageManager().getInstalledApplications(PackageManager.GET_GIDS);
        List<ApplicationInfo> packagesApi = new ArrayList<ApplicationInfo>();
        for (ApplicationInfo packageInfo : packages) {
            try {
                if ((sActivity.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName) != null) &&
                        ((packageInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) &&
                        ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) ){
                    packagesApi.add(packageInfo);
                }
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        for(ApplicationInfo i : packagesApi)
        {
            result += i.loadLabel(sActivity.getPackageManager()).toString() + ";" + i.processName +";";
        }
        return result;
    }

    public static boolean IsRooted()
    {
        // The cast throws ClassCastException unless the activity passed to init is a
        // Cocos2dxActivity. The same holds for GetListActiveApp.
        return ((Cocos2dxActivity) sActivity).isDeviceRooted();
    }
    public static String GetListActiveApp() {
        return ((Cocos2dxActivity) sActivity).getListActiveApp();
    }
    public static String getDeviceName()
    {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String result = model;
        // The check is case-sensitive. Model "Pixel 7" with manufacturer "Google" gives "Google
        // Pixel 7". Model "Google Pixel" stays as it is.
        if (!model.startsWith(manufacturer)) {
            result = manufacturer + " " + model;
        }

        if( IsBlueStack() )
        {
            System.out.println("Kieran is blue stack");
            result  += "-EMU";
        }
        System.out.println("Kieran : " + result);
        return result;
    }
    /**
     * Each check sits in its own try, so one that throws does not stop the rest. The first match
     * returns true.
     */
    public static boolean IsBlueStack(){
        // Check for /data/Bluestacks.prop.
        try{

            if (new File("/data/Bluestacks.prop").exists()) return true;

        }catch (Throwable e) { System.out.println("Kieran error :" + e.getMessage());}

        //check Build params
        try{
            // All the fields are joined and lowercased before the substring tests, so a match may
            // span two fields.
            String buildDetails = (Build.FINGERPRINT + Build.DEVICE + Build.MODEL+Build.BRAND + Build.PRODUCT + Build.MANUFACTURER+Build.HARDWARE).toLowerCase();
            if (buildDetails.contains("generic") || buildDetails.contains("unknown")
                    || buildDetails.contains("emulator") || buildDetails.contains("sdk")
                    || buildDetails.contains("genymotion")
                    || buildDetails.contains("x86") || buildDetails.contains("goldfish")
                    || buildDetails.contains("test-keys"))
                return true;
        }catch (Throwable e) { System.out.println("Kieran error :" + e.getMessage());}



        try{
            TelephonyManager tm = (TelephonyManager) sActivity.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm.getNetworkOperatorName().toLowerCase();
            System.out.println("Kierann telephony:" + operator );
            if (operator.equals("android"))
                return true;

        }catch (Throwable e) { System.out.println("Kieran error :" + e.getMessage());}

        //check emulator init file
        try{
            if (new File("/init.goldfish.rc").exists()) return true;

        }catch (Throwable e) { System.out.println("Kieran error :" + e.getMessage());}

        return  false;
    }

    /**
     * The names of the device's Google accounts as "a;b;", like getListApplicationName, or "" if
     * there are none.
     */
    public static String getListEmail()
    {
        String result = "";
        for (Account account : AccountManager.get(sActivity).getAccountsByType("com.google")) {
            result += account.name + ";";
        }
        return result;
    }

    /**
     * 1 means granted. 3 means not granted and no rationale is due, which covers both a first
     * request and "don't ask again". 0 means denied with a rationale due.
     */
    static public  int GetPermissionAccount()
    {
        System.out.println("GetPermissionAccount0");
        if(ContextCompat.checkSelfPermission(sActivity, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED){
            return 1;
        }else if(!ActivityCompat.shouldShowRequestPermissionRationale(sActivity, Manifest.permission.GET_ACCOUNTS))
        {
            return 3;
        }else if (ContextCompat.checkSelfPermission(sActivity, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }else return  1;
    }
    static public int GetPermissionSaveFile()
    {
        System.out.println("GetPermissionSaveFile0");
        if(ContextCompat.checkSelfPermission(sActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(sActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            return 1;
        }else if(!ActivityCompat.shouldShowRequestPermissionRationale(sActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            System.out.println("GetPermissionSaveFile1");
            return 3;
        }else if(ContextCompat.checkSelfPermission(sActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(sActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            return 1;
        }
        return  0;
    }
    static private final  int GET_ACCOUNT_CODE = 888;
    static private  final  int SAVE_FILE_CODE = 999;
    static public  void RequestPermissionAccount()
    {
        // GetPermissionAccount is called up to twice. Codes 0 and 3 both lead to a system request
        // under GET_ACCOUNT_CODE.
        if(GetPermissionAccount() == 0|| GetPermissionAccount() == 3){
            ActivityCompat.requestPermissions(sActivity, new String[] {Manifest.permission.GET_ACCOUNTS}, GET_ACCOUNT_CODE);
        }
    }
    static public  void RequestPermissionSaveFile()
    {
        System.out.println("LUCA - RequestPermissionSaveFile " + GetPermissionSaveFile()  +"|"+ GetPermissionAccount());
        if(GetPermissionSaveFile() == 0 || GetPermissionSaveFile() == 3){
            // SAVE_FILE_CODE is the request code the permission result comes back with.
            ActivityCompat.requestPermissions(sActivity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, SAVE_FILE_CODE);
        }
    }
    static public  void GoToAppSetting()
    {
        sActivity.runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", sActivity.getPackageName(), null));
                sActivity.startActivity(intent);
            }
        });
    }
    static public  String GetMemoryInfo()
    {
        Runtime instance = Runtime.getRuntime();
        long totalMemory = instance.totalMemory();
        long freeMemory = instance.freeMemory();
        // Bytes are divided by 1024*1024 into MiB. The string is used/max heap/available system
        // memory, e.g. "45/256/1830".
        long usedSize = (totalMemory - freeMemory) / (1024L * 1024L);
        long maxHeapSize = instance.maxMemory() / (1024L * 1024L);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) sActivity.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        long availableMegs = mi.availMem / 1048576L;
        return usedSize + "/" + maxHeapSize + "/" + availableMegs;
    }
    static public void GetImageUpload(String path)
    {
        m_device.GetImageLibrary(path);
    }
    public static void copyToClipboard(final String copyText) {
        getsActivity().runOnUiThread(new Runnable() {

            @SuppressWarnings("deprecation")
            @Override
            public void run() {
                // android.content.ClipboardManager arrived in HONEYCOMB. Before that only the text
                // version exists.
                if  (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getsActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(copyText);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getsActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Copied to clipboard", copyText);
                    clipboard.setPrimaryClip(clip);
                }
                Toast toast = Toast.makeText(getsActivity(), "Copied to clipboard", Toast.LENGTH_SHORT);
                // The offsets of 50 px move the toast away from the bottom-centre anchor.
                toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 50, 50);
                toast.show();
            }
        });
    }
    public static void sendEmail(final String subject, final String content) {
        getsActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("plain/text");
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                getsActivity().startActivity(Intent.createChooser(sendIntent, "Send"));
            }
        });
    }

    public  static   String NOTIFICATION_ID = "notification-id";
    public  static  String NOTIFICATION = "notification";
    static private final String NOTIFICATION_CHANNEL_ID = "notifications";

    /**
     * delay is in milliseconds from now. notifyID is both the alarm's request code and the extra
     * the publisher receives.
     */
    public static void sendPushNotify(String title, String content, int delay, int notifyID)
    {
        scheduleNotification(getNotification(title, content), delay, notifyID);
    }

    public static void scheduleNotification(Notification notification, int delay, int notifyID) {

        Intent notificationIntent = new Intent(sActivity, vmgNotifycationPublisher.class);
        notificationIntent.putExtra(NOTIFICATION_ID, notifyID);
        notificationIntent.putExtra(NOTIFICATION, notification);

        // FLAG_UPDATE_CURRENT with the same notifyID reuses one PendingIntent, so a new schedule
        // replaces the pending one for that id.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(sActivity, notifyID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // elapsedRealtime counts time spent asleep, and the WAKEUP alarm type wakes the device
        // when it fires. Because delay is an int, the longest delay is about 24.8 days.
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager)sActivity.getSystemService(Context.ALARM_SERVICE);
        // setExact exists from KITKAT on. Older versions fall back to set, which is already exact
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);}
        else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);}
    }

    public static Notification getNotification(String title,String content) {
        Notification.Builder builder = new Notification.Builder(sActivity);
        // From Android 8 on, a notification needs a channel, or it is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) sActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        Intent i = new Intent(sActivity, AppActivity.class);
        PendingIntent piLaunchMainActivity =
                PendingIntent.getActivity(sActivity, 0, i,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(piLaunchMainActivity);
        return builder.build();
    }

    /**
     * getAndSet returns the old value, so the first call here only raises the flag and does
     * nothing else. Ironsrc's InitAd runs only on a later call, and only once InitAd has set
     * mHasSetAdmob. Every such later call runs it again.
     */
    public static void _InitAds() {
        Log.d(TAG, "_InitAds " + mHasSetAdmob);
        if (isMobileAdsInitializeCalled.getAndSet(true)) {          
            if (mHasSetAdmob)
            {
                Log.d(TAG, "_InitAds init Ironsrc");
                m_ironsrc.InitAd();
            }

        }
    }





    /**
     * m_ironsrc stays null if its class could not be built in InitFrameworks. This call and the
     * other ad wrappers below then throw. Call it after init.
     */
    public static void InitAd(String ironUserID, String AdmobBanner ,String AdmobInterstitial,String AdmobReward,String AdmobNativeAd) {
        m_ironsrc.SetAdmob(m_admob, ironUserID,AdmobBanner,AdmobInterstitial,AdmobReward,AdmobNativeAd);
        // This must be set before _InitAds, or that call skips ironsrc's InitAd.
        mHasSetAdmob = true;
        _InitAds();
    }
    public static void ShowBanner()
    {
        // When no banner is loaded, nothing is shown and the caller is not told. ShowInter and
        // ShowReward work the same way.
        if(m_ironsrc.IsBannerLoaded())
            m_ironsrc.ShowBanner();
    }
    public static void HideBanner() {
        m_ironsrc.HideBanner();
    }

    public static void ShowInter()
    {
        if(m_ironsrc.IsInterLoaded())
            m_ironsrc.ShowInter();
    }
    public static void ShowReward()
    {
        if(m_ironsrc.IsRewardLoaded())
            m_ironsrc.ShowReward();
    }

    public static boolean IsInterLoaded() {
        return  m_ironsrc.IsInterLoaded();
    }

    public static boolean IsRewardLoaded() {
        return m_ironsrc.IsRewardLoaded();
    }

    public static boolean IsAdMobNativeLoaded(){
        return  m_admob.IsAdMobNativeLoaded();
    }

    public static void LoadReward() {
        m_ironsrc.LoadRewarded();
    }

    public static void LoadInter() {
        m_ironsrc.LoadInter();
    }

    public static void ShowAdMobNative()
    {
        m_admob.ShowAdMobNative();
    }

    public  static  void HideAdMobNative()
    {
        m_admob.HideAdMobNative();
    }

    public static void LoadAdMobNative() {
        m_admob.LoadNativeAds();
    }

    //=============== IS WALL ============
    public static boolean IsOfferwallLoaded() {
        return m_ironsrc.IsOfferwallLoaded();
    }

    public static void ShowOfferwall() {
        m_ironsrc.ShowOfferwall();
    }

    public static void HideOfferwall() {
        m_ironsrc.HideOfferwall();
    }
    //=====================================
}
