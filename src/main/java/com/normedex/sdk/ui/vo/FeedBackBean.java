/*
 * Serializable holder with no accessors; toString shows id, content and reply, but leaves out
 * create_time.
 */
package com.normedex.sdk.ui.vo;

import java.io.Serializable;

/**
 * One feedback entry with its reply, as the feedback query returns it.
 */
public class FeedBackBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String content;
    private String reply;
    private String create_time;

    @Override
    public String toString() {
        return "FeedBackBean [id=" + id + ", content=" + content + ", reply=" + reply + "]";
    }
}
