package com.syrotro.funkyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the launcher starts MainActivity, which loads the sample remote data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheKeyboardScreenAndLoadsTheStyles() {
        MainActivity activity = AppHost.launch().get();
        RecyclerView styles = activity.findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> styles.getAdapter().getItemCount() == 3);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.keyboard).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editText).getVisibility());
        TabLayout tabs = activity.findViewById(R.id.tabLayoutImages);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.icon);
            assertNotNull(icon.getDrawable());
        }
    }
}
