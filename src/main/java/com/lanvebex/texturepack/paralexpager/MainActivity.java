/*
 * Shows a swipeable list of downloadable texture packs in a parallax pager and lets the user fetch
 * a chosen pack and pass it on for installation. The list lives in the shared maps field. Each of
 * the five loaders, picked from the bottom-sheet menu, empties that list and refills it, either
 * from an XML feed on a background task or from a fixed list built in code, then tells the adapter
 * to update its count. The adapter builds one page per entry. Each page's button either starts
 * setMap, which downloads the zip to external storage and hands it to mBL, or, after one tap,
 * launches another app by package id. onCreate must attach the adapter before the first load,
 * because every loader calls getAdapter() on the pager.
 */
package com.lanvebex.texturepack.paralexpager;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.yangbingqiang.android.parallaxviewpager.ParallaxViewPager;

import com.cocosw.bottomsheet.BottomSheet;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MainActivity extends AppCompatActivity {
    /**
     * Built once in initViewPager and set on the pager; the loaders reach it through
     * mParallaxViewPager.getAdapter() rather than through this field.
     */
    PagerAdapter adapter;
    /**
     * 0 until the first back press, then 1 for the rest of the activity's life; no code sets it
     * back to 0, so every later back press opens the rate dialog.
     */
    int backPressed = 0;
    /**
     * The one list the pager reads: getCount returns its size and instantiateItem indexes it by
     * position, so every change must happen on the main thread and be followed by
     * notifyDataSetChanged. Each loader clears it before filling it, so a reload replaces the list
     * rather than appending to it.
     */
    ArrayList<Map> maps = new ArrayList<>();

    ImageView menuButton;

    String date_nextPageToken = "";
    /**
     * Loading overlay: a loader makes it visible and hides mainl while it runs, then swaps the two
     * back once the list is in place.
     */
    RelativeLayout dialog;

    int scrollPosition = 1;

    /**
     * Shared by every page's button: 0 means the next tap downloads or installs, 1 means the next
     * tap launches the other app. The button sets it to 1 and onPageScrolled sets it back to 0, so
     * any swipe re-arms downloading.
     */
    int downloadState = 0;

    int need_more_progress = 1;
    int number = 0;
    String s;
    String title;

    RelativeLayout mainl;
    /**
     * Recreated by each setMap call and dismissed in its onPostExecute; onProgressUpdate moves its
     * horizontal bar from 0 to 100.
     */
    ProgressDialog mProgressDialog;
    private ParallaxViewPager mParallaxViewPager;
    InterstitialAd mInterstitialAd;
    /**
     * Created in onCreate with this activity; setMap and the page button pass finished zip files
     * to its installTexturepack.
     */
    protected BlockLauncher mBL;

    /**
     * Starts loading a fresh interstitial. It is called once from onCreate and again from
     * onAdClosed, because an interstitial is shown only once; reloading keeps one ready for the
     * next page that triggers it.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();


        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or each lookup returns null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Needs the activity as context, and is created before any download or install can be
        // started.
        mBL = new BlockLauncher(MainActivity.this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        requestNewInterstitial();
        // Reloading on close keeps an ad on hand; isLoaded in instantiateItem stays false until
        // that load completes, so pages built in the meantime show no ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Memory and disk caching avoid refetching page images when pages are rebuilt; RGB_565
        // drops alpha and uses half the bytes per pixel of ARGB_8888.
        DisplayImageOptions defaultOption = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(defaultOption)
                .build();

        // The singleton must be initialised before instantiateItem calls displayImage, so this
        // runs ahead of initViewPager and the first load.
        ImageLoader.getInstance().init(config);

        mParallaxViewPager = (ParallaxViewPager) findViewById(R.id.viewpager);
        menuButton = (ImageView) findViewById(R.id.mn);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is inflated from menu_main, and which is the clicked item's id, so the
                // switch compares against menu item ids; any other id matches no case and nothing
                // reloads.
                new BottomSheet.Builder(MainActivity.this, R.style.BottomSheet_StyleDialog).grid().sheet(R.menu.menu_main).listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("ID", String.valueOf(which));
                        // The mapping runs in reverse: server1 calls getData5 and so on down to
                        // server5, which calls getData1.
                        switch (which) {
                            case R.id.server1:
                                getData5();
                                break;
                            case R.id.server2:
                                getData4();
                                break;
                            case R.id.server3:
                                getData3();
                                break;
                            case R.id.server4:
                                getData2();
                                break;
                            case R.id.server5:
                                getData1();
                                break;
                        }
                    }
                }).show();
            }
        });

        dialog = (RelativeLayout) findViewById(R.id.relat);
        mainl = (RelativeLayout) findViewById(R.id.rela2);
        // The page callbacks only reset downloadState. onPageScrolled fires repeatedly during
        // every swipe, so even a small drag returns the button to download mode.
        mParallaxViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

                downloadState = 0;
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Must come before getData3, whose onPreExecute calls getAdapter().notifyDataSetChanged()
        // and needs the adapter set here.
        initViewPager();

        // The list shown at start is the same one the server3 menu item loads.
        getData3();

    }

    /**
     * Loads the list from the XML feed on a background task. onPreExecute and onPostExecute run on
     * the main thread and make every change to maps and the views, while doInBackground only fills
     * the task's own read list.
     */
    void getData5() {
        new AsyncTask<Void, Void, Void>() {
            // read off the main thread, handed to the pager's list on it
            ArrayList<Map> read = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Overlay on and content hidden until onPostExecute swaps them back.
                dialog.setVisibility(View.VISIBLE);
                mainl.setVisibility(View.INVISIBLE);
                // Clearing and notifying before the fetch starts empties the pager, so no page
                // reads from the list while it is being replaced.
                maps.clear();
                mParallaxViewPager.getAdapter().notifyDataSetChanged();

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs even when doInBackground caught an error, so the pager shows whatever
                // entries were read before the failure, or none.
                maps.addAll(read);
                mParallaxViewPager.getAdapter().notifyDataSetChanged();
                dialog.setVisibility(View.INVISIBLE);
                mainl.setVisibility(View.VISIBLE);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {


                    XMLParser parser = new XMLParser();
                    String xml = parser.getXmlFromUrl("http://textures.example/mcpe/mcpetextures/vip.xml");
                    Document doc = parser.getDomElement(xml);
                    // Each texture element becomes one entry; a feed with no such elements gives
                    // zero pages.
                    NodeList nl = doc.getElementsByTagName("texture");
                    for (int i = 0; i < nl.getLength(); i++) {
                        Element e = (Element) nl.item(i);
                        Log.d("DATA", parser.getValue(e, "name"));
                        // The arguments follow the feed's fields in this order: file_url, name, an
                        // empty string, desc, thumb_url, img_url.
                        read.add(new Map(
                                parser.getValue(e, "file_url"),
                                parser.getValue(e, "name"),
                                "",
                                parser.getValue(e, "desc"),
                                parser.getValue(e, "thumb_url"), parser.getValue(e, "img_url")));
                    }
                } catch (Exception e) {

                    // doInBackground runs on a worker thread and a Toast has to be shown from the
                    // main thread, hence runOnUiThread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(MainActivity.this, "Network error chek netwok", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                // The return value is always null, so onPostExecute cannot tell success from
                // failure and relies only on what read holds.
                return null;
            }
        }.execute();
    }

    /**
     * Same flow as getData5, but reads the feed from a second host; the two lists differ only by
     * what each feed contains.
     */
    void getData4() {
        new AsyncTask<Void, Void, Void>() {
            // read off the main thread, handed to the pager's list on it
            ArrayList<Map> read = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog.setVisibility(View.VISIBLE);
                mainl.setVisibility(View.INVISIBLE);
                maps.clear();
                mParallaxViewPager.getAdapter().notifyDataSetChanged();

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                maps.addAll(read);
                mParallaxViewPager.getAdapter().notifyDataSetChanged();
                dialog.setVisibility(View.INVISIBLE);
                mainl.setVisibility(View.VISIBLE);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {

                    XMLParser parser = new XMLParser();
                    String xml = parser.getXmlFromUrl("https://dl.dropboxusercontent.com/u/00000000/mcpetextures/vip.xml");
                    Document doc = parser.getDomElement(xml);
                    NodeList nl = doc.getElementsByTagName("texture");
                    for (int i = 0; i < nl.getLength(); i++) {
                        Element e = (Element) nl.item(i);
                        Log.d("DATA", parser.getValue(e, "name"));
                        read.add(new Map(
                                parser.getValue(e, "file_url"),
                                parser.getValue(e, "name"),
                                "",
                                parser.getValue(e, "desc"),
                                parser.getValue(e, "thumb_url"), parser.getValue(e, "img_url")));
                    }

                } catch (Exception e) {

                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(MainActivity.this, "Network error check Network connection and try again", Toast.LENGTH_LONG).show();
                        }
                    });
                }


                return null;
            }
        }.execute();
    }

    void getData3() {
        new AsyncTask<Void, Void, Void>() {
            // read off the main thread, handed to the pager's list on it
            ArrayList<Map> read = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog.setVisibility(View.VISIBLE);
                mainl.setVisibility(View.INVISIBLE);
                maps.clear();
                mParallaxViewPager.getAdapter().notifyDataSetChanged();

            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                maps.addAll(read);
                mParallaxViewPager.getAdapter().notifyDataSetChanged();
                dialog.setVisibility(View.INVISIBLE);
                mainl.setVisibility(View.VISIBLE);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    XMLParser parser = new XMLParser();
                    String xml = parser.getXmlFromUrl("http://textures.example/mcpe/mcpetextures/vip.xml");
                    Document doc = parser.getDomElement(xml);
                    NodeList nl = doc.getElementsByTagName("texture");
                    for (int i = 0; i < nl.getLength(); i++) {
                        Element e = (Element) nl.item(i);
                        Log.d("DATA", parser.getValue(e, "name"));
                        read.add(new Map(
                                parser.getValue(e, "file_url").replace("map://", "http://"),
                                parser.getValue(e, "name"),
                                "",
                                parser.getValue(e, "desc"),
                                parser.getValue(e, "thumb_url"), parser.getValue(e, "img_url")));
                    }
                } catch (Exception e) {

                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(MainActivity.this, "Network error check Network connection and try again", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                return null;
            }
        }.execute();
    }

    /**
     * Replaces the list with a fixed set of entries built in code, entirely on the main thread,
     * since nothing is fetched.
     */
    void getData2() {


        dialog.setVisibility(View.VISIBLE);
        mainl.setVisibility(View.INVISIBLE);
        maps.clear();
        mParallaxViewPager.getAdapter().notifyDataSetChanged();

        // Each entry built below passes this empty string as its third argument, as the feed
        // loaders do.
        String map = "";

        // Entry order is page order: this entry is page 0 and the next is page 1. The page colour
        // and the ad trigger in instantiateItem depend on that index.
        maps.add(new Map("http://packs.example/dwn/GoodMorningCraft.zip", "Good Morning Craft", map, "Good Morning Craft is a texture pack with a complete remake of all textures in Minecraft. The resolution is only  making it a highly effecient pack and at the same the textures look real good.", "", ""));
        maps.add(new Map("http://packs.example/dwn/CutieCraft.zip", "CutieCraft", map, "CutieCraft texture pack is a combination of being simplistic, cartoony and cute. Most of the things, even the weapons, got a new and more harmless look. It perfect for anyone who want to remove the sometimes sharp edge of Minecraft and instead bring more joy to the game", "i", "i"));
        maps.add(new Map("http://packs.example/dwn/CurtCosDefaultEdit.zip", "CurtCosDefault", map, "CurtCosDefault by PixelMaker_S", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/John%20Smith.zip", "JohnSmith Texture Pack", map, "This texture pack is a perfect suiting for gameplay taking place in medieval themes. The textures are in low resolution but the quality is still remained to keep them interesting and beautiful for building. In this particular version of the popular JohnSmith pack have the textures some shaders too which make the entire texture pack look more realistic.\\nCreator: TheBlockBuilders", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Dandelion%20PE.zip", "Dandelion PE", map, "Dandelion PE", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Pokecraft.zip", "Pok\\u00e9craft", map, "\"Pok\\u00e9craft is a Pok\\u00e9mon inspired texture pack. It is especially the terrain that got a very similar look to what you would see in Pok\\u00e9mon, but also animals will give you reminders of how it looks whenever you come across them.", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Theber.zip", "Theber Texture Pack", map, "Theber is a texture pack with softly shaped patterns andcolors that when are combined gives a simplistic and cartoony feel to the graphics.\\nIt makes for a nice and not overwhelming upgrade if you were using the default Minecraft textures previously. Currently there are still a set of textures that needs to be retextured and fixed, such as the torch, but other than that it\\u2019s a really good texture pack.\\nCreator: Super_Calm", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Jungle%20Ruins.zip", "Jungle Ruins", map, "Jungle Ruins is a jungle inspired texture pack as you probably could guess by the name. The UI got lianas wending round the action bars and the overall feeling to the textures of the blocks in-game are more jungle-ish.", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Ocd%20Texture%20Pack.zip", "oCd Texture Pack", map, "ocd texture pack is a great for players who likes simplistic look of their world.This texture pack is a default pack inspired without hars colors and noise, The resolution is 16\\u00d716", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Jolicraft.zip", "Jolicraft", map, "coment randmo", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/CanterlotCraft.zip", "Canterlot Craft", map, "coment randmo", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Terraria%20TP.zip", "Terraria Pack", map, "This is a port of the Texture pack by TheFastRunner88.A few textures like the Stonecutter and GUI are selfmade.", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Bluebird-PE-0.10.5-by-StarGames.zip", "BlueBird PE", map, "BlueBird PE is a pastel colored and simplistic texture pack. It is combined with shaders which give the textures beautiful shadows and a cool vibe in-game. If you are looking a combination of fun and simplicity then this pack will definitely do you good.\\nCreator: StarGames", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/papercraft.zip", "Paper cut out", map, "Here is it the texture pack papercraft (paper cut out). Fixed by FixerHD but made by greenmoss", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/PixelRealityMCPE.zip", "Pixel Reality PE", map, "CREATED BY Pixelor and Ported to MCPE by PortGamer", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Smoothic%20Pocket%20Edition.zip", "Smoothic PE", map, "CREATED BY Brushy and Ported to MCPE by PortGamer", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/3t3-Simple_Texture-Pack.zip", "3t3-Simple Texture Pack", map, "3t3-Simple Texture Pack", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/CobleGrass.zip", "CobleGrass", map, "CobleGrass", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/The_Legend_Of_Zelda.zip", "The Legend Of Zelda", map, "coment randmo", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Pixel%20Perfection.zip", "Pixel Perfection", map, "Pixel Perfection By TileCrafter", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Technos%20Timeles%20Texture.zip", "SphaxPureBDCraft", map, "Technos Timeles Pack", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Technos%20Timeles%20Texture.zip", "Technos Timeles Pack", map, "D", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/SimplixPE.zip", "Simplix", map, "coment randmo", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/OttieCraftPE.zip", "OtieCraftPE", map, "OtieCraftPE + Shaders", "I", "i"));

        maps.add(new Map("http://packs.example/dwn/BoxCraft.zip", "BoxCraft", map, "BoxCraft lives up to its name as the textures look very boxy. It\\u2019s a really simplistic texture pack with smooth and easy colors. Actually they look quite similar to the default textures but the difference but look less noisy.", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/FunCraftTexture.zip", "FunCraft", map, "FunCraft is not so surprisingly a happy, colorful and cartoony styled texture pack. Most of the textures are quite simplistic but by no means dull, instead they look a whole lot more interesting than the default textures of Minecraft. The world of Minecraft definitely becomes a more interesting place to be while using these textures.", "I", "i"));

        maps.add(new Map("http://packs.example/dwn/Xenocontendi%20PEE.zip", "Xeno Contendi", map, "The Xeno Contendi Minecraft PE texture pack is a fabulous  pack that adds a simplistic and smooth look to your Minecraft world. It is really subtle and makes just about anything look great! There will be screenshots below to showcase the textures in action. It was ported by Blockhead42, from the original PC texture pack. Enjoy!", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Plastic%20Texture%20pack.zip", "Plastic Pack", map, "Plastic Pack", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/Plastic%20Texture%20pack.zip", "Pixel Daydreams", map, "coment randmo", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/PIXIE.zip", "Pixie Craft", map, "Pixie Craft", "I", "i"));

        maps.add(new Map("http://packs.example/dwn/32/Dokucraft-Light.zip", "DokuCraft", map, "DokuCraft", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/32/JhonSmithLegacy.zip", "John Smith Legacy", map, "John Smith Legacy", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/32/Dokucraft%20Dwarven.zip", "Dokucraft Dwarven", map, "Dokucraft Dwarven", "I", "i"));

        maps.add(new Map("http://packs.example/dwn/64/Ovos%20Rustic%2064.zip", "Ovos Rustic", map, "Ovos Rustic", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/64/Sphax%2064.zip", "Sphax", map, "Sphax is a smooth, clean and crisp texture pack. The textures are timeless and work perfectly fine in every environment in Minecraft. The grass, flowers and trees have all got a refreshing and crisp upgrade. Everything feels more lively and the entire pack is very well put together.\\nIt was originally created for PC but as a result of Minecraft Pocket Edition it has now also been ported to it as well. The resolution of the pack remains the same medium high resolution of 64\\u00d764 but should run quite effeciently on most devices. ", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/64/FaithFul%20128x128.zip", "FaithFul", map, "FaithFul", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/64/Life%20Texture%20Pack.zip", "Life Texture Pack", map, "Life Texture Pack", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/64/TEXTURA%20FELUXIS.zip", "Feluxis & Shader", map, "Feluxis & Shader", "I", "i"));

        maps.add(new Map("http://packs.example/dwn/128/CoterieCraftShaders.zip", "Coterie Shaders", map, "Shaders will work with any other texture pack. Just import shader after you imported your texture pack.", "I", "i"));

        maps.add(new Map("http://packs.example/dwn/128/KMPE%20Shaders%20Medium_.zip", "KMPE Shaders Medium", map, "Shaders will work with any other texture pack. Just import shader after you imported your texture pack.", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/128/Open%20GL%202.0%20Shaders.zip", "Open GL 2.0 Shader", map, "Shaders will work with any other texture pack. Just import shader after you imported your texture pack", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/128/RealiTyRevolX%20Shader.zip", "RealiTyRevolX Shader", map, "Shaders will work with any other texture pack. Just import shader after you imported your texture pack.", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/128/Shader+Amazing+Shader+Pack+v6.0.zip", "Super Amazing Shader v6", map, "Shaders will work with any other texture pack. Just import shader after you imported your texture pack.", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/128/ColorPE.zip", "ColorPE Shader", map, "Shaders will work with any other texture pack. Just import shader after you imported your texture pack.", "I", "i"));
        maps.add(new Map("http://packs.example/dwn/128/xXBLASTXx%20SHADERS.zip", "xXBLASTXx Shader", map, "Shaders will work with any other texture pack. Just import shader after you imported your texture pack.", "I", "i"));


        // One notify after all the adds is enough, because the adapter reads maps.size() only when
        // it is asked to update.
        mParallaxViewPager.getAdapter().notifyDataSetChanged();

        dialog.setVisibility(View.INVISIBLE);
        mainl.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern as getData2 with a different fixed list. It does not notify between the clear
     * and the adds, so the adapter is told once, after the list is complete.
     */
    void getData1() {
        String map = "";

        dialog.setVisibility(View.VISIBLE);
        mainl.setVisibility(View.INVISIBLE);
        maps.clear();

        // Each URL ends in a dl=1 query, which makes the host serve the file itself as a download
        // instead of a preview page.
        maps.add(new Map("https://www.dropbox.com/s/ir7o438lyiosl44/ArestiansDawn.zip?dl=1", "Arestian\u2019s Dawn", map, "Arestian\u2019s Dawn is a texture pack with a complete remake of all textures in Minecraft. The resolution is only  making it a highly effecient pack and at the same the textures look real good.", "", ""));
        maps.add(new Map("https://www.dropbox.com/s/0ezo61034qduci4/CoterieCraft_6.zip?dl=1", "Coterie Craft", map, "Coterie Craft texture pack is a combination of being simplistic, cartoony and cute. Most of the things, even the weapons, got a new and more harmless look. It perfect for anyone who want to remove the sometimes sharp edge of Minecraft and instead bring more joy to the game", "i", "i"));
        maps.add(new Map("https://www.dropbox.com/s/q9ofip2t9auq96h/Definitance_2.zip?dl=1", "Definitance", map, "Definitance by PixelMaker_S", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/z1l0zu40r7vtck2/FniRealistic_2.zip?dl=1", "FNI Realistick", map, "FNI Realistic texture pack is a perfect suiting for gameplay taking place in medieval themes. The textures are in low resolution but the quality is still remained to keep them interesting and beautiful for building. In this particular version of the popular JohnSmith pack have the textures some shaders too which make the entire texture pack look more realistic.\\nCreator: TheBlockBuilders", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/nxoo41tfr68cgu4/Faerieligh128x128v179v1.zip?dl=1", "Faerielight", map, "Faerielight", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/hy4w50ru9unqw2l/JJJas0ns_FancyCraft_128x%5B1.3%5D.zip?dl=1", "FancyCraft", map, "FancyCraft inspired texture pack. It is especially the terrain that got a very similar look to what you would see in Pok\\u00e9mon, but also animals will give you reminders of how it looks whenever you come across them.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/7qx7vkn39lgoiae/Isabella_10.zip?dl=1", "Isabella", map, "Isabella is a texture pack with softly shaped patterns andcolors that when are combined gives a simplistic and cartoony feel to the graphics.\\nIt makes for a nice and not overwhelming upgrade if you were using the default Minecraft textures previously. Currently there are still a set of textures that needs to be retextured and fixed, such as the torch, but other than that it\\u2019s a really good texture pack.\\nCreator: Super_Calm", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/nwp4354zxdqwege/Inspiration_5.zip?dl=1", "Inspiration", map, "Inspiration inspired texture pack as you probably could guess by the name. The UI got lianas wending round the action bars and the overall feeling to the textures of the blocks in-game are more jungle-ish.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/yjvap4wu9yj7efy/LIFE_128_%28Vers.81%29.zip?dl=1", "Life HD", map, "Life HD pack is a great for players who likes simplistic look of their world.This texture pack is a default pack inspired without hars colors and noise, The resolution is 16\\u00d716", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/qsztxz7wpnw5c6y/128x_MojoKraft_v12_%28MC18x%29.zip?dl=1", "MojoKraft", map, "coment randmo MojoKraft", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/1l6ftt6nqw75g3q/Misa.zip?dl=1", "Misa\u2019s Realistic Pack", map, "Misa\u2019s Realistic Pack", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/70lr2zpwr0jmgj0/Ovos_Rustic_Redemption_v1.2.0_1.8.X.zip?dl=1", "Ovo\u2019s Rustic Pack", map, "Ovo\u2019s Rustic Pack is a port of the Texture pack by TheFastRunner88.A few textures like the Stonecutter and GUI are selfmade.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/q5epeuegohzlks3/Riverwood.zip?dl=1", "Riverwood PE", map, "Riverwood is a pastel colored and simplistic texture pack. It is combined with shaders which give the textures beautiful shadows and a cool vibe in-game. If you are looking a combination of fun and simplicity then this pack will definitely do you good.\\nCreator: StarGames", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/v0ztp98vk18j29j/Soartex_Fanver.zip?dl=1", "Soartex Fanver", map, "Soartex Fanver. Fixed by FixerHD but made by greenmoss", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/dd3a8dfzghk0nxp/WolfCraft_4.4_Vanilla.zip?dl=1", "WolfCraft", map, "WolfCraftPorted ", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/kn2d6b1vda3iba0/KayneCraft4.2x64.zip?dl=1", "KayneCraft PE", map, "KayneCraft CREATED BY Brushy and Ported to MCPE by PortGamer", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/ywnbxn4d6lywubi/CandyCraft_2.zip?dl=1", "CandyCraft Texture Pack", map, "CandyCraft Texture Pack", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/0yzvspgzv054ipy/ChromaHills-64x_1.7_1.0.7.zip?dl=1", "Chroma Hills", map, "Chroma Hills", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/9ullqkfx0toizk5/The-End-is-Extremely-Nigh-Revolution-1.8.zip?dl=1", "The End Is Extremely Nigh", map, "coment randmo", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/y6lf6nfndzj2pky/JehkobasFantasy_4.zip?dl=1", "Jehkoba\u2019s Fantasy Pack", map, "Jehkoba\u2019s Fantasy Pack By TileCrafter", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/8f5l9us8gthwl42/Sugarpack_2.zip?dl=1", "Sugarpack", map, "Sugarpack Pack", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/mym0rdcss0hujjd/GerudokuFaithful_4.zip?dl=1", "Gerudoku Faithful", map, "Gerudoku Faithful Pack", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/6toakrud9otbg2c/scribblenauts.zip?dl=1", "The Scribblenauts Pack", map, "The Scribblenauts Pack coment randmo", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/dpwn90vvk01ca82/JammerCraft_Modern_v32_1.7.10.zip?dl=1", "JammerCraft", map, "JammerCraft + Shaders", "I", "i"));

        maps.add(new Map("https://www.dropbox.com/s/eyd0smvnjifrnee/Broken_Anachronism_v14.zip?dl=1", "Broken Anachronism", map, "Broken Anachronism lives up to its name as the textures look Broken boxy. It\\u2019s a really simplistic texture pack with smooth and easy colors. Actually they look quite similar to the default textures but the difference but look less noisy.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/0yspcs80cy0yvrj/1.8_64x_vonDoomCraft_RC_9.zip?dl=1", "VonDoomCraft", map, "VonDoomCraft is not so surprisingly a happy, colorful and cartoony styled texture pack. Most of the textures are quite simplistic but by no means dull, instead they look a whole lot more interesting than the default textures of Minecraft. The world of Minecraft definitely becomes a more interesting place to be while using these textures.", "I", "i"));

        maps.add(new Map("https://www.dropbox.com/s/vz2bdvoaizobxwh/DragonDance_3.zip?dl=1", "Dragon Dance", map, "Dragon Dance Contendi Minecraft PE texture pack is a fabulous  pack that adds a simplistic and smooth look to your Minecraft world. It is really subtle and makes just about anything look great! There will be screenshots below to showcase the textures in action. It was ported by Blockhead42, from the original PC texture pack. Enjoy!", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/ngj2r6hsdtvonaw/VaultCraft_6.zip?dl=1", "VaultCraft", map, "VaultCraft", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/vaeels45d0lhqxw/PreciselyPortal_7.zip?dl=1", "Precisely Portal Daydreams", map, "Precisely Portal Daydreams coment randmo", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/x0sbzjsru684prb/AdventureTimeCraft_2.zip?dl=1", "Adventure Time Craft", map, "Adventure Time Craft Craft", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/qwnhn30274cppdq/mc_16.zip?dl=1", "Legend Of Zelda Craft", map, "Legend Of Zelda Craft", "I", "i"));

        maps.add(new Map("https://www.dropbox.com/s/o3t99rr0c2564eb/RuneScapePack_3.zip?dl=1", "RuneScape Pack", map, "RuneScape Pack", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/kqmvh33zl2o3lhb/SixtyGig_Alpha_64x_MC17.zip?dl=1", "SixtyGig", map, "SixtyGig", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/8jj41nm8f4tiii9/Mine_Wars.zip?dl=1", "Mine Wars", map, "Mine Wars", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/0xvw30d6fkw60i1/Conquest-1.7.zip?dl=1", "Conquest", map, "Conquest is a smooth, clean and crisp texture pack. The textures are timeless and work perfectly fine in every environment in Minecraft. The grass, flowers and trees have all got a refreshing and crisp upgrade. Everything feels more lively and the entire pack is very well put together.\\nIt was originally created for PC but as a result of Minecraft Pocket Edition it has now also been ported to it as well. The resolution of the pack remains the same medium high resolution of 64\\u00d764 but should run quite effeciently on most devices. ", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/ywabtniquarncw4/LAST_DAYS_1%282%29.6.1.zip?dl=1", "Last Days", map, "Last Days", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/gkpo4b56c4yva7y/Loafcraft_1.6.2.zip?dl=1", ";LoafCraft Texture Pack", map, ";LoafCraft Texture Pack", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/2dyjcki1k7o3x9s/LegoPak_3.zip?dl=1", "LegoPak ", map, "LegoPak ", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/20hqbolhjx5k5yh/LordTrilobites_Norsecraft_2.1.2.zip?dl=1", "NorseCraft", map, "NorseCraft texture pack. ", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/9c60dog2k9midc6/AzasAridPack_3.zip?dl=1", "Aza\u2019s Arid Pack", map, "Aza\u2019s Arid Pack", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/7v77exu0p8qgx2r/Terraria_8.zip?dl=1", "Terraria Pack", map, "Terraria Pack your texture pack", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/ob8z45wzn7otl70/Warrensv1.9.1-32x.zip?dl=1", "Warrens", map, "Warrens.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/jp5lsz6evpmp7ks/ModernCraft_3.zip?dl=1", "ModernCraft", map, "ModernCraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/bnsjpz7gjy57u09/AuraCraft_3.zip?dl=1", "AuraCraft", map, "AuraCraft pack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/o71dwli37wn0688/GlimmarsSteampunk_v10_32x.zip?dl=1", "Glimmar\u2019s Steampunk Pack", map, "Glimmar\u2019s Steampunk Pack you imported your texture pack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/w1k5lqxkt3j56k3/JailCraft_4.zip?dl=1", "JailCraft", map, "JailCraft Texture pack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/it84xuu91o7ir20/SteelfeathersEnchanted.zip?dl=1", "Steelfeathers Enchanted Pack", map, "Steelfeathers Enchanted Pack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/fh569fydkim06ee/Derivation_5.zip?dl=1", "Derivation", map, "Derivation.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/jniys03mlpebfas/AI_Pack.zip?dl=1", "AI Pack", map, "AI Pack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/r7w4fka8eod0ens/Xaiwaker_6.zip?dl=1", "Xaiwaker", map, "Xaiwaker.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/x3zet38i8ixfakx/SummerFields_2.zip?dl=1", "SummerFields", map, "SummerFields.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/qa7vzm5y4x3vkbb/GoodMorningCraft_6.zip?dl=1", "Good Morning Craft", map, "Good Morning Craft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/7gigcb3jfghpe20/DustyCraft_6.zip?dl=1", "DustyCraft", map, "DustyCraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/9clfxa55bi2ebzy/Feathersong_2.zip?dl=1", "Feathersong", map, "Feathersong.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/19ums0axegwkbj6/NostalgiaCraft_10.zip?dl=1", "NostalgiaCraft", map, "NostalgiaCraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/iitzhwaf86jljxc/MiniDoku1.6.zip?dl=1", "MiniDoku", map, "MiniDoku.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/cnfnib546b3vsg1/Traditional_Beauty_172v1.zip?dl=1", "Traditional Beauty", map, "Traditional Beauty.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/d3kpshv8frhtl6e/EnfiCraft_v2.00Beta3.zip?dl=1", "EnfiCraft", map, "EnfiCraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/uxb33penwyob2pl/WayukianPack_9.zip?dl=1", ";Wayukian Pack", map, ";Wayukian Pack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/lwnr9k9nbhkxqv6/Storyblock.zip?dl=1", "Storyblock", map, "Storyblock.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/yxuqvtikbrfq026/PleadiaCraft.zip?dl=1", "PleadiaCraft", map, "PleadiaCraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/w4k7gbp45vzm04g/Hawkpack.zip?dl=1", "Hawkpack", map, "Hawkpack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/oeen7d139rhpv97/OzoCraft-1.8a.zip?dl=1", "OzoCraft", map, "OzoCraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/kbwb0knxl1vq26c/SphaxPureBDcraft_128xMC18.zip?dl=1", "Sphax PureBDCraft", map, "Sphax PureBDCraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/uiag6gbxdaavlps/willpack3.zip?dl=1", "Will Pack", map, "Will Pack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/c1v6hfxuye83tn0/Dandelion_4.zip?dl=1", "Dandelion", map, "Dandelion.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/bvdkq7gfb8enjya/Pamplemousse_4.zip?dl=1", "Pamplemousse", map, "Pamplemousse.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/n6lvp3kri7j6z5c/Faithful_4.zip?dl=1", "Faithful", map, "Faithful.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/jjcqgbj034rv2yz/Xenocontendi_6.zip?dl=1", "Xenocontendi", map, "Xenocontendi.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/tvttvmao7x3ij6t/Sanity.zip?dl=1", "Alvoria\u2019s Sanity", map, "Alvoria\u2019s Sanity.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/hu3rrbl41aik0hc/Tyko_2.zip?dl=1", "Tyko", map, "Tyko Tyko Tyko.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/ej7x9vryp1x50gx/SineCraft_2.zip?dl=1", "SineCraft", map, "SineCraft SineCraft SineCraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/4vokf4hqgg9tgsr/MaxPack_8.zip?dl=1", "MaxPack", map, "MaxPack.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/zfjswny4bsqew0v/Basico.zip?dl=1 ", "B\u00e1sico", map, "B\u00e1sico.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/7iugp236t975r74/Grids_5.zip?dl=1", "Grids", map, "Grids.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/rqh6ah5sx4rfhu4/Slix_2.zip?dl=1", "Slix", map, "Slix.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/gcyvprdq322jf8d/Pulito.zip?dl=1", "Pulito", map, "Pulito Pulito Pulito.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/41ov53nccs2bnjt/EpicOCD.zip?dl=1", ";Epic OCD", map, ";Epic OCD.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/tustgj8cc6sb6qd/SimpleAsThat_1.3.zip?dl=1", "Simple As That", map, "Simple As That.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/xh60j9g6ilxmntd/Pseudocraft_2.zip?dl=1", "Pseudocraft", map, "Pseudocraft.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/n2daz7soyxkxbfy/SharpDesignComplete_1.7.10.zip?dl=1", "Sharp Design", map, "Sharp Design Sharp Design Sharp Design.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/415m3lzhloxxdlk/Smoothic_3.zip?dl=1", "Smoothic", map, "Smoothic Smoothic Smoothic.", "I", "i"));
        maps.add(new Map("https://www.dropbox.com/s/aahp2gpjjqhigaa/YoshisIsland_5.zip?dl=1", "Yoshi\u2019s Island Pack", map, "Yoshi\u2019s Island Pack Yoshi\u2019s Island Pack Yoshi\u2019s Island Pack .", "I", "i"));
        // The single notify here brings the page count from its old value straight to the new
        // list's size.
        mParallaxViewPager.getAdapter().notifyDataSetChanged();
        dialog.setVisibility(View.INVISIBLE);
        mainl.setVisibility(View.VISIBLE);
    }

    /**
     * Extracts each entry of zipFile under destDir, creating parent folders as needed and
     * overwriting existing files. Any exception, including one for an entry that would land
     * outside destDir, ends extraction at that entry; files already written stay in place and the
     * error is not passed to the caller.
     */
    protected void unzip(File zipFile, File destDir) {
        Log.d("MAP", "MAP5");
        ZipInputStream zipInputStream = null;
        try {

            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
            Log.d("MAP", "MAP6");
        } catch (FileNotFoundException e1) {
            Log.d("MAP", "MAP7");
            e1.printStackTrace();
        }
        try {
            Log.d("MAP", "MAP8");
            ZipEntry ze = null;
            // One 8 KB buffer is reused for every entry.
            byte[] buffer = new byte[8192];
            // Canonical paths resolve .. segments and symbolic links, so the check below compares
            // real locations.
            String destDirPath = destDir.getCanonicalPath();

            while ((ze = zipInputStream.getNextEntry()) != null) {



                File destFile = new File(destDir, ze.getName());
                String destFilePath = destFile.getCanonicalPath();
                // An entry passes only if its resolved path is destDir itself or lies below it.
                // For example, with destDir /sd/pack the entry ../x resolves to /sd/x and is
                // rejected; adding the separator also rejects a sibling such as /sd/packs/x, which
                // startsWith(/sd/pack) alone would accept.
                if (!destFilePath.equals(destDirPath)
                        && !destFilePath.startsWith(destDirPath + File.separator)) {
                    throw new IOException("Entry is outside of the target directory: " + ze.getName());
                }

                // a directory entry is its own target directory
                File destParent = ze.isDirectory() ? destFile : destFile.getParentFile();
                // mkdirs returns false when the folder already exists, so isDirectory is checked
                // first to keep existing folders from throwing.
                if (!(destParent.isDirectory() || destParent.mkdirs())) {
                    throw new FileNotFoundException("Failed to ensure directory: " + destParent.getAbsolutePath());
                }

                // just skip directory entries in the zip - directories will be made as required by destParent.mkdirs()
                if (ze.isDirectory()) {
                    continue;
                }

                // write file content
                FileOutputStream fos = new FileOutputStream(destFile);

                int count;
                // read on a ZipInputStream returns -1 at the end of the current entry, not of the
                // whole archive, so this loop copies exactly one file before getNextEntry moves
                // on.
                while ((count = zipInputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }

                fos.close();
            }
            zipInputStream.close();
        } catch (Throwable t) {
            try {
                zipInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads furl on a background task to TopTexturePack/fname.zip on external storage, behind
     * a non-cancelable progress dialog, then passes the saved file to mBL.installTexturepack from
     * that background thread. On any exception the partial file is deleted and a toast is shown.
     * The dialog is dismissed either way, because the catch keeps doInBackground from throwing and
     * onPostExecute always runs.
     */
    public void setMap(final String fname, final String furl) {
        new AsyncTask<String, String, String>() {

            @Override
            protected void onPostExecute(String aString) {

                mProgressDialog.dismiss();

            }

            @Override
            protected void onPreExecute() {
                mProgressDialog = new ProgressDialog(MainActivity.this);
                mProgressDialog.setMessage("Downloading Texture Pack... this pack store in sdcard folder name: TopTexturePack");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so back cannot dismiss it while the download runs; only
                // onPostExecute closes it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();

            }

            @Override
            protected void onProgressUpdate(String... values) {
                // values[0] is the percent string sent by publishProgress, parsed back into an int
                // for the bar.
                mProgressDialog.setProgress(Integer.parseInt(values[0]));
            }

            @Override
            protected String doInBackground(String... strings) {
                InputStream input = null;
                OutputStream output = null;
                File file = null;
                try {
                    URL url = new URL(furl);
                    // This first connection only supplies the content length; the bytes are read
                    // through url.openStream, which opens a second connection.
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getContentLength returns -1 when the server sends no length; the check in
                    // the loop then skips every progress update and the bar stays at 0.
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream());
                    File direct =
                            new File(Environment.getExternalStorageDirectory() + "/TopTexturePack");

                    // mkdirs also creates missing parents. Its result is not checked, so a failure
                    // surfaces as an exception from FileOutputStream, which the catch turns into
                    // the failure toast.
                    if (!direct.exists()) {
                        direct.mkdirs();
                    }

                    // The file name is the entry's display name plus .zip. The page button checks
                    // this same path, so a later tap finds the file and installs it without
                    // downloading again; two entries with the same name share one file.
                    file = new File(direct, fname + ".zip");
                    output = new FileOutputStream(file);
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    // Copies in 1 KB chunks; count can be smaller than the buffer, so only count
                    // bytes are written each time.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 is computed without int overflow
                            // before the cast. Example: 512 KB read of a 2048 KB file gives 51200
                            // / 2048 = 25.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Reached only after the output is flushed and closed, so mBL receives a
                    // complete file.
                    mBL.installTexturepack(file);
                } catch (Exception e) {
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                    // a partial file would be installed as the pack on the next tap
                    if (file != null) {
                        file.delete();
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(MainActivity.this, "Download failed check Network connection and try again", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                return null;
            }
        }.execute();
    }

    /**
     * Builds the adapter that turns each entry of maps into a full-page view and attaches it to
     * the pager.
     */
    private void initViewPager() {
        adapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == o;

            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object obj) {
                // Removes the view that instantiateItem added, so the container holds only the
                // pages the pager keeps.
                container.removeView((View) obj);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A new view is inflated for every page the pager builds; no view is reused.
                final View view = View.inflate(container.getContext(), R.layout.detaillayout, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.img);
                final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
                fab.setImageResource(R.drawable.down);
                final LinearLayout lin = (LinearLayout) view.findViewById(R.id.lin);
                TextView title = (TextView) view.findViewById(R.id.title);
                TextView detail = (TextView) view.findViewById(R.id.detail);
                // position comes from the pager and is below getCount(), so it indexes maps
                // directly. The click handler reads maps.get(position) again later, so the entry
                // at that index must still exist when the user taps.
                title.setText(maps.get(position).getName());
                detail.setText(maps.get(position).getDetail());
                // Loads in the background with the options set in onCreate, so the image can
                // appear after the rest of the page.
                ImageLoader.getInstance().displayImage(
                        maps.get(position).getImg(), imageView);


                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Read at tap time, not when the page was built, so after a reload the tap
                        // uses whatever entry maps holds at this index.
                        String fname = maps.get(position).getName();
                        String durl = maps.get(position).getDurl();

                        // downloadState belongs to the activity, so a tap on one page changes what
                        // the next tap on any page does.
                        if (downloadState == 0) {

                            // same folder that setMap downloads into
                            File direct =
                                    new File(Environment.getExternalStorageDirectory() + "/TopTexturePack");

                            File file = new File(direct, fname + ".zip");


                            // An existing file is installed straight away; otherwise setMap
                            // downloads it and installs it in the background.
                            if (file.exists()) {

                                mBL.installTexturepack(file);

                            } else {
                                setMap(fname, durl);
                            }

                            // Set as soon as the install or download starts, without waiting for
                            // it to finish, so the next tap launches the other app while the
                            // download may still be running.
                            downloadState = 1;
                            fab.setImageResource(R.drawable.pla);
                            Toast.makeText(MainActivity.this,
                                    "Successful Downloaded Your Texturepack Now You Can Import this pack from TopTexture folder ", Toast.LENGTH_LONG).show();
                        } else {

                            // getLaunchIntentForPackage returns null when that package is not
                            // installed, and the tap then does nothing.
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
                            if (launchIntent != null) {
                                startActivity(launchIntent);
                            }

                        }

                    }
                });
                // Picks a colour from the last decimal digit of position, which equals position %
                // 10, so exactly one of these branches matches any index. Example: position 27
                // ends in 7 and gets #E8B50C on both the button and the panel.
                if (String.valueOf(position).endsWith("0")) {
                    fab.setColorNormal(Color.parseColor("#FF530D"));
                    lin.setBackgroundColor(Color.parseColor("#FF530D"));
                }
                if (String.valueOf(position).endsWith("1")) {
                    fab.setColorNormal(Color.parseColor("#E80C7A"));
                    lin.setBackgroundColor(Color.parseColor("#E80C7A"));

                }
                if (String.valueOf(position).endsWith("2")) {
                    fab.setColorNormal(Color.parseColor("#FF0000"));
                    lin.setBackgroundColor(Color.parseColor("#FF0000"));
                }
                if (String.valueOf(position).endsWith("3")) {
                    fab.setColorNormal(Color.parseColor("#FF0DFF"));
                    lin.setBackgroundColor(Color.parseColor("#FF0DFF"));
                }
                if (String.valueOf(position).endsWith("4")) {
                    fab.setColorNormal(Color.parseColor("#FFC30D"));
                    lin.setBackgroundColor(Color.parseColor("#FFC30D"));
                }
                if (String.valueOf(position).endsWith("5")) {
                    fab.setColorNormal(Color.parseColor("#B60CE8"));
                    lin.setBackgroundColor(Color.parseColor("#B60CE8"));
                }
                if (String.valueOf(position).endsWith("6")) {
                    fab.setColorNormal(Color.parseColor("#3434FF"));
                    lin.setBackgroundColor(Color.parseColor("#3434FF"));
                }
                if (String.valueOf(position).endsWith("7")) {
                    fab.setColorNormal(Color.parseColor("#E8B50C"));
                    lin.setBackgroundColor(Color.parseColor("#E8B50C"));
                }
                if (String.valueOf(position).endsWith("8")) {
                    fab.setColorNormal(Color.parseColor("#34FF83"));
                    lin.setBackgroundColor(Color.parseColor("#34FF83"));
                }
                // Pages whose index ends in 9 (9, 19, 29) also show the interstitial if one has
                // loaded. instantiateItem runs whenever the pager builds a page, which can happen
                // for a neighbouring page before the user reaches it.
                if (String.valueOf(position).endsWith("9")) {
                    fab.setColorNormal(Color.parseColor("#DF0DFF"));
                    lin.setBackgroundColor(Color.parseColor("#DF0DFF"));
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }


                // The pager expects the page to be added to the container here; returning a view
                // that was never added leaves the page blank.
                container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
                return view;
            }

            @Override
            public int getCount() {
                // Read when notifyDataSetChanged is called, so the page count follows every clear
                // and refill of maps.
                return maps.size();
            }


        };
        mParallaxViewPager.setAdapter(adapter);
    }


    int previousLast;

    /**
     * Never calls super, so back never closes the activity by itself. The first press only shows a
     * toast; each later press opens a dialog whose rate and quit buttons call finish.
     */
    @Override
    public void onBackPressed() {


        if (backPressed == 0) {
            Toast.makeText(MainActivity.this, "BackPress For Exit", Toast.LENGTH_SHORT).show();
            backPressed = 1;
        } else {

            new AlertDialog.Builder(this)
                    .setTitle("Texture Pack For Minecraft PE")
                    .setMessage("Would you please rate me ? if you need any changes, just make a request in review comment and support me !")
                    .setPositiveButton("RATE NOW", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // The market scheme opens the store app. If no app handles it,
                            // startActivity throws ActivityNotFoundException and the same listing
                            // opens as a web URL instead.
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // NO_HISTORY keeps the store screen out of the back stack, and
                            // NEW_DOCUMENT with MULTIPLE_TASK opens it as a task of its own
                            // instead of on top of this one.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id="
                                                + getPackageName())));
                            }
                            // finish runs right after the store opens, so rating also closes this
                            // activity.
                            finish();
                        }
                    })
                    .setNegativeButton("QUIT NOW", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })

                    .setNeutralButton("MORE APP", new DialogInterface.OnClickListener() {
                        // Unlike the other two buttons this one does not call finish, so the
                        // activity stays behind the store page.
                        public void onClick(DialogInterface dialog, int which) {

                            // Opens the store's developer listing by developer id, with the same
                            // fallback to a web URL when no app handles the market scheme.
                            Uri uri = Uri.parse("market://developer?id=ExampleDeveloper");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                            }

                        }
                    })
                    .show();
        }
    }
}
