/*
 * CRM-call error whose constructors forward straight to BusinessException; it has no ExceptionCode
 * constructor, so only a message and/or cause can be given.
 */
package com.renteren.common.exception;

/**
 * 
 * crm调用错误
 * 
 */

public class HotelCrmException extends BusinessException {

	private static final long serialVersionUID = 586362550830012407L;

	public HotelCrmException() {
		super();
	}

	public HotelCrmException(String message, Throwable cause) {
		super(message, cause);
	}

	public HotelCrmException(String message) {
		super(message);
	}

	public HotelCrmException(Throwable cause) {
		super(cause);
	}

}
