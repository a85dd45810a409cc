/*
 * Holds a response's int result_code and its result_data string. The code reads both from JSON
 * with a plain Gson, which matches the field names literally, and toString prints both for
 * logging.
 */
package com.valsavia.specialword.net;

public class BaseResponse<T> {
    /**
     * A default Gson uses field names as JSON keys, so renaming either field changes which key
     * gets read.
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
