package com.lanvebex.texturepack.paralexpager;

import android.os.Environment;

import java.io.File;

public class BlockLauncher {
    private MainActivity activity;

    public BlockLauncher(MainActivity activity) {
        this.activity = activity;
    }

    // unpacks the pack into the folder the game reads resource packs from
    public void installTexturepack(File file) {
        File packs = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs");
        activity.unzip(file, new File(packs, file.getName().replaceFirst("\\.zip$", "")));
    }
}
