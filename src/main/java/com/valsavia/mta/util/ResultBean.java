/*
 * Holds the code and data string of one server reply. Gson fills the two @Expose fields by their
 * JSON names, and XMBApi compares result_code with CODE_SUC or CODE_FAIL before it parses
 * result_data as JSON.
 */
package com.valsavia.mta.util;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.Expose;

/**
 * 服务器返回结果集，包含 result_code 与 result_data.
 */
@Keep
public class ResultBean implements Serializable {

    private static final long serialVersionUID = 5507665592182407382L;

    @Expose
    private int result_code;
    /**
     * These two codes are the only ones updateOnlineConfig branches on. A reply with any other
     * code leaves that method's callback uncalled.
     */
    public static final int CODE_SUC = 200;
    public static final int CODE_FAIL = -1;
    @Expose
    private String result_data;

    public ResultBean() {
    }

    public int getResult_code() {
        return result_code;
    }

    public String getResult_data() {
        return result_data;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    public void setResult_data(String result_data) {
        this.result_data = result_data;
    }

    @Override
    public String toString() {
        return "ResultBean [result_code=" + result_code + ", result_data=" + result_data + "]";
    }

    public ResultBean(int result_code, String result_data) {
        this.result_code = result_code;
        this.result_data = result_data;
    }

}
