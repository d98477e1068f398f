/*
 * Error catalogue for bookings, members, coupons and pricing, pairing a short code string with a
 * user-facing Chinese message. The BusinessException subclasses here take a constant in their
 * constructors, and getExceptionCode maps a code string back to a constant.
 */
package com.renteren.common.exception;

/**
 * 
 * 错误code 系统定义
 * 
 */

public enum ExceptionCode {
	/**
	 * 预订积分不够
	 */
	BOOKING_HOTEL_LACK_INTEGRAL("0001", "预订失败！您的积分不够兑换该房型，可以先到会员中心购买积分，然后再进行兑换!"),
	BOOKING_AUTO_LACK_INTEGRAL("0002", "预订失败！您的积分不够兑换该车型，可以先到会员中心购买积分，然后再进行兑换!"),
	BOOKING_QUERY_CURRENT_USER_SCORE_EXCEPTION("0003", "预订失败！获取用户积分出错!"),
	BOOKING_QUERY_SCORE_RATIO_EXCEPTION("0004", "当前无法以积分兑换方式下单,请换其他支付方式下单!"),
	CREDITCARD_ERROR_EXCEPTION("0005", "信用卡信息错误，请重新确认!"),
	/**
	 * This message and the two RATE date messages below hold a literal %s placeholder that
	 * getMessage returns unfilled.
	 */
	MEMBERLEVEL_ERROR_EXCEPTION("0006", "%s会员层级不能预订该房价码!"),
	MEMBEREXIST_ERROR_EXCEPTION("0007", "该会员不存在!"),
	UNKNOW_ERROR_CODE("9999", "不明错误!"),

	RATE_START_DATE_ERROR_EXCEPTION("0008", "该房型不在可预订时间范围，可预订时间范围：%s"),
	RATE_BOOKING_START_DATE_ERROR_EXCEPTION("0009", "该房型不在可入住时间范围，可入住时间范围：%s"),

	ENTERPRISE_CUSTOMER_ID_CODE_EXCEPTION("0010", "企业客户下单，企业客户id或协议码输入信息不全"),
	BUSINESSCUSTOMER_CHECK_ERROR_EXCEPTION("0011", "该企业客户不能预订该房价码!"),

	MEMBERINFO_CHECK_ERROR_EXCEPTION("0012", "普通会员mcCode不能为空;企业客户id和协议码不能为空，请检查！"),

	MEMBERLEVEL_NULL_ERROR_EXCEPTION("0013", "会员层级不能为空!"),
	MEMBER_IDENTITY_REDUNDANCE_ERROR_EXCEPTION("0014", "会员不能即是普通会员，又是企业客户!"),

	MCMEMBERCODE_CHECK_ERROR_EXCEPTION("0015", "会员mcMemberCode不能够为空，请检查！"),
	/**
	 * 房间数或天数不符合要求
	 */
	BOOKING_INPROPER_ROOMS_OR_NIGHTS_EXCEPTION("0016", "房间数或天数不符合要求，请检查！"),

	/**
	 * Codes are not unique: 0016, 0017 and 0018 each appear on two constants and 0019 on three.
	 */
	BOOKING_BY_ROOMS_EXCEPTION("0018", "百元房只能订一单一间，请检查！"),
	BOOKING_BJ_ROOMS_EXCEPTION("0019", "半价房只能订一单一间，请检查！"),
	BOOKING_98_ROOMS_OR_NIGHTS_EXCEPTION("0017", "98元房只能订一间一晚，请检查！"),

	/**
	 * 优惠券使用异常
	 */
	COUPON_USING_PLATENO_EXCEPTION("0019", "铂涛单不可使用优惠券"),
	COUPON_USING_EXCEPTION("1001", "一张订单只能使用一种优惠券。"),
	COUPON_USING_JJINN_EXCEPTION("1002", "该酒店不可使用锦江之星优惠券。"),
	COUPON_CAN_NOT_USING_EXCEPTION("1003", "特价专享房价码类型，不可以使用优惠券。"),
	LOCK_COUPON_FAIL("303", "优惠券冻结失败!"),

	BOOKING_JREZ_HOTEL_GUEST_EMPTY_EXCEPTION("0016", "预定星级酒店时guest不能为空，请检查!"),

	/**
	 * 实时房价天数校验异常
	 */
	REALDPA_DAYS_VALIDATE_EXCEPTION("0017", "实时房价天数校验异常!"),
	
	DAYS_PRICE_VALIDATE_EXCEPTION("0018", "已满房。请重新选择!"),
	
	SCORE_MONEY_OVER_ORDER_VALIDATE_EXCEPTION("0019", "该会员已经预定过该日的积分现金房，一位会员只能预定该天一间房"),
	
	SCORE_MONEY_OVER_ROOM_VALIDATE_EXCEPTION("0020", "积分现金房每位会员只能预定一间房"),
	;

	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	/**
	 * Each enum constant is one shared instance, so changing its code or message here is seen by
	 * every user of that constant.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	ExceptionCode(String code, String message) {
		this.message = message;
		this.code = code;
	}

	// 按code取得ExceptionCode，找不到时返回UNKNOW_ERROR_CODE
	public ExceptionCode getExceptionCode(String code) {
		// Scans in declaration order and returns the first match, so "0019" resolves to
		// BOOKING_BJ_ROOMS_EXCEPTION, while a null or unknown code matches nothing and falls
		// through to UNKNOW_ERROR_CODE; as an instance method it must be called on some constant,
		// whose own value is ignored.
		for (ExceptionCode exceptionCode : ExceptionCode.values()) {
			if (exceptionCode.getCode().equals(code)) {
				return exceptionCode;
			}
		}
		return UNKNOW_ERROR_CODE;
	}

}
