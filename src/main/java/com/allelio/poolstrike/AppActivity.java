/*
 * Hosts the Cocos2d-x game screen and connects it to Android services: rewarded-video and
 * interstitial ads from several networks, two positioned native ad banners, Tapjoy and IronSource
 * offerwalls, Google Play Games sign-in, Firebase event logging, local reminder alarms and a
 * device-registration POST. Most static entry methods store their arguments in static fields and
 * post a message to m_handler, whose handleMessage runs the work on the main thread. Results go
 * back to the game through the private static native methods. Rewarded videos follow a waterfall:
 * setAdSequenceInfo builds a list of network codes sorted by priority, a show request starts at
 * the entry at _ad_inc_current, and each failure moves on to the next entry until every entry has
 * been tried once. m_instance and m_handler are assigned in onCreate, and the posting entries and
 * handler cases depend on them, so those entries may run only after onCreate.
 */
package com.allelio.poolstrike;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Scanner;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance receives every callback set: Google API client connection events for Play Games,
 * IronSource rewarded-video and offerwall events, Tapjoy placement and video events, and Unity Ads
 * events. Each network's failure or close path ends in a native callback, either OnSuperSonicClose
 * or OnTapJoyClose, or in the waterfall's next step.
 */
public class AppActivity extends Cocos2dxActivity
    implements GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener



        ,RewardedVideoListener,OfferwallListener,TJPlacementListener,TJPlacementVideoListener
        , IUnityAdsListener

