/*
 * Hosts a web game in a WebView, with a banner ad and a full-screen interstitial ad shown on a
 * timer and on back presses. onCreate wires the rate button, initializes the ads SDK and loads the
 * banner and the first interstitial. It then starts a single-thread scheduler whose task moves to
 * the UI thread, shows the interstitial if loaded, and swaps in a fresh one through
 * loadNewInterstitial. The gamemoInterstitialAd field is shared by the click handler, the
 * scheduler, the back handler and the close listener, so each uses whichever instance was
 * installed last.
 */
package com.garvebex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {
    private AdView gamemobaner;
    Button rateButton;
    WebView gamemo;
    private InterstitialAd gamemoInterstitialAd;
    ScheduledExecutorService gamemoStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.candybubble);
        rateButton= findViewById(R.id.reet);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the store app's market scheme first; if no activity handles it, the
                    // catch opens the web page of the same listing instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.candybubble")));
                }

                catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.candybubble")));
                    if (gamemoInterstitialAd.isLoaded()) { gamemoInterstitialAd.show();}
                }

            }
        });
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        gamemoInterstitialAd = new InterstitialAd(this);
        // this methid is to create the inter sial id----------------
        gamemoInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL");
        gamemoInterstitialAd.loadAd(new AdRequest.Builder().build());
        // After the user closes the ad, this listener loads another ad on the same instance so a
        // later show call has one ready.
        gamemoInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                gamemoInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        gamemobaner= findViewById(R.id.gamemobaner);
        gamemobaner.loadAd(new AdRequest.Builder().build());
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER");
        gamemo = findViewById(R.id.gamemo);
        gamemo.setWebViewClient(new WebViewClient());
        WebSettings webSettings = gamemo.getSettings();
        webSettings.setJavaScriptEnabled(true);
        gamemo.loadUrl("https://play.famobi.com/candy-bubble/A-XXXXXX");
        webSettings.getDisplayZoomControls();
        registerForContextMenu(gamemo);
        webSettings.getTextZoom();
        loadNewInterstitial();

        // Show an interstitial after 40 seconds, then every 150 seconds
        gamemoStart = Executors.newSingleThreadScheduledExecutor( );

        // The first run comes 40 seconds after onCreate, then one every 150 seconds; the task runs
        // on the executor thread, so ad calls are posted to the UI thread.
        gamemoStart.scheduleAtFixedRate(new Runnable( ) {

            public void run() {

                Log.i("hello", "world");
                runOnUiThread(new Runnable() {

                    @Override

                    public void run() {
                        if (gamemoInterstitialAd.isLoaded()) {
                            gamemoInterstitialAd.show();
                        } else {
                            Log.d("TAG", " Interstitial not loaded");
                        }

                        // Runs whether or not an ad was shown, so each tick drops the current
                        // instance and starts loading a new one.
                        loadNewInterstitial();

                    }
                });



            }

        }, 40, 150, TimeUnit.SECONDS);

    }
    public void loadNewInterstitial(){

        // The old listener is carried over so the reload-on-close set in onCreate keeps working on
        // the new instance.
        AdListener gamemoListener = gamemoInterstitialAd.getAdListener();
        gamemoInterstitialAd = new InterstitialAd(MainActivity.this);
        gamemoInterstitialAd.setAdListener(gamemoListener);

        gamemoInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL");


        gamemoInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Time in milliseconds of the last back press that reached the exit branch; zero means there
     * has been none yet.
     */
    long gamemotime=0;
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBackPressed() {
            // Back first walks the WebView history; the exit logic runs only when there is no page
            // to go back to.
            if (gamemo.canGoBack()) { gamemo.goBack();
                gamemoInterstitialAd.show();
            } else {
                // Exit needs two presses within 2000 ms: a press at t=10000 stores 10000, and a
                // press at t=11500 sees 12000 > 11500 and finishes all activities in the task.
                if (gamemotime + 2000 > System.currentTimeMillis()) {
                    gamemoInterstitialAd.show();
                    finishAffinity();
                } else {
                    Toast.makeText(this, "اضغط مرة اخري للخروج", Toast.LENGTH_SHORT).show();
                    gamemoInterstitialAd.show();
                }
                gamemotime = System.currentTimeMillis();
            }

        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic task so it no longer posts ad calls after the activity is destroyed.
        gamemoStart.shutdown();
    }
}
