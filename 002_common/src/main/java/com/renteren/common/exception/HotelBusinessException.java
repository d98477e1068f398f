/*
 * Hotel business exception whose constructors each pass their arguments unchanged to
 * BusinessException: no-arg, ExceptionCode, message, cause, and message with cause.
 */
package com.renteren.common.exception;

/**
 * 酒店业务异常
 * 
 */

public class HotelBusinessException extends BusinessException {

	private static final long serialVersionUID = 586362550830012407L;

	public HotelBusinessException() {
		super();
	}

	/**
	 * Takes code and message together from the catalogue constant.
	 */
	public HotelBusinessException(ExceptionCode code) {
		super(code);
	}

	public HotelBusinessException(String message, Throwable cause) {
		super(message, cause);
	}

	public HotelBusinessException(String message) {
		super(message);
	}

	public HotelBusinessException(Throwable cause) {
		super(cause);
	}

}
