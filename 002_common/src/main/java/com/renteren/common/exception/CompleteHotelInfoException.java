/*
 * A BusinessException subtype whose constructors only forward their arguments to the matching
 * superclass constructors; it adds no fields, serving as a distinct type for callers to catch.
 */
package com.renteren.common.exception;

public class CompleteHotelInfoException extends BusinessException {
    private static final long serialVersionUID = 8159006868042822758L;

    public CompleteHotelInfoException() {
    }

    public CompleteHotelInfoException(ExceptionCode code) {
        super(code);
    }

    public CompleteHotelInfoException(String message, Throwable cause) {
        super(message, cause);
    }

    public CompleteHotelInfoException(String message) {
        super(message);
    }

    public CompleteHotelInfoException(Throwable cause) {
        super(cause);
    }
}
