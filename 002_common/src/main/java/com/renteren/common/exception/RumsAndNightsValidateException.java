/*
 * Rooms-or-nights validation failure; every constructor forwards unchanged to BusinessException,
 * so code, message and cause handling come entirely from that superclass.
 */
package com.renteren.common.exception;

/**
 * 
 * 房间数或天数不符合要求
 * 
 */

public class RumsAndNightsValidateException extends BusinessException {
	private static final long serialVersionUID = 8159006868042822758L;

	public RumsAndNightsValidateException() {
		super();
	}

	/**
	 * Takes code and message together from the ExceptionCode constant rather than a free-text
	 * message.
	 */
	public RumsAndNightsValidateException(ExceptionCode code) {
		super(code);
	}

	public RumsAndNightsValidateException(String message, Throwable cause) {
		super(message, cause);
	}

	public RumsAndNightsValidateException(String message) {
		super(message);
	}

	public RumsAndNightsValidateException(Throwable cause) {
		super(cause);
	}

}
