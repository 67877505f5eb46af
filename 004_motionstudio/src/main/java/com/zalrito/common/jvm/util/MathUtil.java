package com.zalrito.common.jvm.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {

	/**
	 * The value rounded half up to the given number of decimals, with '.' as the decimal point.
	 * With padWithZeros the text always shows that many decimals (0.2 to 3 gives "0.200"),
	 * otherwise trailing zeros are dropped ("0.2"). NaN and infinities are returned as Java prints
	 * them.
	 */
	public static String getStringToDecimalPrecision(double value, int precision, boolean padWithZeros) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return String.valueOf(value);
		}
		BigDecimal rounded = BigDecimal.valueOf(value).setScale(precision, RoundingMode.HALF_UP);
		return padWithZeros ? rounded.toPlainString() : rounded.stripTrailingZeros().toPlainString();
	}
}
