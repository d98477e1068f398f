/*
 * Failure in score-plus-cash room booking; its five constructors pass their arguments straight
 * through to BusinessException.
 */
package com.renteren.common.exception;

/**
 * 
 * 积分现金房异常
 * 
 */

public class ScoreMoneyException extends BusinessException {

	private static final long serialVersionUID = 1L;

	public ScoreMoneyException() {
		super();
	}

	/**
	 * Pairs with the catalogued SCORE_MONEY codes or any other constant.
	 */
	public ScoreMoneyException(ExceptionCode code) {
		super(code);
	}

	public ScoreMoneyException(String message, Throwable cause) {
		super(message, cause);
	}

	public ScoreMoneyException(String message) {
		super(message);
	}

	public ScoreMoneyException(Throwable cause) {
		super(cause);
	}

}
