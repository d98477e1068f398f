/*
 * mcMemberCode validation failure; all constructors forward directly to BusinessException,
 * including one that takes an ExceptionCode constant.
 */
package com.renteren.common.exception;

/**
 * 
 * 会员mcMemberCode校验错误
 * 
 */

public class ValMcmemberCodeException extends BusinessException {

	private static final long serialVersionUID = 3805238071032281003L;

	public ValMcmemberCodeException() {
		super();
	}

	/**
	 * Code and message both come from the catalogue constant.
	 */
	public ValMcmemberCodeException(ExceptionCode code) {
		super(code);
	}

	public ValMcmemberCodeException(String message, Throwable cause) {
		super(message, cause);
	}

	public ValMcmemberCodeException(String message) {
		super(message);
	}

	public ValMcmemberCodeException(Throwable cause) {
		super(cause);
	}

}
