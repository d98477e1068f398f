/*
 * Runtime exception for hotel booking failures that carries a primary error code, a map from error
 * codes to short failure notes, and an optional email bean. Further codes can be recorded with
 * inputNewThrowable, so one exception can describe failures at several steps.
 */
package com.renteren.common.exception;

import java.util.HashMap;
import java.util.Map;

/**
 * 下单异常
 */
public class BookingHotelException extends RuntimeException {
    private static final long serialVersionUID = 9115305750899539522L;

    private BookingHotelErrorCode code;
    /**
     * Starts empty for each instance; HashMap keeps one entry per code, so recording the same code
     * again replaces its earlier note.
     */
    private Map<BookingHotelErrorCode, String> throwableMap = new HashMap<>();
    private BookingFailEmailBean emailBean;

    public BookingFailEmailBean getEmailBean() {
        return emailBean;
    }

    public void setEmailBean(BookingFailEmailBean emailBean) {
        this.emailBean = emailBean;
    }

    public BookingHotelException() {
    }

    public BookingHotelException(String message, Throwable cause) {
        super(message, cause);
    }

    public BookingHotelException(String message) {
        super(message);
    }

    public BookingHotelException(Throwable cause) {
        super(cause);
    }

    public BookingHotelException(String message, Throwable cause, BookingHotelErrorCode code) {
        super(message, cause);
        this.code = code;
        if (cause != null) {
            // The note joins the cause message, "===" and the top stack frame, so a cause
            // "timeout" thrown in Foo.bar gives "timeout===Foo.bar(Foo.java:10)".
            this.throwableMap.put(code, cause.getMessage() + "===" + (cause.getStackTrace().length == 0 ? "" : cause.getStackTrace()[0]));
        } else {
            this.throwableMap.put(code, null);
        }
    }

    public void inputNewThrowable(BookingHotelErrorCode code, Throwable cause) {
        if (cause != null) {
            this.throwableMap.put(code, cause.getMessage() + "===" + (cause.getStackTrace().length == 0 ? "" : cause.getStackTrace()[0]));
        } else {
            this.throwableMap.put(code, null);
        }
    }

    /**
     * valueOf throws IllegalArgumentException when the text matches no constant name, and the
     * given map is stored as passed rather than copied.
     */
    public BookingHotelException(String code, Map<BookingHotelErrorCode, String> throwableMap) {
        this.code = BookingHotelErrorCode.valueOf(code);
        this.throwableMap = throwableMap;
    }

    public BookingHotelErrorCode getCode() {
        return code;
    }

    public void setCode(BookingHotelErrorCode code) {
        this.code = code;
    }

    public Map<BookingHotelErrorCode, String> getThrowableMap() {
        return throwableMap;
    }

    public void setThrowableMap(Map<BookingHotelErrorCode, String> throwableMap) {
        this.throwableMap = throwableMap;
    }
}
