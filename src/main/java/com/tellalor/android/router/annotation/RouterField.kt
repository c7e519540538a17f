/*
 * Field annotation that carries a parameter name and an optional conversion class name. It is kept
 * in class files but cannot be read by reflection.
 */
package com.tellalor.android.router.annotation

@MustBeDocumented
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class RouterField(
    val paramsName: String = "",
    /**
     * 转换类的ClassName如果想修改为基础数据类型比如int的话可以使用,否则使用原值
     */
    val transforClassName: String = "",

    )
