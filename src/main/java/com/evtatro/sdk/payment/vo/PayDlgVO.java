/*
 * A serializable value object that can travel in an Intent extra. Only getters are offered, so its
 * values are fixed once constructed. The no-argument constructor leaves every text null, logo_id
 * at -1 and isCancel true.
 */
package com.evtatro.sdk.payment.vo;

import java.io.Serializable;

/**
 * What {@link com.evtatro.sdk.payment.PayDlgActivity} shows: logo, title, content and buttons.
 */
public class PayDlgVO implements Serializable {

    /**
     * Fixed so that a serialized instance still reads back while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * -1 unless the full constructor sets another id.
     */
    private int logo_id = -1;
    private String title;
    private String content;
    private String ok;
    private String cancel;
    private String neutral;
    private boolean isCancel = true;

    public PayDlgVO() {
    }

    public PayDlgVO(int logo_id, String title, String content, String ok, String cancel, String neutral, boolean isCancel) {
        this.logo_id = logo_id;
        this.title = title;
        this.content = content;
        this.ok = ok;
        this.cancel = cancel;
        this.neutral = neutral;
        this.isCancel = isCancel;
    }

    public int getLogo_id() {
        return logo_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getOk() {
        return ok;
    }

    public String getCancel() {
        return cancel;
    }

    public String getNeutral() {
        return neutral;
    }

    public boolean isCancel() {
        return isCancel;
    }
}
