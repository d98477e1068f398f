/*
 * Checks that Assertion.equal and notEqual pass silently when their condition holds and otherwise
 * throw IllegalStateException.
 */
package com.renteren.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import com.renteren.common.exception.BookingHotelStage;

public class AssertionTest {

    @Test
    public void passesOrNamesTheActualStatus() {
        Assertion.equal(BookingHotelStage.VERIFY, BookingHotelStage.VERIFY);
        Assertion.notEqual(BookingHotelStage.VERIFY, BookingHotelStage.GET_DPA);

        IllegalStateException notEqual = assertThrows(IllegalStateException.class,
                () -> Assertion.equal(BookingHotelStage.GET_DPA, BookingHotelStage.VERIFY));
        // The message names the first argument, the current status: equal(GET_DPA, VERIFY) reports
        // GET_DPA, not the expected VERIFY.
        assertEquals("Current status: GET_DPA", notEqual.getMessage());
        IllegalStateException equal = assertThrows(IllegalStateException.class,
                () -> Assertion.notEqual(BookingHotelStage.VERIFY, BookingHotelStage.VERIFY));
        assertEquals("Current status: VERIFY", equal.getMessage());
    }
}
