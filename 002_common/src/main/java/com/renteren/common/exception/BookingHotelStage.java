package com.renteren.common.exception;

/**
 * 预定主流程阶段
 */
public enum BookingHotelStage {
    /**
     * 下单前校验
     */
    VERIFY,
    /**
     * 获取实时房价
     */
    GET_DPA,
    /**
     * 下单链路
     */
    BOOKING_CHAIN
}
