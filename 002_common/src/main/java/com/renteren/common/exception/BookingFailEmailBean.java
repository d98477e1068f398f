/*
 * A Serializable type with no fields and a fixed serialVersionUID.
 */
package com.renteren.common.exception;

import java.io.Serializable;

/**
 * 下单失败邮件内容，由BookingHotelException携带
 */
public class BookingFailEmailBean implements Serializable {
    private static final long serialVersionUID = 4213874565409934514L;
}
