/*
 * Checks the first screen after start: the view in activity.dialog is hidden and the pager holds
 * one page per entry of the served catalog.
 */
package com.lanvebex.texturepack.paralexpager;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startShowsOnePagePerTextureOfServer3() throws Exception {
        serve(CATALOG, catalog("Pack", "map://packs.example/a.zip", "map://packs.example/b.zip"));
        start();

        // INVISIBLE, not GONE, is the state expected once the catalog is shown.
        assertEquals(View.INVISIBLE, activity.dialog.getVisibility());
        assertEquals(2, activity.adapter.getCount());
        // findViewById returns the first title in the hierarchy, expected to be page 0's.
        TextView title = (TextView) activity.findViewById(R.id.title);
        assertEquals("Pack 0", title.getText().toString());
    }
}
