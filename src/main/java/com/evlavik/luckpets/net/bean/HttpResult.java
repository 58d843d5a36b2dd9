package com.evlavik.luckpets.net.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Every answer of the server: {"code": "200", "message": "...", "data": ...}. A code other than
 * "200" is a failure whose message is shown to the user (e.g. "5101": WeChat account not bound).
 */
public class HttpResult<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isSuccess() {
        return "200".equals(code);
    }
}
