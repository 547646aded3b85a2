package com.privotix.wjz.db;

/**
 * A game the user downloads. status: 4 downloading, 7 paused, 8 failed, 1 finished (MainActivity
 * resumes the rows with 4, 7 or 8); progress in percent; path is the file on disk.
 */
public class DBGame {
    public String id;
    public String url;
    public String name;
    public String icon;
    public String path;
    public int status;
    public int progress;
}
