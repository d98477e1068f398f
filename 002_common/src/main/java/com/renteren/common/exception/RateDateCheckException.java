/*
 * Rate date check failure that forwards every constructor, including the ExceptionCode one,
 * directly to BusinessException.
 */
package com.renteren.common.exception;

/**
 * 
 * 房价日期校验错误
 * 
 */

public class RateDateCheckException extends BusinessException {

	/**
	 * Several sibling classes share this value; serialization ids are checked per class, so they
	 * do not clash.
	 */
	private static final long serialVersionUID = 3805238071032281003L;

	public RateDateCheckException() {
		super();
	}

	public RateDateCheckException(ExceptionCode code) {
		super(code);
	}

	public RateDateCheckException(String message, Throwable cause) {
		super(message, cause);
	}

	public RateDateCheckException(String message) {
		super(message);
	}

	public RateDateCheckException(Throwable cause) {
		super(cause);
	}

}
