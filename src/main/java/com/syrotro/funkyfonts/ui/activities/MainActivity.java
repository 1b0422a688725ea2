/*
 * Runs the single text-styling screen: an edit text fed by an in-app keyboard, a strip of styles,
 * emoji and decoration panels, saved lines, copy, save and share actions, banner and interstitial
 * ads, and purchases for locked styles. onCreate wires views, adapters, ads, billing and the
 * connectivity receiver, then calls manageData only when online; otherwise
 * onNetworkConnectionChanged calls it once a connection check passes. manageData observes the view
 * model's LiveData lists and copies each into the ArrayList its adapter was built with, asking the
 * view model to fetch a list that arrives empty. A bottom tab bar switches one RecyclerView
 * between styles and saved lines, shows the keyboard or the category panel, or shares the text.
 * Locked styles go through launchPurchaseFlow, onActivityResult, onIabPurchaseFinished and
 * onConsumeFinished, which unlocks the style in memory and in the local database.
 */
package com.syrotro.funkyfonts.ui.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.R;
import com.syrotro.funkyfonts.database.LocalDatabase;
import com.syrotro.funkyfonts.databinding.ActivityMainBinding;
import com.syrotro.funkyfonts.inAppPurchase.IabHelper;
import com.syrotro.funkyfonts.inAppPurchase.IabResult;
import com.syrotro.funkyfonts.inAppPurchase.Purchase;
import com.syrotro.funkyfonts.networkReciever.MyReceiver;
import com.syrotro.funkyfonts.ui.adapters.DecorationListAdapter;
import com.syrotro.funkyfonts.ui.adapters.EmojiCategoriesListAdapter;
import com.syrotro.funkyfonts.ui.adapters.EmojiCharactersListAdapter;
import com.syrotro.funkyfonts.ui.adapters.SavedLinesListAdapter;
import com.syrotro.funkyfonts.ui.adapters.StyleListAdapter;
import com.syrotro.funkyfonts.utils.Connection_Detector;
import com.syrotro.funkyfonts.utils.RatingDialog;
import com.syrotro.funkyfonts.viewmodel.MainViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements MyReceiver.ConnectivityReceiverListener,
        StyleListAdapter.OnStyleItemClickListener,
        TabLayout.OnTabSelectedListener,
        EmojiCharactersListAdapter.OnEmojiCharacterItemClickListener,
        DecorationListAdapter.OnDecorationItemClickListener,
        SavedLinesListAdapter.OnSavedItemClickListener,
        IabHelper.OnIabPurchaseFinishedListener,
        IabHelper.OnConsumeFinishedListener {

    /**
     * Registered in onCreate and unregistered in onDestroy; it reports connectivity changes back
     * to this activity through onNetworkConnectionChanged.
     */
    private BroadcastReceiver myReceiver = null;
    private ActivityMainBinding binding;
    private RatingDialog ratingDialog;
    private MainViewModel viewModel;
    private LinearLayoutManager linearLayoutManagerSaved;
    private LinearLayoutManager linearLayoutManagerStyle;
    private StyleListAdapter styleListAdapter;
    private EmojiCategoriesListAdapter emojiCategoriesListAdapter;
    private SavedLinesListAdapter savedLinesListAdapter;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private InputMethodManager imm;
    private Activity activity;
    private iOSDialogBuilder iOSDialogBuilder;
    /**
     * Request code passed to launchPurchaseFlow, so the purchase screen's result comes back
     * through onActivityResult.
     */
    private int RC_REQUEST = 10001;
    private IabHelper mHelper;
    /**
     * Set at the end of manageData; onNetworkConnectionChanged checks it so a reconnect does not
     * register the observers and tab listeners a second time.
     */
    private boolean isDataLoaded = false;
    /**
     * True while the category panel is slid up; onBackPressed then slides it down instead of
     * leaving, and item picks and the style tab clear it.
     */
    private boolean isCategorySelection = false;
    /**
     * Icons for the five bottom tabs in position order: index 0 is the style tab, 1 the keyboard,
     * 2 the category panel, 3 saved lines and 4 share, matching the branches in onTabSelected.
     */
    private int[] tabimageResId = new int[]{R.drawable.font_icon,R.drawable.keyboard_icon,R.drawable.decoration_icon, R.drawable.save_icon,R.drawable.share_icon};

    /**
     * Holds the latest database update started by onConsumeFinished so onDestroy can dispose it.
     */
    private Disposable disposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, since window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        activity =this;
        myReceiver=new MyReceiver();
        // MyReceiver casts its context to the listener interface, which this activity implements,
        // so the activity itself must be the registering context.
        registerReceiver(myReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        viewModel = ViewModelProviders.of(MainActivity.this).get(MainViewModel.class);
        imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ratingDialog = new RatingDialog(MainActivity.this);
        setBannerAds();
        setInterstitialAds();
        // A missing key defaults to true, so a fresh install counts as a first launch and the view
        // model is given the tab bar for its first-run dialog.
        if(getSharedPreferences("FFONTS", MODE_PRIVATE).getBoolean("isFirstTime",true)){
            viewModel.showFirstDialog((MainActivity)activity,binding.tabLayoutImages);
        }

        binding.tvPro.setOnClickListener(view -> {
            // Tries the store app first through the market: scheme; when no activity handles it,
            // ActivityNotFoundException falls back to the web page of the same listing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.funkyfontspro")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.funkyfontspro")));
            }
        });
        // The system soft keyboard is kept off so only the in-app keyboard view types into the
        // field; onResume also hides it.
        binding.editText.setShowSoftInputOnFocus(false);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Setup is asynchronous; a failed setup is only toasted and logged, and the helper stays
        // in place for later purchase attempts.
        mHelper = new IabHelper(this, viewModel.base64EncodedPublicKey);
        mHelper.startSetup(result -> {
            if (!result.isSuccess()) {
                Toast.makeText(MainActivity.this, "Problem setting up In-app Billing: " + result, Toast.LENGTH_SHORT).show();
                Log.i("inAppErrorMsg","Problem setting up In-app Billing: " + result);
            }
        });
        binding.imgInfo.setOnClickListener(v-> startActivity(new Intent(MainActivity.this,AboutActivity.class)));
        // The in-app keyboard writes through an input connection taken from the edit text, created
        // with a blank EditorInfo.
        binding.keyboard.setInputConnection(binding.editText.onCreateInputConnection(new EditorInfo()));
        binding.keyboard.setEmoji(binding.rlKeyboard, binding.editText);
        binding.tvClear.setOnClickListener(v -> binding.editText.getText().clear());
        binding.tvCopy.setOnClickListener(v -> {
            // Copy and Save below both do nothing when the field is empty.
            if (!TextUtils.isEmpty(binding.editText.getText().toString())) {
                ClipData clipData = ClipData.newPlainText("text", binding.editText.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(MainActivity.this, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.editText.getText().toString())) {
                viewModel.addEditextLineToLocal(binding.editText.getText().toString());
            }
        });
        // Two layout managers are kept because the same recyclerView is switched by hideKeyboard
        // between the horizontal style strip and the vertical saved-lines list.
        linearLayoutManagerStyle = new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false);
        linearLayoutManagerSaved = new LinearLayoutManager(MainActivity.this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManagerStyle);
        binding.emojiDecorationView.recyclerViewEmoji.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.VERTICAL, false));
        binding.emojiDecorationView.recyclerViewDecoration.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.VERTICAL, false));
        // Each adapter is built around the view model's own ArrayList; manageData refills these
        // same lists in place with clear and addAll, then notifies the adapter.
        styleListAdapter = new StyleListAdapter(viewModel.styleTypesArrayList, this, this);
        binding.recyclerView.setAdapter(styleListAdapter);
        emojiCategoriesListAdapter = new EmojiCategoriesListAdapter(viewModel.emojiCategoriesArrayList, this, binding.emojiDecorationView.recyclerViewEmoji);
        binding.emojiDecorationView.recyclerViewEmoji.setAdapter(emojiCategoriesListAdapter);
        DecorationListAdapter decorationListAdapter = new DecorationListAdapter(viewModel.decorationArrayList, this, this);
        binding.emojiDecorationView.recyclerViewDecoration.setAdapter(decorationListAdapter);
        // The saved-lines adapter is not attached here; hideKeyboard swaps it onto recyclerView
        // when the saved tab is chosen.
        savedLinesListAdapter = new SavedLinesListAdapter(viewModel.savedLinesArrayList, this, this);
        iOSDialogBuilder = new iOSDialogBuilder(this);
        // load data only when a connection is available
        if (Connection_Detector.isInternetAvailable(this)){
            manageData();
        }
        else{
           // Offline at launch only the notice is shown; manageData runs later from
           // onNetworkConnectionChanged once the connection check passes.
           showNoInternetDialogue();
        }


    }

    /**
     * Non-cancelable notice with a single OK button that only dismisses it; loading is retried
     * from connectivity changes, not from this dialog.
     */
    private void showNoInternetDialogue() {
        iOSDialogBuilder.setTitle("Please you need to connect to internet we would like to set up the Environment for you")
                .setBoldPositiveLabel(false)
                .setCancelable(false)
                .setPositiveListener("OK", dialog -> dialog.dismiss()).build().show();
    }

    /**
     * Each LiveData observer fires with the current value and on later changes; an empty list
     * makes it ask the view model to fetch that list instead of showing it. Must run only once per
     * activity, which isDataLoaded enforces.
     */
    private void manageData() {

        // The spinner is hidden by the decoration and emoji observers on any value, but by the
        // style observer only once styles arrive.
        binding.loadview.loading.setVisibility(View.VISIBLE);

        viewModel.decorationList.observe(MainActivity.this, list -> {
            binding.loadview.loading.setVisibility(View.GONE);
            if (list.size() == 0) {
                viewModel.getDecorationFromFirebase();
            } else {
                // Cleared and refilled in place because the decoration adapter was built with this
                // very list.
                viewModel.decorationArrayList.clear();
                viewModel.decorationArrayList.addAll(list);
                binding.emojiDecorationView.recyclerViewDecoration.getAdapter().notifyDataSetChanged();
            }
        });
        viewModel.emojiCategoriesList.observe(MainActivity.this, list -> {
            binding.loadview.loading.setVisibility(View.GONE);
            if (list.size() == 0) {
                viewModel.getEmojiCategoriesFromFirebase();
            } else {
                viewModel.emojiCategoriesArrayList.clear();
                viewModel.emojiCategoriesArrayList.addAll(list);
                emojiCategoriesListAdapter.notifyDataSetChanged();
            }
        });
        viewModel.styleTypeList.observe(MainActivity.this, list -> {
            if (list.size() == 0) {
                viewModel.getStyleTypesFromFirebase();
            } else {
                binding.loadview.loading.setVisibility(View.GONE);
                viewModel.styleTypesArrayList.clear();
                viewModel.styleTypesArrayList.addAll(list);
                styleListAdapter.notifyDataSetChanged();
            }
        });
        // Text styles have no adapter; onStyleItemClick reads these rows to build the keyboard
        // strings.
        viewModel.textstyleList.observe(MainActivity.this, list -> {
            if (list.size() == 0) {
                viewModel.getTextStyleFromFirebase();
            } else {
                viewModel.textStyleArrayList.clear();
                viewModel.textStyleArrayList.addAll(list);
                Log.i("listItems", list.size() + "");
            }
        });
        // Saved lines are copied even when empty and never trigger a fetch; tab 3 checks this
        // list's size before switching to it.
        viewModel.savedLinesList.observe(MainActivity.this, list -> {
            viewModel.savedLinesArrayList.clear();
            viewModel.savedLinesArrayList.addAll(list);
            savedLinesListAdapter.notifyDataSetChanged();
        });
        binding.tabLayoutImages.addOnTabSelectedListener(this);
        // Inside the category panel, tab 0 shows the emoji categories and any other tab the
        // decorations.
        binding.emojiDecorationView.tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    binding.emojiDecorationView.recyclerViewEmoji.setVisibility(View.VISIBLE);
                    binding.emojiDecorationView.recyclerViewDecoration.setVisibility(View.GONE);
                } else {
                    binding.emojiDecorationView.recyclerViewEmoji.setVisibility(View.GONE);
                    binding.emojiDecorationView.recyclerViewDecoration.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Exactly five tabs are decorated, one per entry in tabimageResId; the layout must define
        // at least five tabs or getTabAt returns null.
        for (int i = 0; i < 5; i++) {
            binding.tabLayoutImages.getTabAt(i).setCustomView(getTabView(i));
        }
        isDataLoaded=true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ratingDialog != null) {
            ratingDialog.onStart();
        }
    }

    @Override
    public void onBackPressed() {
        // The emoji panel is closed on every back press, then an open category panel takes
        // priority over leaving the screen.
        binding.keyboard.hideEmoji();
        if(isCategorySelection){
            isCategorySelection=false;
            manageCategoryListVisibility(false);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ratingDialog != null) {
            ratingDialog.showIfNeeded();
        }
        // Keeps the system keyboard closed whenever the screen returns, as only the in-app
        // keyboard feeds the field.
        imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
    }

    /**
     * The banner is added to its container and loaded immediately; onDestroy destroys it.
     */
    private void setBannerAds() {
        adView = new AdView(
                MainActivity.this,
                "YOUR_BANNER_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(adView);
        adView.loadAd();
    }

    private void setInterstitialAds() {
        // InterstitialAd(Context context, String placementId);
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("interstitialAd", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("interstitialAd", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("interstitialAd", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("interstitialAd", "Interstitial ad is loaded and ready to be displayed!");

                // Shows the ad five seconds after it loads, provided it is still loaded and not
                // invalidated by then. Because tab selections call loadAd again, each successful
                // reload leads to another show five seconds later.
                new Handler().postDelayed(() -> {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        if (interstitialAd.isAdInvalidated()) {
                            return;
                        }else {
                            interstitialAd.show();
                        }
                    }
                }, 5000);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("interstitialAd", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("interstitialAd", "Interstitial ad impression logged!");
            }
        });

        // The first load starts at creation, so an ad can appear about five seconds after it
        // arrives.
        interstitialAd.loadAd();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the database-update callback from touching the adapter after
        // destruction. The receiver registered in onCreate and the billing service bound there
        // are released here.
        viewModel.clear();
        if (disposable != null) {
            disposable.dispose();
        }
        unregisterReceiver(myReceiver);
        if (mHelper != null) {
            mHelper.dispose();
            // Nulled so billing callbacks arriving after destruction return early at their mHelper
            // checks.
            mHelper = null;
        }
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Also removes the task from the recent-apps list, unless the screen is only being rebuilt
        // for a configuration change such as a rotation.
        if (!isChangingConfigurations()) {
            finishAndRemoveTask();
        }
    }

    /**
     * Inflates the custom tab layout and sets its icon; position must be 0 to 4 to stay inside
     * tabimageResId.
     */
    public View getTabView(int position) {

        View tabView = LayoutInflater.from(MainActivity.this).inflate(R.layout.custome_tab_view, null);
        ImageView icon = tabView.findViewById(R.id.icon);
        icon.setImageResource(tabimageResId[position]);
        return tabView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // TabLayout calls onTabUnselected for the old tab before this, so every switch first shows
        // the keyboard with the style adapter and the branches below then override it. Tab 1 has
        // no branch and keeps that keyboard view.
        if (tab.getPosition() == 0) {
            hideKeyboard(true,false);
            isCategorySelection=false;
            // Tabs 0, 2, 3 and 4 each request a fresh interstitial on selection; reselection does
            // not.
            interstitialAd.loadAd();
        } else if (tab.getPosition() == 2) {
            interstitialAd.loadAd();
            // Tab 2 keeps the in-app keyboard shown by onTabUnselected and slides the category
            // panel up.
            isCategorySelection=true;
            manageCategoryListVisibility(true);
        } else if (tab.getPosition() == 3) {
            interstitialAd.loadAd();
            // With no saved lines the switch is refused with a toast and the keyboard from
            // onTabUnselected stays visible.
            if(viewModel.savedLinesArrayList.size()!=0) {
                isCategorySelection=false;
                hideKeyboard(true,true);
            }
            else{
                Toast.makeText(MainActivity.this, "No Saved Items", Toast.LENGTH_SHORT).show();
            }
        } else if (tab.getPosition() == 4) {
            interstitialAd.loadAd();
            // The share tab stays selected afterwards, so tapping it again goes through
            // onTabReselected, which shares again.
            shareIntent();
        }
        binding.keyboard.hideEmoji();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Every switch away from a tab restores the keyboard view and the style adapter, giving
        // the next tab a known starting state.
        hideKeyboard(false,false);
        binding.keyboard.hideEmoji();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Repeats the view changes of onTabSelected without loading a new interstitial, and tab 3
        // here skips the empty-list check.
        if (tab.getPosition() == 0) {
            hideKeyboard(true,false);
        } else if (tab.getPosition() == 2) {
            isCategorySelection=true;
            manageCategoryListVisibility(true);
        } else if (tab.getPosition() == 3) {
            hideKeyboard(true,true);
        } else if (tab.getPosition() == 4) {
            shareIntent();
        }

        binding.keyboard.hideEmoji();
    }

    private void shareIntent() {
        // Only non-empty text is shared, as plain text through the system chooser; the null
        // chooser title leaves the system's default title.
        if (!TextUtils.isEmpty(binding.editText.getText().toString())) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, binding.editText.getText().toString());
            sendIntent.setType("text/plain");
            Intent chooser = Intent.createChooser(sendIntent, null);

            startActivity(chooser);
        } else {
            Toast.makeText(MainActivity.this, "Please enter something!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * true makes the category panel visible and slides it up; false only plays the slide-down
     * animation on it and does not change its visibility.
     */
    private void manageCategoryListVisibility(boolean showAnim) {

        if(showAnim) {
            binding.emojiDecorationView.llayoutCategories.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideInUp)
                    .playOn(binding.emojiDecorationView.llayoutCategories);
        }else{
            YoYo.with(Techniques.SlideOutDown)
                    .playOn(binding.emojiDecorationView.llayoutCategories);
        }
    }

    /**
     * layoutVisibility true hides the in-app keyboard and shows recyclerView, false the reverse;
     * managerSelection picks the vertical saved-lines setup over the horizontal style strip. For
     * example (true, true) shows saved lines, and (false, false) shows the keyboard with
     * recyclerView hidden but reset to styles.
     */
    private void hideKeyboard(boolean layoutVisibility,boolean managerSelection) {
        if(layoutVisibility==true) {
            binding.keyboard.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }else{
            binding.keyboard.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

        }
        if(managerSelection){
            binding.recyclerView.setLayoutManager(linearLayoutManagerSaved);
            binding.recyclerView.setAdapter(savedLinesListAdapter);
        }else{
            binding.recyclerView.setLayoutManager(linearLayoutManagerStyle);
            binding.recyclerView.setAdapter(styleListAdapter);
        }

    }

    @Override
    public void onStyleItemClick(int position) {

        Log.i("styleSelect",viewModel.styleTypesArrayList.get(position).getStyleid()+"");

        // A lock type of "N" means the style can be used at once; any other value sends the tap to
        // the purchase flow.
        if (viewModel.styleTypesArrayList.get(position).getLocktype().equals("N")) {
            binding.tvTitle.setText(viewModel.styleTypesArrayList.get(position).getStylename());
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(binding.tvTitle);
            // Builds one string per text-style row, all from the column of the chosen style: with
            // three rows and position 2 the list is row0.getStyle(2), row1.getStyle(2),
            // row2.getStyle(2). The keyboard is rebuilt from these strings and then shown.
            ArrayList<String> stringList = new ArrayList<>();
            for (int i = 0; i < viewModel.textStyleArrayList.size(); i++) {
                stringList.add(viewModel.textStyleArrayList.get(i).getStyle(position));
            }
            binding.keyboard.replaceKeyboard(MainActivity.this, stringList, 0, binding.editText);
            hideKeyboard(false,false);

        } else {

            // The position and item are stored in the view model because the purchase finishes
            // asynchronously; onConsumeFinished reads them back to unlock the right entry.
            viewModel.inAppStyleTypeListPosition=position;
            viewModel.inAppStyleType=viewModel.styleTypesArrayList.get(position);
            try {
                // The style id, as a string, is passed as the item id with an empty payload; an
                // operation already in progress makes the helper throw, which is shown as a toast.
                mHelper.launchPurchaseFlow(activity,
                        String.valueOf(viewModel.styleTypesArrayList.get(position).getStyleid()),
                        RC_REQUEST,
                        this,"");
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
                Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResultCalled", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the billing helper, so pass it on
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d("onActivityResultCalled", "onActivityResult handled by IABUtil.");
        }

    }

    @Override
    public void onEmojiCharactorItemClick(String str) {
        // Appends the emoji and slides the category panel down; setTextToEditText also clears
        // isCategorySelection so Back then leaves normally.
        setTextToEditText(str);
        manageCategoryListVisibility(false);
    }

    @Override
    public void onDecorationItemClick(String str) {
        setTextToEditText(str);
        manageCategoryListVisibility(false);
    }


    @Override
    public void onSavedItemClick(String str) {
        // Saved lines are appended the same way, but there is no panel to close.
        setTextToEditText(str);
    }

    private void setTextToEditText(String str) {
        isCategorySelection=false;
        // Appends with a single space before the new piece: "abc" plus "xyz" gives "abc xyz", and
        // an empty field gives " xyz". setText replaces the whole content.
        String val = binding.editText.getText().toString();
        val = val + " " + str;
        binding.editText.setText(val);
    }


    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {
        // mHelper is null after onDestroy, so a late result is dropped; a failed purchase also
        // returns silently and the style stays locked.
        if (mHelper == null) {
            return;
        }
        if (result.isFailure()) {
            return;
        }
        Log.d("InAppBilling", "Purchase successful." + info);
        try {
            // Consumption starts right away; the unlock itself happens only in onConsumeFinished.
            mHelper.consumeAsync(info, this);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        Log.d("InAppBilling", "Consumption finished. Purchase: " + purchase + ", result: " + result);
        if (mHelper == null){
            return;
        }
        // Nothing is unlocked unless consumption succeeded and a style was recorded by
        // onStyleItemClick.
        if (result.isSuccess()) {
            // successfully consumed, so unlock the purchased style and store it locally
            if(viewModel.inAppStyleType!=null){
                Log.d("InAppBilling", "Consumption successful. Provisioning."+purchase.getSku());
                Log.i("ID",viewModel.inAppStyleType.getStyleid()+"");
                // The in-memory entry is unlocked and stored back at its recorded position first,
                // so the list already shows it unlocked even if the database write below fails.
                viewModel.inAppStyleType.setLocktype("N");
                viewModel.styleTypesArrayList.set(viewModel.inAppStyleTypeListPosition,viewModel.inAppStyleType);
                // The database update runs on an io thread, and the adapter is refreshed on the
                // main thread whether the write completes or errors.
                disposable= Completable.fromAction(()->LocalDatabase.localDatabase.getDAO().updateStyleType(viewModel.inAppStyleType))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                styleListAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                styleListAdapter.notifyDataSetChanged();
                                Log.i("idtIctList",e.getMessage());
                            }
                        });
            }
        }
        else {
            Log.d("InAppBilling", "Error while consuming: " + result);
        }
        Log.d("InAppBilling", "End consumption flow.");
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
            // The isConnected flag is not used; the connection is checked again directly, and an
            // offline result shows the notice on each such broadcast.
            if (Connection_Detector.isInternetAvailable(this)) {
                if(!isDataLoaded) {
                    // load data once the connection is established
                    manageData();
                }
            } else {
                showNoInternetDialogue();
            }

    }
}
