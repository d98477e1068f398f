/*
 * CdsId check failure that forwards every constructor directly to BusinessException, including one
 * taking an ExceptionCode constant.
 */
package com.renteren.common.exception;

/**
 * 
 * CdsId校验错误
 * 
 */

public class ValCdsIdException extends BusinessException {

	private static final long serialVersionUID = 3805238071032281003L;

	public ValCdsIdException() {
		super();
	}

	/**
	 * Code and message come together from the constant.
	 */
	public ValCdsIdException(ExceptionCode code) {
		super(code);
	}

	public ValCdsIdException(String message, Throwable cause) {
		super(message, cause);
	}

	public ValCdsIdException(String message) {
		super(message);
	}

	public ValCdsIdException(Throwable cause) {
		super(cause);
	}

}