{


    public static String Fbid = "";



    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables from resources in every layout this activity uses, the native ad layout
        // included.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Message codes for m_handler's switch. Each static entry method posts exactly one of them, so
     * the values must stay distinct; a code with no case is silently ignored.
     */
    private static final int HANDLER_SHOW_ADS = 1;
    private static final int HANDLER_NOTIF = 2;
    private static final int HANDLER_LOGIN_GPLUS = 3;
    private static final int HANDLER_LOGOUT_GPLUS = 4;
    private static final int HANDLER_VIBRATE = 5;
    private static final int HANDLER_LOCAL_NOTIF = 6;
    private static final int HANDLER_REGISTER_TAPJOY = 7;
    private static final int HANDLER_SHOW_TAPJOY = 8;
    private static final int HANDLER_SHOW_SUPERSONIC = 9;
    private static final int HANDLER_SHOW_AD_LOGIN = 10;
    private static final int HANDLER_SHOW_AD_END_GAME = 11;
    private static final int HANDLER_SHOW_SUPER_VIDEO_AD = 12;
    private static final int HANDLER_SHOW_GAME_END_VIDEO_AD = 13;
    private static final int HANDLER_SHOW_MEGA_VIDEO_AD = 14;
    private static final int HANDLER_SHOW_NATIVE_HOME = 15;
    private static final int HANDLER_HIDE_NATIVE_HOME = 16;
    private static final int HANDLER_REFRESH_NATIVE_HOME = 17;
    private static final int HANDLER_SHOW_NATIVE_GAME_END = 18;
    private static final int HANDLER_HIDE_NATIVE_GAME_END = 19;
    private static final int HANDLER_REFRESH_NATIVE_GAME_END = 20;
    private static final int HANDLER_FIRE_BASE_LOG_EVENT = 21;

    /**
     * Set as the first step of onCreate. The static waterfall methods, handler cases and setters
     * read instance state through it, so a call made before onCreate throws NullPointerException.
     */
    private static AppActivity m_instance;
    /**
     * Callbacks implemented in native code. LoginGPSuccess receives the Play Games player id and
     * the first and second words of the player's name, as split in onConnected.
     */
    private static native void LoginGPSuccess(String id,String name,String surname);
    private static native void LoginGPFail();
    private static native void OnSuperSonicClose();
    private static native void OnTapJoyClose();
    private static native void GiveLifeVideo();
    private static native void GiveSuperRewardedVideo();
    private static native void GiveMegaRewardedVideo();
    private static native void GiveGameEndVideo();
    private static native void succesShowInterstitialLogin();
    private static native void succesShowInterstitialEndGame();
    /**
     * Request codes passed to startResolutionForResult; onActivityResult tells the two sign-in
     * outcomes apart by them before forwarding every result to the base class, FbApi and iap.
     */
    private static final int REQUEST_LEADERBOARD = 2001;
    private static final int REQUEST_RESOLVE_ERROR = 1001;
    private static final int REQUEST_NOT_RESOLVE_ERROR = 1002;
    private GoogleApiClient mGoogleApiClient;
    /**
     * True while a Play Games resolution screen is open. onConnectionFailed ignores further
     * failures until onActivityResult clears the flag for REQUEST_RESOLVE_ERROR.
     */
    private boolean mResolvingError = false;
    /**
     * Created in onCreate with the no-argument Handler constructor, so it is bound to the main
     * thread's looper; every sendMessage from the static entries runs its case there.
     */
    private static Handler m_handler;
    public AppLovinIncentivizedInterstitial applovinRewardVideo;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd_login;
    private InterstitialAd mInterstitialAd_endgame;
    private FirebaseAnalytics mFirebaseAnalytics;
    AsyncTask<Void, Void, Void> mRegisterTask;
    /**
     * Set by the handler case that starts a request and read by giveAllGobalVideoReward and
     * showRewardVideoAdsSelError, which use it to pick the native reward, the Firebase event and
     * the selector to retry.
     */
    public int rewardedVideoType = 0; // 1 => reward 2=> superreward 3=>game end reward 4 => mega
    /**
     * Set by each interstitial's onAdFailedToLoad. The next show request for that slot reloads the
     * ad and clears the flag instead of showing, so a slot that failed needs a second request
     * before anything appears.
     */
    private boolean FAIL_mInterstitialAd_login = false;
    private boolean FAIL_mInterstitialAd_endgame = false;
    /**
     * Parallel lists filled by setAdSequenceInfo: network codes (1 AdMob, 2 Unity Ads, 3
     * IronSource, 4 AppLovin, as the selectors branch on them) and their priorities. An index
     * refers to the same entry in both lists, and the sort keeps them aligned.
     */
    public static List<Integer> adSequenceType = new ArrayList<Integer>();
    public static List<Integer> adSequenceSort = new ArrayList<Integer>();
    public static String firebaselogevent  = "";
    /**
     * When 0, each new reward request resets _ad_inc_current to 0, so it starts at the
     * highest-priority network; any other value keeps the index left by the last request, rotating
     * the starting network.
     */
    public static int _ad_config_auto_inc = 0;
    /**
     * Index into adSequenceType of the network to try next. The error path and the reward path
     * both advance it and wrap it to 0 past the end.
     */
    public static int _ad_inc_current = 0;
    /**
     * Networks already skipped in the current request. It is reset to 0 when a request starts, and
     * the selectors stop with OnSuperSonicClose once it reaches the list size.
     */
    public static int _ad_inc_control_counter = 0;
    /**
     * Placement names passed to Tapjoy.getPlacement. The Tapjoy callbacks compare
     * placement.getName() with them to decide whether to show the offerwall or keep the video
     * placement.
     */
    public static String TAPJOY_OFFERWALL = "Pool_Strike_Android_Offerwall_Plus_Placement";
    public static String TAPJOY_VIDEO_REWARD = "Pool_Strike_Android_Video_Reward_Placement";
    public static String registerTapjoyUserID = "";
    private TJPlacement offerwallPlacement;
    private TJPlacement videoRewardPlacement;

    /**
     * Set by showVideoAds. When video_ismess is 1, HANDLER_SHOW_ADS shows a dialog with these
     * texts instead of a rewarded video.
     */
    public static int video_ismess = 0;
    public static String video_mess = "";
    public static String video_header = "";
    public static String video_btnok = "";

    /**
     * Reminder texts set by setLocatNotifications and placed into the four alarm intents for the
     * 1, 3, 7 and 14 day reminders.
     */
    public static String p_mess1 = "";
    public static String p_mess2 = "";
    public static String p_mess3 = "";
    public static String p_mess4 = "";

    /**
     * For each banner, Show records that the game wants it visible and Load records that a view
     * has been added to the frame. The view becomes visible when both are true, whichever of show
     * or load happens last.
     */
    public static boolean _isHomeNativeBannerShow = false;
    public static boolean _isHomeNativeBannerLoad = false;
    public static boolean _isGameEndNativeBannerShow = false;
    public static boolean _isGameEndNativeBannerLoad = false;
    /**
     * Home banner geometry in the game's design units, set by setHomeNativeBannerInfo. Width,
     * height and position are multiplied by the computed scale; the frame size is used to pick
     * that scale.
     */
    public static int HOME_MNBI_width = 0;
    public static int HOME_MNBI_height = 0;
    public static int HOME_MNBI_xx = 0;
    public static int HOME_MNBI_yy = 0;
    public static int HOME_MNBI_typ = 0; // 0=> dont show 1 => 16/9 2 => 5/3
    public static int HOME_MNBI_framewidth = 0;
    public static int HOME_MNBI_frameheight = 0;


    public static int GAME_END_MNBI_width = 0;
    public static int GAME_END_MNBI_height = 0;
    public static int GAME_END_MNBI_xx = 0;
    public static int GAME_END_MNBI_yy = 0;
    public static int GAME_END_MNBI_typ = 0; // 0=> dont show 1 => 16/9 2 => 5/3
    public static int GAME_END_MNBI_framewidth = 0;
    public static int GAME_END_MNBI_frameheight = 0;
    /**
     * Current native ad views. Each successful refresh removes the previous view from the frame
     * and replaces it, so at most one view per banner is attached.
     */
    public UnifiedNativeAdView nativeHomeAdViewHome;
    public UnifiedNativeAdView nativeGameEndAdViewHome;

    /**
     * Registration fields set by RegisterDevices and read by the HANDLER_NOTIF background task
     * when it runs, so a later call overwrites values that a pending task has not yet sent.
     */
    public static String regId = "";
    public static String PushURL = "";
    public static String PushFbid = "";
    public static String PushUdid = "";
    public static int PushUType = 0;
    public static String PushUCountry = "";

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before any SDK setup, because the listeners and handler built below reach
        // instance state through m_instance.
        m_instance=this;
        iap.initialize(this);
        FbApi.getInstance().initialize(this);

        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();                                                                          // Create the Hashtable with the desired flags
        // The connect listener forwards the result to onConnectSuccess or onConnectFail, which
        // only record it in tapJoyAvaible.
        Tapjoy.connect(getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {      AppActivity.this.onConnectSuccess();                                 }
            @Override
            public void onConnectFailure() {      AppActivity.this.onConnectFail();                                }
        });
        Tapjoy.setDebugEnabled(false);

        // ADMOB INITILIZE
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        // One AdMob rewarded-video object serves all four reward types; each selector calls loadAd
        // with its own unit id, and this listener drives everything that happens after the load.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {mRewardedVideoAd.show();  }

            @Override
            public void onRewardedVideoAdOpened() {    }

            @Override
            public void onRewardedVideoStarted() {   }

            @Override
            public void onRewardedVideoAdClosed() {   OnSuperSonicClose();  }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {  showRewardVideoAdsSelError();   }

            @Override
            public void onRewardedVideoCompleted() {   }

            @Override
            public void onRewardedVideoAdLeftApplication() { }

            @Override
            public void onRewarded(RewardItem item) {     giveAllGobalVideoReward();     }
        });

        FirebaseApp.initializeApp(this);

        // Built with the Games API and scope but not connected; connection starts only when
        // HANDLER_LOGIN_GPLUS runs, and the results arrive in onConnected or onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Games.API).addScope(Games.SCOPE_GAMES).setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL).build();

        // AD MOB LOGIN SCREEN
        mInterstitialAd_login = new InterstitialAd(this);
        mInterstitialAd_login.setAdUnitId("YOUR_ADMOB_LOGIN_INTERSTITIAL_ID");
        mInterstitialAd_login.loadAd(new AdRequest.Builder().build());
        mInterstitialAd_login.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) { FAIL_mInterstitialAd_login = true; }
            @Override
            public void onAdClosed() { mInterstitialAd_login.loadAd(new AdRequest.Builder().build()); }
        });

        // AD MOB ENDGAME
        mInterstitialAd_endgame = new InterstitialAd(this);
        mInterstitialAd_endgame.setAdUnitId("YOUR_ADMOB_ENDGAME_INTERSTITIAL_ID");
        mInterstitialAd_endgame.loadAd(new AdRequest.Builder().build());
        mInterstitialAd_endgame.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) { FAIL_mInterstitialAd_endgame = true; }
            @Override
            public void onAdClosed() { mInterstitialAd_endgame.loadAd(new AdRequest.Builder().build()); }
        });


        // UNITY ADD
        UnityAds.initialize(m_instance, "YOUR_UNITY_GAME_ID", m_instance);

        AppLovinSdk.initializeSdk(this);
        applovinRewardVideo = AppLovinIncentivizedInterstitial.create(this);
        // Preloads the first AppLovin rewarded ad; after that each adHidden callback preloads the
        // next one, so isAdReadyToDisplay is true again later.
        applovinRewardVideo.preload(null);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Every case below runs on the main thread, so view changes, dialogs and ad SDK show calls
        // are made there whatever thread posted the message.
        m_handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    case HANDLER_FIRE_BASE_LOG_EVENT: {
                        Bundle bundle = new Bundle();
                        // The event name comes from msg.obj, not from the firebaselogevent field,
                        // and the bundle is empty, so events are logged without parameters.
                        mFirebaseAnalytics.logEvent((String) msg.obj, bundle);
                        break;
                    }

                    case  HANDLER_SHOW_NATIVE_GAME_END:
                    {
                        // The show flag is stored even when no view is loaded yet, so the refresh
                        // callback can make the view visible once it finishes.
                        _isGameEndNativeBannerShow = true;
                        if(_isGameEndNativeBannerLoad==true)
                            if(m_instance.nativeGameEndAdViewHome!=null) {
                                m_instance.nativeGameEndAdViewHome.setVisibility(View.VISIBLE);
                            }
                        break;
                    }
                    case  HANDLER_HIDE_NATIVE_GAME_END:
                    {
                        // Clearing the flag also stops a refresh that finishes later from making
                        // the view visible.
                        _isGameEndNativeBannerShow = false;
                        if(_isGameEndNativeBannerLoad==true)
                            if(m_instance.nativeGameEndAdViewHome!=null) {
                                m_instance.nativeGameEndAdViewHome.setVisibility(View.GONE);
                            }
                        break;
                    }


                    case HANDLER_SHOW_NATIVE_HOME: {
                        _isHomeNativeBannerShow = true;
                        if(_isHomeNativeBannerLoad==true)
                            if( m_instance.nativeHomeAdViewHome!=null)  m_instance.nativeHomeAdViewHome.setVisibility(View.VISIBLE);
                        break;
                    }

                    case HANDLER_HIDE_NATIVE_HOME: {
                        _isHomeNativeBannerShow = false;
                        if(_isHomeNativeBannerLoad==true)
                            if( m_instance.nativeHomeAdViewHome!=null)  m_instance.nativeHomeAdViewHome.setVisibility(View.GONE);
                        break;
                    }

                    case HANDLER_REFRESH_NATIVE_GAME_END: {
                        // A banner type of 0 means no banner: return leaves handleMessage at once,
                        // so no ad is requested and any view already attached stays as it is.
                        if(GAME_END_MNBI_typ==0) return;

                        AdLoader.Builder builder = new AdLoader.Builder(m_instance, "YOUR_ADMOB_GAME_END_NATIVE_ID");
                        builder.forUnifiedNativeAd(
                                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                    @Override
                                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                                        try {
                                            // mFrameLayout is the base class's frame layout that
                                            // holds the game view, so the ad view is layered
                                            // inside the same frame.
                                            FrameLayout frameView = mFrameLayout;
                                            if (nativeGameEndAdViewHome != null) {
                                                // Removing the previous view first keeps only one
                                                // game-end view in the frame after repeated
                                                // refreshes.
                                                frameView.removeView(nativeGameEndAdViewHome);
                                            }

                                            // Inflated with no parent; the layout params are set
                                            // explicitly below before the view is added to the
                                            // frame.
                                            nativeGameEndAdViewHome = (UnifiedNativeAdView) getLayoutInflater()
                                                    .inflate(R.layout.ad_unified, null);

                                            populateUnifiedNativeAdView(unifiedNativeAd, nativeGameEndAdViewHome);



                                            // POSITION AND SIZE
                                            float scale = 1f;
                                            float offsetX = 0;
                                            float offsetY = 0;
                                            float screenwidth = GAME_END_MNBI_framewidth;
                                            float screenheight = GAME_END_MNBI_frameheight;

                                            // Fits a 1280x720 design area into the frame without
                                            // distortion and centres it. Example: frame 2400x1080
                                            // has a ratio of about 2.22, which is at least 1.7778,
                                            // so scale = 1080/720 = 1.5, the area is 1920 wide and
                                            // offsetX = (2400-1920)/2 = 240, offsetY = 0.
                                            if (m_instance.GAME_END_MNBI_typ == 1) {
                                                float scaleByWidth = screenwidth / 1280f;
                                                float scaleByHeight = screenheight / 720f;
                                                if (screenwidth / screenheight >= 1.777777f)  scale = scaleByHeight;
                                                else scale = scaleByWidth;
                                                float widthTemp = 1280 * scale;
                                                float heightTemp = 720 * scale;
                                                offsetX = (GAME_END_MNBI_framewidth - widthTemp) / 2f;
                                                // Clamping keeps the design area from shifting off
                                                // the frame's left or top edge.
                                                if (offsetX < 0) offsetX = 0;
                                                offsetY = (GAME_END_MNBI_frameheight - heightTemp) / 2f;
                                                if (offsetY < 0) offsetY = 0;
                                            }

                                            // Same fitting for an 800x480 design area. Example:
                                            // frame 1000x480 has a ratio of about 2.08, which is
                                            // at least 1.6667, so scale = 1, the area is 800 wide,
                                            // offsetX = 100 and offsetY = 0. A type other than 1
                                            // or 2 keeps scale 1 with no offsets.
                                            if (m_instance.GAME_END_MNBI_typ == 2) {
                                                float scaleByWidth = screenwidth / 800f;
                                                float scaleByHeight = screenheight / 480f;
                                                if (screenwidth / screenheight >= 1.666666f) { scale = scaleByHeight; } else { scale = scaleByWidth; }
                                                float widthTemp = 800 * scale;
                                                float heightTemp = 480 * scale;
                                                offsetX = (GAME_END_MNBI_framewidth - widthTemp) / 2f;
                                                if (offsetX < 0) offsetX = 0;
                                                offsetY = (GAME_END_MNBI_frameheight - heightTemp) / 2f;
                                                if (offsetY < 0) offsetY = 0;
                                            }

                                            // Design units are converted to pixels. Continuing the
                                            // 2400x1080 example, a 400x200 banner at (100,50)
                                            // becomes 600x300 at x = 150+240 = 390 and y = 75; the
                                            // size and the scaled position are truncated to int.
                                            nativeGameEndAdViewHome.setLayoutParams(new FrameLayout.LayoutParams((int) (GAME_END_MNBI_width * scale), (int) (GAME_END_MNBI_height * scale)));
                                            nativeGameEndAdViewHome.setX((int) (GAME_END_MNBI_xx * scale) + offsetX);
                                            nativeGameEndAdViewHome.setY((int) (GAME_END_MNBI_yy * scale) + offsetY);

                                            // Added hidden, then shown only if the game has
                                            // already asked for it, so a refresh alone never makes
                                            // a banner appear.
                                            nativeGameEndAdViewHome.setVisibility(View.GONE);
                                            frameView.addView(nativeGameEndAdViewHome);

                                            // Marks the view as attached, so later show and hide
                                            // messages act on it directly.
                                            _isGameEndNativeBannerLoad = true;
                                            if(_isGameEndNativeBannerShow==true) nativeGameEndAdViewHome.setVisibility(View.VISIBLE);



                                        } catch (Exception err) {
                                            // Any exception while building or placing the view is
                                            // only logged; the load flag stays as it was, and the
                                            // old view has been removed already if the failure
                                            // came after that step.
                                            Log.d("PoolStrike","MSG:"+err.toString());
                                        }
                                    }


                                });

                        // Video in native ads starts muted.
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);

                        // A load failure does nothing: no retry, and the view from the previous
                        // successful load stays attached.
                        AdLoader adLoader = builder.withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                    }
                                })
                                .build();

                        adLoader.loadAd(new AdRequest.Builder().build());

                        break;
                    }
                    case HANDLER_REFRESH_NATIVE_HOME: {
                        // Same behaviour as the game-end refresh, using the HOME_MNBI geometry and
                        // the home native unit.
                        if(HOME_MNBI_typ==0) return;

                        AdLoader.Builder builder = new AdLoader.Builder(m_instance, "YOUR_ADMOB_HOME_NATIVE_ID");
                        builder.forUnifiedNativeAd(
                                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                    @Override
                                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                                        try {
                                            FrameLayout frameView = mFrameLayout;
                                            // Detaches the previous home view so repeated
                                            // refreshes leave a single one in the frame.
                                            if (nativeHomeAdViewHome != null) {
                                                frameView.removeView(nativeHomeAdViewHome);
                                            }

                                            nativeHomeAdViewHome = (UnifiedNativeAdView) getLayoutInflater()
                                                    .inflate(R.layout.ad_unified, null);

                                            populateUnifiedNativeAdView(unifiedNativeAd, nativeHomeAdViewHome);



                                            // POSITION AND SIZE
                                            float scale = 1f;
                                            float offsetX = 0;
                                            float offsetY = 0;
                                            float screenwidth = HOME_MNBI_framewidth;
                                            float screenheight = HOME_MNBI_frameheight;

                                            // Same 1280x720 fit as the game-end banner. Example
                                            // for a 4:3 frame of 1600x1200: the ratio 1.33 is
                                            // below 1.7778, so scale = 1600/1280 = 1.25, the area
                                            // height is 900, offsetY = (1200-900)/2 = 150 and
                                            // offsetX = 0.
                                            if (m_instance.HOME_MNBI_typ == 1) {
                                                float scaleByWidth = screenwidth / 1280f;
                                                float scaleByHeight = screenheight / 720f;
                                                if (screenwidth / screenheight >= 1.777777f)  scale = scaleByHeight;
                                                else scale = scaleByWidth;
                                                float widthTemp = 1280 * scale;
                                                float heightTemp = 720 * scale;
                                                offsetX = (HOME_MNBI_framewidth - widthTemp) / 2f;
                                                if (offsetX < 0) offsetX = 0;
                                                offsetY = (HOME_MNBI_frameheight - heightTemp) / 2f;
                                                if (offsetY < 0) offsetY = 0;
                                            }

                                            // 800x480 fit, as for the game-end banner.
                                            if (m_instance.HOME_MNBI_typ == 2) {
                                                float scaleByWidth = screenwidth / 800f;
                                                float scaleByHeight = screenheight / 480f;
                                                if (screenwidth / screenheight >= 1.666666f) { scale = scaleByHeight; } else { scale = scaleByWidth; }
                                                float widthTemp = 800 * scale;
                                                float heightTemp = 480 * scale;
                                                offsetX = (HOME_MNBI_framewidth - widthTemp) / 2f;
                                                if (offsetX < 0) offsetX = 0;
                                                offsetY = (HOME_MNBI_frameheight - heightTemp) / 2f;
                                                if (offsetY < 0) offsetY = 0;
                                            }

                                            nativeHomeAdViewHome.setLayoutParams(new FrameLayout.LayoutParams((int) (HOME_MNBI_width * scale), (int) (HOME_MNBI_height * scale)));
                                            nativeHomeAdViewHome.setX((int) (HOME_MNBI_xx * scale) + offsetX);
                                            nativeHomeAdViewHome.setY((int) (HOME_MNBI_yy * scale) + offsetY);

                                            // Added hidden; it becomes visible only when
                                            // _isHomeNativeBannerShow is already true.
                                            nativeHomeAdViewHome.setVisibility(View.GONE);
                                            frameView.addView(nativeHomeAdViewHome);

                                            _isHomeNativeBannerLoad = true;
                                            if(_isHomeNativeBannerShow==true) nativeHomeAdViewHome.setVisibility(View.VISIBLE);



                                        } catch (Exception err) {
                                            Log.d("PoolStrike","MSG:"+err.toString());
                                        }
                                    }


                                });

                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);

                        AdLoader adLoader = builder.withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                    }
                                })
                                .build();

                        adLoader.loadAd(new AdRequest.Builder().build());

                        break;
                    }

                    case HANDLER_SHOW_GAME_END_VIDEO_AD: {
                        // Each rewarded request sets its reward type, resets the start index when
                        // _ad_config_auto_inc is 0, and always zeroes the try counter before
                        // entering the waterfall.
                        m_instance.rewardedVideoType = 3; // game end
                        if(m_instance._ad_config_auto_inc==0) m_instance._ad_inc_current=0;
                        m_instance._ad_inc_control_counter = 0;
                        showVideoGameEndRewardVideosSel();
                        break;
                    }


                    case HANDLER_SHOW_SUPER_VIDEO_AD: {
                        m_instance.rewardedVideoType = 2;// super
                        if(m_instance._ad_config_auto_inc==0) m_instance._ad_inc_current=0;
                        m_instance._ad_inc_control_counter = 0;
                        showSuperRewardVideoAdsSel();
                        break;
                    }


                    case HANDLER_SHOW_MEGA_VIDEO_AD: {
                        m_instance.rewardedVideoType = 4; // mega
                        if(m_instance._ad_config_auto_inc==0) m_instance._ad_inc_current=0;
                        m_instance._ad_inc_control_counter = 0;
                        showMegaRewardVideoAdsSel();
                        break;
                    }

                    case HANDLER_SHOW_ADS: {
                        boolean isVideoRequest = true;

                        // With ismess equal to 1, a non-cancelable dialog replaces the video; its
                        // OK button only closes it.
                        if (m_instance.video_ismess == 1) {
                            new AlertDialog.Builder(m_instance).setMessage(m_instance.video_mess).setTitle(m_instance.video_header).setCancelable(false)
                                    .setPositiveButton(m_instance.video_btnok, new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int whichButton) {  } }).show();
                            isVideoRequest = false;
                        }
                        else {
                            m_instance.rewardedVideoType = 1; // life
                            if(m_instance._ad_config_auto_inc==0) m_instance._ad_inc_current=0;
                            m_instance._ad_inc_control_counter = 0;
                            showRewardVideoAdsSel();
                        }

                        // The native close callback fires as soon as the dialog opens, not when it
                        // is dismissed, so the game is released from waiting for a video.
                        if (!isVideoRequest) OnTapJoyClose() ;
                        break;
                    }

                    case HANDLER_REGISTER_TAPJOY: {
                        // IronSource is initialised here, not in onCreate, because it takes
                        // registerTapjoyUserID as its user id, and this case runs only after
                        // RegisterTapjoy has stored it.
                        m_instance.startIronSourceInitTask();
                        Tapjoy.setUserID(registerTapjoyUserID);
                        // Requests the video reward placement up front; onContentReady stores it
                        // and attaches the video listener but does not show it.
                        Tapjoy.getPlacement(TAPJOY_VIDEO_REWARD, m_instance).requestContent();
                        break;
                    }

                    case HANDLER_SHOW_TAPJOY: {
                        // Only requests content; the offerwall is displayed from onContentReady,
                        // and an empty or failed request ends in OnTapJoyClose.
                        m_instance.offerwallPlacement = Tapjoy.getPlacement(TAPJOY_OFFERWALL, m_instance);
                        m_instance.offerwallPlacement.requestContent();
                        break;
                    }
                    case HANDLER_SHOW_SUPERSONIC: {
                        // When no offerwall is available, the close callback fires at once, so the
                        // native side hears back in both cases.
                        if (IronSource.isOfferwallAvailable()) IronSource.showOfferwall("DefaultOfferWall");
                        else OnSuperSonicClose();
                        break;
                    }

                    case HANDLER_SHOW_AD_LOGIN: {
                        // A recorded load failure turns this request into a reload only. Otherwise
                        // the ad is shown only if already loaded; while a load is still in
                        // progress nothing happens and no native callback is sent.
                        if (m_instance.FAIL_mInterstitialAd_login) {
                            m_instance.FAIL_mInterstitialAd_login = false;
                            m_instance.mInterstitialAd_login.loadAd(new AdRequest.Builder().build());
                        } else {
                            if(mInterstitialAd_login.isLoaded()) {
                                mInterstitialAd_login.show();
                                // The native success callback is called right after show()
                                // returns, not when the ad closes.
                                succesShowInterstitialLogin();
                            }
                        }
                        break;
                    }

                    case HANDLER_SHOW_AD_END_GAME: {
                        // Same logic as the login slot, applied to the end-game interstitial.
                        if (m_instance.FAIL_mInterstitialAd_endgame) {
                            m_instance.FAIL_mInterstitialAd_endgame = false;
                            m_instance.mInterstitialAd_endgame.loadAd(new AdRequest.Builder().build());
                        } else {
                            if(mInterstitialAd_endgame.isLoaded()) {
                                mInterstitialAd_endgame.show();
                                succesShowInterstitialEndGame();
                            }
                        }
                      break;
                    }

                    case HANDLER_NOTIF: {
                        // Sends the registration stored by RegisterDevices to PushURL, form-encoded,
                        // off the main thread. A failure is logged, not thrown.
                        mRegisterTask = new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    // Every string field is URL-encoded. PushUType is an int, so
                                    // it needs no encoding.
                                    String form = "fbid=" + URLEncoder.encode(PushFbid, "UTF-8") + "&udid=" + URLEncoder.encode(PushUdid, "UTF-8")
                                            + "&utyp=" + PushUType + "&country=" + URLEncoder.encode(PushUCountry, "UTF-8") + "&regId=" + URLEncoder.encode(regId, "UTF-8");
                                    HttpURLConnection conn = (HttpURLConnection) new URL(PushURL).openConnection();
                                    conn.setRequestMethod("POST");
                                    conn.setDoOutput(true);
                                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                                    conn.getOutputStream().write(form.getBytes("UTF-8"));
                                    Scanner answer = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
                                    Log.d("PoolStrike", "Register device answer " + conn.getResponseCode() + ": " + (answer.hasNext() ? answer.next() : ""));
                                    conn.disconnect();
                                } catch (Exception e) {
                                    Log.d("PoolStrike", "Register device failed: " + e);
                                }
                                return null;
                            }
                        };
                        mRegisterTask.execute();
                        break;
                    }
                    case HANDLER_LOGIN_GPLUS:
                        // Starts the Play Games connection; success leads to onConnected and
                        // LoginGPSuccess, failure to onConnectionFailed.
                        mGoogleApiClient.connect();
                        break;
                    case HANDLER_LOGOUT_GPLUS:
                        mGoogleApiClient.disconnect();
                        break;
                    case HANDLER_VIBRATE:
                        // Vibrates once for 500 milliseconds.
                        Vibrator v = (Vibrator) m_instance.getSystemService(Context.VIBRATOR_SERVICE) ;
                        v.vibrate(500);
                        break;
                    case HANDLER_LOCAL_NOTIF:
                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        Intent intent1 = new Intent(AppActivity.this, MyReceiver.class);
                        PendingIntent pi1 = android.app.PendingIntent.getService(AppActivity.this, 0, intent1, 0);
                        // Builds service PendingIntents for MyReceiver with request codes 0 to 3
                        // and asks AlarmManager to cancel each; any exception from cancel is
                        // ignored.
                        try {alarmManager.cancel(pi1);} catch (Exception e11) { }

                        Intent intent2 = new Intent(AppActivity.this, MyReceiver.class);
                        PendingIntent pi2 = android.app.PendingIntent.getService(AppActivity.this, 1, intent2, 1);
                        try {alarmManager.cancel(pi2);} catch (Exception e21) { }

                        Intent intent3 = new Intent(AppActivity.this, MyReceiver.class);
                        PendingIntent pi3 = android.app.PendingIntent.getService(AppActivity.this, 2, intent3, 2);
                        try {alarmManager.cancel(pi3);} catch (Exception e31) { }

                        Intent intent4 = new Intent(AppActivity.this, MyReceiver.class);
                        PendingIntent pi4 = android.app.PendingIntent.getService(AppActivity.this, 3, intent4, 3);
                        try {alarmManager.cancel(pi4);} catch (Exception e41) { }
                        // FIRST
                        Calendar calendar5 = Calendar.getInstance();
                        calendar5.setTimeInMillis(System.currentTimeMillis());
                        calendar5.add(Calendar.DAY_OF_YEAR, 1);
                        Intent intent5 = new Intent(AppActivity.this, MyReceiver.class);
                        intent5.putExtra("typ",0);
                        intent5.putExtra("mess",p_mess1);
                        // Request codes 0 to 3 keep the four broadcasts distinct, and
                        // FLAG_UPDATE_CURRENT makes a later schedule with the same code replace
                        // the stored extras instead of keeping the old texts.
                        PendingIntent pi5 = PendingIntent.getBroadcast(AppActivity.this, 0, intent5, PendingIntent.FLAG_UPDATE_CURRENT);
                        // AlarmManager.RTC does not wake the device, so a reminder due while the
                        // device sleeps is delivered when it next wakes.
                        alarmManager.set(AlarmManager.RTC, calendar5.getTimeInMillis(), pi5);
                        // THIRD
                        Calendar calendar6 = Calendar.getInstance();
                        calendar6.add(Calendar.DAY_OF_YEAR, 3);
                        Intent intent6 = new Intent(AppActivity.this, MyReceiver.class);
                        intent6.putExtra("typ",1);
                        intent6.putExtra("mess",p_mess2);
                        PendingIntent pi6 = PendingIntent.getBroadcast(AppActivity.this, 1, intent6, PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.set(AlarmManager.RTC, calendar6.getTimeInMillis(), pi6);
                        // SEVEN
                        Calendar calendar7 = Calendar.getInstance();
                        calendar7.add(Calendar.DAY_OF_YEAR, 7);
                        Intent intent7 = new Intent(AppActivity.this, MyReceiver.class);
                        intent7.putExtra("typ",2);
                        intent7.putExtra("mess",p_mess3);
                        PendingIntent pi7 = PendingIntent.getBroadcast(AppActivity.this, 2, intent7, PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.set(AlarmManager.RTC, calendar7.getTimeInMillis(), pi7);
                        // FOURTEEN
                        Calendar calendar14 = Calendar.getInstance();
                        calendar14.add(Calendar.DAY_OF_YEAR, 14);
                        Intent intent14 = new Intent(AppActivity.this, MyReceiver.class);
                        intent14.putExtra("typ",3);
                        intent14.putExtra("mess",p_mess4);
                        PendingIntent pi14 = PendingIntent.getBroadcast(AppActivity.this, 3, intent14, PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.set(AlarmManager.RTC, calendar14.getTimeInMillis(), pi14);
                        break;
                }
            }
        };
        // The base Cocos2dx onCreate runs last, after every SDK, listener and m_handler is set up.
        super.onCreate(savedInstanceState);
    }

    /**
     * Moves the waterfall one step and retries with the same reward type. Example with 3 networks
     * and _ad_inc_current at 2: it becomes 3, which is past size-1, so it wraps to 0. The counter
     * rises each time, so after 3 failures the selector ends with OnSuperSonicClose.
     */
    public static void showRewardVideoAdsSelError()
    {
        m_instance._ad_inc_current++;
        if(adSequenceType.size()-1<m_instance._ad_inc_current)  m_instance._ad_inc_current = 0;
        m_instance._ad_inc_control_counter++;
      // A rewardedVideoType of 0 matches no branch, so no retry is made.
      if(m_instance.rewardedVideoType==1) showRewardVideoAdsSel();
        if(m_instance.rewardedVideoType==2) showSuperRewardVideoAdsSel();
        if(m_instance.rewardedVideoType==3) showVideoGameEndRewardVideosSel();
        if(m_instance.rewardedVideoType==4) showMegaRewardVideoAdsSel();
    }
    /**
     * Game-end reward selector. The counter check limits one request to adSequenceType.size()
     * tries, and an empty list or an index past the end ends the request at once with
     * OnSuperSonicClose.
     */
    public static void showVideoGameEndRewardVideosSel()
    {
        if(m_instance._ad_inc_control_counter<adSequenceType.size())
        {
            if(adSequenceType.size()>0)
            {
                if(adSequenceType.size()>m_instance._ad_inc_current)
                {
                    int addtype =  adSequenceType.get(m_instance._ad_inc_current);
                    // A code outside 1 to 4 matches no branch, so nothing is shown and no callback
                    // is sent.
                    if(addtype==1)
                    {
                        Log.d("PoolStrikeAD", "SHOW ADMOB");
                        // Only starts the load; the AdMob listener shows the ad when it loads or
                        // calls showRewardVideoAdsSelError when the load fails.
                        m_instance.mRewardedVideoAd.loadAd("YOUR_ADMOB_GAME_END_REWARDED_ID",new AdRequest.Builder().build());
                    }

                    if(addtype==2)
                    {
                        Log.d("PoolStrikeAD", "SHOW UNITY AD");
                        // Unity Ads is shown only if its placement is ready; otherwise the
                        // waterfall moves on at once.
                        if (UnityAds.isReady("pS_ADR_Game_End_Reward_Video"))   UnityAds.show(m_instance, "pS_ADR_Game_End_Reward_Video");
                        else showRewardVideoAdsSelError();
                    }

                    if(addtype==3)
                    {
                        Log.d("PoolStrikeAD", "SHOW SUPERSONIC");
                        // IronSource availability is global, not per placement, so the placement
                        // name only labels the show.
                        if(IronSource.isRewardedVideoAvailable())  IronSource.showRewardedVideo("PS_ADR_Game_End_Reward_Video");
                        else showRewardVideoAdsSelError();
                    }

                    if(addtype==4)
                    {
                        Log.d("PoolStrikeAD", "SHOW APPLOVIN");
                        if (m_instance.applovinRewardVideo.isAdReadyToDisplay()) {
                            // The AppLovin reward is granted in adDisplayed, when the ad appears,
                            // not when it finishes.
                            m_instance.applovinRewardVideo.show(m_instance, null, null, new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd appLovinAd) { giveAllGobalVideoReward();    }
                                @Override
                                public void adHidden(AppLovinAd appLovinAd) {   m_instance.applovinRewardVideo.preload(null);    }
                            });
                        }
                        else showRewardVideoAdsSelError();
                    }

                }
                else { OnSuperSonicClose(); }

            }
            else { OnSuperSonicClose(); }
        }
        else  { OnSuperSonicClose(); }
    }


    /**
     * Life reward selector, with the same structure as the game-end selector but with its own
     * AdMob unit and placement names.
     */
    public static void showRewardVideoAdsSel()
    {
        if(m_instance._ad_inc_control_counter<adSequenceType.size())
        {
            if(adSequenceType.size()>0)
            {
                if(adSequenceType.size()>m_instance._ad_inc_current)
                {
                    int addtype =  adSequenceType.get(m_instance._ad_inc_current);
                    if(addtype==1)
                    {
                        Log.d("PoolStrikeAD", "SHOW ADMOB");
                        // Only starts the load; showing or falling through happens in the AdMob
                        // listener.
                        m_instance.mRewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_ID",new AdRequest.Builder().build());
                    }

                    if(addtype==2)
                    {
                        Log.d("PoolStrikeAD", "SHOW UNITY AD");
                        if (UnityAds.isReady("pS_ADR_Reward_Video"))   UnityAds.show(m_instance, "pS_ADR_Reward_Video");
                        else showRewardVideoAdsSelError();
                    }

                    if(addtype==3)
                    {
                        Log.d("PoolStrikeAD", "SHOW SUPERSONIC");
                        if(IronSource.isRewardedVideoAvailable())  IronSource.showRewardedVideo("PS_ADR_Reward_Video");
                        else showRewardVideoAdsSelError();
                    }

                    if(addtype==4)
                    {
                        Log.d("PoolStrikeAD", "SHOW APPLOVIN");
                        // The reward is granted on display, and the next ad is preloaded when this
                        // one is hidden.
                        if (m_instance.applovinRewardVideo.isAdReadyToDisplay()) {
                            m_instance.applovinRewardVideo.show(m_instance, null, null, new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd appLovinAd) { giveAllGobalVideoReward();    }
                                @Override
                                public void adHidden(AppLovinAd appLovinAd) {   m_instance.applovinRewardVideo.preload(null);    }
                            });
                        }
                        else showRewardVideoAdsSelError();
                    }

                }
                else { OnSuperSonicClose(); }

            }
            else { OnSuperSonicClose(); }
        }
        else  { OnSuperSonicClose(); }
    }

    /**
     * Mega reward selector. It uses the same AdMob unit and placement names as
     * showSuperRewardVideoAdsSel; only rewardedVideoType, set by the caller, tells the two apart
     * when the reward is granted.
     */
    public static void showMegaRewardVideoAdsSel()
    {
        if(m_instance._ad_inc_control_counter<adSequenceType.size())
        {
            if(adSequenceType.size()>0)
            {
                if(adSequenceType.size()>m_instance._ad_inc_current)
                {
                    int addtype =  adSequenceType.get(m_instance._ad_inc_current);
                    if(addtype==1)
                    {
                        Log.d("PoolStrikeAD", "SHOW ADMOB");
                        m_instance.mRewardedVideoAd.loadAd("YOUR_ADMOB_SUPER_REWARDED_ID",new AdRequest.Builder().build());
                    }

                    if(addtype==2)
                    {
                        Log.d("PoolStrikeAD", "SHOW UNITY AD");
                        if (UnityAds.isReady("pS_ADR_Super_Reward_Video"))   UnityAds.show(m_instance, "pS_ADR_Super_Reward_Video");
                        else showRewardVideoAdsSelError();
                    }

                    if(addtype==3)
                    {
                        Log.d("PoolStrikeAD", "SHOW SUPERSONIC");
                        if(IronSource.isRewardedVideoAvailable())  IronSource.showRewardedVideo("PS_ADR_Super_Reward_Video");
                        else showRewardVideoAdsSelError();
                    }

                    if(addtype==4)
                    {
                        Log.d("PoolStrikeAD", "SHOW APPLOVIN");
                        if (m_instance.applovinRewardVideo.isAdReadyToDisplay()) {
                            m_instance.applovinRewardVideo.show(m_instance, null, null, new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd appLovinAd) { giveAllGobalVideoReward();    }
                                @Override
                                public void adHidden(AppLovinAd appLovinAd) {   m_instance.applovinRewardVideo.preload(null);    }
                            });
                        }
                        else showRewardVideoAdsSelError();
                    }

                }
                else { OnSuperSonicClose(); }

            }
            else { OnSuperSonicClose(); }
        }
        else  { OnSuperSonicClose(); }
    }

    /**
     * Super reward selector; the flow is the same as the other selectors, and its failures return
     * through showRewardVideoAdsSelError with rewardedVideoType 2.
     */
    public static void showSuperRewardVideoAdsSel()
    {
        if(m_instance._ad_inc_control_counter<adSequenceType.size())
        {
            if(adSequenceType.size()>0)
            {
                if(adSequenceType.size()>m_instance._ad_inc_current)
                {
                    int addtype =  adSequenceType.get(m_instance._ad_inc_current);
                    if(addtype==1)
                    {
                        Log.d("PoolStrikeAD", "SHOW ADMOB");
                        m_instance.mRewardedVideoAd.loadAd("YOUR_ADMOB_SUPER_REWARDED_ID",new AdRequest.Builder().build());
                    }

                    if(addtype==2)
                    {
                        Log.d("PoolStrikeAD", "SHOW UNITY AD");
                        if (UnityAds.isReady("pS_ADR_Super_Reward_Video"))   UnityAds.show(m_instance, "pS_ADR_Super_Reward_Video");
                        else showRewardVideoAdsSelError();
                    }

                    if(addtype==3)
                    {
                        Log.d("PoolStrikeAD", "SHOW SUPERSONIC");
                        if(IronSource.isRewardedVideoAvailable())  IronSource.showRewardedVideo("PS_ADR_Super_Reward_Video");
                        else showRewardVideoAdsSelError();
                    }

                    if(addtype==4)
                    {
                        Log.d("PoolStrikeAD", "SHOW APPLOVIN");
                        if (m_instance.applovinRewardVideo.isAdReadyToDisplay()) {
                            m_instance.applovinRewardVideo.show(m_instance, null, null, new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd appLovinAd) { giveAllGobalVideoReward(); }
                                @Override
                                public void adHidden(AppLovinAd appLovinAd) {   m_instance.applovinRewardVideo.preload(null);    }
                            });
                        }
                        else showRewardVideoAdsSelError();
                    }

                }
                else { OnSuperSonicClose(); }

            }
            else { OnSuperSonicClose(); }
        }
        else  { OnSuperSonicClose(); }
    }

    /**
     * Common reward path for every network. It calls the native reward matching rewardedVideoType,
     * then OnSuperSonicClose, then logs a Firebase event named for that type.
     */
    public static void giveAllGobalVideoReward()
    {
        if(m_instance.rewardedVideoType==1) {
            GiveLifeVideo();
            OnSuperSonicClose();
            Bundle bundle = new Bundle();
            m_instance.mFirebaseAnalytics.logEvent("ps_ad_reward", bundle);
            
        }
        if(m_instance.rewardedVideoType==2) {
            GiveSuperRewardedVideo();
            OnSuperSonicClose();

            Bundle bundle = new Bundle();
            m_instance.mFirebaseAnalytics.logEvent("ps_ad_super_reward", bundle);

        }
        if(m_instance.rewardedVideoType==3) {
            GiveGameEndVideo();
            OnSuperSonicClose();

            Bundle bundle = new Bundle();
            m_instance.mFirebaseAnalytics.logEvent("ps_ad_game_end_reward", bundle);

        }
        if(m_instance.rewardedVideoType==4) {
            GiveMegaRewardedVideo();
            OnSuperSonicClose();

            Bundle bundle = new Bundle();
            m_instance.mFirebaseAnalytics.logEvent("ps_ad_mega_reward", bundle);

        }
        // Advances the start index after a reward, so with _ad_config_auto_inc non-zero the next
        // request begins at the following network. Example: with a list of 2 and index 1 it wraps
        // to 0; with an empty list size-1 is -1, so the index always becomes 0.
        m_instance._ad_inc_current++;
        if(adSequenceType.size()-1<m_instance._ad_inc_current)  m_instance._ad_inc_current = 0;
    }

    public static AppActivity getInstance()
    {
        return m_instance;
    }

    /**
     * The advertiser-id lookup runs in doInBackground, off the main thread; IronSource is
     * initialised only afterwards, in onPostExecute, which runs on the main thread.
     */
    private void startIronSourceInitTask() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return IronSource.getAdvertiserId(AppActivity.this);
            }

            @Override
            protected void onPostExecute(String advertiserId) {
                //initialize IronSource SDK
                AppActivity.this.initIronSource("YOUR_IRONSOURCE_APP_KEY",  AppActivity.getInstance().registerTapjoyUserID);
            }
        }.execute();
    }

    /**
     * Listeners are removed before being set, so repeated registrations leave one listener of each
     * kind. The user id is set before init, and only the offerwall and rewarded-video units are
     * initialised.
     */
    private void initIronSource(String appKey,String registerTapjoyUserID) {

        //remove listeners
        IronSource.removeOfferwallListener();
        IronSource.removeInterstitialListener();
        IronSource.removeRewardedVideoListener();

        //set userId
        IronSource.setUserId(registerTapjoyUserID);
        IronSource.setOfferwallListener(AppActivity.this);
        IronSource.setRewardedVideoListener(AppActivity.this);


        //init the IronSource SDK
        IronSource.init(this, appKey, IronSource.AD_UNIT.OFFERWALL,IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    /**
     * Called from the Tapjoy connect listener; it only records that the connection succeeded.
     */
    public void onConnectSuccess()
    {
        tapJoyAvaible = true;
    }

    public void onConnectFail()
    {
        tapJoyAvaible = false;
    }

    /**
     * Tapjoy is told about activity start and stop so its session follows this screen.
     */
    protected void onStart( ) {
        super.onStart();
        Tapjoy.onActivityStart(this);
    }
    protected void onStop() {
        Tapjoy.onActivityStop(this);
        super.onStop();
    }

    /**
     * Opens the URL with an ACTION_VIEW intent, so the system chooses which app handles it.
     */
    public static void openURL(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getInstance().startActivity(intent);
    }

    /**
     * Reports the player's id with a first and second name taken from the player name, falling
     * back to the display name. If Games.Players or the current player is null, no native callback
     * is made at all.
     */
    @Override
    public void onConnected(Bundle arg0) {
        String pId = "";
        String name = "";
        String surname = "";
        if (Games.Players != null) {
            Player p = Games.Players.getCurrentPlayer(mGoogleApiClient);
            if (p != null) {
                pId = p.getPlayerId();
                // Splits on single spaces: "Ann Lee Smith" gives name Ann and surname Lee,
                // dropping the third word. A name of only spaces splits into an empty array, and
                // the else keeps the whole string as the name.
                if(p.getName()!=null) if(p.getName().length()>0) {
                    String SearchedString = p.getName();
                    String[] split = SearchedString.split(" ");
                    if(split!=null) if(split.length>0) {
                        name = split[0];
                        if(split.length>1) {surname = split[1];}
                    } else  name = p.getName();
                }

                // The display name is used only when no first word was found. For " Ann", the
                // split gives "" and "Ann", so the name is empty and the display name overwrites
                // both name and surname.
                if(name.length()==0) if(p.getDisplayName()!=null) if(p.getDisplayName().length()>0) {
                    String SearchedString = p.getDisplayName();
                    String[] split = SearchedString.split(" ");
                    if(split!=null) if(split.length>0) {
                        name = split[0];
                        if(split.length>1) {surname = split[1];}
                    } else name = p.getDisplayName();
                }
                AppActivity.this.LoginGPSuccess(pId,name,surname);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int arg0) {

    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Called whenever the API client fails to connect.
        if (mResolvingError) {
            // Already attempting to resolve an error.
            return;
        } else if (connectionResult.hasResolution()) {
            try {
                // The flag is set before the resolution screen opens, so a failure reported
                // meanwhile returns early instead of opening a second screen.
                mResolvingError = true;
                connectionResult.startResolutionForResult(this, REQUEST_RESOLVE_ERROR);
            } catch (IntentSender.SendIntentException e) {
                // There was an error with the resolution intent. Try again.
                mGoogleApiClient.connect();
            }
        } else {
            // Without a resolution no screen opens and no result comes back, so the login
            // failure is reported here, as onActivityResult does for REQUEST_NOT_RESOLVE_ERROR.
            try {
                connectionResult.startResolutionForResult(this, REQUEST_NOT_RESOLVE_ERROR);
            } catch (IntentSender.SendIntentException e) {
            }
            mGoogleApiClient.disconnect();
            LoginGPFail();
        }
    }

    /**
     * Pause and resume are forwarded to the AdMob rewarded object and to IronSource, as their SDKs
     * require.
     */
    @Override
    protected void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
        IronSource.onPause(this);

    }

    @Override
    protected void onResume() {
        // FbApi resumes before the base activity, and the ad SDKs after it.
        FbApi.getInstance().onResume();
        super.onResume();
        mRewardedVideoAd.resume(this);
        IronSource.onResume(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful resolution retries the connection; a cancelled one disconnects and reports
        // the login failure to the game.
        if (requestCode == REQUEST_RESOLVE_ERROR) {
            mResolvingError = false;
            if (resultCode == RESULT_OK) {
                mGoogleApiClient.connect();
            } else {
                mGoogleApiClient.disconnect();
                LoginGPFail();
            }
        } else if (requestCode == REQUEST_NOT_RESOLVE_ERROR) {
            mGoogleApiClient.disconnect();
            LoginGPFail();
        }

        // Every result, sign-in codes included, is also passed to the base class, FbApi and iap,
        // so their own requests complete here too.
        super.onActivityResult(requestCode, resultCode, data);

        FbApi.getInstance().authorizeCallback(requestCode, resultCode, data);


        iap.onActivityResult(requestCode, resultCode, data);



    }

    @Override
    protected void onDestroy()
    {
        Log.d("PoolStrike", "onDestroy" );
        iap.onDestroy();
        // The AdMob rewarded object is destroyed before the base onDestroy.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();


        // Kills the whole process after teardown, which also ends any background task still
        // running, such as a device registration.
        android.os.Process.killProcess(android.os.Process.myPid());


    }

    @Override
    protected void onRestart() {
        Log.d("PoolStrike", "onRestart" );
        super.onRestart();
    }


    /**
     * Stores the four texts and posts HANDLER_LOCAL_NOTIF, which reschedules all four reminders
     * from the current time.
     */
    public static void setLocatNotifications(String mess1,String mess2,String mess3,String mess4) {

        getInstance().p_mess1 = mess1;
        getInstance().p_mess2 = mess2;
        getInstance().p_mess3 = mess3;
        getInstance().p_mess4 = mess4;
        Message localmsg = new Message();
        localmsg.what = HANDLER_LOCAL_NOTIF;
        m_handler.sendMessage(localmsg);
    }

    /**
     * Posts the login interstitial request; the handler decides whether to show the ad or reload
     * it.
     */
    private static void showInterstitialLogin() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_AD_LOGIN;
        m_handler.sendMessage(localmsg);
    }
    private static void showInterstitialEndGame() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_AD_END_GAME;
        m_handler.sendMessage(localmsg);
    }

    /**
     * ismess must be a decimal integer, since Integer.parseInt throws NumberFormatException
     * otherwise, before any message is posted; only the value 1 selects the dialog.
     */
    private static void showVideoAds(String ismess,String video_mess,String video_header,String video_btnok) {

        getInstance().video_ismess = Integer.parseInt(ismess);
        getInstance().video_mess = video_mess;
        getInstance().video_header = video_header;
        getInstance().video_btnok = video_btnok;


        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_ADS;
        m_handler.sendMessage(localmsg);
    }

    /**
     * Posts the super reward request, which sets rewardedVideoType 2 before entering the
     * waterfall.
     */
    private static void showSuperRewardVideoAds() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_SUPER_VIDEO_AD;
        m_handler.sendMessage(localmsg);
    }
    private static void showVideoGameEndRewardVideos() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_GAME_END_VIDEO_AD;
        m_handler.sendMessage(localmsg);
    }
    private static void showMegaRewardVideoAds() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_MEGA_VIDEO_AD;
        m_handler.sendMessage(localmsg);
    }

    /**
     * Returns the UUID produced by DeviceUuidFactory for the Cocos2dx context, in its string form.
     */
    public static String GetDeviceIDD() {
        return new DeviceUuidFactory(getContext()).getDeviceUuid().toString();
    }

    /**
     * Returns the device model name followed by a space and the Android release string.
     */
    public static String GetDeviceInfo() {
        return Build.MODEL + " " + Build.VERSION.RELEASE;
    }

    public static void gameVibrate()
    {
        Message localmsg = new Message();
        localmsg.what = HANDLER_VIBRATE;
        m_handler.sendMessage(localmsg);
    }
    public static void LoginGPlus()
    {
        Message localmsg = new Message();
        localmsg.what = HANDLER_LOGIN_GPLUS;
        m_handler.sendMessage(localmsg);
    }
    public static void LogoutGPlus()
    {
        Message localmsg = new Message();
        localmsg.what = HANDLER_LOGOUT_GPLUS;
        m_handler.sendMessage(localmsg);
    }



    public static void showTapJoyOfferWall()
    {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_TAPJOY;
        m_handler.sendMessage(localmsg);
    }

    public static void showSuperSonicOfferWall()
    {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_SUPERSONIC;
        m_handler.sendMessage(localmsg);
    }

    /**
     * Stores the user id first, because the handler case passes it to both Tapjoy and IronSource.
     */
    public static void RegisterTapjoy(String _userID) {

        getInstance().registerTapjoyUserID = _userID;
        Message localmsg = new Message();
        localmsg.what = HANDLER_REGISTER_TAPJOY;
        m_handler.sendMessage(localmsg);
    }


    /**
     * Stores the registration fields, then posts HANDLER_NOTIF to send them. utyp must parse as an
     * int, or NumberFormatException is thrown after the earlier fields are already stored.
     */
    public static void RegisterDevices(String fbid,String aUrl,String udid,String utyp,String country) {


        getInstance().PushFbid = fbid;
        getInstance().PushURL = aUrl;
        getInstance().PushUdid = udid;
        getInstance().PushUType = Integer.parseInt(utyp);
        getInstance().PushUCountry = country;

        Message localmsg = new Message();
        localmsg.what = HANDLER_NOTIF;
        m_handler.sendMessage(localmsg);
        Log.d("PoolStrike","Register device"+fbid);

    }

    /**
     * Installs MultiDex as soon as the base context is attached, before onCreate, so classes in
     * secondary dex files can load.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    // TapJoy Internet Check
    Boolean tapJoyAvaible = false;
    Boolean isSendPushMess = true;

    /**
     * Posts a request to show the home banner; the handler records it and shows the view if one is
     * loaded.
     */
    private static void showHomeNativeBanerMain() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_NATIVE_HOME;
        m_handler.sendMessage(localmsg);
    }
    private static void hideHomeNativeBanerMain() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_HIDE_NATIVE_HOME;
        m_handler.sendMessage(localmsg);
    }
    /**
     * Posts a home banner reload; setHomeNativeBannerInfo must have set a non-zero type first, or
     * the handler returns without loading.
     */
    private static void  refreshHomeNativeHomeAd()
    {
        Message localmsg = new Message();
        localmsg.what = HANDLER_REFRESH_NATIVE_HOME;
        m_handler.sendMessage(localmsg);
    }
    private static void showGameEndNativeBanerMain() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_SHOW_NATIVE_GAME_END;
        m_handler.sendMessage(localmsg);
    }
    private static void hideGameEndNativeBanerMain() {
        Message localmsg = new Message();
        localmsg.what = HANDLER_HIDE_NATIVE_GAME_END;
        m_handler.sendMessage(localmsg);
    }
    /**
     * Posts a game-end banner reload; it needs a non-zero GAME_END_MNBI_typ, set by
     * setGameEndNativeBannerInfo.
     */
    private static void  refreshGameEndNativeHomeAd()
    {
        Message localmsg = new Message();
        localmsg.what = HANDLER_REFRESH_NATIVE_GAME_END;
        m_handler.sendMessage(localmsg);
    }
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Takes the wake lock and releases it straight away.
            WakeLocker.acquire(getApplicationContext());
            WakeLocker.release();
        }
    };

    private static void FirLogEvent(String _evt)
    {
        // The event name goes with its message, so two calls posted before the handler runs
        // log both names.
        getInstance().firebaselogevent = _evt;
        Message localmsg = new Message();
        localmsg.what = HANDLER_FIRE_BASE_LOG_EVENT;
        localmsg.obj = _evt;
        m_handler.sendMessage(localmsg);
    }

    /**
     * Parses all seven values as decimal integers. A bad value throws NumberFormatException and
     * leaves the fields before it updated and the rest unchanged; the new geometry applies at the
     * next refresh.
     */
    private static void setHomeNativeBannerInfo(String p_width,String p_height,String p_xx,String p_yy,String p_type,String frame_width,String frame_height)
    {
        HOME_MNBI_width = Integer.parseInt(p_width);
        HOME_MNBI_height =  Integer.parseInt(p_height);
        HOME_MNBI_xx =  Integer.parseInt(p_xx);
        HOME_MNBI_yy =  Integer.parseInt(p_yy);
        HOME_MNBI_typ =  Integer.parseInt(p_type);
        HOME_MNBI_framewidth =  Integer.parseInt(frame_width);
        HOME_MNBI_frameheight =  Integer.parseInt(frame_height);
    }

    /**
     * Same parsing as the home setter, used by the game-end refresh.
     */
    private static void setGameEndNativeBannerInfo(String p_width,String p_height,String p_xx,String p_yy,String p_type,String frame_width,String frame_height)
    {
        GAME_END_MNBI_width = Integer.parseInt(p_width);
        GAME_END_MNBI_height =  Integer.parseInt(p_height);
        GAME_END_MNBI_xx =  Integer.parseInt(p_xx);
        GAME_END_MNBI_yy =  Integer.parseInt(p_yy);
        GAME_END_MNBI_typ =  Integer.parseInt(p_type);
        GAME_END_MNBI_framewidth =  Integer.parseInt(frame_width);
        GAME_END_MNBI_frameheight =  Integer.parseInt(frame_height);
    }


    /**
     * Expects addata as a JSON array of objects with int fields "t" (network code) and "s"
     * (priority). Any failure is swallowed: a bad addAutoInc leaves both lists untouched, while
     * bad JSON leaves them cleared or partly filled.
     */
    private static void setAdSequenceInfo( String addAutoInc,String addata)
    {
        try
        {
            m_instance._ad_config_auto_inc = Integer.parseInt(addAutoInc);
            adSequenceType.clear();
            adSequenceSort.clear();
            JSONArray adSequenceArray = new JSONArray (addata);
            for (int i = 0; i < adSequenceArray.length(); i++)
            {
                JSONObject adSequenceObject = adSequenceArray.getJSONObject(i);
                adSequenceType.add(adSequenceObject.getInt("t"));
                adSequenceSort.add(adSequenceObject.getInt("s"));
            }
            // SORT DATA ACCORDING TO PRIORITY
            for(int a = 0;a<adSequenceType.size(); a++) for(int b = a;b<adSequenceType.size(); b++)
            {
                int type_a = adSequenceType.get(a);
                int type_b = adSequenceType.get(b);
                int sort_a = adSequenceSort.get(a);
                int sort_b = adSequenceSort.get(b);
                // Swap sort into descending priority, with both lists swapped together. Example:
                // types [A,B,C] with priorities [1,3,2] become [B,A,C] with [3,1,2], then [B,C,A]
                // with [3,2,1]. Equal priorities are never swapped.
                if(sort_b>sort_a)
                {
                    adSequenceType.set(a,type_b);
                    adSequenceType.set(b,type_a);
                    adSequenceSort.set(a,sort_b);
                    adSequenceSort.set(b,sort_a);
                }
            }
            Log.d("PoolStrike", "setAdSequenceInfo:"+addAutoInc+"  addata"+addata);
        } catch (Exception e)
        {
        }
    }


    /**
     * Binds the ad's assets to the views in the ad_unified layout, then registers the ad with the
     * view. Any exception is swallowed, which can leave the view partly filled and not registered.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        try {
            // MODIFICATIONS FOR VIDEO
            VideoController vc = nativeAd.getVideoController();

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                // The callback only calls the base implementation, so video end has no extra
                // effect.
                public void onVideoEnd() {  super.onVideoEnd();  }
            });

            // The asset views are registered with the ad view before they are filled.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd.getIcon() == null) {
                // A missing icon uses GONE, which frees its space, while a missing rating or
                // advertiser uses INVISIBLE, which keeps the layout's spacing.
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Register the populated view with this native ad.
            adView.setNativeAd(nativeAd);

        }
        catch (Exception e){

        }

    }

    /**
     * An offerwall request with no content ends at once with OnTapJoyClose; an empty video
     * placement gets no callback.
     */
    @Override
    public void onRequestSuccess(TJPlacement placement) {
        Log.d("PoolStrike", "onRequestSuccess" );
        if(!placement.isContentAvailable())
            if(placement.getName().equals(TAPJOY_OFFERWALL)) OnTapJoyClose();
    }

    /**
     * Any request failure, offerwall or video, sends the Tapjoy close callback.
     */
    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {
        Log.d("PoolStrike", "onRequestFailure" );
        OnTapJoyClose();
    }

    /**
     * The offerwall is shown as soon as its content is ready; the video reward placement is only
     * kept with its video listener attached.
     */
    @Override
    public void onContentReady(TJPlacement placement) {
        Log.d("PoolStrike", "onContentReady" );
        if(placement.getName().equals(TAPJOY_OFFERWALL)) placement.showContent();
        else if(placement.getName().equals(TAPJOY_VIDEO_REWARD)) {
            videoRewardPlacement = placement;
            videoRewardPlacement.setVideoListener(this);
        }
    }

    @Override
    public void onContentShow(TJPlacement placement) {
        Log.d("PoolStrike", "onContentShow" );
    }

    /**
     * Dismissing any Tapjoy content returns control to the game.
     */
    @Override
    public void onContentDismiss(TJPlacement placement) {
        Log.d("PoolStrike", "onContentDismiss" );
        OnTapJoyClose();
    }

    @Override
    public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
        Log.d("PoolStrike", "onPurchaseRequest" );
    }

    @Override
    public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
        Log.d("PoolStrike", "onRewardRequest" );
    }

    @Override
    public void onVideoStart(TJPlacement placement) {
        Log.i("PoolStrike", "Video has started has started for: "+placement.getName());
    }

    /**
     * A video error returns control to the game through the close callback.
     */
    @Override
    public void onVideoError(TJPlacement placement, String error) {
        Log.i("PoolStrike", "Video error: "+error+" for "+placement.getName());
        OnTapJoyClose();
    }

    /**
     * After a video completes, another video reward request starts so the placement has content
     * again.
     */
    @Override
    public void onVideoComplete(TJPlacement placement) {
        Log.i("PoolStrike", "Video has completed for: "+placement.getName());
        OnTapJoyClose();
        Tapjoy.getPlacement(TAPJOY_VIDEO_REWARD, m_instance).requestContent();
    }

    @Override
    public void onOfferwallAvailable(boolean isAvailable) {
        Log.d("SuperSonic", "onOfferwallAvailable " + isAvailable);
    }

    @Override
    public void onOfferwallOpened() {
        Log.d("SuperSonic", "onOfferwallOpened");
    }

    /**
     * Offerwall show and credit failures, and offerwall close, all end in OnSuperSonicClose.
     */
    @Override
    public void onOfferwallShowFailed(IronSourceError ironSourceError) {
        Log.d("SuperSonic", "onOfferwallShowFailed");
        OnSuperSonicClose();
    }

    /**
     * Logs and returns false.
     */
    @Override
    public boolean onOfferwallAdCredited(int i, int i1, boolean b) {
        Log.d("SuperSonic", "onOfferwallAdCredited");
        return false;
    }

    @Override
    public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
        Log.d("SuperSonic", "onGetOfferwallCreditsFailed");
        OnSuperSonicClose();
    }

    @Override
    public void onOfferwallClosed() {
        Log.d("SuperSonic", "onOfferwallClosed");
        OnSuperSonicClose();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d("SuperSonic", "onRewardedVideoAdOpened");
    }

    /**
     * IronSource's close event only logs; the reward and the native close come from
     * onRewardedVideoAdRewarded, through giveAllGobalVideoReward.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Log.d("SuperSonic", "onRewardedVideoAdClosed");
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
        Log.d("SuperSonic", "onRewardedVideoAvailabilityChanged " + isAvailable);
    }

    @Override
    public void onRewardedVideoAdStarted() {
        Log.d("SuperSonic", "onRewardedVideoAdStarted");
    }

    @Override
    public void onRewardedVideoAdEnded() {
        Log.d("SuperSonic", "onRewardedVideoAdEnded");
    }

    /**
     * Grants the reward for the current rewardedVideoType and advances the waterfall index.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        Log.d("SuperSonic", "onRewardedVideoAdRewarded " + placement);
        giveAllGobalVideoReward();
    }

    /**
     * An IronSource show failure moves the waterfall to the next network.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        Log.d("SuperSonic", "onRewardedVideoAdShowFailed " + ironSourceError);
        showRewardVideoAdsSelError();
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    /**
     * The reward is granted on every finish state, since finishState is not checked.
     */
    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        giveAllGobalVideoReward();
    }

    /**
     * A Unity Ads error moves the waterfall to the next network with the current reward type.
     */
    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        showRewardVideoAdsSelError();
    }
}
