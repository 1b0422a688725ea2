/*
 * Launches MainActivity under Robolectric and checks how remote data is fetched, stored in
 * LocalDatabase and shown in the emoji, decoration and style lists. The tests cover three cases: a
 * second start whose remote file can't be read, a remote tree with a whole node removed, and a
 * network that goes away and comes back through connectivity broadcasts. The @After method clears
 * the "firebase.database.file" property.
 */
package com.syrotro.funkyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.database.LocalDatabase;
import com.syrotro.funkyfonts.database.entity.Decoration;
import com.syrotro.funkyfonts.database.entity.EmojiCategories;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadDataTest {

    /**
     * Clears the remote-file override after every test, so a test that pointed it at a missing
     * file doesn't affect the next launch.
     */
    @After
    public void sampleDataAgain() {
        System.clearProperty("firebase.database.file");
    }

    /**
     * Reads the adapter's item count rather than laid-out children, so rows scrolled off screen
     * still count.
     */
    private static int count(MainActivity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void emptyTablesAreFetchedStoredAndShownFromTheDatabaseOnTheNextStart() {
        MainActivity first = AppHost.launchLoaded();
        AppHost.waitUntil(() -> count(first, R.id.recyclerViewEmoji) == 3 && count(first, R.id.recyclerViewDecoration) == 5);
        // blockingFirst takes only the first emission of the DAO's stream, so this reads what is
        // stored now without staying subscribed.
        List<EmojiCategories> stored = LocalDatabase.localDatabase.getDAO().getEmojiCategoryList().blockingFirst();
        assertEquals("Love", stored.get(1).getCat_name());
        assertEquals("(♥ω♥)", stored.get(1).getEmojiCharactersList().get(0).getTextemoji());
        assertEquals(2, stored.get(1).getEmojiCharactersList().size());

        // The file named here doesn't exist, so the 3 categories, 5 decorations and 3 styles this
        // launch still shows must come from rows the first launch stored.
        System.setProperty("firebase.database.file", "no-such-file.json");
        MainActivity second = AppHost.launchLoaded();
        AppHost.waitUntil(() -> count(second, R.id.recyclerViewEmoji) == 3 && count(second, R.id.recyclerViewDecoration) == 5);
        assertEquals(3, count(second, R.id.recyclerView));
    }

    @Test
    public void aMissingNodeLeavesOnlyItsListEmpty() throws Exception {
        // Removes the whole "Decoration" node before launch; the emoji categories must still load
        // and the activity must not finish.
        AppHost.remoteData(data -> data.remove("Decoration"));

        MainActivity activity = AppHost.launchLoaded();
        AppHost.waitUntil(() -> count(activity, R.id.recyclerViewEmoji) == 3);
        // Gives the decoration load time to end, so the count of 0 means the list stayed empty,
        // not that it wasn't filled yet.
        AppHost.idleFor(500);
        assertEquals(0, count(activity, R.id.recyclerViewDecoration));
        assertFalse(activity.isFinishing());

        // Decorations stored while their empty list is on screen show in it.
        ((TabLayout) activity.findViewById(R.id.tabLayoutImages)).getTabAt(2).select();
        ((TabLayout) activity.findViewById(R.id.tabCategory)).getTabAt(1).select();
        AppHost.idleFor(1000);
        Decoration decoration = new Decoration();
        decoration.setStyle("★彡 彡★");
        Completable.fromAction(() -> LocalDatabase.localDatabase.getDAO().addDecoration(Collections.singletonList(decoration)))
                .subscribeOn(Schedulers.io()).blockingAwait();
        RecyclerView decorations = activity.findViewById(R.id.recyclerViewDecoration);
        // getChildCount counts rows laid out on screen, so this checks that the stored decoration
        // is drawn, not only held by the adapter.
        AppHost.waitUntil(() -> decorations.getChildCount() == 1);
    }

    @Test
    public void withoutAConnectionTheDialogShowsAndDataLoadsOnceConnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the connected NetworkInfo so it can be put back after the offline dialog is
        // checked.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = AppHost.launch().get();
        AppHost.idleFor(1000);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals(0, count(activity, R.id.recyclerView));
        AppHost.findText(offline.getWindow().getDecorView(), "OK").performClick();
        assertFalse(offline.isShowing());

        // Restoring the network is not enough on its own; the 3 styles are expected only after
        // CONNECTIVITY_ACTION reaches the activity.
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        AppHost.broadcast(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.waitUntil(() -> count(activity, R.id.recyclerView) == 3);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppHost.broadcast(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idleFor(100);
        // A second loss of connection must show a new dialog rather than reuse the one dismissed
        // with OK.
        assertNotSame(offline, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
