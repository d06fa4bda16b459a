package br.com.evvirex.petz.model;

/**
 * Status part of a result: status, message and server time.
 */
public class Result {
    Integer status;
    String message;
    long systemTimeMillis;

    public Result() {
    }

    public Result(Integer status, String message, long systemTimeMillis) {
        this.status = status;
        this.message = message;
        this.systemTimeMillis = systemTimeMillis;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
