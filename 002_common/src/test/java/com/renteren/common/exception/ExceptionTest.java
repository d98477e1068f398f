/*
 * Checks how the exception types map codes and record failures. It covers ExceptionCode lookup by
 * code string, BusinessException carrying a code and its message, and BookingHotelException
 * collecting one entry per failed step, keyed by BookingHotelErrorCode.
 */
package com.renteren.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ExceptionTest {

    @Test
    public void getExceptionCodeFindsTheFirstMatchOrUnknown() {
        // getExceptionCode is an instance method, so any constant can serve as the receiver. An
        // unmatched string and null both give UNKNOW_ERROR_CODE.
        ExceptionCode any = ExceptionCode.UNKNOW_ERROR_CODE;
        assertSame(ExceptionCode.LOCK_COUPON_FAIL, any.getExceptionCode("303"));
        assertSame(ExceptionCode.BOOKING_INPROPER_ROOMS_OR_NIGHTS_EXCEPTION, any.getExceptionCode("0016"));
        assertSame(ExceptionCode.UNKNOW_ERROR_CODE, any.getExceptionCode("4711"));
        assertSame(ExceptionCode.UNKNOW_ERROR_CODE, any.getExceptionCode(null));
    }

    @Test
    public void businessExceptionCarriesTheCodeAndItsMessage() {
        try {
            // This compiles only because CouponValidateException is a BusinessException, and it
            // keeps the code's message as its own.
            throw new CouponValidateException(ExceptionCode.COUPON_USING_EXCEPTION);
        } catch (BusinessException e) {
            assertEquals("一张订单只能使用一种优惠券。", e.getMessage());
            assertSame(ExceptionCode.COUPON_USING_EXCEPTION, e.getCode());
        }
    }

    @Test
    public void bookingHotelExceptionRecordsEachStep() {
        IllegalStateException cause = new IllegalStateException("timeout");
        BookingHotelException e = new BookingHotelException("booking failed", cause, BookingHotelErrorCode.B2014);
        e.inputNewThrowable(BookingHotelErrorCode.B0000, null);

        assertSame(BookingHotelErrorCode.B2014, e.getCode());
        // Each entry is the throwable's message, then ===, then its first stack frame; here B2014
        // maps to timeout=== followed by the cause's top frame.
        assertEquals("timeout===" + cause.getStackTrace()[0], e.getThrowableMap().get(BookingHotelErrorCode.B2014));
        assertTrue(e.getThrowableMap().containsKey(BookingHotelErrorCode.B0000));
        // A null throwable still adds its key, but with a null value.
        assertNull(e.getThrowableMap().get(BookingHotelErrorCode.B0000));

        IllegalStateException traceless = new IllegalStateException("omitted");
        traceless.setStackTrace(new StackTraceElement[0]);
        BookingHotelException fast = new BookingHotelException("booking failed", traceless, BookingHotelErrorCode.B2014);
        fast.inputNewThrowable(BookingHotelErrorCode.B1016, traceless);
        // Without stack frames, the entry ends right after ===.
        assertEquals("omitted===", fast.getThrowableMap().get(BookingHotelErrorCode.B2014));
        assertEquals("omitted===", fast.getThrowableMap().get(BookingHotelErrorCode.B1016));

        Map<BookingHotelErrorCode, String> steps = new HashMap<>();
        // The string is read as a BookingHotelErrorCode name, and the caller's map is kept by
        // reference, not copied.
        BookingHotelException parsed = new BookingHotelException("B1016", steps);
        assertSame(BookingHotelErrorCode.B1016, parsed.getCode());
        assertSame(steps, parsed.getThrowableMap());
        assertSame(BookingHotelStage.GET_DPA, parsed.getCode().getStage());
    }
}
