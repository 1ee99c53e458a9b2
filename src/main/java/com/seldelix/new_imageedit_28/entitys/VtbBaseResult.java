/*
 * Read-only result made of an int code, a message and an untyped data payload that callers must
 * cast or convert.
 */
package com.seldelix.new_imageedit_28.entitys;

public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
