package com.ralnovio.hindi_gautam_buddha_stories;

/**
 * One story: its title, its text and its category.
 */
public class Contents {

    public String title;
    public String data;
    public String cat;

    public Contents(String title, String data, String cat) {
        this.title = title;
        this.data = data;
        this.cat = cat;
    }
}
