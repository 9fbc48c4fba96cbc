/*
 * Drives the menu's server choices through the real bottom sheet and checks that each reloads the
 * pager from its own source, and that a missing catalog ends in a toast with an empty, visible
 * main layout.
 */
package com.lanvebex.texturepack.paralexpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CatalogTest extends AppTest {

    /** Opens the menu's bottom sheet and taps the item with this id, as a user would. */
    void choose(int id) throws Exception {
        activity.menuButton.performClick();
        // The bottom sheet lists its items in this GridView as MenuItems, so the item is found by
        // id, not by position.
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MenuItem) grid.getAdapter().getItem(i)).getItemId() == id) {
                grid.performItemClick(null, i, grid.getItemIdAtPosition(i));
            }
        }
        // Waits for the main layout to be visible, the same signal start uses for the first load.
        waitForCatalog();
    }

    @Test
    public void eachServerRefillsThePagerFromItsOwnSource() throws Exception {
        serve(CATALOG, catalog("Vip", "map://packs.example/v.zip"));
        // Three entries let the page count tell server2's catalog from server1's single one.
        serve("dl.dropboxusercontent.com/u/00000000/mcpetextures/vip.xml", catalog("Box", "a", "b", "c"));
        start();

        choose(R.id.server1);
        assertEquals(1, activity.adapter.getCount());
        assertEquals("map://packs.example/v.zip", activity.maps.get(0).getDurl());
        choose(R.id.server2);
        assertEquals(3, activity.adapter.getCount());
        assertEquals("Box 0", activity.maps.get(0).getName());
        choose(R.id.server3);
        // server3 reads the same served catalog as server1, yet its URL is expected with http in
        // place of map.
        assertEquals("http://packs.example/v.zip", activity.maps.get(0).getDurl());
        choose(R.id.server4);
        // The URLs expected for server4 and server5 appear in neither served catalog.
        assertEquals("http://packs.example/dwn/GoodMorningCraft.zip", activity.maps.get(0).getDurl());
        choose(R.id.server5);
        assertTrue(activity.maps.get(0).getDurl().startsWith("https://www.dropbox.com/"));
        assertEquals(activity.maps.size(), activity.adapter.getCount());
    }

    @Test
    public void unreadableCatalogToastsAndShowsTheMainLayout() throws Exception {
        start();

        // Nothing is served, so the catalog request gets a 404 from the pack server.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network error"));
        assertEquals(View.VISIBLE, activity.mainl.getVisibility());
        assertEquals(0, activity.adapter.getCount());
    }
}
