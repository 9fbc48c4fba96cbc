/*
 * Runs as a JUnit test only to print each page's position, title and detail for the pager built
 * from the sample catalog folder; it asserts nothing.
 */
package com.lanvebex.texturepack.paralexpager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;

/** The start (not a test): serves the sample catalog in stubs/catalog and prints the pager's pages. */
public class Start extends AppTest {

    @Test
    public void run() throws Exception {
        start(new File("stubs/catalog"));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // Pages are built through the adapter directly rather than by paging, and each goes back
        // to destroyItem once its two texts are printed.
        for (int position = 0; position < activity.adapter.getCount(); position++) {
            View page = (View) activity.adapter.instantiateItem(pager, position);
            System.out.println(position + ": " + ((TextView) page.findViewById(R.id.title)).getText()
                    + " - " + ((TextView) page.findViewById(R.id.detail)).getText());
            activity.adapter.destroyItem(pager, position, page);
        }
    }
}
