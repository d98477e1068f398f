/*
 * Member-level check failure; each constructor hands its arguments unchanged to BusinessException,
 * including one that takes an ExceptionCode constant.
 */
package com.renteren.common.exception;

/**
 * 
 * 会员层级校验错误
 * 
 */

public class MemberLevelCheckException extends BusinessException {

	private static final long serialVersionUID = 3805238071032281003L;

	public MemberLevelCheckException() {
		super();
	}

	/**
	 * Carries a catalogued code instead of free text.
	 */
	public MemberLevelCheckException(ExceptionCode code) {
		super(code);
	}

	public MemberLevelCheckException(String message, Throwable cause) {
		super(message, cause);
	}

	public MemberLevelCheckException(String message) {
		super(message);
	}

	public MemberLevelCheckException(Throwable cause) {
		super(cause);
	}

}
