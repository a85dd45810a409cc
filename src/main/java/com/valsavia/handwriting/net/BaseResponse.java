/*
 * Response envelope that pairs an integer result code with a string payload; the payload stays raw
 * text, and T is not bound to any field.
 */
package com.valsavia.handwriting.net;

public class BaseResponse<T> {
    /**
     * The callbacks' doNext reads this code: -1 means request exception, 200 means success, and
     * any other value means failure.
     */
    private int result_code;
    private String result_data;

    public BaseResponse(int result_code, String result_data) {
        this.result_code = result_code;
        this.result_data = result_data;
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
        return "BaseResponse{" +
                "result_code=" + result_code +
                ", result_data='" + result_data + '\'' +
                '}';
    }
}
