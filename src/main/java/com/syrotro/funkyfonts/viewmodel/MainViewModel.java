/*
 * Loads five kinds of app content (decorations, emoji categories, style types, text styles and
 * saved lines) and publishes each as LiveData for the UI. The constructor subscribes to
 * local-database Flowables, so the LiveData fills from stored data at once and follows later
 * changes. The public Firebase fetch methods read a node once, map its children to entities, write
 * them to the local database on the io scheduler and then post the same list. The emoji fetch runs
 * in two steps that share categoriesList: categories first, then characters joined to them by
 * category id. All subscriptions live in one CompositeDisposable that clear() empties, and
 * showFirstDialog runs a five-step onboarding tour over the tab bar.
 */
package com.syrotro.funkyfonts.viewmodel;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.syrotro.funkyfonts.database.LocalDatabase;
import com.syrotro.funkyfonts.database.entity.Decoration;
import com.syrotro.funkyfonts.database.entity.EmojiCategories;
import com.syrotro.funkyfonts.database.entity.EmojiCharacters;
import com.syrotro.funkyfonts.database.entity.SavedLines;
import com.syrotro.funkyfonts.database.entity.StyleType;
import com.syrotro.funkyfonts.database.entity.TextStyle;
import com.syrotro.funkyfonts.ui.activities.MainActivity;
import com.syrotro.funkyfonts.utils.Constants;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class MainViewModel extends AndroidViewModel {

    public StyleType inAppStyleType;

    public int inAppStyleTypeListPosition = 0;
    public String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    /**
     * Shared by every Firebase fetch and reassigned on each call; each listener is attached to the
     * query built at call time, so overlapping fetches do not disturb each other.
     */
    private DatabaseReference databaseReference;

    /**
     * The showcase library stores its shown-once state under this id, so a changed id makes the
     * tour appear again.
     */
    private final String SHOWCASE_ID = "sequence example";

    /**
     * Owns every subscription made here; clear() disposes them but, unlike dispose(), leaves the
     * container usable for later adds.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Kept outside the composite's anonymous members so getSavedLines() can find and remove the
     * previous saved-lines subscription before making a new one.
     */
    private Disposable savedLinesSubscription;

    public ArrayList<Decoration> decorationArrayList = new ArrayList<>();
    public ArrayList<EmojiCategories> emojiCategoriesArrayList = new ArrayList<>();
    public ArrayList<StyleType> styleTypesArrayList = new ArrayList<>();
    public ArrayList<TextStyle> textStyleArrayList = new ArrayList<>();
    public ArrayList<SavedLines> savedLinesArrayList = new ArrayList<>();

    /**
     * Fed from two sources: the local Flowables and the completion of each Firebase write.
     * postValue lets either source update them without being on the main thread.
     */
    public MutableLiveData<List<Decoration>> decorationList = new MutableLiveData<>();
    public MutableLiveData<List<EmojiCategories>> emojiCategoriesList = new MutableLiveData<>();
    public MutableLiveData<List<StyleType>> styleTypeList = new MutableLiveData<>();
    public MutableLiveData<List<TextStyle>> textstyleList = new MutableLiveData<>();
    public MutableLiveData<List<SavedLines>> savedLinesList = new MutableLiveData<>();


    /**
     * Carries fetched categories from getEmojiCategoriesFromFirebase to
     * getEmojiCharactersFromFirebase, which fills each entry's character list in place before
     * saving.
     */
    private List<EmojiCategories> categoriesList = new ArrayList<>();

    private FirebaseDatabase database;

    private Application application;

    /**
     * Only the local flows start here; nothing is read from Firebase until a caller invokes the
     * FromFirebase methods.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);
        database = FirebaseDatabase.getInstance();

        this.application = application;

        // Each call subscribes a Flowable that keeps emitting until clear() disposes it, so these
        // five subscriptions are the only ones that follow local changes.
        getDecoration();
        getEmojiCategories();
        getStyleType();
        getTextStyle();
        getSavedLines();

    }

    /**
     * Reads the node once, ordered by value. A missing or empty node gives a null snapshot value,
     * so nothing is stored and decorationList keeps its current value.
     */
    public void getDecorationFromFirebase() {
        databaseReference = database.getReference("Decoration");
        databaseReference.orderByValue().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    List<Decoration> list = new ArrayList<>();
                    for (DataSnapshot data : snapshot.getChildren()) {
                        Decoration decoration = data.getValue(Decoration.class);
                        list.add(decoration);
                    }
                    addDecorationinLocal(list);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Failures are only logged; the UI keeps whatever the local flow already posted.
                Log.i(Constants.DECORATION_RESPONSE_TAG, error.getMessage());
            }
        });
    }

    /**
     * The insert runs on the io thread, and the fetched list is posted only after it completes, so
     * a failed insert leaves decorationList unchanged.
     */
    private void addDecorationinLocal(List<Decoration> list) {
        Completable completable = Completable.fromAction(() -> LocalDatabase.localDatabase.getDAO().addDecoration(list));

        disposable.add(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        decorationList.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Checked because a throwable can carry no message, and only a non-null
                        // message is passed to the log.
                        if (e.getMessage() != null) {
                            Log.i("decorationList", e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Only the categories are read here; characters are fetched after, and only when the category
     * node has data, because the join in the next step needs the full category list.
     */
    public void getEmojiCategoriesFromFirebase() {
        databaseReference = database.getReference("emoji_catagories");
        databaseReference.orderByValue().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    // A fresh list is assigned for each fetch, so categories from an earlier run
                    // are never mixed in.
                    categoriesList = new ArrayList<>();
                    for (DataSnapshot data : snapshot.getChildren()) {
                        EmojiCategories category = data.getValue(EmojiCategories.class);
                        categoriesList.add(category);
                    }
                    getEmojiCharactersFromFirebase();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.i("decorationList", error.getMessage());
            }
        });
    }


    private void getEmojiCharactersFromFirebase() {
        databaseReference = database.getReference("emoji_characters");
        databaseReference.orderByValue().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // When the characters node is empty, the method stops here and the categories
                // fetched just before are never saved.
                if (snapshot.getValue() != null) {
                    List<EmojiCharacters> models = new ArrayList<>();
                    for (DataSnapshot data : snapshot.getChildren()) {
                        EmojiCharacters character = data.getValue(EmojiCharacters.class);
                        models.add(character);
                    }
                    // attach to each category the characters with a matching category id
                    for (int i = 0; i < categoriesList.size(); i++) {
                        // Category ids are strings, so each character id is converted with
                        // String.valueOf before comparing: a character with cat_id 3 joins the
                        // category whose id is "3". Characters matching no category are dropped,
                        // and a category with no matches gets an empty list. The loop compares
                        // every category with every character.
                        List<EmojiCharacters> characters = new ArrayList<>();
                        for (int j = 0; j < models.size(); j++) {
                            if (categoriesList.get(i).getCat_id().equals(String.valueOf(models.get(j).getCat_id()))) {
                                characters.add(models.get(j));
                            }
                        }
                        categoriesList.get(i).setEmojiCharactersList(characters);
                    }

                    // The categories are saved with their joined characters attached, which is the
                    // only form in which they reach the local database.
                    addEmojiCategoryinLocal(categoriesList);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.i("emojiCharacters", error.getMessage());
            }
        });
    }

    private void addEmojiCategoryinLocal(List<EmojiCategories> list) {
        Completable completable = Completable.fromAction(() -> LocalDatabase.localDatabase.getDAO().addEmojiCategories(list));

        disposable.add(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.i("emojiCategories", "added to local");
                        emojiCategoriesList.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.i("emojiCategories", e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Same single read, store, then post flow as the decoration fetch, for the style type node.
     */
    public void getStyleTypesFromFirebase() {
        databaseReference = database.getReference("styletype");
        databaseReference.orderByValue().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    List<StyleType> models = new ArrayList<>();
                    for (DataSnapshot data : snapshot.getChildren()) {
                        StyleType styleType = data.getValue(StyleType.class);
                        models.add(styleType);
                    }
                    // Only a non-null snapshot reaches the local write; otherwise styleTypeList
                    // stays unchanged.
                    addStyleTypeinLocal(models);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.i("emojiCharacters", error.getMessage());
            }
        });
    }

    private void addStyleTypeinLocal(List<StyleType> list) {
        Completable completable = Completable.fromAction(() -> LocalDatabase.localDatabase.getDAO().addStyleType(list));

        disposable.add(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.i("StyleType", "added to local");
                        styleTypeList.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.i("StyleType", e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Same single read, store, then post flow as the decoration fetch, for the text style node.
     */
    public void getTextStyleFromFirebase() {
        databaseReference = database.getReference("textstyle");
        databaseReference.orderByValue().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    List<TextStyle> models = new ArrayList<>();
                    for (DataSnapshot data : snapshot.getChildren()) {
                        TextStyle textStyle = data.getValue(TextStyle.class);
                        models.add(textStyle);
                    }
                    addTextStyleinLocal(models);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.i("emojiCharacters", error.getMessage());
            }
        });
    }

    /**
     * Posts textstyleList only after the insert completes; a failed insert is logged and the list
     * is not posted.
     */
    private void addTextStyleinLocal(List<TextStyle> list) {
        Completable completable = Completable.fromAction(() -> LocalDatabase.localDatabase.getDAO().addtextStyle(list));

        disposable.add(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.i("TextStyle", "added to local");
                        textstyleList.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.i("TextStyle", e.getMessage());
                        }
                    }
                }));
    }


    /**
     * Subscribed on the computation scheduler and observed on the main thread. Under Rx rules an
     * error ends this flow, so after one logged error decorationList gets no further local
     * updates.
     */
    private void getDecoration() {
        Flowable<List<Decoration>> decoration = LocalDatabase.localDatabase.getDAO().getDecorationList();
        disposable.add(decoration.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(list -> decorationList.postValue(list), throwable -> {
                    if (throwable.getMessage() != null) {
                        Log.i("decorationList", throwable.getMessage());
                    }
                }));

    }

    /**
     * Same pattern as getDecoration: emits the stored categories and each later change until
     * disposed or failed.
     */
    private void getEmojiCategories() {
        Flowable<List<EmojiCategories>> categories = LocalDatabase.localDatabase.getDAO().getEmojiCategoryList();
        disposable.add(categories.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(list -> emojiCategoriesList.postValue(list), throwable -> {
                    if (throwable.getMessage() != null) {
                        Log.i("EmojiCategories", throwable.getMessage());
                    }
                }));

    }

    /**
     * Same pattern for style types; a terminating error is logged and ends the updates.
     */
    private void getStyleType() {
        Flowable<List<StyleType>> styleType = LocalDatabase.localDatabase.getDAO().getStyleType();
        disposable.add(styleType.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(list -> styleTypeList.postValue(list), throwable -> {
                    if (throwable.getMessage() != null) {
                        Log.i("styleType", throwable.getMessage());
                    }
                }));

    }

    /**
     * Same pattern for text styles; it is subscribed once, from the constructor.
     */
    private void getTextStyle() {
        Flowable<List<TextStyle>> textstyle = LocalDatabase.localDatabase.getDAO().getTextStyle();
        disposable.add(textstyle.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(list -> textstyleList.postValue(list), throwable -> {
                    if (throwable.getMessage() != null) {
                        Log.i("Textstyle", throwable.getMessage());
                    }
                }));
    }

    /**
     * Unlike the other loaders this one can run many times, from the constructor and after each
     * save, so it keeps a handle to its own subscription.
     */
    private void getSavedLines() {
        Flowable<List<SavedLines>> savedLines = LocalDatabase.localDatabase.getDAO().getSavedLines();
        // CompositeDisposable.remove also disposes the old subscription, so two live flows never
        // post to savedLinesList at once.
        if (savedLinesSubscription != null) {
            disposable.remove(savedLinesSubscription);
        }
        savedLinesSubscription = savedLines.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(list -> savedLinesList.postValue(list), throwable -> {
                    if (throwable.getMessage() != null) {
                        Log.i("FetchSavedLines", throwable.getMessage());
                    }
                });
        // Added back to the composite so that clear() disposes the new subscription too.
        disposable.add(savedLinesSubscription);
    }

    /**
     * Every successful save calls getSavedLines() again, which replaces the saved-lines
     * subscription, so the list is followed again even after clear().
     */
    public void addEditextLineToLocal(String line) {
        // The saved row is built from 0L and the text exactly as typed; the text is not checked
        // for empty or duplicate values here.
        SavedLines lines = new SavedLines(0L, line);
        Completable completable = Completable.fromAction(() -> LocalDatabase.localDatabase.getDAO().addLinesToLocal(lines));

        disposable.add(completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // The reload runs before the toast so the new line reaches savedLinesList
                        // even after clear() has ended the earlier subscription.
                        getSavedLines();
                        Log.i("savedLines", "added to local");
                        // Toast needs the main thread, which observeOn provides here; the
                        // application context is used because the view model holds no activity.
                        Toast.makeText(application, "Saved", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage() != null) {
                            Log.i("TextStyle", e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Expects the tab layout to have tabs at positions 0 to 4, because getTabAt returns null for a
     * missing position and its view is read at once. The activity is used only while building and
     * starting the sequence, not stored.
     */
    public void showFirstDialog(MainActivity activity, TabLayout tabLayout) {
        Log.i("First Dialog", "Opened");
        ShowcaseConfig config = new ShowcaseConfig();
        // Delay in milliseconds that the showcase library waits before showing an item.
        config.setDelay(500);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, SHOWCASE_ID);
        sequence.setConfig(config);

        sequence.addSequenceItem(tabLayout.getTabAt(0).view,
                "Choose your best fonts.", "GOT IT");

        sequence.addSequenceItem(tabLayout.getTabAt(1).view,
                "Open Keyboard", "Fine, GOT IT");

        sequence.addSequenceItem(tabLayout.getTabAt(2).view,
                "Use greatest collection of Emoji art", "Nice, GOT IT");

        sequence.addSequenceItem(tabLayout.getTabAt(3).view,
                "Check/Use your saved text/message", "Wow, GOT IT");

        sequence.addSequenceItem(tabLayout.getTabAt(4).view,
                "Share to social media", "Great, GOT IT");

        // Starts the tour; because the sequence has an id, the library skips items the user has
        // already dismissed.
        sequence.start();
    }


    /**
     * Disposes every subscription, including the constructor's local flows, so no LiveData updates
     * after this until a save makes getSavedLines() subscribe again.
     */
    public void clear() {
        disposable.clear();
    }
}
