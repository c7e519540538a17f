package com.zalnolix.android.util

import java.math.BigDecimal

/**
 * Inputs pass through BigDecimal.valueOf, which takes the shortest decimal form; NaN or infinity
 * throws NumberFormatException. Results are truncated toward zero, so 1.239 becomes 1.23 and
 * -2.567 becomes -2.56.
 */
object UtilsBigDecimal{

    //默认运算精度
    const val DECIMAL_POINT_NUMBER = 2

    /**
     * 提供精确的加法运算。
     * @param v1
     * @param v2
     * @return 两个参数的和
     */
    @JvmStatic
    fun add(v1: Double, v2: Double): Double {
        return (BigDecimal.valueOf(v1)
                .add(BigDecimal.valueOf(v2)))
                .setScale(DECIMAL_POINT_NUMBER,
                        BigDecimal.ROUND_DOWN)
                .toDouble()
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1
     * @param v2
     * @return 两个参数的差
     */
    @JvmStatic
    fun sub(v1: Double, v2: Double): Double {
        return (BigDecimal.valueOf(v1)
                .subtract(BigDecimal.valueOf(v2)))
                .setScale(DECIMAL_POINT_NUMBER,
                        BigDecimal.ROUND_DOWN)
                .toDouble()
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1
     * @param v2
     * @return 两个参数的积
     */
    @JvmStatic
    fun mul(v1: Double, v2: Double, decimalPoint : Int = DECIMAL_POINT_NUMBER): Double {
        // decimalPoint sets how many digits are kept, with the same truncation.
        return (BigDecimal.valueOf(v1)
                .multiply(BigDecimal.valueOf(v2)))
                .setScale(decimalPoint, BigDecimal.ROUND_DOWN)
                .toDouble()
    }

    /**
     * 提供精确的除法运算(结果向下取DECIMAL_POINT_NUMBER位精度)
     *
     * @param v1
     * @param v2
     * @return 两个参数的商
     */
    @JvmStatic
    fun div(v1: Double, v2: Double): Double {
        // A zero v2 throws ArithmeticException. The quotient is already at scale, so setScale
        // changes nothing.
        return (BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN))
                .setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN)
                .toDouble()
    }
}
