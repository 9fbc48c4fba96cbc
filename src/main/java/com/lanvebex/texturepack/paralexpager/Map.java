/*
 * Holds one catalog entry as six strings fixed by the constructor, and exposes four of them
 * through getters; the tests read the download URL and name to tell which catalog filled the
 * pager.
 */
package com.lanvebex.texturepack.paralexpager;

public class Map {
    private String durl;
    private String name;
    private String map;
    private String detail;
    private String thumb;
    private String img;

    public Map(String durl, String name, String map, String detail, String thumb, String img) {
        this.durl = durl;
        this.name = name;
        this.map = map;
        this.detail = detail;
        this.thumb = thumb;
        this.img = img;
    }

    public String getDurl() {
        return durl;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getImg() {
        return img;
    }
}
