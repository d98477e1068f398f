/*
 * Guest information validation failure; each constructor hands its arguments unchanged to
 * BusinessException, with an ExceptionCode form available.
 */
package com.renteren.common.exception;

/**
 * 
 * 客人信息校验错误
 * 
 */

public class ValGuestInfoException extends BusinessException {

	private static final long serialVersionUID = 3805238071032281003L;

	public ValGuestInfoException() {
		super();
	}

	/**
	 * Uses the constant's code and message instead of free text.
	 */
	public ValGuestInfoException(ExceptionCode code) {
		super(code);
	}

	public ValGuestInfoException(String message, Throwable cause) {
		super(message, cause);
	}

	public ValGuestInfoException(String message) {
		super(message);
	}

	public ValGuestInfoException(Throwable cause) {
		super(cause);
	}

}
