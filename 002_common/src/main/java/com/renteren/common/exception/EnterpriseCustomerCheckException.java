/*
 * Extends BusinessException without adding fields or behaviour; every constructor hands its
 * arguments straight to the superclass constructor of the same shape, so only the type itself
 * distinguishes these failures.
 */
package com.renteren.common.exception;

/**
 * 校验异常
 */
public class EnterpriseCustomerCheckException extends BusinessException {
    private static final long serialVersionUID = 3805238071032281003L;

    public EnterpriseCustomerCheckException() {
    }

    public EnterpriseCustomerCheckException(ExceptionCode code) {
        super(code);
    }

    public EnterpriseCustomerCheckException(String message, Throwable cause) {
        super(message, cause);
    }

    public EnterpriseCustomerCheckException(String message) {
        super(message);
    }

    public EnterpriseCustomerCheckException(Throwable cause) {
        super(cause);
    }
}
