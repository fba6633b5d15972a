/*
 * Checks phoneMask: an eleven-digit number keeps its first three and last four digits with four
 * asterisks between, while a seven-digit number comes back unchanged.
 */
package com.android.doctorwang.patient.viewmodel.account;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.android.doctorwang.patient.AppTest;

public class PhoneMaskTest extends AppTest {
    @Test
    public void masksTheMiddleFourDigitsOfAnElevenDigitPhone() {
        assertEquals("138****5678", PhoneMaskKt.phoneMask("13812345678"));
        assertEquals("1381234", PhoneMaskKt.phoneMask("1381234"));
    }
}
