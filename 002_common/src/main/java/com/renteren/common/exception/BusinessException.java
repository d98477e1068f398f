/*
 * A checked exception that can carry an ExceptionCode alongside the usual message and cause.
 */
package com.renteren.common.exception;

/**
 * 
 * 业务异常基类，受检异常
 * 
 */

public class BusinessException extends Exception {

	private static final long serialVersionUID = -3361826468323473302L;

	/**
	 * Set only by the ExceptionCode constructor. Every other constructor leaves it null, so
	 * callers of getCode() must handle null.
	 */
	private ExceptionCode code;

	public BusinessException() {
		super();
	}

	/**
	 * The code's message becomes the exception message; the code is kept for whoever catches it.
	 */
	public BusinessException(ExceptionCode code) {
		super(code.getMessage());
		this.code = code;
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(Throwable cause) {
		super(cause);
	}

	public ExceptionCode getCode() {
		return code;
	}

}
