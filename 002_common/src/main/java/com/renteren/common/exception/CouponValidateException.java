/*
 * Adds no state to BusinessException: each constructor passes its arguments unchanged to the
 * matching superclass constructor, so the class matters only as its own catchable type.
 */
package com.renteren.common.exception;

public class CouponValidateException extends BusinessException {
    private static final long serialVersionUID = 8159006868042822758L;

    public CouponValidateException() {
    }

    public CouponValidateException(ExceptionCode code) {
        super(code);
    }

    public CouponValidateException(String message, Throwable cause) {
        super(message, cause);
    }

    public CouponValidateException(String message) {
        super(message);
    }

    public CouponValidateException(Throwable cause) {
        super(cause);
    }
}
